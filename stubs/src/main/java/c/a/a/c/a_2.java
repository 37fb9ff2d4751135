/*
 * Stand-in for Android-PickerView's OptionsPickerBuilder (not served), under the short names the
 * app calls: d(int) = setContentTextSize, a(int, int) = setSelectOptions, n(int) = setTitleColor,
 * d(boolean) = isRestoreItem, b(boolean) = isCenterLabel, e(boolean) = setOutSideCancelable,
 * a() = build.
 */
package c.a.a.c;

import android.content.Context;
import android.view.View;

import c.a.a.g.b_2;

public class a_2 {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Context context;
    private final OnOptionsSelectListener listener;
    private boolean cancelable = true;

    public a_2(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public a_2 d(int textSize) {
        return this;
    }

    public a_2 a(int option1, int option2) {
        return this;
    }

    public a_2 n(int titleColor) {
        return this;
    }

    public a_2 d(boolean restoreItem) {
        return this;
    }

    public a_2 b(boolean centerLabel) {
        return this;
    }

    public a_2 e(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public b_2 a() {
        return new b_2(context, listener, cancelable);
    }
}
