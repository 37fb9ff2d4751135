/*
 * Shares text or an image to one Platform and reports the outcome over EventBus as a ToggleFlag:
 * true on completion, false on error or cancel. The constructor registers the manager with the
 * default EventBus, and each outcome callback unregisters it, so one manager serves one share.
 * shareByType picks the path, which hands the inner ShareListener to a new ShareDispatcher that
 * routes by the platform's name.
 */
package com.example.app.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import app.user.state.ToggleFlag;
import app.util2.Logger;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareTypeManager {
    public Activity activity = null;
    public Platform platform = null;
    public ShareListener listener = null;
    public Context context;

    public ShareTypeManager(Activity activity, Platform platform) {

        this.activity = activity;
        this.platform = platform;
        listener = new ShareListener();
        context=activity;




        // The guard avoids registering the same object twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().register(this);
        }
    }


    /**
     * 1 shares text, 2 shares the image; other values only unregister. bitmap and activity are
     * used only for 2.
     */
    public void shareByType(int type,Bitmap bitmap,Activity activity) {
        switch (type) {
            case 1:
                shareText();
                break;
            case 2:
                shareWithImage(activity,bitmap);
                break;
            default:
                // Nothing is shared, so no outcome will unregister this manager.
                EventBus.getDefault().unregister(this);
                break;
        }
    }

    /**
     * 分享文本
     */
    public void shareText() {
        // A new dispatcher is built for each call and wired to this manager's listener, so the
        // share outcome reaches EventBus.
        ShareDispatcher shareDispatcher = new ShareDispatcher();
        shareDispatcher.setListener(listener);
        shareDispatcher.share(platform.getName());
    }

    /**
     * 分享图片
     */
    public void shareWithImage(Activity activity,Bitmap bitmap) {
        ShareDispatcher shareDispatcher = new ShareDispatcher();

        shareDispatcher.setListener(listener);
        shareDispatcher.shareImage(platform.getName(), bitmap, activity);
    }

    private static final String TAG="share_tag";

    public class ShareListener implements PlatformActionListener {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            // The activity given to the constructor receives runOnUiThread, so posting and
            // unregistering run on its UI thread.
            Activity activity = ShareTypeManager.getActivity(ShareTypeManager.this);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    EventBus.getDefault().post(new ToggleFlag(true));
                    Log.e(TAG," ShareTypeManager  onComplete===> ");

                    // The guard skips unregistering when a manager is no longer registered, for
                    // example after a second outcome.
                    if (EventBus.getDefault().isRegistered(ShareTypeManager.this)) {

                        EventBus.getDefault().unregister(ShareTypeManager.this);
                    }
                }
            });

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Logger.log(TAG," ShareTypeManager  onError===> ");

            // Error and cancel post false directly on the calling thread, unlike onComplete.
            EventBus.getDefault().post(new ToggleFlag(false));

            if (EventBus.getDefault().isRegistered(ShareTypeManager.this)) {

                EventBus.getDefault().unregister(ShareTypeManager.this);
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Logger.log(TAG," ShareTypeManager  onCancel===> ");
            EventBus.getDefault().post(new ToggleFlag(false));

            if (EventBus.getDefault().isRegistered(ShareTypeManager.this)) {

                EventBus.getDefault().unregister(ShareTypeManager.this);
            }
        }
    }





    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {


    }



    /**
     * The inner listener uses this static accessor to reach the manager's activity.
     */
    public static Activity getActivity(ShareTypeManager manager) {
        return manager.activity;
    }
}
