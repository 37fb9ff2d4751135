/*
 * Exposes one share method to web pages. It picks the share platform and decodes the image, then
 * hands both to ShareTypeManager.
 */
package com.zaltedex.tuition.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;

import app.util2.FileUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.app.share.ShareTypeManager;

/**
 * What the app's web pages may call, as window.SPJSBridge.
 */
public class SPJSBridge {
    public Activity activity;

    public SPJSBridge(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shares to "Wechat" or "WechatMoments": type 1 the app's text, 2 the image given in Base64.
     */
    @JavascriptInterface
    public void share(String platform, int type, String imageBase64) {
        // Any platform name other than WechatMoments.NAME shares to Wechat.
        Platform target = WechatMoments.NAME.equals(platform) ? new WechatMoments() : new Wechat();
        // Only type 2 decodes the image; for any other type, imageBase64 is ignored.
        Bitmap bitmap = type == 2 ? FileUtil.decodeBase64Bitmap(imageBase64) : null;
        // Bridge methods run on a WebView thread, so the share itself starts on the UI thread,
        // while the decoding above stays on the bridge's thread.
        activity.runOnUiThread(() -> new ShareTypeManager(activity, target).shareByType(type, bitmap, activity));
    }
}
