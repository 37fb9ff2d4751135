/*
 * Callback that reports a horizontal and vertical offset as floats.
 */
package app.ui.dialog.listener;

public interface OffsetListener {
    void onOffset(float dx, float dy);
}
