package app.common;

import android.content.Context;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.concurrent.ExecutionException;

/**
 * Single shared instance made lazily; the check inside the lock keeps two threads that both saw
 * null from creating two.
 */
public class ImageLoader implements c.h.a.e.a_2 {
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
    public void b(Context mContext,  String imgUrl, ImageView imageview) {
        Glide.with(mContext).asBitmap().load(imgUrl).into(imageview);
    }

    @Override
    public void c(Context mContext, String imgUrl, ImageView imageview) {
        Glide.with(mContext).asGif().load(imgUrl).transition(DrawableTransitionOptions.withCrossFade()).into(imageview);
    }

    @Override
    public void a(Context mContext, String imgUrl, ImageView imageview) {
        Glide.with(mContext).load(imgUrl).transition(DrawableTransitionOptions.withCrossFade()).into(imageview);
    }

    @Override
    public Bitmap a(Context mContext, String imgUrl,int w,int h) throws InterruptedException, ExecutionException {
        return Glide.with(mContext).asBitmap().load(imgUrl).submit(w,h).get();
    }

}
