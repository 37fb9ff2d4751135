/*
 * Wraps the support AlertDialog and keeps the view passed to setView in contentView. Callers can
 * then reach that view's children by id and set their text, tags, enabled state, backgrounds and
 * click listeners without holding the view themselves. The static factories build the dialog with
 * the MyDialog theme or a given style and attach the view in one step. Further methods change the
 * dialog window's width, gravity and side padding.
 */
package com.zaltedex.tuition.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zaltedex.tuition.R;

public class AppAlertDialog extends AlertDialog {
    public boolean shown;
    public View contentView;

    /**
     * Uses R.style.MyDialog as the theme; the create factory relies on this constructor.
     */
    public AppAlertDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    public AppAlertDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public AppAlertDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 创建dialog
     */
    public static AppAlertDialog create(Context context,View view) {
        AppAlertDialog dialog = new AppAlertDialog(context);
        dialog.setView(view);
        return dialog;
    }

    /**
     * 创建dialog
     */
    public static AppAlertDialog createWithStyle(Context context, int styleId, View view) {
        AppAlertDialog dialog = new AppAlertDialog(context,styleId);
        dialog.setView(view);
        return dialog;
    }

    /**
     * Every factory goes through this override, so contentView is the view last given to setView.
     * The id-based helpers below search only inside that view.
     */
    @Override
    public void setView(View view) {
        super.setView(view);
        contentView = view;
    }

    /**
    * 创建窗口
    */
    public static AppAlertDialog createStyled(Context context, int styleId, View view) {
        AppAlertDialog dialog = new AppAlertDialog(context,styleId);
        dialog.setView(view);
        return dialog;
    }


    /**
     * Writes straight into the window's layout params. For example, width MATCH_PARENT with
     * Gravity.BOTTOM spans the screen and pins the dialog to the bottom edge.
     */
    public void setWidthAndGravity(int width, int gravity) {
        Window dialogWindow = AppAlertDialog.this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = width;
        lp.gravity = gravity;
        dialogWindow.setAttributes(lp);
    }
    /**
     * 设置view上的文本
     */
    public void setText2(int id,CharSequence resId) {
        // contentView must have been set through setView first, and id must name a TextView inside
        // it; otherwise this lookup or the cast fails.
        TextView tv = (TextView)contentView.findViewById(id);
        tv.setText(resId);
    }

    public void setTag2(int id,Object tag) {
        View v =contentView.findViewById(id);
        v.setTag(tag);
    }

    /**
     * 设置可用
     */
    public void setEnabled2(int id,boolean enabled) {
        View v =contentView.findViewById(id);
        v.setEnabled(enabled);
    }

    public void setBackgroundResource2(int id,int resId) {
        View v = contentView.findViewById(id);
        v.setBackgroundResource(resId);
    }

    /**
     * Padding is in pixels on the decor view: 160 left and 160 right, so 320 pixels of width are
     * taken from the content. setNarrowPadding uses 120 per side.
     */
    public void setWidePadding() {
        getWindow().getDecorView().setPadding(160,0,160,0);
    }

    /**
     * 设置view上的点击事件
     */
    public void setViewClickListener(int id,View.OnClickListener listener) {
        View tv = (View) contentView.findViewById(id);
        tv.setOnClickListener(listener);
    }

    private void applyWindowStyle(int animId) {
        Window window = getWindow();
        window.setWindowAnimations(animId);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    public void setNarrowPadding() {
        getWindow().getDecorView().setPadding(120,0,120,0);
    }
}
