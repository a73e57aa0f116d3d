/*
 * Wraps a SwipeToLoadLayout around a SwipeMenuRecyclerView, with progress, empty and error views,
 * all found in one inflated layout. setAdapter hooks an observer onto the adapter, and from then
 * on every change notice stops the refresh and load-more spinners and chooses between the empty
 * view and the bare list. showEmpty and showError set a state directly, and the remaining public
 * methods forward to the swipe layout or the list.
 */
package com.fenbetor.library.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.fenbetor.library.R;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * A list with pull-to-refresh, pull-up load-more and swipe menus, and a progress, empty and error
 * state. Whenever the adapter's data changes, refreshing and loading stop and the list (or, when
 * it has no rows, the empty text) shows.
 */
public class SuperRecyclerView extends FrameLayout {

    private final SwipeToLoadLayout mSwipeLayout;
    private final SwipeMenuRecyclerView mRecyclerView;
    private final View mProgress;
    private final View mEmpty;
    private final View mError;

    /**
     * Every kind of change notice, whole or ranged, leads to the same update, so partial inserts
     * or removals also refresh the state views.
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            update();
        }
    };

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The five fields depend on these ids in lib_super_recycler_view; the layout is attached
        // to this view as its child.
        LayoutInflater.from(context).inflate(R.layout.lib_super_recycler_view, this);
        mSwipeLayout = findViewById(R.id.lib_swipe_layout);
        mRecyclerView = findViewById(R.id.lib_recycler);
        mProgress = findViewById(R.id.lib_progress);
        mEmpty = findViewById(R.id.lib_empty);
        mError = findViewById(R.id.lib_error);
    }

    private void update() {
        stopLoading();
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        // Any change hides progress and error; e.g. after an error, data arriving with 3 rows
        // shows the list, and 0 rows shows the empty view.
        show(adapter != null && adapter.getItemCount() == 0 ? mEmpty : null);
    }

    private void stopLoading() {
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setLoadingMore(false);
    }

    /** Shows one state view over the list (null: the list alone). */
    private void show(View state) {
        mProgress.setVisibility(state == mProgress ? VISIBLE : GONE);
        mEmpty.setVisibility(state == mEmpty ? VISIBLE : GONE);
        mError.setVisibility(state == mError ? VISIBLE : GONE);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = mRecyclerView.getAdapter();
        if (old != null) {
            // Detaching from the old adapter stops its later changes from altering this view's
            // state.
            old.unregisterAdapterDataObserver(mObserver);
        }
        adapter.registerAdapterDataObserver(mObserver);
        mRecyclerView.setAdapter(adapter);
        // A new adapter starts with no state view, even when it has no rows, until its first
        // change notice.
        show(null);
    }

    /** Sets the adapter and shows progress until its data first changes. */
    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        setAdapter(adapter);
        // Progress overrides the show(null) done by setAdapter and lasts until the observer's
        // first update.
        show(mProgress);
    }

    public void showEmpty() {
        // Both spinners stop first, so a pending refresh or load-more does not keep spinning over
        // the state view.
        stopLoading();
        show(mEmpty);
    }

    public void showError() {
        stopLoading();
        show(mError);
    }

    public void setRefreshListener(OnRefreshListener listener) {
        mSwipeLayout.setOnRefreshListener(listener);
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        mSwipeLayout.setOnLoadMoreListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        mSwipeLayout.setRefreshing(refreshing);
    }

    public void setLoadingMore(boolean loadingMore) {
        mSwipeLayout.setLoadingMore(loadingMore);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        mRecyclerView.setSwipeMenuCreator(creator);
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        mRecyclerView.setSwipeMenuItemClickListener(listener);
    }
}
