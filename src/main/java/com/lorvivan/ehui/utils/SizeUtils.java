/*
 * Converts dp to pixels using the system display density.
 */
package com.lorvivan.ehui.utils;

import android.content.res.Resources;

public class SizeUtils {
    /** dp 转 px（四舍五入） */
    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds the result: 3 dp at density 1.5 gives 5 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
