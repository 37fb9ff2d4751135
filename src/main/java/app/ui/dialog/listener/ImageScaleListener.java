/*
 * Callback that receives an ImageView with its drawable's width and height.
 */
package app.ui.dialog.listener;

import android.widget.ImageView;

public interface ImageScaleListener {
    void onImageScale(ImageView imageView, float drawableWidth, float drawableHeight);
}
