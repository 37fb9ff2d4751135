/*
 * Enables a set of buttons only while every registered text view has non-blank text, fields tagged
 * as phone or bank card meet their minimum lengths, and every checkbox in checkBoxes is checked.
 * Edit texts, and checkboxes that use this watcher as their listener, trigger a recompute on each
 * change; views added with addTextView are only checked when some other event triggers one. Hide
 * views are shown while the field just edited is empty and hidden once it has text.
 */
package app.util2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltedex.tuition.ui.widget.WPCheckBox;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** 表单操作监听器 */
public class FormFieldWatcher implements TextWatcher, WPCheckBox.OnCheckedChangeListener {

	public static final String TAG_BANK_CARD = "bindCard";
	
	
	public List<TextView> textViews;
	
	public Set<View> buttons;
	public Set<WPCheckBox> checkBoxes;
	
	public Set<View> hideViews;
	public static final String TAG_PHONE = "tel";


	public FormFieldWatcher() {
		
		// Iteration works on a snapshot, so adding a view while a check is running does not throw.
		textViews = new CopyOnWriteArrayList<TextView>();
		buttons   = new HashSet<View>();
		
		hideViews  = new HashSet<View>();
		checkBoxes = new HashSet<WPCheckBox>();
		
	}


	public void addEditText(EditText editText) {
		
		if (editText != null) {
			
			editText.addTextChangedListener(this);
			textViews.add(editText);
			
			updateButtonState();
			
		}
    	
    }


	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}


	@Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        
    }


	@Override
    public void afterTextChanged(Editable s) {
    	
		updateButtonState();
		// Visibility follows only the field that just changed: clearing one field shows hide views
		// even if other fields still have text.
		updateVisibility(s.length());
		
    }


    public void addButton(View button) {
    	
    	if (button != null) {
	    	
    		// 初始时禁用按钮
    		button.setEnabled(false);
    		
	    	buttons.add(button);
	    	updateButtonState();
	    	
    	}
    	
    }
    
    
    public void addTextView(TextView view) {
    	
    	if (view != null) {
    	
	    	textViews.add(view);
	    	updateButtonState();
    	
    	}
    	
    }


    public void addHideView(View hideView) {

        if(hideView != null) {

            hideViews.add(hideView);
            updateButtonState();

        }

    }
    
    
    private void updateButtonState() {
    	
    	// Nothing changes until there is at least one text view and one button, so a button added
    	// first stays disabled.
    	if (textViews == null || textViews.size() == 0) {
    		return;
    	}
 
    	if (buttons == null || buttons.size() == 0) {
    		return;
    	}
 
    	boolean isInputValid = true;
    	for (TextView textView : textViews) {

			// The first failing field stops the loop. A view tagged TAG_PHONE needs at least 11
			// characters and one tagged TAG_BANK_CARD at least 17, so a 10-character phone entry
			// keeps buttons disabled.
			if (StringUtils.isBlank(textView.getText().toString())) {
				
				isInputValid = false;
				break;
				
			}
			// 手机号验证
			else if(textView.getTag() != null && textView.getTag().equals(TAG_PHONE) && textView.getText().length() < 11) {

				isInputValid = false;
				break;

            }
            // 银行卡验证
			else if(textView.getTag() != null && textView.getTag().equals(TAG_BANK_CARD) && textView.getText().length() < 17) {

				isInputValid = false;
				break;

            }

		}

		// 待勾选
		if(isInputValid && !checkBoxes.isEmpty()) {

			// Checkboxes are only examined once all text passes, and an empty set adds no
			// condition.
			for (WPCheckBox checkBox : checkBoxes) {

				if(!checkBox.isChecked()) {

					isInputValid = false;
					break;

				}

			}

		}
    	
    	for (View button : buttons) {
			
    		button.setEnabled(isInputValid);
			
		}
    	
    }


    private void updateVisibility(int size) {

		if(hideViews == null) return;

        for (View view : hideViews) {

            // Zero length shows and enables each hide view; any text hides it with GONE and
            // disables it.
            if(size <= 0) {

                view.setEnabled(true);
				view.setVisibility(View.VISIBLE);

            } else {

                view.setEnabled(false);
				view.setVisibility(View.GONE);

            }

        }

    }


    @Override
    public void onCheckedChanged(boolean isChecked) {

    	updateButtonState();
        
    }
    
    
}
