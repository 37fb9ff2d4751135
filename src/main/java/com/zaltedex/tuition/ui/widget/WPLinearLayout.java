/*
 * A LinearLayout that, after each click a listener handled, lazily creates a ClickTracker bound to
 * itself and calls its track method; WPCheckBox builds on it.
 */
package com.zaltedex.tuition.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.ui.dialog.ClickTracker;

public class WPLinearLayout extends LinearLayout {
    public ClickTracker clickTracker;

    public WPLinearLayout(Context context) {
        super(context);
    }

    public WPLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WPLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        // Clicks on a layout without an OnClickListener return false here and are not tracked.
        final boolean handled = super.performClick();
        if (handled) {
            if (clickTracker == null) {
                clickTracker = new ClickTracker(this);
            }
            clickTracker.track();
        }
        return handled;
    }

}
