/*
 * Static text checks that treat null as empty or non-matching, plus clipboard and keyboard helpers
 * that work through the system services of the context they're given.
 */
package app.util2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.regex.Pattern;

public class StringUtils {
    /**
     * One weight for each digit position, 17 in all, matching the 17 digits that isIdCard sums.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11, so index 2 holds the X an ID may end with.
     */
    private static final String ID_CHECKS = "10X98765432";

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Empty or only blanks.
     */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    public static boolean matches(String regex, String text) {
        // Pattern.matches requires the whole text to match, not just a part of it.
        return text != null && Pattern.matches(regex, text);
    }

    /**
     * An 18-character resident ID number: 17 digits and the check character of their weighted sum.
     */
    public static boolean isIdCard(String id) {
        // The pattern guarantees 17 digits, so the loop can subtract '0' without further checks; a
        // lowercase x passes and is uppercased for the comparison.
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // For example, a weighted sum of 101 gives 101 % 11 = 2, so the last character must be X.
        return Character.toUpperCase(id.charAt(17)) == ID_CHECKS.charAt(sum % 11);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null label is passed, so the clip carries only the text.
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused there is no window token to hide the keyboard from, so nothing
        // happens.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * A screen that goes to the background leaves no keyboard open.
     */
    public static void onActivityPause(Activity activity) {
        hideKeyboard(activity);
    }
}
