/*
 * Shows one drawable full screen, with pinch zoom from PhotoView, and closes on a tap.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.base.BaseActivity;
import uk.co.senab.photoview.PhotoView;

public class ShowExampleBigActivity extends BaseActivity {
    @BindView(R.id.image)
    public PhotoView image;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_big);
    }

    @Override
    public void onViewReady() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Falls back to ex_instructions_big when the caller passes no DEFAULT_IMAGE_KEY extra, so
        // a bare launch still shows an image.
        int resId = getIntent().getIntExtra(DEFAULT_IMAGE_KEY, R.mipmap.ex_instructions_big);
        image.setImageResource(resId);
        // Any tap on the image ends the activity.
        image.setOnClickListener(v -> finish());
    }

    public static final String DEFAULT_IMAGE_KEY = "default_image";
}
