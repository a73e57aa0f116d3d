/*
 * A single shared instance opens a screen and closes the current one. startActivity runs before
 * finish, so the new screen is already requested.
 */
package com.lorvivan.ehui.ui.manager;

import android.app.Activity;
import android.content.Intent;

/**
 * 界面跳转管理。
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /** 打开新界面并关闭当前界面。 */
    public void startActivityWithFinish(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.finish();
    }
}
