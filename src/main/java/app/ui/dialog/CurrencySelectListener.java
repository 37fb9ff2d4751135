/*
 * Receives the RateBean picked in CurrencyDialog and its row position.
 */
package app.ui.dialog;

import com.zaltedex.tuition.entity.RateBean;

public interface CurrencySelectListener {
    void onCurrencySelected(RateBean rate, int index);
}
