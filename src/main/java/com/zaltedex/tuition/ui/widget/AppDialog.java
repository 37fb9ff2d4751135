/*
 * Builds a button dialog from a layout resource. The Builder collects the title, message, button
 * captions, colors, typefaces, click listeners, a dialog type and cancel flags. create() inflates
 * layoutRes, fills its views and installs the layout on a platform AlertDialog. The resulting
 * AppDialog holds that AlertDialog plus its builder, and most of its methods forward show, hide,
 * cancel and dismiss to it behind a null check. build() creates and shows in one call, and getView
 * then returns the inflated layout.
 */
package com.zaltedex.tuition.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltedex.tuition.R;

/**
 * 对话框
 */
public class AppDialog {
    /**
     * Null until Builder.create assigns it; the null checks below cover an AppDialog made with the
     * default constructor.
     */
    public AlertDialog dialog;
    public Builder builder;
    /**
     * Chooses which buttons create() shows: SINGLE hides btn_sure, RIGHTSINGLE hides btn_cancle,
     * and DOUBLE shows both.
     */
    public static enum DialogType {// 对话框样式
        RIGHTSINGLE, SINGLE, DOUBLE
    }

    public Builder getBuilder() {
        return builder;
    }

    public void cancel(){
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * Unlike cancel, this skips the call when the dialog is not showing, and it does not invoke a
     * cancel listener.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void hide() {
        if (dialog != null) {
            dialog.hide();
        }
    }

    /**
     * Has no null check, so calling this on an AppDialog whose dialog was never created throws
     * NullPointerException.
     */
    public boolean isShowing(){
        return dialog.isShowing();
    }

    /**
     * Can re-show a dialog after hide(); build() calls it right after create().
     */
    public void show2() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener){
        if(dialog != null){
            dialog.setOnDismissListener(onDismissListener);
        }
    }

    public static class Builder {
        public DialogType type;
        public Context context;
        public String title,// 标题
                message, negativeText,
                positiveText;
        /**
         * layoutRes defaults to dialog_app and maxLines to 3. backgroundRes and windowAnimations
         * stay 0, which create() reads as "leave unchanged".
         */
        public int backgroundRes,layoutRes = R.layout.dialog_app, maxLines = 3,windowAnimations;// 被忽略的行数
        /**
         * Only dismissOnClick starts true; the title stays hidden unless setShowTitle(true) is
         * called.
         */
        public boolean dismissOnClick = true, showTitle, canceledOnTouchOutside, cancelable;
        public View.OnClickListener positiveListener, negativeListener;
        public View view, customView;
        public Typeface negativeTypeface = null,positiveTypeface = null;
        /**
         * Boxed so that null can mean "keep the layout's own color", which an int could not
         * express.
         */
        public Integer negativeTextColor = null,positiveTextColor = null;

        /**
         * Read inside each button's click handler at click time, so calling setDismissOnClick
         * after build still changes how the live dialog behaves.
         */
        public static boolean shouldDismissOnClick(Builder builder) {
            return builder.dismissOnClick;
        }

        /**
         * Sets a default title and both button captions; message stays null until setMessage is
         * called.
         */
        public Builder(@NonNull Context context) {
            this.context = context;
            title = "提示";
            negativeText = "取消";
            positiveText = "确定";
        }

        /*标题*/
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /*消息内容*/
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /*忽略内容的行数*/
        public Builder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        /*设置肯定按钮指示内容*/
        public Builder setPositiveText(String string) {
            this.positiveText = string;
            return this;
        }

        public Builder setWindowAnimations2(int windowAnimations){
            this.windowAnimations = windowAnimations;
            return this;
        }
        public Builder setPositiveTextColor(@ColorInt int color){
            this.positiveTextColor = color;
            return this;
        }

        /*设置否定按钮指示内容*/
        public Builder setNegativeText(String string) {
            this.negativeText = string;
            return this;
        }

        public Builder setNegativeTextColor(@ColorInt int color){
            this.negativeTextColor = color;
            return this;
        }

        public Builder setNegativeTypeface(Typeface typeface) {
            this.negativeTypeface = typeface;
            return this;
        }

        public Builder setPositiveTypeface(Typeface typeface) {
            this.positiveTypeface = typeface;
            return this;
        }

        /*设置对话框类型*/
        public Builder setType(DialogType type) {
            this.type = type;
            return this;
        }

        /*设置点击后是否关闭*/
        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        /*设置对话框布局id,自定义默认布局*/
        public Builder setLayout(int layout) {

            this.layoutRes = layout;
            return this;
        }

