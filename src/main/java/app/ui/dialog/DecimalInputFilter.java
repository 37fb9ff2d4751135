/*
 * Checks each edit of a text field against an amount pattern by building the full text the edit
 * would produce and testing that text.
 */
package app.ui.dialog;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * An amount: digits with at most one point and two decimals, never the point alone. A change that
 * would break the rule is refused, a deletion as well.
 */
public class DecimalInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = result(source, start, end, dest, dstart, dend);
        // Returning null accepts the edit, while returning the replaced slice of dest keeps the
        // field as it was. For example, 12.34 plus 5 gives 12.345, which has three decimals and is
        // refused.
        return result.matches("(?!\\.$)\\d*(\\.\\d{0,2})?") ? null : dest.subSequence(dstart, dend);
    }

    /** The text that the change would leave. */
    protected static String result(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
    }
}
