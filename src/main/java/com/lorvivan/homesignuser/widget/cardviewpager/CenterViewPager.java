/*
 * Adds to ViewPager one setup call that pads the pager so neighbouring pages show beside the
 * current one.
 */
package com.lorvivan.homesignuser.widget.cardviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 卡片式 ViewPager：enableCenterLockOfChilds 之后当前页居中，左右两侧露出相邻页的一部分
 * （配合 ZoomOutPageTransformer 把两侧的页缩小）。
 */
public class CenterViewPager extends ViewPager {

    public CenterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 左右各留 40dp 内边距且不裁剪，使当前页居中、相邻页露在两边；可重复调用。
     */
    public void enableCenterLockOfChilds() {
        float density = getResources().getDisplayMetrics().density;
        // 40dp converted to pixels; at density 3 this is 120 px on each side.
        int side = (int) (40 * density);
        setClipToPadding(false);
        setPadding(side, getPaddingTop(), side, getPaddingBottom());
        setPageMargin((int) (8 * density));
    }
}
