package app.common;

import android.content.Context;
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
        c.b.a.d_2.f(mContext).b().a(imgUrl).a(imageview);
    }

    @Override
    public void c(Context mContext, String imgUrl, ImageView imageview) {
        c.b.a.d_2.f(mContext).g().a(imgUrl).a(c.b.a.o.m.e.c_2.d()).a(imageview);
    }

    @Override
    public void a(Context mContext, String imgUrl, ImageView imageview) {
        c.b.a.d_2.f(mContext).a(imgUrl).a(c.b.a.o.m.e.c_2.d()).a(imageview);
    }

    @Override
    public Bitmap a(Context mContext, String imgUrl,int w,int h) throws InterruptedException, ExecutionException {
        return c.b.a.d_2.f(mContext).b().a(imgUrl).f(w,h).get();
    }

}
