/*
 * Scales and fades each page according to its distance from the centred page, as ViewPager calls
 * it while scrolling.
 */
package com.lorvivan.homesignuser.widget.cardviewpager;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 居中的页原大显示，越往两侧的页缩得越小、越淡（最小 85%、50% 透明度）。
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        // ViewPager 的位置从左内边距算起；减去它才是离中间的页数
        if (page.getParent() instanceof ViewPager && page.getWidth() > 0) {
            position -= (float) ((ViewPager) page.getParent()).getPaddingLeft() / page.getWidth();
        }
        // Clamped at 1, so pages one width or more away get the minimum; position 0.5 gives scale
        // 0.925 and alpha 0.75.
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
