/*
 * Callback that receives a RectF describing a rectangle.
 */
package app.ui.dialog.listener;

import android.graphics.RectF;

public interface RectListener {
    void onRect(RectF rect);
}
