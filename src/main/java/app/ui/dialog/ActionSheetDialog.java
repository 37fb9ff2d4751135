/*
 * Builds a bottom-anchored, full-width sheet from dialog_action_sheet and turns taps on its rows
 * into index codes for a single listener. The camera row reports 1 and the album row 2, while
 * cancel only dismisses and never tells the listener.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;

import com.zaltedex.tuition.R;

/**
 * A sheet at the bottom of the screen: 1 take a photo, 2 pick from the album, or cancel.
 */
public class ActionSheetDialog extends Dialog {

    public interface OnSheetItemClickListener {
        void onClick(int index);
    }

    private OnSheetItemClickListener listener;

    public ActionSheetDialog(Activity activity) {
        super(activity, R.style.MyDialog);
        setContentView(R.layout.dialog_action_sheet);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The listener is read at tap time, so it must be set before the first tap or the tap
        // throws NullPointerException; picking a row leaves the sheet open.
        findViewById(R.id.tv_camera).setOnClickListener(v -> listener.onClick(1));
        findViewById(R.id.tv_album).setOnClickListener(v -> listener.onClick(2));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setOnSheetItemClickListener(OnSheetItemClickListener listener) {
        this.listener = listener;
    }
}
