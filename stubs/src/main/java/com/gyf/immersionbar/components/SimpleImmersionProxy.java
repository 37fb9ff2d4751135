/*
 * Stand-in for ImmersionBar's SimpleImmersionProxy: styles the status bar of a fragment's owner
 * whenever the fragment becomes visible.
 */
package com.gyf.immersionbar.components;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class SimpleImmersionProxy {
    private Fragment fragment;

    /**
     * ImmersionBar throws here for a fragment that is no SimpleImmersionOwner; this stub accepts
     * any fragment.
     */
    public SimpleImmersionProxy(Fragment fragment) {
        this.fragment = fragment;
    }

    private void apply() {
        if (fragment != null && fragment.getActivity() != null && fragment.getUserVisibleHint()
                && !fragment.isHidden() && ((SimpleImmersionOwner) fragment).immersionBarEnabled()) {
            ((SimpleImmersionOwner) fragment).initImmersionBar();
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        apply();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        apply();
    }

    public void onDestroy() {
        fragment = null;
    }

    public void onHiddenChanged(boolean hidden) {
        apply();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        apply();
    }
}
