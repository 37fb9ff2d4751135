/*
 * An InputFilter that applies DecimalInputFilter's rule first and then a maximum. setMaxValue sets
 * the maximum, and OnOverMaxListener is told when typing goes past it.
 */
package core.lib.app.ui.input;

import android.text.Spanned;

import app.ui.dialog.DecimalInputFilter;

/**
 * An amount with two decimals at most, and no more than the maximum: typing past it is refused
 * and told to the listener.
 */
public class AmountInputFilter extends DecimalInputFilter {

    public interface OnOverMaxListener {
        void onOverMax();
    }

    /**
     * Double.MAX_VALUE means there is no limit until setMaxValue is called.
     */
    private double maxValue = Double.MAX_VALUE;
    private OnOverMaxListener listener;

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public void setOnOverMaxListener(OnOverMaxListener listener) {
        this.listener = listener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A non-null result from the parent is its refusal and is passed on unchanged.
        CharSequence refused = super.filter(source, start, end, dest, dstart, dend);
        if (refused != null) {
            return refused;
        }
        String result = result(source, start, end, dest, dstart, dend);
        // An empty result passes, so the field can be cleared. A value above maxValue is dropped
        // by returning "", while returning null keeps the edit as typed.
        if (!result.isEmpty() && Double.parseDouble(result) > maxValue) {
            if (listener != null) listener.onOverMax();
            return "";
        }
        return null;
    }
}
