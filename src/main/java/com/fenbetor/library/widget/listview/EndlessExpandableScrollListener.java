/*
 * Scroll listener that calls the abstract onLoadMore when the last adapter row is fully visible
 * during a touch scroll or fling, and redraws the rows whenever scrolling stops. It keeps no
 * in-progress flag, so a subclass gets a call on every qualifying onScroll event and must ignore
 * repeats itself.
 */
package com.fenbetor.library.widget.listview;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**
 * 上拉加载更多的ListView监听器
 */
public abstract class EndlessExpandableScrollListener implements AbsListView.OnScrollListener {
	/**
	 * Starts at 0, SCROLL_STATE_IDLE, so no load fires before the first scroll gesture.
	 */
	private int mCurrentScrollState;

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (view.getAdapter() == null || view.getAdapter().getCount() == 0) {
			return;
		}
		boolean isLoading = view.getLastVisiblePosition() == view.getAdapter().getCount() - 1;

        // 判断滚动到底部
        if (isLoading&&view.getChildAt(view.getLastVisiblePosition() - view.getFirstVisiblePosition() )!=null) {
            // The child index is relative to the first visible row; the row must end within the
            // list's measured height.
            isLoading = view.getChildAt(view.getLastVisiblePosition() - view.getFirstVisiblePosition() ).getBottom() <= view.getMeasuredHeight();
        } else {
            isLoading = false;
        }
		if (isLoading && mCurrentScrollState != OnScrollListener.SCROLL_STATE_IDLE) {
			onLoadMore();
		}

		}

	/**
	 * 加载更多抽象方法
	 */
	public abstract void onLoadMore();

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
			view.invalidateViews();
		}

		this.mCurrentScrollState = scrollState;
	}
}
