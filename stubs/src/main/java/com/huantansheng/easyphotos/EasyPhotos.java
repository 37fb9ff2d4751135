/*
 * Stand-in for EasyPhotos (photo picker, not served), with the members the app calls; the
 * builder's setters are on this class. start(requestCode) opens AlbumActivity, which answers with
 * the picked files' paths under RESULT_PATHS.
 */
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;

import java.util.ArrayList;

public class EasyPhotos {
    public static final String RESULT_PATHS = "keyOfEasyPhotosResultPaths";
    private final Activity activity;
    private final boolean camera;
    private String authority;
    private int count = 1;

    private EasyPhotos(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    public static EasyPhotos createCamera(Activity activity) {
        return new EasyPhotos(activity, true);
    }

    /**
     * Video and engine are ignored here. EasyPhotos uses them to list videos and load thumbnails.
     */
    public static EasyPhotos createAlbum(Activity activity, boolean video, ImageEngine engine) {
        return new EasyPhotos(activity, false);
    }

    public EasyPhotos setFileProviderAuthority(String authority) {
        this.authority = authority;
        return this;
    }

    /**
     * The given paths are not preselected here, unlike EasyPhotos.
     */
    public EasyPhotos setSelectedPhotoPaths(ArrayList<String> selected) {
        return this;
    }

    public EasyPhotos setCount(int count) {
        this.count = count;
        return this;
    }

    public void start(int requestCode) {
        activity.startActivityForResult(new Intent(activity, AlbumActivity.class)
                .putExtra("camera", camera).putExtra("authority", authority).putExtra("count", count), requestCode);
    }
}
