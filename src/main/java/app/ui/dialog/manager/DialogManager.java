/*
 * attach accepts an activity and does nothing with it, so calling it has no effect.
 */
package app.ui.dialog.manager;

import android.app.Activity;

/**
 * Told of each activity as it is created; the dialogs here are given their activity directly, so
 * none asks for it.
 */
public class DialogManager {

    public static void attach(Activity activity) {
    }
}
