/*
 * A CheckView for the SMS code; clear() empties it and leaves its enabled state alone.
 */
package com.zaltedex.tuition.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The SMS code box: its digits go to the listener once all are typed.
 */
public class VerificationCodeView extends CheckView {

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        clearText();
    }
}
