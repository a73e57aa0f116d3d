/*
 * A plain WebView subclass offering only the constructor that layout inflation calls, with context
 * and attributes.
 */
package com.lorvivan.ehui.ui.safeWebview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 布局里用的网页控件（显示协议等页面）。
 */
public class CustomX5WebView extends WebView {
    public CustomX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
