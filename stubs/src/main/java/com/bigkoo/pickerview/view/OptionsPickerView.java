/*
 * Stand-in for Android-PickerView's OptionsPickerView (not served): setPicker(list), show(). The
 * options show as a list dialog; picking one reports its index to the builder's listener.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final boolean cancelable;
    private List<?> items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, boolean cancelable) {
        this.context = context;
        this.listener = listener;
        this.cancelable = cancelable;
    }

    public void setPicker(List<?> items) {
        this.items = items;
    }

    public void show() {
        CharSequence[] names = new CharSequence[items == null ? 0 : items.size()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        // The second and third options are always 0 and the view null here. Android-PickerView
        // reports every wheel's position and the clicked view.
        new AlertDialog.Builder(context)
                .setItems(names, (d, which) -> listener.onOptionsSelect(which, 0, 0, null))
                .setCancelable(cancelable)
                .show();
    }
}
