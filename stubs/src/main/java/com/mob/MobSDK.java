/*
 * Stand-in for MobSDK (the sharing service's base SDK, not rebuilt): holds the app context and
 * answers the privacy-policy grant the app submits.
 */
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        // Ignores granted and always calls onComplete, where MobSDK may call onFailure.
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
