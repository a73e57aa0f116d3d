/*
 * Reads two facts about the running app: whether it is marked debuggable, and its version name,
 * which needs no Context argument because it uses BaseApplication's instance.
 */
package com.fenbetor.library.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.fenbetor.library.application.BaseApplication;

public class SystemUtil {

    public static boolean isDebuggable(Context context) {
        // Masks out the single debuggable bit, so other flags never affect the result.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The app's versionName; null when the package cannot be read. */
    public static String getVersionName() {
        Context context = BaseApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
