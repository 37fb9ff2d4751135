/*
 * A login result that holds a token, a masked mobile number, a user id and a boolean flag, each
 * returned exactly as it was set.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

public class LoginResponse extends BaseResp {

    /**
     * getUserToken returns this as is; the class does not check its form or store it anywhere
     * else.
     */
    public String userToken;
    public String loginMobileMask;
    /**
     * 登录用户ID
     */
    public String uid;
    /**
     * Primitive boolean, so when it is never set it reads as false, the same as an explicit false.
     */
    public boolean hasStudyAbroad;

    public String getLoginMobileMask() {
        return loginMobileMask;
    }

    public String getUserToken() {
        return userToken;
    }

    public boolean isHasStudyAbroad() {
        return hasStudyAbroad;
    }

    public void setHasStudyAbroad(boolean hasStudyAbroad) {
    this.hasStudyAbroad = hasStudyAbroad;
}
    public String getUid() {
        return uid;
    }

    public void setLoginMobileMask(String loginMobileMask) {
        this.loginMobileMask = loginMobileMask;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }


}
