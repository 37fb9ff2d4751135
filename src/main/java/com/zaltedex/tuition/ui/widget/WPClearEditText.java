/*
 * An edit text that shows a clear icon at its right end while it is enabled and has text; lifting
 * a finger over that icon empties the field and asks for the soft keyboard. initView captures the
 * left and right drawables from the layout, falling back to a built-in clear image for the right
 * one. Every later change goes through updateCompoundDrawables, which keeps the top and bottom
 * drawables. Long clicks are consumed by default.
 */
package com.zaltedex.tuition.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util2.DensityUtil;

import com.zaltedex.tuition.R;

public class WPClearEditText extends AppCompatEditText {
    public static final int PADDING_DP = 20;
    public static final int SPACING_DP = 5;
    public Drawable clearIcon;
    public Drawable startIcon;

    public final OnFocusChangeListener onFocusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Losing focus always hides the icon, and gaining focus shows it only for enabled,
            // non-empty text.
            boolean withClearIcon = hasFocus && isEnabled() && getText().length() > 0;
            updateCompoundDrawables(true, withClearIcon);
        }
    };

    public final TextWatcher onWPConponentTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This path ignores focus, so typing into, or calling setText on, an unfocused field
            // can still show the icon.
            boolean withClearIcon = isEnabled() && s.length() > 0;
            updateCompoundDrawables(true, withClearIcon);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press, so TextView's own long-press handling does
            // not run.
            return true;
        }
    };

    //for showing soft keyboard when editext is cleaned
    public InputMethodManager inputMethodManager =
            (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);


    public WPClearEditText(Context context) {
        this(context, null);
    }

    public WPClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public WPClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
        //初始化时有一个focus状态
        requestFocus();
    }

    private void initView(Context context) {
        //得到边框距
        int[] paddingDp = new int[4];
        paddingDp[0] = getPaddingLeft();
        paddingDp[1] = getPaddingTop();
        // A missing right padding first copies the left padding and falls back to PADDING_DP in
        // pixels only if that is also 0; for example, left 12px and right 0 give a right padding
        // of 12px.
        paddingDp[2] = getPaddingRight() == 0 ? paddingDp[0] : getPaddingRight();
        paddingDp[3] = getPaddingBottom();

        //当 getPaddingRight() == 0 表示没有设置的情况
        if (paddingDp[2] == 0) {
            paddingDp[2] = DensityUtil.dpToPx(context, PADDING_DP);
        }

        //存在clearIcon 即为有图片
        clearIcon = getCompoundDrawable2(2);
        if(clearIcon == null){
            clearIcon = getResources().getDrawable(R.mipmap.framework_edit_clear);
        }
        // setCompoundDrawables draws with each drawable's existing bounds, so both icons get their
        // intrinsic size here.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

        startIcon = getCompoundDrawable2(0);
        if (startIcon != null) {
            startIcon.setBounds(0, 0, startIcon.getIntrinsicWidth(), startIcon.getIntrinsicHeight());
        }
        //组件间距
        setCompoundDrawablePadding(DensityUtil.dpToPx(context, PADDING_DP));
        //边框距
        setPadding(paddingDp[0], paddingDp[1], paddingDp[2], paddingDp[3]);

        //初始化隐藏清除按钮
        updateCompoundDrawables(true, false);

        setOnFocusChangeListener(onFocusChangeListener);
        addTextChangedListener(onWPConponentTextWatcher);
        setOnLongClickListener(longClickListener);
    }

    /**
     * The top and bottom slots are read back from the current drawables, so toggling the side
     * icons leaves them in place.
     */
    public void updateCompoundDrawables( boolean withStartIcon,boolean withClearIcon) {
        Drawable startIcon = withStartIcon ? this.startIcon : null;
        Drawable clearIcon = withClearIcon ? this.clearIcon : null;

        setCompoundDrawables(
                startIcon,
                getCompoundDrawable2(1),
                clearIcon,
                getCompoundDrawable2(3)
        );
    }

    private Drawable getCompoundDrawable2(int index) {
        if (index < 0 || index > 3) {
            throw new IllegalArgumentException("getCompoundDrawable() who invaild!");
        }
        return getCompoundDrawables()[index];
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            Drawable icon = getCompoundDrawable2(2);
            if (icon != null) {
                // The hit area is the strip from the right edge inward by the drawable padding
                // plus the right compound padding; for example, width 600, drawable padding 60 and
                // compound padding right 100 accept x between 440 and 600.
                boolean touchable = event.getX() < getWidth()
                        && event.getX() > (getWidth() - getCompoundDrawablePadding() - getCompoundPaddingRight());
                if (touchable) {
                    requestFocusFromTouch();
                    // Clearing triggers the text watcher, which hides the icon again because the
                    // text is now empty.
                    setText("");
                    if(! inputMethodManager.isActive())
                        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED);
                    setPressed(false);
                    // Returning false without calling super keeps this release from also becoming
                    // a click on the view.
                    return false;
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The clear icon shows only when there is text to clear.
        updateCompoundDrawables(true, enabled && getText().length() > 0);
    }

    /**
     * 清除长按事件监听
     */
    public void clearLongClickListener() {
        setOnLongClickListener(null);
    }

    /**
     * 长按事件不再被拦截.
     */
    public void disableLongClick() {
        setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Returning false lets the view's default long-press handling run.
                return false;
            }
        });
    }
}
