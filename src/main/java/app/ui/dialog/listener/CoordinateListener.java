/*
 * Callback with three overloads reporting two, three or four float coordinates.
 */
package app.ui.dialog.listener;

public interface CoordinateListener {
    void onCoordinates(float x, float y);

    void onCoordinates(float x, float y, float z);

    void onCoordinates(float startX, float startY, float endX, float endY);
}
