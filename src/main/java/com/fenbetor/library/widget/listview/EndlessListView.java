/*
 * Adds pull-up loading to a plain list, the same way as the expandable variant. A footer frame
 * added in init holds the spinner-and-text footer only while a load runs or after loading is
 * disabled. The view listens to its own scroll events and forwards them to a client listener set
 * through setOnScrollListener. When a touch scroll or fling reaches the fully visible last row,
 * loadMore marks a load in progress and calls the OnLoadMoreListener. Later loads are blocked
 * until loadMoreFinish or loadMoreFail clears the flag.
 */
package com.fenbetor.library.widget.listview;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenbetor.library.R;

/**
 * 上拉加载更多的ListView
 */
public class EndlessListView extends ListView implements AbsListView.OnScrollListener {
	private LayoutInflater mInflater;
	private RelativeLayout mFooterView;// 底部视图
	private TextView mTvLoadState;// 加载更多提示文字控件
	private String mNoMoreText = "没有更多了";
	private String mLoadMoreText = "加载中...";
	private ImageView mIvLoading;// 加载动画
	private boolean mIsLoadingMore = false;// 是否已经在加载更多了
	/**
	 * Boxed flag. A null passed to setCanLoadMore throws NullPointerException when unboxed.
	 */
	private Boolean isCanLoadMore = true;
	private OnScrollListener mOnScrollListener;
	private OnLoadMoreListener mOnLoadMoreListener;
	private RotateAnimation refreshingAnimation;

	/**
	 * Starts at 0, SCROLL_STATE_IDLE, so layout-driven onScroll calls before the first gesture
	 * cannot start a load.
	 */
	private int mCurrentScrollState;
	/**
	 * Registered once as the list footer. Its child is added and removed to switch states, so the
	 * footer itself is never removed.
	 */
	FrameLayout frameLayout;

	public EndlessListView(Context context) {
		super(context);
		init(context);
	}

	public EndlessListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public EndlessListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		refreshingAnimation = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.lib_rotating);
		LinearInterpolator lin = new LinearInterpolator(); //设置动画匀速运行
		refreshingAnimation.setInterpolator(lin);
		// Uses the list only for layout params; the footer is attached by adding it to
		// frameLayout.
		mFooterView = (RelativeLayout) mInflater.inflate(R.layout.lib_listview_loadmore_footer, this, false);
		mIvLoading = (ImageView) mFooterView.findViewById(R.id.iv_loading);
		mTvLoadState = (TextView) mFooterView.findViewById(R.id.tv_loadstate);

		frameLayout=new FrameLayout(context);
		AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		frameLayout.setLayoutParams(lp);
		addFooterView(frameLayout);
		// Needed because setOnScrollListener is overridden to only store the client listener;
		// without this super call this class would receive no scroll events.
		super.setOnScrollListener(this);

	}

	public Boolean isCanLoadMore() {
		return isCanLoadMore;
	}

	/**
	 * 设置相关属性
	 * @param isCanLoadMore
	 */
	public void setCanLoadMore(Boolean isCanLoadMore) {
		if (!isCanLoadMore) { // 如果禁用上拉加载，把底部视图移除并添加默认没有数据
			frameLayout.removeAllViews();
			frameLayout.addView(mFooterView);
			mIvLoading.clearAnimation();// 取消动画

			mIvLoading.setVisibility(View.GONE);
			// loadMore sets the spinner back to visible, so hiding it here lasts only for the
			// no-more state.
			mTvLoadState.setText(mNoMoreText);

		} else {// 否则，移除底部文字
			frameLayout.removeAllViews();
			mTvLoadState.setText("");
		}
		this.isCanLoadMore = isCanLoadMore;
	}

	/**
	 * 设置footer布局背景色
	 * @param color
     */
	public void setFooterBackgroundColor(@ColorInt int color){
		// Colors the shared footer view, so the color shows in both the loading and the no-more
		// states.
		mFooterView.setBackgroundColor(color);
	}

	public void setNoMoreText(String mNoMoreText) {
		this.mNoMoreText = mNoMoreText;
	}
	
	public void setLoadStateText(String mLoadMoreText) {
		this.mLoadMoreText = mLoadMoreText;
		// Applied at once, unlike setNoMoreText, which is only shown at the next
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
			// Last visible position must equal the final adapter row, e.g. 30 rows needs position
			// 29.
			boolean isLoading = view.getLastVisiblePosition() == view.getAdapter().getCount() - 1;

            // 判断滚动到底部

            if (isLoading&&view.getChildAt(view.getLastVisiblePosition() - view.getFirstVisiblePosition() )!=null) {
                // Index is relative to the first visible row: first 25 and last 29 give child 4.
                // Its bottom must be at or above the measured height, so the row is fully shown.
                isLoading = view.getChildAt(view.getLastVisiblePosition() - view.getFirstVisiblePosition() ).getBottom() <= view.getMeasuredHeight();

            } else {
                isLoading = false;
            }
            // Only a touch scroll or fling counts, so onScroll calls from layout or data changes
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
		// Prevents duplicate requests while repeated onScroll calls keep seeing the bottom.
		if (!mIsLoadingMore  && isCanLoadMore()) {
			// Set before notifying the listener, so a nested loadMore call from onLoadMore does
			// nothing.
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
	
	/**加载完毕事件*/
	public void loadMoreFinish() {
		// If loading is disabled, the no-more footer is kept and only the flag is reset.
		if (isCanLoadMore) {
			mIvLoading.clearAnimation();
			frameLayout.removeAllViews();

		}

		mIsLoadingMore = false;
	}
	
	/**加载失败事件*/
	public void loadMoreFail() {
		// Waits 1000 ms before hiding the spinner and clearing the flag. If loading was disabled
		// meanwhile, the flag is left set.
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

		// Read by onScroll to tell a user-driven scroll from idle.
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

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		// Replaces only the forwarded client listener; this view stays registered on the
		// superclass.
		mOnScrollListener = l;
	}

	public void setOnLoadMoreListener(OnLoadMoreListener l) {
		mOnLoadMoreListener = l;
	}

	public interface OnLoadMoreListener {
		public void onLoadMore();
	}
}
