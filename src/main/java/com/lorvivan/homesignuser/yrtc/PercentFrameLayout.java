/*
 * Sizes each visible child in onMeasure to widthPercent and heightPercent of the frame, then
 * places each at the xPercent and yPercent offset in onLayout, so all children stack in one
 * rectangle. setPosition changes the four percentages and asks for a new layout; the defaults fill
 * the frame.
 */
package com.lorvivan.homesignuser.yrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose children fill one rectangle given in percentages of its own size:
 * x and y from the top left, width and height (setPosition).
 */
public class PercentFrameLayout extends FrameLayout {

    private int xPercent = 0;
    private int yPercent = 0;
    private int widthPercent = 100;
    private int heightPercent = 100;

    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPosition(int x, int y, int width, int height) {
        xPercent = x;
        yPercent = y;
        widthPercent = width;
        heightPercent = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size the parent offers; under an unspecified spec that size is 0.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Integer arithmetic floors: a 1080 px frame at 33 percent gives children 356 px, measured
        // exactly.
        int childWidth = MeasureSpec.makeMeasureSpec(width * widthPercent / 100, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height * heightPercent / 100, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidth, childHeight);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        // A 1080 px wide frame at 25 percent puts every child's left edge at 270 px.
        int frameLeft = width * xPercent / 100;
        int frameTop = height * yPercent / 100;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(frameLeft, frameTop, frameLeft + child.getMeasuredWidth(),
                        frameTop + child.getMeasuredHeight());
            }
        }
    }
}
