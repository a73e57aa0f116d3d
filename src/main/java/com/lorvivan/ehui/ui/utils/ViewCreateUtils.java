/*
 * Builds a text view on the application context with the given text, colour and font size in sp.
 */
package com.lorvivan.ehui.ui.utils;

import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.widget.TextView;

import com.lorvivan.ehui.utils.Utils;

/**
 * 用代码创建常用控件。
 */
public class ViewCreateUtils {
    /**
     * @param colorRes 文字颜色的资源 id
     * @param sizeSp   字号（sp）
     */
    public static TextView createTextView(String text, int colorRes, int sizeSp) {
        TextView textView = new TextView(Utils.getApp());
        textView.setText(text);
        // colorRes must be a colour resource id, not an ARGB value, because ContextCompat resolves
        // it as a resource.
        textView.setTextColor(ContextCompat.getColor(Utils.getApp(), colorRes));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return textView;
    }
}
