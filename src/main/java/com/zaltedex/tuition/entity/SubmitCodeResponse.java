/*
 * Carries an order number, a payment status and an OrderAmountInfoBean on top of BaseResp, through
 * plain getters and setters that neither validate nor copy. payStatus is free text, not an enum,
 * so any string is accepted.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

public class SubmitCodeResponse extends BaseResp {
    public OrderAmountInfoBean orderAmountInfo;
    public String orderNo;
    public String payStatus;

    public OrderAmountInfoBean getOrderAmountInfo() {
        return orderAmountInfo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setOrderAmountInfo(OrderAmountInfoBean orderAmountInfo) {
        this.orderAmountInfo = orderAmountInfo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
