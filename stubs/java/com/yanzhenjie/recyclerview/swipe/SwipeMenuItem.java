// Stand-in for recyclerview-swipe's (com.yanzhenjie.recyclerview.swipe, 1.0.x API) SwipeMenuItem:
// one button of a swipe menu (text, its size in sp and colour, background, width and height in px).
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

public class SwipeMenuItem {

    String text = "";
    int textSize = 16, textColor = Color.BLACK, backgroundColor = Color.LTGRAY;
    int width, height = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
        width = (int) (80 * context.getResources().getDisplayMetrics().density);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextSize(int sp) {
        textSize = sp;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setWidth(int px) {
        width = px;
    }

    public void setHeight(int px) {
        height = px;
    }
}
