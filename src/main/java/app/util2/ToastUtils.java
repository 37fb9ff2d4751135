/*
 * Shows short toasts from text or a string resource; every overload ends in show(Context,
 * CharSequence), which skips null or empty text.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    public static void show(Context context, CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(Context context, int resId) {
        // An unknown resId makes getString throw before anything is shown.
        show(context, context.getString(resId));
    }

    public static void showRes(Context context, int resId) {
        show(context, resId);
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }
}
