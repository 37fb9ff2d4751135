/*
 * Shows a single-choice list built from RateBean entries, each row reading the currency name and
 * then its code, and hands the tapped entry and its position to a CurrencySelectListener before
 * closing. listView is only assigned in onCreate, which Android runs on the first show(), so
 * setData must be called after show() or it throws NullPointerException.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.entity.RateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the currencies, the current one checked; picking one tells the listener and closes.
 */
public class CurrencyDialog extends Dialog {
    private final CurrencySelectListener listener;
    public ListView listView;

    public CurrencyDialog(Context context, int themeResId, CurrencySelectListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_currency);
        listView = findViewById(R.id.list_currency);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    /**
     * Rows follow the order of rates, so the tapped position indexes rates directly; index is the
     * row shown as checked when the list appears.
     */
    public void setData(List<RateBean> rates, int index) {
        List<String> names = new ArrayList<>();
        for (RateBean rate : rates) names.add(rate.getCurrencyName() + " " + rate.getCurrency());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, names));
        listView.setItemChecked(index, true);
        // The lambda keeps a reference to rates and looks entries up only on a tap, so that list
        // must not change while the dialog is open.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            listener.onCurrencySelected(rates.get(position), position);
            dismiss();
        });
    }
}
