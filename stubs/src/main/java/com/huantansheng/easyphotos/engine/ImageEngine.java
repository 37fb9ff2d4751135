/*
 * Stand-in for EasyPhotos' ImageEngine (not served): the image loading that the app's ImageLoader
 * implements.
 */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, String url, ImageView view);

    void loadGifAsBitmap(Context context, String url, ImageView view);

    void loadGif(Context context, String url, ImageView view);

    Bitmap getCacheBitmap(Context context, String url, int width, int height) throws Exception;
}
