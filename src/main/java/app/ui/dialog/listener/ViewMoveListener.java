/*
 * Callback that reports a view with its down and current x positions.
 */
package app.ui.dialog.listener;

import android.view.View;

public interface ViewMoveListener {
    void onViewMove(View v, float downX, float x);
}
