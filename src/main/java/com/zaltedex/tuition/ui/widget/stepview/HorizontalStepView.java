/*
 * Rebuilds a row of equal-width labels from a list of StepBeans, one label for each step, coloured
 * by the step's state.
 */
package com.zaltedex.tuition.ui.widget.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltedex.tuition.R;

import java.util.List;

/**
 * An order's steps in a row, each named and coloured by its state.
 */
public class HorizontalStepView extends LinearLayout {

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStepViewTexts(List<StepBean> steps) {
        // Old labels are removed first, so a second call replaces the row instead of adding to it.
        removeAllViews();
        for (StepBean step : steps) {
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setText(step.name);
            // STEP_UNDO is shown grey and STEP_CURRENT blue. Any other state, such as 1 for done,
            // is shown black.
            label.setTextColor(getResources().getColor(step.state == StepBean.STEP_UNDO ? R.color.color_B2B2B2
                    : step.state == StepBean.STEP_CURRENT ? R.color.color_0285F0 : R.color.black));
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
