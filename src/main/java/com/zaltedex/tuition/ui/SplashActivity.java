/*
 * Shows the splash layout, then moves on to the next screen after a fixed delay or once the
 * runtime permission request has been answered. Below API 23, onViewReady waits three seconds on
 * the first showing and moves at once on later showings. From API 23 on, it checks the listed
 * permissions by reflection and requests any that are missing, or waits one second when none are.
 * goToNextPage picks the login or main screen and finishes this activity, and onDestroy drops any
 * move still waiting on the handler.
 */
package com.zaltedex.tuition.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import app.config.AppConfig;
import app.common.UserPrefs;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.activity.LoginActivity;
import com.zaltedex.tuition.ui.base.BaseActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName SplashActivity
 * @Description 初始界面
 */
public class SplashActivity extends BaseActivity {

    /**
     * Created while the activity is constructed on the main thread, so its delayed posts run on
     * that thread and may touch views.
     */
    public Handler handler = new Handler();

    //权限请求code
    public static final int permissionRequestCode = 0;


    // 表示闪屏页面是否已显示过，已显示过时直接跳转下一页面
    public static boolean splashShown = false;


    /**
     * 申请危险权限列表
     */
    public String[] permissions = new String[]{
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_PHONE_STATE


    };


    /**
     * 请求缺失权限
     *
     * @param permissions 权限列表
     */
    private void requestMissingPermissions(String... permissions) {
        //6.0以上动态申请所需权限
        try {
            // Runtime requests apply only when both the device and the app's target SDK are at
            // least 23.
            if (Build.VERSION.SDK_INT >= 23 && getApplicationInfo().targetSdkVersion >= 23) {
                List<String> deniedPermissions = filterDeniedPermissions(permissions);
                if (deniedPermissions != null && deniedPermissions.size() > 0) {
                    String[] requestPermissions = deniedPermissions.toArray(new String[deniedPermissions.size()]);
                    // requestPermissions is looked up by reflection on the runtime class and
                    // invoked with only the missing permissions; the answer arrives in
                    // onRequestPermissionsResult under permissionRequestCode.
                    getClass().getMethod("requestPermissions",
                            String[].class, int.class).invoke(this, requestPermissions, permissionRequestCode);
                } else {
                    // Everything is already granted, so no dialog appears and the move is just
                    // delayed by one second.
                    handler.postDelayed(() -> {
                        goToNextPage();
                    }, 1000);
                }
            }
        } catch (Throwable e) {
            // A reflection failure is printed and nothing is posted.
            e.printStackTrace();
        }
    }

    /**
     * 筛选出尚未授予或需要说明的权限
     *
     * @param permissions 待检查的权限
     * @return 需要请求的权限
     */
    private List<String> filterDeniedPermissions(String[] permissions) {
        // Result list; it stays empty below API 23 and when the first reflective lookup throws.
        List<String> requestPermissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 23 && getApplicationInfo().targetSdkVersion >= 23) {
            try {
                for (String permission : permissions) {
                    // Both methods are looked up again on every pass, once per permission.
                    Method checkSelfMethod = getClass().getMethod("checkSelfPermission", String.class);
                    Method shouldShowRequestPermissionRationaleMethod = getClass().getMethod("shouldShowRequestPermissionRationale", String.class);
                    // A permission is requested if it is not granted, or if the system reports
                    // that a rationale should be shown for it; either condition alone adds it.
                    if ((Integer) checkSelfMethod.invoke(this, permission) != PackageManager.PERMISSION_GRANTED
                            || (Boolean) shouldShowRequestPermissionRationaleMethod.invoke(this, permission)) {
                        requestPermissions.add(permission);
                    }
                }
            } catch (Throwable e) {
            }
        }
        // If a reflective call throws partway through, the permissions collected up to that point
        // are returned.
        return requestPermissions;
    }


    /**
     * 自动跳转至下一页
     */
    private void goToNextPage() {
        // Only on the android_yingyongbao channel, and only until the initial_start flag has been
        // stored, does the splash lead to the login page; every other launch goes straight to
        // MainActivity.
        if (AppConfig.getAppChannel().equals("android_yingyongbao") &&
                !UserPrefs.getInstance().getBoolean("initial_start")) {
            Intent intent = new Intent(this, LoginActivity.class);
            // Tells LoginActivity it was opened from here, so it shows the skip link and starts
            // MainActivity on every way out.
            intent.putExtra("initial_yingyb", true);
            startActivity(intent);
            // Stored after the login page is started, so the next launch takes the else branch.
            UserPrefs.getInstance().putBoolean2("initial_start", true);
        } else {
            Intent newIntent = new Intent(this, MainActivity.class);
            startActivity(newIntent);
        }
        // The splash removes itself whichever page was chosen, so back never returns here.
        finish();
    }

    @Override
    public void onViewReady() {

        //6.0版本以下直接跳转下一页面
        if (Build.VERSION.SDK_INT < 23) {
            // splashShown is static and outlives this activity for as long as the process lives,
            // so a second showing skips the three-second wait.
            if (splashShown) {
                goToNextPage();
            } else {
                handler.postDelayed(() -> {
                    goToNextPage();
                }, 3000);
            }
            SplashActivity.splashShown = true;
        } else {
            requestMissingPermissions(permissions);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_splash);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the splash screen drops the pending move to the next screen.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The move happens whatever the user granted or denied; grantResults is never read.
        if (requestCode == permissionRequestCode) {
            goToNextPage();
            // Only the below-23 branch of onViewReady reads this flag.
            SplashActivity.splashShown = true;
        }
    }
}
