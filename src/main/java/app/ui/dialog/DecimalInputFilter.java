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
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        return result.matches("(?!\\.$)\\d*(\\.\\d{0,2})?") ? null : dest.subSequence(dstart, dend);
    }
}
