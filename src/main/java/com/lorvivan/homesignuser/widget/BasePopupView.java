/*
 * Popup base class that inflates a layout resource as its content and dims the host activity's
 * window. The dimming starts as soon as the popup is constructed, not when it is shown. A dismiss
 * listener restores full opacity and clears the dim flag. Subclasses reach the inflated layout
 * through getContentView.
 */
package com.lorvivan.homesignuser.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * description: 可以使用单独的xml为内容视图的弹出框封装类，继承此类可以实现特定的功能
 */
public class BasePopupView extends PopupWindow {

    private View mInflate;

    public BasePopupView(Activity context, int resource) {
        super();
        initView(context, resource);
    }

    private void initView(final Activity context, int resource) {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        mInflate = LayoutInflater.from(context).inflate(resource, null);
        setContentView(mInflate);
        final Window window = context.getWindow();
        // The same params object is captured by the dismiss listener below and reused to undo the
        // change.
        final WindowManager.LayoutParams params = window.getAttributes();
        // 设置透明度为0.6
        params.alpha = 0.6f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
        // The popup gets an empty background drawable, and together with the focusable and
        // outside-touchable settings this lets taps outside close it.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);

        // Subclasses that replace this listener lose the window restore, leaving the activity
        // dimmed.
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(params);
            }
        });
    }

    @Override
    public View getContentView() {
        return mInflate;
    }


}
