/*
 * ListView that measures its full content height so it can sit inside a scrolling parent. Every
 * constructor also makes it non-focusable.
 */
package com.lorvivan.homesignuser.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * description: 嵌套在scrollview中因为高度测量不正确只能显示一个条目的listview
 */
public class NewListView extends ListView {
    public NewListView(Context context) {
        super(context);
        setFocusable(false);
    }
    public NewListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
    }
    public NewListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(false);
    }
    @Override
    public void onMeasure(int widthMeasureSpec , int heightMeasureSpec) {
        // 嵌套在Scroll中时无法自动适应大小，不使用这条语句，不能正常显示。
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // Shifting by two keeps the huge size below the mode bits of a MeasureSpec. With AT_MOST,
        // the list measures all of its rows instead of one.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
