/*
 * Turns JavaScript on and lays a 3dp horizontal ProgressBar over the page, driven by the Chrome
 * client's load progress.
 */
package com.fenbetor.library.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A WebView (JavaScript on) with a thin progress bar along its top while a page loads.
 */
public class ProgressWebView extends WebView {

    private final ProgressBar mProgressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView lays out children as an AbsoluteLayout, so x 0, y 0 pins the bar to the top-left
        // corner.
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (3 * getResources().getDisplayMetrics().density), 0, 0));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // Progress runs from 0 to 100. The bar hides at 100 and shows again when a new
                // load reports less.
                mProgressBar.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
            }
        });
    }
}
