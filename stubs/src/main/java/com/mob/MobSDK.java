/*
 * Stand-in for MobSDK (the sharing service's base SDK, not rebuilt): holds the app context and
 * keeps the privacy-policy grant the app submits.
 */
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;
    private static Boolean policyGranted;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    /** The grant last submitted, or null if none was. */
    public static Boolean getPolicyGrantResult() {
        return policyGranted;
    }
}
