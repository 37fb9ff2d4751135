/*
 * BaseResp with a promoter flag, a uid, a telNo and a URL held in recommdUrl. All are stored and
 * returned as set, with no format checks on the number or the URL.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

public class RecommendCenterResponse extends BaseResp {

    /**
     * Defaults to false when never set.
     */
    public boolean promoter;
    public String uid;
    public String recommdUrl;
    public String telNo;

    public String getRecommdUrl() {
        return recommdUrl;
    }

    public String getTelNo() {
        return telNo;
    }

    public String getUid() {
        return uid;
    }

    public boolean isPromoter() {
        return promoter;
    }

    public void setPromoter(boolean promoter) {
        this.promoter = promoter;
    }

    public void setRecommdUrl(String recommdUrl) {
        this.recommdUrl = recommdUrl;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
