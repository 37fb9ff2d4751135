/*
 * Stand-in for Tencent Bugly (crash-report service, not rebuilt): init only logs that it ran,
 * with what; no report leaves the machine.
 */
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {
    public static void init(Context context, String appId, boolean debug, BuglyStrategy strategy) {
        // Only logs; Bugly's init also sets up crash capture.
        Log.i("Bugly", "stand-in init " + appId + " channel " + strategy.getAppChannel());
    }
}
