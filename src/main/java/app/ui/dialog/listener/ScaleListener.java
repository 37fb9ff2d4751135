/*
 * Callback that reports a scale factor and its focus point.
 */
package app.ui.dialog.listener;

public interface ScaleListener {
    void onScale(float scaleFactor, float fx, float fy);
}
