/*
 * A horizontal row of an icon and a label that works as a toggle: a click anywhere on the row
 * flips the checked flag, swaps the icon between the checked and unchecked images, and notifies an
 * optional listener. Because it extends WPLinearLayout, handled clicks are also tracked.
 * setCheckStatus changes the state silently, and setCheckable can detach the click handling.
 */
package com.zaltedex.tuition.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltedex.tuition.R;

public class WPCheckBox extends WPLinearLayout {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean checked);
    }

    public OnCheckedChangeListener listener;
    // 图片
    public ImageView icon;

    // 显示的文字
    public TextView label;

    /**
     * These ids are read only when the state changes, so assigning new ones shows on the next
     * toggle or setCheckStatus call.
     */
    public int checkedResId = R.mipmap.circle_check_on;
    public int uncheckedResId = R.mipmap.circle_check_off;

    public boolean checked;

    public WPCheckBox(Context context) {
        super(context);
        initViews();
    }

    public WPCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WPCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setOnClickListener(clickListener);

        // 图片
        icon = new ImageView(getContext());
        icon.setBackgroundResource(checkedResId);
        // The box starts checked, matching the image set just above.
        checked = true;
        // One wrap-content params object is shared by both children.
        LayoutParams llParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        addView(icon, llParams);

        // 显示的文字
        label = new TextView(getContext());
        label.setGravity(Gravity.CENTER_VERTICAL);
        label.setText(R.string.common_agree);
        label.setTextAppearance(getContext(), R.style.text_12sp_66_style);
        label.setPadding(getResources().getDimensionPixelOffset(
                        R.dimen.margin_dp8)
                , 0, 0, 0);
        addView(label, llParams);
    }

    public void setLabelHidden(boolean hidden) {
        if (hidden) {
            label.setVisibility(GONE);
        } else {
            label.setVisibility(VISIBLE);
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * initViews registers it.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The flag flips from its current value, so a fresh box goes from checked to unchecked
            // on the first click.
            checked = !checked;
            int id;
            if (checked) {
                id = checkedResId;
            } else {
                id = uncheckedResId;
            }
            icon.setBackgroundResource(id);
            if (listener != null) {
                listener.onCheckedChanged(checked);
            }
        }
    };

    public boolean isChecked() {
        return checked;
    }

    /**
     * Unlike a click, this never calls the listener.
     */
    public void setCheckStatus(boolean status) {
        if (status) {
            icon.setBackgroundResource(checkedResId);
            checked = true;
        } else {
            icon.setBackgroundResource(uncheckedResId);
            checked = false;
        }
    }

    public void setCheckable(boolean checkable) {
        setOnClickListener(checkable ? clickListener : null);
        // setClickable is called afterwards because setOnClickListener marks the view clickable
        // even when given null.
        setClickable(checkable);
    }

    public void setListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}
