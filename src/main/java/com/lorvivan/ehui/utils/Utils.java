/*
 * Looks up the running Application by reflection each time it is asked, without caching.
 */
package com.lorvivan.ehui.utils;

import android.app.Application;

/**
 * 取得本进程的 Application（ActivityThread.currentApplication），工具类无需宿主先做初始化。
 */
public class Utils {
    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            // Any reflection failure becomes an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
