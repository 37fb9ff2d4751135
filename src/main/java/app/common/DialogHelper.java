/*
 * Shows loading dialogs, confirm dialogs and toasts for one activity, always on its UI thread,
 * while tracking at most one dialog in currentDialog. Each show method first calls dismissDialog
 * and then hands over its own runnable. runOnUiThread runs work in the order it is handed over, so
 * the old dialog closes before the new one appears. Show calls are skipped when the activity is
 * null or finishing.
 */
package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.LoadingDialog;
import app.util2.StringUtils;

public class DialogHelper {

    public Activity activity;
    /**
     * Set and cleared by the UI-thread runnables below. It holds the last dialog shown so the next
     * show or dismiss can close it.
     */
    public Dialog currentDialog;
    public DialogHelper(Activity activity){
        this.activity = activity;
    }

    public void showLoadingDialog(){
        dismissDialog();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new ShowLoadingRunnable());
        }
    }

    public void dismissDialog(){
        // A finishing activity still closes its dialog; a destroyed one has no window left.
        if (activity != null && !activity.isDestroyed()) {
            activity.runOnUiThread(dismissRunnable);
        }
    }

    public void showConfirmDialog(String title, String message, String positiveText, ConfirmDialog.SureListener positiveListener,
                                  String negativeText, ConfirmDialog.CancelListener negativeListener,
                                  boolean cancelable) {
        dismissDialog();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new ConfirmDialogRunnable(title,message,
                    positiveText,positiveListener,negativeText,negativeListener,cancelable));
        }
    }

    public void showLongToast(String message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    public void showConfirmDialogWithNeutral(String title, String message, String positiveText, ConfirmDialog.SureListener positiveListener, String negativeText, ConfirmDialog.CancelListener negativeListener, ConfirmDialog.BackListener neutralListener, boolean cancelable) {
        dismissDialog();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new ConfirmDialogRunnable(title,message,
                    positiveText,positiveListener,negativeText,negativeListener, neutralListener, cancelable, null));
        }
    }

    public interface DialogCallback {
        void onConfirm();
    }

    public void showConfirmDialogWithView(String title, String message, String positiveText, ConfirmDialog.SureListener positiveListener, String negativeText, ConfirmDialog.CancelListener negativeListener, boolean cancelable, View view) {
        dismissDialog();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new ConfirmDialogRunnable(title,message,
                    positiveText,positiveListener,negativeText,negativeListener, null, cancelable, view));
        }
    }

    public void showShortToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    /**
     * Toasts also close the current dialog first. The toast uses the application context, and an
     * empty message shows nothing.
     */
    public void showToast(String message, int duration) {
        dismissDialog();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new ToastRunnable(message,duration));
        }
    }

    public class ToastRunnable implements Runnable{
        public String message;
        public int duration;

        public ToastRunnable(String message,int duration){
            this.message = message;
            this.duration = duration;
        }

        @Override
        public void run() {
            if (!StringUtils.isEmpty(message)) {
                Toast.makeText(activity.getApplicationContext(),message,duration).show();
            }
        }
    }

    public class ShowLoadingRunnable implements Runnable{

        @Override
        public void run() {
            LoadingDialog loadingDialog = new LoadingDialog(activity);
            loadingDialog.show();
            currentDialog = loadingDialog;
        }
    }

    /**
     * Shared by all dismiss calls. It clears currentDialog only when that dialog is still showing.
     * A dialog already closed some other way stays referenced until the next show replaces it.
     */
    public Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            if (currentDialog != null) {
                if (currentDialog.isShowing()) {
                    currentDialog.dismiss();
                    currentDialog = null;
                }
            }
        }
    };

    /**
     * Builds and shows a ConfirmDialog from the captured arguments. Each text is applied only when
     * non-empty, and a button's listener is attached only together with its text. An empty
     * positiveText therefore also drops positiveListener.
     */
    public class ConfirmDialogRunnable implements Runnable{
        public String title;
        public String message;
        public String positiveText;
        public ConfirmDialog.SureListener positiveListener;
        public String negativeText;
        public ConfirmDialog.CancelListener negativeListener;
        public boolean cancelable;
        public WindowManager.LayoutParams layoutParams;
        public boolean showBackdrop;
        public View view;
        public ConfirmDialog.BackListener neutralListener;
        public ConfirmDialogRunnable(String title, String message,String positiveText,
                              ConfirmDialog.SureListener positiveListener,
                              String negativeText, ConfirmDialog.CancelListener negativeListener, boolean cancelable){
            // The short form has no neutral listener and no custom view.
            this(title,message,positiveText,positiveListener,negativeText,negativeListener, null, cancelable, null);
        }

        public ConfirmDialogRunnable(String title, String message,String positiveText,
                              ConfirmDialog.SureListener positiveListener,
                              String negativeText, ConfirmDialog.CancelListener negativeListener, ConfirmDialog.BackListener neutralListener, boolean cancelable, View view){
            this.title = title;
            this.message = message;
            this.positiveText = positiveText;
            this.negativeText = negativeText;
            this.positiveListener = positiveListener;
            this.negativeListener = negativeListener;
            this.cancelable = cancelable;
            this.view=view;
            this.neutralListener = neutralListener;
        }

        @Override
        public void run() {
            ConfirmDialog confirmDialog = new ConfirmDialog.ConfirmBuilder(activity).create();
            if (!TextUtils.isEmpty(title)) {
                confirmDialog.setTitle(title);
            }
            if (!TextUtils.isEmpty(message)) {
                confirmDialog.setMessage(message);
            }
            if (!TextUtils.isEmpty(positiveText)) {
                confirmDialog.setSureText(positiveText);
                confirmDialog.setSureListener(positiveListener);
            }
            if (!TextUtils.isEmpty(negativeText)) {
                confirmDialog.setCancelText(negativeText);
                confirmDialog.setCancelListener(negativeListener);
            }
            if (neutralListener != null) {
                confirmDialog.setBackListener(neutralListener);
            }
            confirmDialog.show();
            // cancelable drives both outside-touch cancelling here and back-key cancelling through
            // setCancelable below.
            confirmDialog.setCanceledOnTouchOutside(cancelable);
            Window dialogWindow = confirmDialog.getWindow();
            if (dialogWindow != null) {
                // layoutParams is not assigned anywhere else in this class, so the width is taken
                // from the display. A 1080-pixel-wide display gives (int)(1080 * 0.8) = 864
                // pixels. The dialog window's own attributes object is reused, so only its width
                // changes.
                if (layoutParams == null) {
                    WindowManager manager = activity.getWindowManager();
                    Display display = manager.getDefaultDisplay();
                    layoutParams = dialogWindow.getAttributes();
                    layoutParams.width = (int) (display.getWidth() * 0.8);
                }
                dialogWindow.setAttributes(layoutParams);
            }
            confirmDialog.setCancelable(cancelable);
            currentDialog = confirmDialog;
        }
    }
}
