/*
 * Stand-in for ImmersionBar's SimpleImmersionProxy: styles the status bar of a fragment's owner
 * whenever the fragment becomes visible. a(Bundle) = onActivityCreated,
 * a(Configuration) = onConfigurationChanged, b() = onDestroy, a(boolean) = onHiddenChanged,
 * b(boolean) = setUserVisibleHint.
 */
package c.g.a.s;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class e_2 {
    private Fragment fragment;

    public e_2(Fragment fragment) {
        this.fragment = fragment;
    }

    private void apply() {
        if (fragment != null && fragment.getActivity() != null && fragment.getUserVisibleHint()
                && !fragment.isHidden() && ((d_2) fragment).f()) {
            ((d_2) fragment).d();
        }
    }

    public void a(Bundle savedInstanceState) {
        apply();
    }

    public void a(Configuration newConfig) {
        apply();
    }

    public void b() {
        fragment = null;
    }

    public void a(boolean hidden) {
        apply();
    }

    public void b(boolean isVisibleToUser) {
        apply();
    }
}
