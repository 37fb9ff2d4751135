/*
 * Stand-in for EasyPhotos (photo picker, not served), under the short names the app calls:
 * a(activity) = createCamera, a(activity, video, engine) = createAlbum, a(String) =
 * setFileProviderAuthority, a(ArrayList) = setSelectedPhotoPaths, b(int) = setCount,
 * i(requestCode) = start. It opens AlbumActivity, which answers with the picked files' paths
 * under "keyOfEasyPhotosResultPaths".
 */
package c.h.a;

import android.app.Activity;
import android.content.Intent;

import c.h.a.e.a_2;

import java.util.ArrayList;

public class b_2 {
    public static final String RESULT_PATHS = "keyOfEasyPhotosResultPaths";
    private final Activity activity;
    private final boolean camera;
    private String authority;
    private int count = 1;

    private b_2(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    public static b_2 a(Activity activity) {
        return new b_2(activity, true);
    }

    public static b_2 a(Activity activity, boolean video, a_2 engine) {
        return new b_2(activity, false);
    }

    public b_2 a(String authority) {
        this.authority = authority;
        return this;
    }

    public b_2 a(ArrayList<String> selected) {
        return this;
    }

    public b_2 b(int count) {
        this.count = count;
        return this;
    }

    public void i(int requestCode) {
        activity.startActivityForResult(new Intent(activity, AlbumActivity.class)
                .putExtra("camera", camera).putExtra("authority", authority).putExtra("count", count), requestCode);
    }
}
