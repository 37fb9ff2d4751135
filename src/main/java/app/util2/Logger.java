/*
 * Sends log lines to android.util.Log at debug, info, warn or error level, and log is another name
 * for debug.
 */
package app.util2;

import android.util.Log;

import java.util.Arrays;

/**
 * App log: a tag and any message parts (texts, arrays, throwables).
 */
public class Logger {

    public static void debug(String tag, Object... msg) {
        Log.d(tag, text(msg));
    }

    public static void info(String tag, Object... msg) {
        Log.i(tag, text(msg));
    }

    public static void warn(String tag, Object... msg) {
        Log.w(tag, text(msg));
    }

    public static void error(String tag, Object... msg) {
        Log.e(tag, text(msg));
    }

    public static void log(String tag, Object... msg) {
        Log.d(tag, text(msg));
    }

    private static String text(Object[] msg) {
        StringBuilder sb = new StringBuilder();
        // Throwables expand to their full stack trace, object arrays to their element list, and
        // anything else to its string form, with null shown as null. Parts are joined by single
        // spaces and the ends are trimmed, so a and 1 give a 1.
        for (Object o : msg) {
            if (o instanceof Throwable) {
                sb.append(Log.getStackTraceString((Throwable) o));
            } else if (o instanceof Object[]) {
                sb.append(Arrays.toString((Object[]) o));
            } else {
                sb.append(o);
            }
            sb.append(' ');
        }
        return sb.toString().trim();
    }
}
