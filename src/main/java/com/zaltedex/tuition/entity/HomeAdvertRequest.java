/*
 * A request with three strings that describe the caller: client IP, lanage and uid. None of them
 * is validated or given a default, so any left unset stays null.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.http.RequestModel;

public class HomeAdvertRequest extends RequestModel {

    /**
     * 客户端IP地址
     */
    public String clientIp;
    /**
     * 系统语言
     */
    public String lanage;
    /**
     * 用户ID
     */
    public String uid;

    public String getClientIp() {
        return clientIp;
    }

    public String getLanage() {
        return lanage;
    }

    public String getUid() {
        return uid;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setLanage(String lanage) {
        this.lanage = lanage;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
