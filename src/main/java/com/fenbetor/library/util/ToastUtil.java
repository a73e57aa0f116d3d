package com.fenbetor.library.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.fenbetor.library.application.BaseApplication;

/**
 * Toasts from any thread (the models call it from their request threads): posted to the main
 * looper with the application context.
 */
public class ToastUtil {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final String text, final int duration) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseApplication.getInstance(), text, duration).show();
            }
        });
    }
}
