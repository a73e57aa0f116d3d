/*
 * Shows a toast on the application context, long for warnings and short for hints, and always runs
 * it on the main thread.
 */
package com.lorvivan.ehui.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 提示：showWarn 用于出错警告（显示较久），showHint 用于一般提示。可从任意线程调用。
 */
public class ToastUtils {
    public static void showWarn(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    public static void showHint(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    private static void show(final String message, final int duration) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Utils.getApp(), message, duration).show();
            }
        };
        // On the main thread the toast appears at once. Any other thread, even one without a
        // looper, posts it to the main looper, so it shows a little later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
