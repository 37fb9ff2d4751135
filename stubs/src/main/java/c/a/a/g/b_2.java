/*
 * Stand-in for Android-PickerView's OptionsPickerView (not served), under the short name the app
 * uses: a(list) = setPicker, l() = show. The options show as a list dialog; picking one reports
 * its index to the builder's listener.
 */
package c.a.a.g;

import android.app.AlertDialog;
import android.content.Context;

import c.a.a.c.a_2;

import java.util.List;

public class b_2 {
    private final Context context;
    private final a_2.OnOptionsSelectListener listener;
    private final boolean cancelable;
    private List<?> items;

    public b_2(Context context, a_2.OnOptionsSelectListener listener, boolean cancelable) {
        this.context = context;
        this.listener = listener;
        this.cancelable = cancelable;
    }

    public void a(List<?> items) {
        this.items = items;
    }

    public void l() {
        CharSequence[] names = new CharSequence[items == null ? 0 : items.size()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        new AlertDialog.Builder(context)
                .setItems(names, (d, which) -> listener.onOptionsSelect(which, 0, 0, null))
                .setCancelable(cancelable)
                .show();
    }
}
