/*
 * Routes a share request by platform name to the WeChat friends sharer or the Moments sharer,
 * building a fresh sharer for each call and giving it the stored listener.
 */
package com.example.app.share;

import android.app.Activity;
import android.graphics.Bitmap;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.app.share.platform.wechat.WechatShare;
import com.example.app.share.platform.moments.WechatMomentsShare;

public class ShareDispatcher {
    /**
     * Each sharer receives this listener, which stays null unless setListener is called first.
     */
    public PlatformActionListener platformActionListener;

    public void setListener(PlatformActionListener listener) {
       this.platformActionListener = listener;
    }

    /**
     * A name that matches neither platform does nothing, and a null name throws
     * NullPointerException.
     */
    public void share(String who){
        if (who.equals(Wechat.NAME)){
            new WechatShare(platformActionListener).share();
        }else if (who.equals(WechatMoments.NAME)){
            new WechatMomentsShare(platformActionListener).share();
        }
    }

    public void shareImage(String who, Bitmap bitmap, Activity activity) {
        if (who.equals(Wechat.NAME)){
            new WechatShare(platformActionListener).share(bitmap);
        }else if (who.equals(WechatMoments.NAME)){
            new WechatMomentsShare(platformActionListener).share(bitmap);
        }

    }
}
