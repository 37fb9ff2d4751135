/*
 * Callback that receives an ImageView to act on.
 */
package app.ui.dialog.listener;

import android.widget.ImageView;

public interface ImageListener {
    void onImage(ImageView imageView);
}
