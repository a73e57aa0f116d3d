/*
 * Defines no behaviour of its own beyond a constructor for layout inflation, so paging and touch
 * handling are plain ViewPager.
 */
package com.lorvivan.homesignuser.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 预约医生列表的分页。页里有横向滚动的日期条（HorizontalListView）：ViewPager 先问子控件能否横向滚动
 * （canScrollHorizontally），所以在日期条上横向拖动时先滚日期条，滚到头了才翻页。
 */
public class DecoratorViewPager extends ViewPager {

    public DecoratorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
