/*
 * Returns how many times remain as remainTimes, a primitive int that reads 0 when it was never
 * set.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

public class CheckAccountResponse extends BaseResp {

    public int remainTimes;

    public int getRemainTimes() {
        return remainTimes;

    }

    public void setRemainTimes(int remainTimes) {
        this.remainTimes = remainTimes;
    }
}
