/*
 * Wraps one ShareSDK platform: the constructor attaches the listener, and each share call builds
 * fresh ShareParams and hands them to that platform, whose listener reports the outcome.
 */
package com.example.app.share.platform.wechat;

import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.MobSDK;
import com.zaltedex.tuition.R;

/**
 * Shares the app's invitation text, or an image, to a WeChat friend.
 */
public class WechatShare {
    private final Platform platform;

    public WechatShare(PlatformActionListener listener) {
        this(new Wechat(), listener);
    }

    protected WechatShare(Platform platform, PlatformActionListener listener) {
        this.platform = platform;
        platform.setPlatformActionListener(listener);
    }

    public void share() {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_TEXT);
        // The text is read through MobSDK's context, so MobSDK must be initialised before share()
        // is called.
        params.setText(MobSDK.getContext().getString(R.string.share_text));
        platform.share(params);
    }

    public void share(Bitmap bitmap) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_IMAGE);
        // The bitmap is passed in as image data, not as a file path.
        params.setImageData(bitmap);
        platform.share(params);
    }
}
