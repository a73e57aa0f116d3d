/*
 * Adds pull-up loading to an expandable list. A footer frame is added once at construction, and
 * the shared footer view (spinner plus status text) is put into or taken out of that frame to show
 * the loading or no-more state. The list registers itself as its own scroll listener: onScroll
 * first forwards to any client listener, then checks whether the last adapter row is fully visible
 * during a touch scroll or fling, and if so calls loadMore. loadMore sets mIsLoadingMore and
 * notifies the OnLoadMoreListener. The client must then call loadMoreFinish or loadMoreFail to
 * clear that flag before another load can start, and can call setCanLoadMore(false) to show the
 * no-more text.
 */
package com.fenbetor.library.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenbetor.library.R;

public class EndlessExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {
	private LayoutInflater mInflater;
	private RelativeLayout mFooterView;// 底部视图
	private TextView mTvLoadState;// 加载更多提示文字控件
	private String mNoMoreText = "没有更多了";
	private String mLoadMoreText = "加载中...";
	private ImageView mIvLoading;// 加载动画
	private boolean mIsLoadingMore = false;// 是否已经在加载更多了
	/**
	 * Boxed flag. setCanLoadMore unboxes its argument, so passing null throws
	 * NullPointerException.
	 */
	private Boolean isCanLoadMore = true;
	private OnScrollListener mOnScrollListener;
	private OnLoadMoreListener mOnLoadMoreListener;
	private RotateAnimation refreshingAnimation;
	/**
	 * Last state reported to onScrollStateChanged. It starts at 0, which is SCROLL_STATE_IDLE, so
	 * onScroll calls caused by layout before any gesture never trigger a load.
	 */
	private int mCurrentScrollState;
	/**
	 * Footer slot added to the list once; its content is swapped instead of adding and removing
	 * list footers.
	 */
	FrameLayout frameLayout;

	public EndlessExpandableListView(Context context) {
		super(context);
		init(context);
	}

	public EndlessExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public EndlessExpandableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		refreshingAnimation = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.lib_rotating);
		LinearInterpolator lin = new LinearInterpolator(); // 设置动画匀速运行
		refreshingAnimation.setInterpolator(lin);
		// Inflated with the list as parent only to get layout params and not attached here; it is
		// attached later by adding it to frameLayout.
		mFooterView = (RelativeLayout) mInflater.inflate(R.layout.lib_listview_loadmore_footer, this, false);
		mIvLoading = (ImageView) mFooterView.findViewById(R.id.iv_loading);
		mTvLoadState = (TextView) mFooterView.findViewById(R.id.tv_loadstate);

		frameLayout = new FrameLayout(context);
		AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		frameLayout.setLayoutParams(lp);
		addFooterView(frameLayout);
		// Registers on the superclass because setOnScrollListener is overridden to store the
		// client listener instead; without this call no scroll events would reach this class.
		super.setOnScrollListener(this);

	}

	public Boolean isCanLoadMore() {
		return isCanLoadMore;
	}

	/**
	 * 设置相关属性
	 *
	 * @param isCanLoadMore
	 */
	public void setCanLoadMore(Boolean isCanLoadMore) {
		if (!isCanLoadMore) { // 如果禁用上拉加载，把底部视图移除并添加默认没有数据
			frameLayout.removeAllViews();
			frameLayout.addView(mFooterView);
			mIvLoading.clearAnimation();// 取消动画

			mIvLoading.setVisibility(View.GONE);
			mTvLoadState.setText(mNoMoreText);

		} else {// 否则，移除底部文字
			frameLayout.removeAllViews();
			mTvLoadState.setText("");
		}
		this.isCanLoadMore = isCanLoadMore;
	}

	public void setNoMoreText(String mNoMoreText) {
		this.mNoMoreText = mNoMoreText;
	}

	public void setLoadStateText(String mLoadMoreText) {
		this.mLoadMoreText = mLoadMoreText;
		// Also updates the visible text at once, while setNoMoreText only takes effect at the next
		// setCanLoadMore(false).
		mTvLoadState.setText(mLoadMoreText);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		if (mOnScrollListener != null) {
			mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
		if (mOnLoadMoreListener != null) {
			if (view.getAdapter() == null || view.getAdapter().getCount() == 0) {
				return;
			}
			// True when the last visible position is the adapter's final row, e.g. with 20 rows
			// the last visible position must be 19.
			boolean isLoading = view.getLastVisiblePosition() == view.getAdapter().getCount() - 1;

			// 判断滚动到底部

			if (isLoading && view.getChildAt(view.getLastVisiblePosition() - view.getFirstVisiblePosition()) != null) {
				// Child indexes are relative to the first visible row: first 14 and last 19 give
				// child 5. Loading goes ahead only if that child's bottom lies within the list's
				// measured height, so a partly shown last row does not count.
				isLoading = view.getChildAt(view.getLastVisiblePosition() - view.getFirstVisiblePosition()).getBottom() <= view.getMeasuredHeight();

			} else {
				isLoading = false;
			}
			// Requires a touch scroll or fling, so onScroll calls from layout or data changes
			// while idle are ignored.
			if (isLoading && mCurrentScrollState != SCROLL_STATE_IDLE) {
				loadMore();
			}

		}
	}

	/**
	 * 加载更多
	 */
	public void loadMore() {
		// The flag blocks repeat requests, since onScroll fires many times while the bottom stays
		// visible.
		if (!mIsLoadingMore && isCanLoadMore()) {
			// Set before the listener is notified, so a loadMore reached again from inside
			// onLoadMore is ignored.
			mIsLoadingMore = true;
			frameLayout.removeAllViews();

			mTvLoadState.setText(mLoadMoreText);
			frameLayout.addView(mFooterView);

			mIvLoading.setVisibility(View.VISIBLE);
			// 开始动画
			mIvLoading.startAnimation(refreshingAnimation);
			onLoadMore();

		}
	}

	/** 加载完毕事件 */
	public void loadMoreFinish() {
		// When loading is disabled, the no-more footer stays in place and only the in-progress
		// flag is cleared.
		if (isCanLoadMore) {
			mIvLoading.clearAnimation();
			frameLayout.removeAllViews();

		}

		mIsLoadingMore = false;
	}

	/** 加载失败事件 */
	public void loadMoreFail() {
		// Resets after 1000 ms, so the spinner stays visible that long. If loading was disabled in
		// the meantime, mIsLoadingMore stays set.
		postDelayed(new Runnable() {
			@Override
			public void run() {
				if (isCanLoadMore) {
					mIvLoading.clearAnimation();
					frameLayout.removeAllViews();
					mIsLoadingMore = false;
				}
			}
		}, 1000);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE || scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL || scrollState == OnScrollListener.SCROLL_STATE_FLING) {
			view.requestFocusFromTouch();
		}

		this.mCurrentScrollState = scrollState;

		if (mOnScrollListener != null) {
			mOnScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	private void onLoadMore() {
		if (mOnLoadMoreListener != null) {
			mOnLoadMoreListener.onLoadMore();
		}
	}

	/**
	 * Stores the client listener rather than replacing this view's own registration; both scroll
	 * callbacks forward to it before doing their own work.
	 */
	@Override
	public void setOnScrollListener(OnScrollListener l) {
		mOnScrollListener = l;
	}

	public void setOnLoadMoreListener(OnLoadMoreListener l) {
		mOnLoadMoreListener = l;
	}

	public interface OnLoadMoreListener {
		public void onLoadMore();
	}
}
