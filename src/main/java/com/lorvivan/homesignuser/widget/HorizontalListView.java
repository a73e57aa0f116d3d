/*
 * Lays adapter items out in one row and scrolls them by a pixel offset. Touch events pass through
 * a GestureDetector, which turns drags into changes of mScrollX and taps into item clicks. Each
 * change requests a layout pass. onLayout rebuilds the children from position 0 every time and
 * attaches only those that overlap the visible width. It also recomputes mMaxX, the scroll limit
 * that onScroll and canScrollHorizontally read. Adapter data changes come back as layout requests
 * through the registered observer.
 */
package com.lorvivan.homesignuser.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import java.util.LinkedList;

/**
 * 横向排列的列表（日期条、家庭成员条）：adapter 的各项从左到右排开，高度撑满本控件，左右拖动滚动，
 * 单击某项回调 OnItemClickListener。各项自带的点击也照常生效。
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    /**
     * How far the row is shifted left, in pixels, kept between 0 and mMaxX.
     */
    private int mScrollX;
    /**
     * Content width minus view width from the last layout, never below 0.
     */
    private int mMaxX;
    /**
     * Adapter position of the first attached child, or -1 when none is visible; tap positions are
     * counted from it.
     */
    private int mFirstPosition;
    /**
     * Views detached in this pass, handed back to the adapter as convertView.
     */
    private final LinkedList<View> mRecycled = new LinkedList<>();
    private final GestureDetector mGesture;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            // A replaced data set starts from the beginning; onChanged then redoes the layout.
            mScrollX = 0;
            onChanged();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes dispatchTouchEvent report the down as handled, so the rest
                // of the gesture is delivered here.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // 横向拖动时不让外层（如 ViewPager）抢走事件
                getParent().requestDisallowInterceptTouchEvent(true);
                // distanceX is positive when the finger moves left; with mMaxX 300 and mScrollX
                // 280, a 50 px move gives 300.
                mScrollX = Math.max(0, Math.min(mMaxX, mScrollX + (int) distanceX));
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Rect rect = new Rect();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains((int) e.getX(), (int) e.getY())) {
                        // Children are added in adapter order without gaps, so child i holds
                        // position mFirstPosition + i.
                        int position = mFirstPosition + i;
                        performItemClick(child, position, mAdapter.getItemId(position));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        mScrollX = 0;
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        // 本控件没有“选中项”的概念，选中状态由各 adapter 自己画
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return direction < 0 ? mScrollX > 0 : mScrollX < mMaxX;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children see the event first, so their own clicks work; the detector still gets every
        // event, whatever they return.
        boolean handled = super.dispatchTouchEvent(ev);
        return mGesture.onTouchEvent(ev) || handled;
    }

    /**
     * 每次布局都从第 0 项起量出各项宽度，只把落在可见范围内的项放进来；移出的项留作下次 getView 的 convertView。
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (int i = 0; i < getChildCount(); i++) {
            // The last pass's children become reusable views before all of them are detached.
            mRecycled.add(getChildAt(i));
        }
        removeAllViewsInLayout();
        if (mAdapter == null) {
            return;
        }
        int width = r - l;
        int height = b - t;
        int left = -mScrollX;
        mFirstPosition = -1;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View child = mAdapter.getView(i, mRecycled.poll(), this);
            // Each item may be at most as wide as the list and is exactly its height.
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            int w = child.getMeasuredWidth();
            // Attached only if it overlaps 0..width; at width 600 and mScrollX 250 with 200 px
            // items, item 0 spans -250 to -50 and is skipped, while item 1 spans -50 to 150 and
            // becomes the first child.
            if (left + w > 0 && left < width) {
                LayoutParams params = child.getLayoutParams();
                addViewInLayout(child, -1, params != null ? params : generateDefaultLayoutParams(), true);
                child.layout(left, 0, left + w, height);
                if (mFirstPosition < 0) {
                    mFirstPosition = i;
                }
            } else {
                mRecycled.add(child);
            }
            left += w;
        }
        // left + mScrollX is the total content width, so 900 px of items in a 600 px view gives
        // mMaxX 300, and shorter content gives 0.
        mMaxX = Math.max(0, left + mScrollX - width);
        // If the data shrank below the current offset, the offset is pulled back and another pass
        // lays out at the new value.
        if (mScrollX > mMaxX) {
            mScrollX = mMaxX;
            requestLayout();
        }
        // Views not reused in this pass are dropped rather than kept for the next one.
        mRecycled.clear();
    }
}
