package com.fenbetor.library.application;

import android.app.Application;

/**
 * The library's Application base: holds the running instance for helpers that need a context.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
