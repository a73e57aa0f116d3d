// Stand-in for StatusBarUtil (com.jaeger.library): colours the activity's status bar (API 21+),
// darkened by statusBarAlpha (0 = the colour as given, 255 = black).
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.WindowManager;

public class StatusBarUtil {

    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= 21) {
            float keep = 1 - statusBarAlpha / 255f;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.rgb((int) (Color.red(color) * keep),
                    (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep)));
        }
    }
}
