/*
 * A button that always uses the borderless button style and, after each click that a listener
 * handled, lazily creates a ClickTracker bound to itself and calls its track method.
 */
package com.zaltedex.tuition.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import app.ui.dialog.ClickTracker;

public class WPButton extends AppCompatButton {
    public ClickTracker clickTracker;

    public WPButton(Context context) {
        this(context, null);
    }

    public WPButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.borderlessButtonStyle);
    }

    // 始终使用无边框按钮样式, 忽略传入的 defStyleAttr
    public WPButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, android.R.attr.borderlessButtonStyle);
    }

    @Override
    public boolean performClick() {
        // super.performClick returns true only when an OnClickListener ran, so clicks on a button
        // without a listener are never tracked.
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
