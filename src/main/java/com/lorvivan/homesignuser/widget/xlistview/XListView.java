/*
 * Grows the header by setting its layout height during a downward drag at the top of the list. On
 * release it either starts a refresh, holding the header at the trigger height, or collapses the
 * header to zero. Load more starts from a footer tap or from a long upward drag that ends with the
 * last row visible. mRefreshing and mLoading stop each callback from firing again until the caller
 * runs stopRefresh or stopLoadMore.
 */
package com.lorvivan.homesignuser.widget.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 带下拉刷新和加载更多的 ListView。列表在顶部时下拉头部，拉过触发高度松手即刷新（onRefresh），
 * 直到 stopRefresh；在底部上拉或点击底部“加载更多”即加载（onLoadMore），直到 stopLoadMore。
 * 两者默认开启，可用 setPullRefreshEnable / setPullLoadEnable 关闭。
 */
public class XListView extends ListView {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private IXListViewListener mListener;
    private final TextView mHeader;
    private final TextView mFooter;
    /**
     * Distance in pixels that arms a refresh or an upward load, and also the height of the header
     * and footer text: 60 dp, so 180 px at density 3.
     */
    private final int mTrigger;
    private boolean mPullRefresh = true;
    private boolean mPullLoad = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mLastY;
    /**
     * Raw Y at the press, kept for the whole gesture so release can measure total upward travel;
     * mLastY moves with each event to give per-move deltas.
     */
    private float mDownY;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrigger = (int) (60 * getResources().getDisplayMetrics().density);
        // 头部和底部各包在一个容器里：隐藏或压缩里面的文字时，容器随之变为 0 高。
        mHeader = newText(context, "下拉刷新");
        mHeader.getLayoutParams().height = 0;
        // Not selectable, so tapping the header box does not act as a list item click.
        addHeaderView((View) mHeader.getParent(), null, false);
        mFooter = newText(context, "点击加载更多");
        mFooter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView((View) mFooter.getParent(), null, false);
    }

    private TextView newText(Context context, String text) {
        LinearLayout box = new LinearLayout(context);
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        box.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mTrigger));
        return tv;
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefresh = enable;
        if (!enable) {
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoad = enable;
        mFooter.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void stopRefresh() {
        mRefreshing = false;
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        mLoading = false;
        mFooter.setText("点击加载更多");
    }

    private void setHeaderHeight(int height) {
        height = Math.max(0, height);
        mHeader.getLayoutParams().height = height;
        // Refreshing text always wins; otherwise the text switches to the release prompt at or
        // past mTrigger.
        mHeader.setText(mRefreshing ? "正在刷新..." : height >= mTrigger ? "松开刷新" : "下拉刷新");
        mHeader.requestLayout();
    }

    private void startLoadMore() {
        // Ignored while disabled or while a load is already running, so a tap and a drag cannot
        // both fire onLoadMore.
        if (mPullLoad && !mLoading) {
            mLoading = true;
            mFooter.setText("正在加载...");
            if (mListener != null) {
                mListener.onLoadMore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = mDownY = ev.getRawY();
                break;
            // Extra fingers change nothing; moves keep reading getRawY, which follows the first
            // pointer.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                int height = mHeader.getLayoutParams().height;
                // Pulls only when refreshing is off and row 0 is the first visible; once the
                // header is open, upward moves shrink it too. Finger travel is divided by 1.8, so
                // 90 px of drag adds 50 px.
                if (mPullRefresh && !mRefreshing && getFirstVisiblePosition() == 0 && (height > 0 || dy > 0)) {
                    setHeaderHeight((int) (height + dy / 1.8f));
                }
                break;
            default:
                // Every other action, including up and cancel, counts as release; at or past the
                // trigger it starts a refresh and snaps the header to mTrigger.
                if (mPullRefresh && !mRefreshing && mHeader.getLayoutParams().height >= mTrigger) {
                    mRefreshing = true;
                    setHeaderHeight(mTrigger);
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                } else if (!mRefreshing) {
                    setHeaderHeight(0);
                }
                // 在底部上拉超过触发高度也加载更多
                if (getLastVisiblePosition() == getCount() - 1 && mDownY - ev.getRawY() > mTrigger) {
                    startLoadMore();
                }
                break;
        }
        // Passing every event on keeps normal ListView scrolling and clicks working.
        return super.onTouchEvent(ev);
    }
}
