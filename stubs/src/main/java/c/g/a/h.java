/*
 * Stand-in for ImmersionBar 3.0.0 (status-bar styling, not served), under the short names the app
 * calls: j(Activity)/k(Fragment) = with, e(dark, alpha)/p(dark) = statusBarDarkFont,
 * j(dark) = navigationBarDarkIcon, l(colorRes) = statusBarColor, l() = init,
 * a(Activity, View) = setStatusBarView.
 */
package c.g.a;

import android.app.Activity;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

public class h {
    private final Activity activity;
    private boolean darkFont;
    private boolean darkNavigation;
    private int statusBarColor = -1;

    private h(Activity activity) {
        this.activity = activity;
    }

    public static h j(Activity activity) {
        return new h(activity);
    }

    public static h k(Fragment fragment) {
        return new h(fragment.getActivity());
    }

    public h e(boolean darkFont, float alpha) {
        this.darkFont = darkFont;
        return this;
    }

    public h p(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public h j(boolean darkIcon) {
        this.darkNavigation = darkIcon;
        return this;
    }

    public h l(int colorRes) {
        this.statusBarColor = activity.getResources().getColor(colorRes);
        return this;
    }

    public void l() {
        if (activity == null || Build.VERSION.SDK_INT < 23) {
            return;
        }
        if (statusBarColor != -1) {
            activity.getWindow().setStatusBarColor(statusBarColor);
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (Build.VERSION.SDK_INT >= 26) {
            flags = darkNavigation ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Gives the view the status bar's height. */
    public static void a(Activity activity, View view) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (id > 0 && lp != null) {
            lp.height = activity.getResources().getDimensionPixelSize(id);
            view.setLayoutParams(lp);
        }
    }
}
