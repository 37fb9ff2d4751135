/*
 * Uses WechatShare's logic unchanged with the WechatMoments platform, so text and image shares go
 * to Moments instead of a friend chat.
 */
package com.example.app.share.platform.moments;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.app.share.platform.wechat.WechatShare;

/**
 * Shares the app's invitation text, or an image, to WeChat Moments.
 */
public class WechatMomentsShare extends WechatShare {

    public WechatMomentsShare(PlatformActionListener listener) {
        super(new WechatMoments(), listener);
    }
}
