/*
 * Callback that receives fling events and velocities, returning whether the fling was handled.
 */
package app.ui.dialog.listener;

import android.view.MotionEvent;

/**
 * fling事件的回调
 */
public interface FlingListener {
    boolean onFling(MotionEvent downEvent, MotionEvent upEvent, float velocityX, float velocityY);
}
