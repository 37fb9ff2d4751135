/*
 * Stand-in for Tencent Bugly (crash-report service, not rebuilt): init only records that it ran,
 * with what; no report leaves the machine.
 */
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {
    public static String appId;
    public static BuglyStrategy strategy;

    public static void init(Context context, String appId, boolean debug, BuglyStrategy strategy) {
        Bugly.appId = appId;
        Bugly.strategy = strategy;
        Log.i("Bugly", "stand-in init " + appId + " channel " + strategy.getAppChannel());
    }
}
