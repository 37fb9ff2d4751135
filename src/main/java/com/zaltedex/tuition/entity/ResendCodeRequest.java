/*
 * Request model pairing an order number with a captcha code. Both are strings stored as set, and
 * nothing here checks that either one is present.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.http.RequestModel;

public class ResendCodeRequest extends RequestModel{
    public String orderNo;
    /**
     * 验证码
     */
    public String captchaCode;

    public String getCaptchaCode() {
        return captchaCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
