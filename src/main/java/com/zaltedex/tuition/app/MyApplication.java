/*
 * Keeps the running Application in a static field and sets up app-wide configuration when the
 * process starts. getContext works only after onCreate has run, because instance is null before
 * then.
 */
package com.zaltedex.tuition.app;

import android.app.Application;
import android.content.Context;

import app.config.AppConfig;
import app.config.AppInitializer;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // ConfigManager reads it when first used.
        AppConfig.appContext = this;
        AppInitializer.init(this);
    }
}
