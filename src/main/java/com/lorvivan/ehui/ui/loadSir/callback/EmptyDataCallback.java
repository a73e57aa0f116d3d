/*
 * Builds a new gray, centred TextView with fixed text each time LoadService asks for the
 * empty-data page.
 */
package com.lorvivan.ehui.ui.loadSir.callback;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 空数据状态页：居中显示“暂无数据”。
 */
public class EmptyDataCallback extends Callback {
    @Override
    public View onCreateView(Context context) {
        TextView view = new TextView(context);
        view.setText("暂无数据");
        view.setTextColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
