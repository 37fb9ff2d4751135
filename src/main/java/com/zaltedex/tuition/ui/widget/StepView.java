/*
 * A row of equal-width labels, one for each entry of R.array.pay_steps; setSteps colours them by
 * position.
 */
package com.zaltedex.tuition.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltedex.tuition.R;

/**
 * The steps of a payment (school, student, documents, confirm); those up to the current one are
 * marked.
 */
public class StepView extends LinearLayout {

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (String name : getResources().getStringArray(R.array.pay_steps)) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setText(name);
            // A width of 0 with weight 1 shares the row equally among the labels.
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * Steps up to and including current turn blue and the rest grey. setSteps(1) marks the first
     * two, and a negative value marks none.
     */
    public void setSteps(int current) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(i <= current ? R.color.color_0285F0 : R.color.color_B2B2B2));
        }
    }
}
