/*
 * Holds the result of the four-element check. verify is a primitive boolean, so it reads false
 * when it was never set.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

public class AuthFourResponse extends BaseResp {
    public boolean verify;

    public boolean isVerify() {
        return verify;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }
}
