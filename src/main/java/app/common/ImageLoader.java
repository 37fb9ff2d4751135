/*
 * Implements EasyPhotos' ImageEngine on top of Glide, handing each load to Glide with the given
 * context. Gifs and photos fade in with a cross-fade, while loadGifAsBitmap decodes only a still
 * bitmap. getInstance lazily creates one shared instance under a class lock.
 */
package app.common;

import android.content.Context;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.huantansheng.easyphotos.engine.ImageEngine;

import java.util.concurrent.ExecutionException;

public class ImageLoader implements ImageEngine {
    public static ImageLoader instance = null;

    public static ImageLoader getInstance() {
        if(instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadGifAsBitmap(Context mContext,  String imgUrl, ImageView imageview) {
        Glide.with(mContext).asBitmap().load(imgUrl).into(imageview);
    }

    @Override
    public void loadGif(Context mContext, String imgUrl, ImageView imageview) {
        Glide.with(mContext).asGif().load(imgUrl).transition(DrawableTransitionOptions.withCrossFade()).into(imageview);
    }

    @Override
    public void loadPhoto(Context mContext, String imgUrl, ImageView imageview) {
        Glide.with(mContext).load(imgUrl).transition(DrawableTransitionOptions.withCrossFade()).into(imageview);
    }

    @Override
    public Bitmap getCacheBitmap(Context mContext, String imgUrl,int w,int h) throws InterruptedException, ExecutionException {
        // Blocks the calling thread until Glide decodes the image at w by h, so it belongs off the
        // main thread. Load failures surface as ExecutionException.
        return Glide.with(mContext).asBitmap().load(imgUrl).submit(w,h).get();
    }

}
