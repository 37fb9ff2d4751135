/*
 * Reports whether a package is installed by asking the PackageManager for its info; any failure
 * shows a short toast and returns false.
 */
package com.example.app.share;

import android.content.pm.PackageManager;
import android.widget.Toast;

import com.mob.MobSDK;

public class ShareAppChecker {

    public static boolean isAppInstalled(String packageName) {
        try {
            MobSDK.getContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (Throwable t) {
            Toast.makeText(MobSDK.getContext(),"client is not install or version low",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
