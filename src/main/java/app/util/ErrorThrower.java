/*
 * Throws an IllegalArgumentException whose message is msg formatted with objs through
 * String.format.
 */
package app.util;

public class ErrorThrower {
    public static void fail(String msg, Object... objs) {
        throw new IllegalArgumentException(String.format(msg, objs));
    }
}
