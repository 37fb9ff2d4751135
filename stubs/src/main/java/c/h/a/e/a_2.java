/*
 * Stand-in for EasyPhotos' ImageEngine (not served), with the short method names the app's
 * ImageLoader implements: a(ctx, url, view) loadPhoto, b(...) loadGifAsBitmap, c(...) loadGif,
 * a(ctx, url, w, h) getCacheBitmap.
 */
package c.h.a.e;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public interface a_2 {
    void a(Context context, String url, ImageView view);

    void b(Context context, String url, ImageView view);

    void c(Context context, String url, ImageView view);

    Bitmap a(Context context, String url, int width, int height) throws Exception;
}
