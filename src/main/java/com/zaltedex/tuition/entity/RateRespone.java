/*
 * BaseResp wrapping a list of RateBean entries. The list is null until set, and the getter returns
 * the same reference that was stored.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

import java.util.List;

public class RateRespone extends BaseResp {

    public List<RateBean> merchantList;

    public List<RateBean> getMerchantList() {
        return merchantList;
    }


    public void setMerchantList(List<RateBean> merchantList) {
        this.merchantList = merchantList;
    }
}
