/*
 * Builds a reusable title bar by inflating a fixed layout under a status-bar spacer, then offers
 * chainable setters that change the text, visibility, images and colour theme of the inflated
 * child views. Clicks on the back, cancel, right, extra and two image views all go to one onClick,
 * which passes them to a TitleBarClickListener; image clicks reach only a SimpleTitleBarListener.
 * With no listener set, back and cancel finish the Activity given by setActivity, if finishOnBack
 * allows it. The setters use views found in initView, so they fail in the layout editor, where
 * initView returns early and leaves those fields null.
 */
package com.zaltedex.tuition.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util2.FileUtil;

import com.zaltedex.tuition.R;

public class CommonTitleBar extends LinearLayout implements View.OnClickListener {
    public View titleBar;
    public TextView titleText;
    public ImageView backButton;
    public TextView rightText;
    public TextView extraText;
    public ImageView rightImg;
    public ImageView rightImg1;
    public TextView cancelText;
    public View divider;
    public View statusBar;//状态栏
    /**
     * Held only between setActivity and detachment; onClick finishes it on back or cancel when no
     * listener is set.
     */
    public Activity activity;
    public TitleBarClickListener clickListener;
    /**
     * Read only while clickListener is null; true by default, so back closes the Activity once one
     * has been given.
     */
    public boolean finishOnBack = true;
    /**
     * Full pixel height of the bar including the status-bar spacer, computed once in initView and
     * used as the root view's layout height.
     */
    public int titleBarHeight;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonTitleBar(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // In the layout editor nothing is inflated, so every view field stays null and the setters
        // would fail there.
        if (isInEditMode()) {
            return;
        }
        // Inflated without a parent, so the root's own XML layout params are dropped and its
        // height is passed explicitly to addView below.
        View rootView = LayoutInflater.from(context).inflate(R.layout.common_title_bar, null);
        titleBarHeight = getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_height);
        int statusBarHeight = FileUtil.getStatusBarHeight(getContext());
        // The bar grows by the status-bar height so the title row sits below a spacer of that
        // size; for example, a 144 px title dimension plus a 72 px status bar gives a 216 px bar.
        titleBarHeight += statusBarHeight;
        statusBar = rootView.findViewById(R.id.statusBar);
        statusBar.setVisibility(VISIBLE);
        // The cast requires the spacer's parent in the layout to be a RelativeLayout; its height
        // is changed before the root is added, so the first layout pass already uses it.
        RelativeLayout.LayoutParams statusBarParams = (RelativeLayout.LayoutParams)statusBar.getLayoutParams();
        statusBarParams.height = statusBarHeight;
        addView(rootView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleBarHeight));
        titleBar = rootView.findViewById(R.id.titleBar);
        titleText = rootView.findViewById(R.id.title_text);
        backButton = rootView.findViewById(R.id.btn_back);
        rightText = rootView.findViewById(R.id.title_right);
        extraText = rootView.findViewById(R.id.title_extra);
        rightImg = rootView.findViewById(R.id.title_img_extra);
        rightImg1 = rootView.findViewById(R.id.title_img_extra1);
        cancelText = rootView.findViewById(R.id.tv_cancel);
        divider = rootView.findViewById(R.id.line);
        // All six clickable views share this one listener, and onClick tells them apart by id.
        backButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        extraText.setOnClickListener(this);
        rightImg.setOnClickListener(this);
        rightImg1.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        // Back and cancel act alike: a set listener takes over completely, so the Activity is not
        // finished even when finishOnBack is true.
        if (v.getId() == R.id.btn_back || v.getId() == R.id.tv_cancel) {
            if (clickListener != null) {
                clickListener.onBackClick();
            } else {
                if (activity != null && finishOnBack) {
                    activity.finish();
                }
            }
        } else if (v.getId() == R.id.title_right) {
            if (clickListener != null) {
                clickListener.onRightClick();
            }
        } else if (v.getId() == R.id.title_extra) {
            if (clickListener != null) {
                clickListener.onExtraClick();
            }
        } else if (v.getId() == R.id.title_img_extra) {
            // TitleBarClickListener has no method for the two image views, so their clicks are
            // dropped unless the listener extends SimpleTitleBarListener.
            if (clickListener != null && clickListener instanceof SimpleTitleBarListener) {
                ((SimpleTitleBarListener) clickListener).onImgExtraClick();
            }
        } else if (v.getId() == R.id.title_img_extra1) {
            if (clickListener != null && clickListener instanceof SimpleTitleBarListener) {
                ((SimpleTitleBarListener) clickListener).onImgExtra1Click();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Once the Activity reference is dropped here, back finishes nothing until setActivity is
        // called again.
        activity = null;
        super.onDetachedFromWindow();
    }

    /**
     * color is a colour resource id, resolved through ContextCompat and applied to the inner bar
     * view rather than to this LinearLayout.
     */
    public void setBgColor(int color) {
        titleBar.setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    public CommonTitleBar setLeftVisibility(int visibility) {
        backButton.setVisibility(visibility);
        return this;
    }

    public CommonTitleBar setRightVisibility(int visibility) {
        rightText.setVisibility(visibility);
        return this;
    }

    public CommonTitleBar setRightImgVisibility(int visibility) {
        rightImg.setVisibility(visibility);
        return this;
    }

    public CommonTitleBar setRightText(CharSequence rightText) {
        this.rightText.setText(rightText);
        return this;
    }

    public CommonTitleBar setRightTextResource(int rightText) {
        this.rightText.setText(getResources().getString(rightText));
        return this;
    }

    public CommonTitleBar setTitleResource(int title) {
        titleText.setText(getResources().getString(title));
        return this;
    }

    public CommonTitleBar setTitle(CharSequence title) {
        titleText.setText(title);
        return this;
    }

    public CommonTitleBar setExtraText(CharSequence extra) {
        extraText.setText(extra);
        return this;
    }

    /**
     * Sets the extra view's visibility, text and colour in one call; extraColor is a colour
     * resource id, not a colour value.
     */
    public CommonTitleBar setExtra(int visibility, String extra, @ColorRes int extraColor) {
        extraText.setVisibility(visibility);
        extraText.setText(extra);
        extraText.setTextColor(getResources().getColor(extraColor));
        return this;
    }

    /**
     * Swapping the back icon also hides the divider line; a later setTheme with the white or
     * transparent theme shows it again.
     */
    public void setLeftImgResource(int back) {
        backButton.setImageResource(back);
        divider.setVisibility(GONE);
    }

    /**
     * Setting an image also makes the view visible, so no separate visibility call is needed.
     */
    public void setRightImgResource(int resid) {
        rightImg.setImageResource(resid);
        rightImg.setVisibility(VISIBLE);
    }

    public void setRightImg1Resource(int resid) {
        rightImg1.setImageResource(resid);
        rightImg1.setVisibility(VISIBLE);
    }

    public CommonTitleBar setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public CommonTitleBar setExtraVisibility(int visibility) {
        extraText.setVisibility(visibility);
        return this;
    }

    public ImageView getRightImg() {
        return rightImg;
    }

    /**
     * Replaces the back arrow with the cancel text; onClick sends both to the same back handling.
     */
    public void showCancelButton() {
        cancelText.setVisibility(VISIBLE);
        backButton.setVisibility(GONE);
    }

    public TextView getRightTextView() {
        return rightText;
    }

    public int getTitleBarHeight() {
        return titleBarHeight;
    }

    /**
     * Also accepts colour resources, which setTheme passes for the white and transparent themes.
     */
    private void setBackground(@DrawableRes int bg) {
        titleBar.setBackgroundResource(bg);
    }

    /**
     * Each theme sets the background, the title, right and extra text colours, and the divider
     * visibility. Only the transparent and blue themes replace the back icon, so the white theme
     * keeps whatever icon was already there. theme must be non-null, since equals is called on it.
     */
    public CommonTitleBar setTheme(THEME theme) {
        if (theme.equals(THEME.THEME_WHITE)) {
            setBackground(R.color.white);
            titleText.setTextColor(getResources().getColor(R.color.black));
            rightText.setTextColor(getResources().getColor(R.color.black));
            extraText.setTextColor(getResources().getColor(R.color.black));
            divider.setVisibility(VISIBLE);
        } else if (theme.equals(THEME.THEME_TRANS)) {
            setBackground(R.color.transparent);
            backButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.arrow_left));
            titleText.setTextColor(getResources().getColor(R.color.white));
            rightText.setTextColor(getResources().getColor(R.color.white));
            extraText.setTextColor(getResources().getColor(R.color.white));
            divider.setVisibility(VISIBLE);
        } else if (theme.equals(THEME.THEME_0285F0)) {
            setBackground(R.drawable.gradient_bg_blue);
            backButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.goback_white));
            titleText.setTextColor(getResources().getColor(R.color.white));
            rightText.setTextColor(getResources().getColor(R.color.white));
            extraText.setTextColor(getResources().getColor(R.color.white));
            divider.setVisibility(GONE);
        }
        return this;
    }

    public CommonTitleBar setOnTitleBarClickListener(TitleBarClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Unlike the one-argument overload, this also sets finishOnBack, though that flag only matters
     * while clickListener is null.
     */
    public CommonTitleBar setOnTitleBarClickListener(TitleBarClickListener clickListener, boolean finishOnBack) {
        this.clickListener = clickListener;
        this.finishOnBack = finishOnBack;
        return this;
    }

    /**
     * Callbacks for the text-type controls; onBackClick also covers the cancel text.
     */
    public interface TitleBarClickListener {
        void onRightClick();

        void onBackClick();

        void onExtraClick();
    }

    /**
     * Empty defaults let callers override only the clicks they need, and this class adds two image
     * callbacks that onClick reaches only through this type.
     */
    public static abstract class SimpleTitleBarListener implements TitleBarClickListener {
        @Override
        public void onRightClick() {
        }

        @Override
        public void onBackClick() {
        }

        @Override
        public void onExtraClick() {
        }

        public void onImgExtraClick() {
        }

        public void onImgExtra1Click() {

        }


    }

    /**
     * Selects one of the fixed colour schemes that setTheme applies.
     */
    public enum THEME {
        THEME_WHITE,
        THEME_TRANS,
        THEME_0285F0
    }
}
