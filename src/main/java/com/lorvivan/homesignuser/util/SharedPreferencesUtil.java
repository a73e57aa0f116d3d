/*
 * Eager singleton around the app's default SharedPreferences. Each read or write fetches the
 * preferences anew and changes a single key.
 */
package com.lorvivan.homesignuser.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lorvivan.homesignuser.application.AppApplication;

/**
 * 应用的 SharedPreferences 读写
 */
public class SharedPreferencesUtil {
    private static final SharedPreferencesUtil INSTANCE = new SharedPreferencesUtil();

    public static SharedPreferencesUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Fetched from AppApplication on every call, so AppApplication.getInstance() must be available
     * before first use.
     */
    private SharedPreferences sp() {
        return PreferenceManager.getDefaultSharedPreferences(AppApplication.getInstance());
    }

    public void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, without reporting
        // any failure to the caller.
        sp().edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
