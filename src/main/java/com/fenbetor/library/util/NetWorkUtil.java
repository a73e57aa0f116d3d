/*
 * Reports whether the device's active network is connected. The application instance serves as the
 * context, so BaseApplication.onCreate must have run first.
 */
package com.fenbetor.library.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fenbetor.library.application.BaseApplication;

public class NetWorkUtil {

    /** Whether the device has a connected network. */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager or no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
