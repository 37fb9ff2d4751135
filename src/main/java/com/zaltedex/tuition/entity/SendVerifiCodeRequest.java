/*
 * Request model for sending a verification code. The country code and login mobile number are kept
 * apart as strings, with no joining, trimming or format check here.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.http.RequestModel;

public class SendVerifiCodeRequest extends RequestModel{

    public String countryCode;
    public String loginMobile;

    public String getCountryCode() {
        return countryCode;
    }

    public String getLoginMobile() {
        return loginMobile;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLoginMobile(String loginMobile) {
        this.loginMobile = loginMobile;
    }
}
