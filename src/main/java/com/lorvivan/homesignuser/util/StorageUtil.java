/*
 * Picks a cache directory, preferring the app's external cache over internal storage.
 */
package com.lorvivan.homesignuser.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 缓存目录：外部存储可用时用应用的外部缓存目录，否则用内部缓存目录
 */
public class StorageUtil {

    public static File getCacheDirectory(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can still return null while storage is mounted, so the null
            // check then falls back to the internal cache.
            dir = context.getExternalCacheDir();
        }
        return dir != null ? dir : context.getCacheDir();
    }
}
