/*
 * BaseResp reporting whether an unpaid order exists, along with a wait-pay count held as a string.
 * exist defaults to false, and nothing here ties it to the count.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

public class QueryUnpayOrderResponse extends BaseResp {

    public String waitPayCount;
    public boolean exist;

    public String getWaitPayCount() {
        return waitPayCount;
    }

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public void setWaitPayCount(String waitPayCount) {
        this.waitPayCount = waitPayCount;
    }
}
