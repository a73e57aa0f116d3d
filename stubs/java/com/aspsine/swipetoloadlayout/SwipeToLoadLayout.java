// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout): wraps a scrolling target (child
// with id swipe_target, else the first other child) between an optional refresh header
// (swipe_refresh_header, or one set by setRefreshHeaderView) and load-more footer
// (swipe_load_more_footer). Pulling down at the target's top past the header's height refreshes,
// pulling up at its end loads more; setRefreshing(true)/setLoadingMore(true) also call the listeners.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {

    private View mHeader, mTarget, mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshEnabled = true, mRefreshing, mLoadingMore, mDragging, mPullDown;
    private float mDownY, mLastY;
    /** Target's vertical shift: positive shows the header, negative the footer. */
    private int mOffset;
    private final int mTouchSlop;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The header and footer may be any views here, and they are only moved along with the
        // target. The library expects them to implement its SwipeTrigger interfaces and calls them
        // as a drag prepares, moves, is released and completes; this stub makes none of those
        // calls.
        mHeader = findViewById(R.id.swipe_refresh_header);
        mFooter = findViewById(R.id.swipe_load_more_footer);
        mTarget = findViewById(R.id.swipe_target);
        for (int i = 0; mTarget == null && i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != mHeader && v != mFooter) mTarget = v;
        }
    }

    /**
     * Any View is taken as the header here, while the library accepts only one that implements
     * SwipeRefreshTrigger and SwipeTrigger and otherwise logs an error.
     */
    public void setRefreshHeaderView(View header) {
        if (mHeader != null) removeView(mHeader);
        mHeader = header;
        addView(header);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing == mRefreshing) return;
        mRefreshing = refreshing;
        moveTo(refreshing ? threshold(mHeader) : 0);
        if (refreshing && mRefreshListener != null) mRefreshListener.onRefresh();
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore == mLoadingMore) return;
        mLoadingMore = loadingMore;
        moveTo(loadingMore ? -threshold(mFooter) : 0);
        if (loadingMore && mLoadMoreListener != null) mLoadMoreListener.onLoadMore();
    }

    private int threshold(View edge) {
        return edge != null && edge.getMeasuredHeight() > 0 ? edge.getMeasuredHeight()
                : (int) (64 * getResources().getDisplayMetrics().density);
    }

    private void moveTo(int offset) {
        mOffset = offset;
        requestLayout();
    }

    /** Starts a drag when the finger has moved past the slop toward an edge the target cannot scroll past. */
    private void startDrag(float y) {
        float dy = y - mDownY;
        if (mTarget == null || mRefreshing || mLoadingMore || Math.abs(dy) < mTouchSlop) return;
        if (dy > 0 && mRefreshEnabled && mRefreshListener != null && !mTarget.canScrollVertically(-1)
                || dy < 0 && mLoadMoreListener != null && !mTarget.canScrollVertically(1)) {
            mDragging = true;
            mPullDown = dy > 0;
            mLastY = y;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging) {
            startDrag(ev.getY());
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDrag(ev.getY());
                } else {
                    int offset = mOffset + (int) ((ev.getY() - mLastY) / 2);
                    mLastY = ev.getY();
                    moveTo(mPullDown ? Math.max(0, offset) : Math.min(0, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mPullDown && mOffset >= threshold(mHeader)) {
                        setRefreshing(true);
                    } else if (!mPullDown && -mOffset >= threshold(mFooter)) {
                        setLoadingMore(true);
                    } else {
                        moveTo(0);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v == mTarget) {
                v.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            } else {
                measureChild(v, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop() + mOffset;
        if (mTarget != null) {
            mTarget.layout(left, top, left + mTarget.getMeasuredWidth(), top + mTarget.getMeasuredHeight());
        }
        int bottom = top + (mTarget == null ? 0 : mTarget.getMeasuredHeight());
        if (mHeader != null) {
            mHeader.layout(left, top - mHeader.getMeasuredHeight(), left + mHeader.getMeasuredWidth(), top);
        }
        if (mFooter != null) {
            mFooter.layout(left, bottom, left + mFooter.getMeasuredWidth(), bottom + mFooter.getMeasuredHeight());
        }
    }
}
