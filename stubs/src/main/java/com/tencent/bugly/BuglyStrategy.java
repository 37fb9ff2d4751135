/*
 * Stand-in for Tencent Bugly's BuglyStrategy (crash-report service, not served here):
 * keeps the settings the app gives it.
 */
package com.tencent.bugly;

public class BuglyStrategy {
    private String appChannel;

    public BuglyStrategy setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        return this;
    }

    public String getAppChannel() {
        return appChannel;
    }
}
