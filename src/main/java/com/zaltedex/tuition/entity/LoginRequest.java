/*
 * A login request made of client IP, country code, mobile number and verification code. All four
 * are plain strings with no formatting or checks.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.http.RequestModel;

public class LoginRequest extends RequestModel {

    public String clientIp;
    /**
     * Kept separate from loginMobile. Nothing here joins the two or strips a prefix, so the caller
     * decides the format of each.
     */
    public String countryCode;
    public String loginMobile;
    public String verificationCode;

    public String getClientIp() {
        return clientIp;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getLoginMobile() {
        return loginMobile;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLoginMobile(String loginMobile) {
        this.loginMobile = loginMobile;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
