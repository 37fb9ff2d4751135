/*
 * Gives an activity a small façade over DialogHelper. The constructor builds one helper bound to
 * the activity, and every method forwards to it. All dialogs shown through one instance therefore
 * share the helper's single tracked dialog and replace each other.
 */
package app.common;

import android.app.Activity;

import app.ui.dialog.ConfirmDialog;

public class ActivityDialogs {
    public Activity activity;
    public DialogHelper dialogHelper;

    public ActivityDialogs (Activity activity) {
        this.activity = activity;
        dialogHelper = new DialogHelper(activity);
    }

    public void showConfirmDialog(String title,String message,String sureText,
                                  ConfirmDialog.SureListener sureListener, String cancelText,
                                  ConfirmDialog.CancelListener cancelListener, boolean cancelable){
        dialogHelper.showConfirmDialog(title,message,sureText,sureListener,
                cancelText,cancelListener,cancelable);
    }

    public void dismissDialog() {
        dialogHelper.dismissDialog();
    }

    public void showLoading() {
        dialogHelper.showLoadingDialog();
    }

    /**
     * canceledOT is passed through as the helper's cancelable flag. That flag controls both
     * outside-touch and back-key cancelling.
     */
    public void showConfirmDialogWithNeutral(String title,String message,String sureText, ConfirmDialog.SureListener sureListener,
                                             String caeeText, ConfirmDialog.CancelListener cancelListener,
        ConfirmDialog.BackListener backListener,boolean canceledOT){
            dialogHelper.showConfirmDialogWithNeutral(title,message,sureText,sureListener,
                    caeeText,cancelListener,backListener, canceledOT);
    }

    /**
     * Has the same effect as dismissDialog: both close whatever dialog the helper last showed.
     */
    public void clearDialog(){
        dialogHelper.dismissDialog();
    }
}
