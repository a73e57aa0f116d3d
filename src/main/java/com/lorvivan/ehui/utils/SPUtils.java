/*
 * Boolean flags kept in the application's private preferences through one shared instance, which
 * looks the file up again on each read or write.
 */
package com.lorvivan.ehui.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 库自己的 SharedPreferences（文件名 ehui）。
 */
public class SPUtils {
    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("ehui", Context.MODE_PRIVATE);
    }

    public boolean get(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void put(String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background.
        sp().edit().putBoolean(key, value).apply();
    }
}
