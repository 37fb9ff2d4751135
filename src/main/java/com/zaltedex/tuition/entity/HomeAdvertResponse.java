/*
 * A response with an image address, a show flag and display text, each held exactly as it was set.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

public class HomeAdvertResponse extends BaseResp {

    /**
     * 图片地址
     */
    public String picUrl;
    /**
     * 是否弹窗
     */
    public boolean show;
    /**
     * 显示内容
     */
    public String showContent;

    public String getPicUrl() {
        return picUrl;
    }

    public String getShowContent() {
        return showContent;
    }

    /**
     * show is a primitive boolean, so a value that is never set reads as false. picUrl and
     * showContent can still be null when it is true.
     */
    public boolean isShow() {
        return show;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }
}
