package app.ui.dialog.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Knows the activity that dialogs are shown on: the one created last.
 */
public class DialogManager {
    private static WeakReference<Activity> current;

    public static void attach(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
