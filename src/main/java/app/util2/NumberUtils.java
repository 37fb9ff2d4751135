/*
 * Checks text against integer and decimal patterns, and null gives false. For example, .5 is a
 * decimal but 5. is not.
 */
package app.util2;

public class NumberUtils {

    /** Digits, with a sign if any. */
    public static boolean isInteger(String text) {
        return text != null && text.matches("[-+]?\\d+");
    }

    /** Digits with a decimal point, with a sign if any. */
    public static boolean isDecimal(String text) {
        return text != null && text.matches("[-+]?\\d*\\.\\d+");
    }
}
