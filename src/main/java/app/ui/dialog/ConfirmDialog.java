/*
 * A modal confirmation dialog with an optional title, a message, and one or two buttons, plus
 * callbacks for confirm, cancel and the back key. Callers set the texts and listeners before the
 * first show, either directly or through ConfirmBuilder, which collects them in ConfirmParams and
 * copies them over in apply. The views only exist once onCreate runs, which happens on the first
 * show. At that point findViews looks up the views and bindData pushes the stored texts into them
 * and decides whether one or two buttons appear. Every button or back handler dismisses the dialog
 * first and then calls its listener.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zaltedex.tuition.R;

public class ConfirmDialog extends Dialog {

    //确认按钮点击事件
    public SureListener sureListener;
    //取消按钮点击事件监听
    public CancelListener cancelListener;
    //返回键事件监听
    public BackListener backListener;

    /**
     * These are stored values that bindData and updateButtons read during onCreate. updateButtons
     * may overwrite sureText with the label it actually chose.
     */
    public CharSequence title, message, sureText, cancelText;

    /**
     * This must be an Activity, because the click and back handlers cast it to check isFinishing
     * before dismissing.
     */
    public Context context;
    public TextView titleView, messageView, sureButton, cancelButton;

    /**
     * This is the fallback label for the single button when neither button text is set. findViews
     * loads it from the string resource.
     */
    public CharSequence defaultSureText;

    public ConfirmDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // This call must come before setContentView, because a window feature cannot be requested
        // once content has been set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the inflated layout's own background is
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_app);
        // Outside touches do not close the dialog. The back key still follows keyListener.
        setCanceledOnTouchOutside(false);
        // findViews must run first, because bindData uses the views it looks up.
        findViews();
        bindData();
    }

    private void findViews() {
        titleView = (TextView) findViewById(R.id.titleView);
        // The title view starts hidden, and bindData shows it only when the stored title is
        // non-empty.
        titleView.setVisibility(View.GONE);
        messageView = (TextView) findViewById(R.id.tv_msg);
        cancelButton = (TextView) findViewById(R.id.btn_cancle);
        sureButton = (TextView) findViewById(R.id.btn_sure);
        defaultSureText = getContext().getString(R.string.sure);
    }

    private void bindData() {
        sureButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        // If the message contains this fixed phrase, it is parsed as HTML markup. Otherwise it is
        // shown as plain text.
        if (!TextUtils.isEmpty(message) && message.toString().contains("待转账")) {
            messageView.setText(Html.fromHtml(message.toString()));
        } else {
            messageView.setText(message);
        }
        // The button layout is decided here, only once, from sureText and cancelText as they stand
        // at creation.
        updateButtons();
        setOnKeyListener(keyListener);
    }

    public DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Only a back event with no repeats is handled. Every other key returns false, so it
            // is left to the default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                if (backListener != null) {
                    // The dismiss is skipped while the Activity is finishing, but onBack is still
                    // called. Returning true stops the dialog's own back handling.
                    if (context != null && !((Activity) context).isFinishing()) {
                        dismiss();
                    }
                    backListener.onBack();
                    return true;
                } else {
                    // Without a backListener, returning false lets Dialog's default back handling
                    // run.
                    return false;
                }
            } else {
                return false;
            }
        }
    };


    public View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Buttons are told apart by view id. Each branch dismisses unless the Activity is
            // finishing, then calls its listener if one is set.
            switch (v.getId()) {
                case R.id.btn_cancle:
                    if (context != null && !((Activity) context).isFinishing()) {
                        dismiss();
                    }
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                    break;
                case R.id.btn_sure:
                    if (context != null && !((Activity) context).isFinishing()) {
                        dismiss();
                    }
                    if (sureListener != null) {
                        sureListener.onSure();
                    }
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    public void setTitle(CharSequence text) {
        // Called before onCreate, this only stores the text, which bindData uses later. Called
        // after onCreate, it shows the title view even for empty text.
        this.title = text;

        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(text);
        }
    }

    public void setMessage(CharSequence message) {
        // After onCreate, this sets the text as plain text and does not apply the HTML check that
        // bindData uses.
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public void setSureText(CharSequence sureText) {
        // This only stores the text, so it takes effect only if called before onCreate runs
        // updateButtons.
        this.sureText = sureText;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    public interface SureListener {
        public void onSure();
    }

    public interface CancelListener {
        public void onCancel();
    }

    public interface BackListener {
        public void onBack();
    }

    /**
     * With both texts set, both buttons show them. Otherwise only the sure button stays, showing
     * whichever text exists or the default. For example, sureText null and cancelText "No" gives
     * one button labelled "No", which fires sureListener.
     */
    private void updateButtons() {
        if (sureText != null && cancelText != null) {
            sureButton.setText(sureText);
            cancelButton.setText(cancelText);
        } else {
            CharSequence text = sureText != null ? sureText : cancelText;
            if (text == null) {
                text = defaultSureText;
            }
            sureText = text;
            cancelButton.setVisibility(View.GONE);
            sureButton.setText(sureText);
        }
    }

    /**
     * The builder collects settings in a ConfirmParams and copies them onto a new dialog in
     * create.
     */
    public static class ConfirmBuilder {

        public ConfirmParams params;
        public Context context;

        public ConfirmBuilder(Context context) {
            params = new ConfirmParams();
            this.context = context;
        }

        /**
         * This sets the dialog title through ConfirmParams.apply, which calls the dialog's
         * setTitle.
         */
        public ConfirmBuilder setTitle2(CharSequence title) {
            params.title = title;
            return this;
        }

        public ConfirmBuilder setMessage(CharSequence message) {
            params.message = message;
            return this;
        }

        public ConfirmBuilder setBackListener(BackListener backListener) {
            params.backListener = backListener;
            return this;
        }

        public ConfirmBuilder setSureText(CharSequence sureText) {
            params.sureText = sureText;
            return this;
        }

        public ConfirmBuilder setCancelText(CharSequence cancelText) {
            params.cancelText = cancelText;
            return this;
        }

        public ConfirmBuilder setSureListener(SureListener listener) {
            params.sureListener = listener;
            return this;
        }

        public ConfirmBuilder setCancelListener(CancelListener listener) {
            params.cancelListener = listener;
            return this;
        }

        /**
         * Each call builds a fresh dialog from the same params, so one builder can produce several
         * identical dialogs.
         */
        public ConfirmDialog create() {
            ConfirmDialog dialog = new ConfirmDialog(context);
            params.apply(dialog);
            return dialog;
        }

        public ConfirmDialog show() {
            // create plus the first show, which triggers onCreate and binds the stored values to
            // the views.
            ConfirmDialog dialog = create();

            dialog.show();
            return dialog;
        }
    }

    public static class ConfirmParams {
        public CharSequence title, message, sureText, cancelText;
        public SureListener sureListener;
        public CancelListener cancelListener;
        public BackListener backListener;

        public ConfirmParams() {
        }

        /**
         * Texts left null are skipped, so the dialog keeps its defaults. All three listeners are
         * copied even when null, and they replace any listener already on the dialog.
         */
        public void apply(ConfirmDialog dialog) {
            if (title != null) {
                dialog.setTitle(title);
            }

            if (message != null) {
                dialog.setMessage(message);
            }

            if (cancelText != null) {
                dialog.setCancelText(cancelText);
            }

            if (sureText != null) {
                dialog.setSureText(sureText);
            }

            dialog.setBackListener(backListener);
            dialog.setSureListener(sureListener);
            dialog.setCancelListener(cancelListener);
        }
    }

}
