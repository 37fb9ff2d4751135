/*
 * Writes error logs under the OkHttp tag only while the static debug flag is set, which starts
 * false.
 */
package app.util;

import android.util.Log;

public class Logger {

    public static boolean debug;

    public static void logError(String msg) {
        if (debug) {
            Log.e("OkHttp", msg);
        }
    }
    
}
