/*
 * Feeds text fields and WPCheckBox boxes into the FormFieldWatcher it extends, registering itself
 * as each one's listener.
 */
package app.util2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zaltedex.tuition.ui.widget.WPCheckBox;

/**
 * Enables the button only while every bound input is filled and every bound box is checked.
 */
public class InputStateManager extends FormFieldWatcher {

    public InputStateManager(Activity activity, View button) {
        addButton(button);
    }

    public void addInput(TextView input) {
        bind(input);
    }

    public void addCheckBox(WPCheckBox checkBox) {
        bind(checkBox);
    }

    public void bind(View view) {
        if (view instanceof WPCheckBox) {
            WPCheckBox checkBox = (WPCheckBox) view;
            checkBox.setListener(this);
            checkBoxes.add(checkBox);
            // The box's current state is pushed at once, so a box that is already checked when
            // bound counts right away instead of after its first change.
            onCheckedChanged(checkBox.isChecked());
        } else {
            ((TextView) view).addTextChangedListener(this);
            addTextView((TextView) view);
        }
    }
}