        /*设置背景*/
        public Builder setBackground(@DrawableRes int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        /*设置是否显示标题*/
        public Builder setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        /*设置点击外部是否取消*/
        public Builder setCanceledOnTouchOutside(boolean cancelable) {
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        /*设置取消监听事件*/
        public Builder setNegativeListener(View.OnClickListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        /*设置确定监听事件*/
        public Builder setPositiveListener(View.OnClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        /*设置是否可以取消*/
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public   Builder setCustomView(View view) {
            customView = view;
            return this;
        }

        /*生成Dialog*/
        private AppDialog create() {
            final AppDialog appDialog = new AppDialog();
            appDialog.builder = this;
            final AlertDialog dialog = appDialog.dialog = new AlertDialog.Builder(context, R.style.MyDialog)
                    .show();

            // 允许对话框内的输入框弹出软键盘
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

            if(windowAnimations != 0){
                dialog.getWindow().setWindowAnimations(windowAnimations);
            }

            // Inflated with no parent and stored in the view field, so getView can return it after
            // build.
            view = LayoutInflater.from(context).inflate(layoutRes, null);
            // Resource ids are positive, so the default 0 skips this and keeps the layout's own
            // background.
            if (backgroundRes > 0) {
                view.setBackgroundResource(backgroundRes);
            }
            View ll_title = view.findViewById(R.id.titleView);
            // layoutRes must hold titleView (a TextView), tv_msg, btn_cancle and btn_sure. tv_msg
            // is a LinearLayout for a custom view, or a TextView for the message, as in
            // dialog_app. vlineDivide may be absent.
            View customViewLayout = view.findViewById(R.id.tv_msg);
            // With showTitle false the title text is never set, so any title given through
            // setTitle is not displayed.
            if (showTitle) {
                ((TextView) view.findViewById(R.id.titleView)).setText(title);
                ll_title.setVisibility(View.VISIBLE);
            } else {
                ll_title.setVisibility(View.GONE);
            }


            // A custom view replaces the message: when it is set, message and maxLines are not
            // used. A view that still has a parent, for example from an earlier build with the
            // same Builder, is detached first because a view can belong to only one parent.
            if(customView != null){
                if(customView.getParent() != null){
                    ((ViewGroup)this.customView.getParent()).removeView(this.customView);
                }
                ((LinearLayout) customViewLayout).addView(customView);
            } else if (customViewLayout instanceof TextView) {
                ((TextView) customViewLayout).setText(message);
                ((TextView) customViewLayout).setMaxLines(maxLines);
            }
            // Both buttons are required in layoutRes. The captions, colors and typefaces below
            // override the layout only when they are set.
            final TextView btnCancle = (TextView) view.findViewById(R.id.btn_cancle);
            final TextView btnSure = (TextView) view.findViewById(R.id.btn_sure);
            final View vlineDivide = view.findViewById(R.id.vlineDivide);

            if(negativeTypeface != null){
                btnCancle.setTypeface(negativeTypeface);
            }
            if(positiveTypeface != null){
                btnSure.setTypeface(positiveTypeface);
            }
            // Null or empty text keeps the layout's own caption; for example, setNegativeText("")
            // leaves the button as the layout wrote it.
            if(!TextUtils.isEmpty(negativeText)){
                btnCancle.setText(negativeText);
            }
            if(!TextUtils.isEmpty(positiveText)){
                btnSure.setText(positiveText);
            }

            if(negativeTextColor != null){
                btnCancle.setTextColor(negativeTextColor);
            }
            if( positiveTextColor != null){
                btnSure.setTextColor(positiveTextColor);
            }

            /*取消点击事件*/
            btnCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before the caller's listener runs. With dismissOnClick false, the
                    // dialog stays open unless the listener closes it.
                    if (shouldDismissOnClick(Builder.this))
                        dialog.dismiss();
                    if (negativeListener != null) {
                        negativeListener.onClick(v);
                    }

                }
            });
            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shouldDismissOnClick(Builder.this))
                        dialog.dismiss();
                    if (positiveListener != null) {
                        positiveListener.onClick(v);
                    }

                }
            });
            // type must be set before build because it is dereferenced here with no default. Each
            // branch changes only the visibility of the buttons and the optional divider.
            if (type.equals(DialogType.SINGLE)) {
                if (vlineDivide != null) {
                    vlineDivide.setVisibility(View.GONE);
                }
                // SINGLE hides the divider and leaves btn_cancle at whatever visibility the layout
                // gives it.
                btnSure.setVisibility(View.GONE);
            } else if (type.equals(DialogType.DOUBLE)) {
                if (vlineDivide != null) {
                    vlineDivide.setVisibility(View.VISIBLE);
                }
                btnCancle.setVisibility(View.VISIBLE);
                btnSure.setVisibility(View.VISIBLE);
            } else if (type.equals(DialogType.RIGHTSINGLE)) {
                if (vlineDivide != null) {
                    vlineDivide.setVisibility(View.VISIBLE);
                }
                // RIGHTSINGLE keeps the divider visible even though the cancel button is gone.
                btnCancle.setVisibility(View.GONE);
                btnSure.setVisibility(View.VISIBLE);
            }

            // Both flags default to false, so by default neither Back nor a tap outside closes the
            // dialog.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // The AlertDialog was shown at the start of create(), so its own setup has already
            // run. This call now replaces the alert's content with the inflated layout, which
            // takes effect at once.
            dialog.setContentView(view);
            return appDialog;
        }
        /*构造并显示*/
        public AppDialog build() {
            AppDialog dialog = create();
            dialog.show2();
            return dialog;
        }
        /*获取控件*/
        public View getView() {
            return view;
        }
    }

}
