/*
 * Stand-in for ImmersionBar's SimpleImmersionOwner: a fragment that styles its own status bar.
 */
package com.gyf.immersionbar.components;

public interface SimpleImmersionOwner {
    void initImmersionBar();

    boolean immersionBarEnabled();
}
