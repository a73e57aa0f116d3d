/*
 * Wraps any adapter that is set in MenuAdapter, which places each row view inside a MenuRow. A
 * MenuRow is a ViewGroup holding the content at full width and a LinearLayout of menu buttons laid
 * just past its right edge, revealed by scrolling the row. onInterceptTouchEvent and onTouchEvent
 * share touch state. onDown records the start point and the row under it, and startSwipe decides
 * when a move becomes a swipe. Later moves set the row's scroll directly, and the release animates
 * it open or shut with a Scroller.
 */
package com.lorvivan.homesignuser.widget.swipelistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

/**
 * A ListView whose rows, swiped left, open a menu of buttons (made by the SwipeMenuCreator) on
 * their right. A tap on a button calls the OnMenuItemClickListener with the row's position, the
 * menu and the button's index; the row closes unless the listener returns true. One row is open
 * at a time, and a swipe less than half the menu's width springs back.
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /**
     * Length in milliseconds of every open and close animation.
     */
    private static final int DURATION = 350;

    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    /**
     * Either may stay null; Scroller then falls back to its default interpolator.
     */
    private Interpolator mOpenInterpolator;
    private Interpolator mCloseInterpolator;

    /**
     * Sideways distance in pixels a finger must travel before a swipe can start.
     */
    private final int mTouchSlop;
    private float mDownX, mDownY;
    /**
     * True from the move that starts a swipe until the following up, cancel or down.
     */
    private boolean mSwiping;
    /**
     * Row under the last down, or null when no MenuRow was there.
     */
    private MenuRow mTouchRow;
    /**
     * That row's scrollX at the down, so a drag on an open row continues from where it is.
     */
    private int mStartScroll;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    public void setOpenInterpolator(Interpolator interpolator) {
        mOpenInterpolator = interpolator;
    }

    public void setCloseInterpolator(Interpolator interpolator) {
        mCloseInterpolator = interpolator;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Every adapter is wrapped so rows come back as MenuRows; null passes through and clears
        // the list.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down reaches this method before any child sees it; if no child takes it,
        // onTouchEvent gets it too and onDown repeats with the same values.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            onDown(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startSwipe(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mSwiping || startSwipe(ev)) {
                    // From a closed row, dragging 60 px left gives 0 - (-60) = 60; scrollMenu
                    // clamps the result to 0..menu width.
                    mTouchRow.scrollMenu(mStartScroll - (int) (ev.getX() - mDownX));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    // With a 200 px menu, a release at scrollX 101 opens it fully, and one at 100
                    // closes it.
                    if (mTouchRow.getScrollX() > mTouchRow.menuWidth() / 2) {
                        mTouchRow.smoothScroll(mTouchRow.menuWidth(), mOpenInterpolator);
                    } else {
                        mTouchRow.smoothScroll(0, mCloseInterpolator);
                    }
                    // ListView does not get this release; its touch state was already cancelled in
                    // startSwipe.
                    return true;
                }
                break;
        }
        // Moves that are not a swipe, and releases that end no swipe, go to ListView for scrolling
        // and clicks.
        return super.onTouchEvent(ev);
    }

    /** A touch on another row closes the open one; the touched row is kept for a swipe. */
    private void onDown(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mSwiping = false;
        // pointToPosition gives an adapter position, or -1 on no row. Subtracting the first
        // visible position turns it into a child index, and getChildAt returns null when that
        // index is out of range.
        View touched = getChildAt(pointToPosition((int) mDownX, (int) mDownY) - getFirstVisiblePosition());
        MenuRow row = touched instanceof MenuRow ? (MenuRow) touched : null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Rows already at scrollX 0 are skipped, so no needless animation starts.
            if (child instanceof MenuRow && child != row && child.getScrollX() != 0) {
                ((MenuRow) child).smoothScroll(0, mCloseInterpolator);
            }
        }
        mTouchRow = row;
        mStartScroll = row == null ? 0 : row.getScrollX();
    }

    /** A mostly sideways move past the touch slop on a row starts a swipe. */
    private boolean startSwipe(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - mDownX);
        // Needs a row under the down and sideways travel past the slop and greater than vertical
        // travel; with slop 16, dx 20 and dy 12 start a swipe, while dx 20 with dy 25 does not.
        if (!mSwiping && mTouchRow != null && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
            mSwiping = true;
            // Keeps ancestors such as a ViewPager from intercepting the rest of the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
            // The list's own press and scroll end here.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            // The copy came from the MotionEvent pool, so it goes back once ListView is done with
            // it.
            cancel.recycle();
        }
        return mSwiping;
    }

    /** A row: the adapter's view at full width, its menu to the right, shown by scrolling. */
    private class MenuRow extends ViewGroup {
        final View content;
        final LinearLayout menuView;
        final SwipeMenu menu;
        /**
         * Adapter position from the latest bind, passed to the menu click listener.
         */
        int position;
        /**
         * The running animation, or null once a drag takes over; computeScroll reads it.
         */
        private Scroller scroller;

        MenuRow(View content, SwipeMenu menu) {
            super(SwipeMenuListView.this.getContext());
            this.content = content;
            this.menu = menu;
            menuView = new LinearLayout(getContext());
            // Buttons are added in menu order, so the index in the callback is the item's place in
            // SwipeMenu.
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                menuView.addView(itemView(menu.getMenuItems().get(i), i));
            }
            addView(content);
            addView(menuView);
            // Full list width, height from the content.
            setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        private View itemView(SwipeMenuItem item, final int index) {
            TextView view = new TextView(getContext());
            view.setText(item.getTitle());
            // A size of 0 or less keeps the TextView default; setTextSize reads the value as sp.
            if (item.getTitleSize() > 0) {
                view.setTextSize(item.getTitleSize());
            }
            view.setTextColor(item.getTitleColor());
            view.setBackground(item.getBackground());
            view.setGravity(Gravity.CENTER);
            // Height fills the row, which onMeasure fixes at the content's height.
            view.setLayoutParams(new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, every tap closes the row.
                    if (mOnMenuItemClickListener == null
                            || !mOnMenuItemClickListener.onMenuItemClick(position, menu, index)) {
                        smoothScroll(0, mCloseInterpolator);
                    }
                }
            });
            return view;
        }

        int menuWidth() {
            // Valid only after onMeasure; before the first measure it is 0, and scrollMenu then
            // clamps every value to 0.
            return menuView.getMeasuredWidth();
        }

        void scrollMenu(int x) {
            // Dropping the scroller stops any running animation, so computeScroll cannot override
            // the drag.
            scroller = null;
            scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
        }

        void smoothScroll(int x, Interpolator interpolator) {
            scroller = new Scroller(getContext(), interpolator);
            // Animates by the difference from the current scrollX; going from 200 to 0 passes dx
            // -200.
            scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, DURATION);
            invalidate();
        }

        @Override
        public void computeScroll() {
            // Each frame moves to the scroller's position and asks for another draw until
            // computeScrollOffset returns false.
            if (scroller != null && scroller.computeScrollOffset()) {
                scrollTo(scroller.getCurrX(), 0);
                postInvalidate();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The content is measured with the row's own specs, so it sizes as a plain list row
            // would.
            content.measure(widthMeasureSpec, heightMeasureSpec);
            // The buttons get their natural total width and exactly the content's height.
            menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY));
            // The row reports only the content's size; the menu lies outside its bounds and comes
            // into view as scrollX grows.
            setMeasuredDimension(content.getMeasuredWidth(), content.getMeasuredHeight());
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = content.getMeasuredWidth();
            content.layout(0, 0, width, content.getMeasuredHeight());
            // The menu starts at the content's right edge; with width 1080 and a 300 px menu it
            // spans 1080 to 1380 and is fully shown at scrollX 300.
            menuView.layout(width, 0, width + menuView.getMeasuredWidth(), content.getMeasuredHeight());
        }
    }

    /** Hands out the wrapped adapter's views inside MenuRows, closed; everything else passes through. */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only a MenuRow is reused; any other convertView is ignored.
            MenuRow row = convertView instanceof MenuRow ? (MenuRow) convertView : null;
            // The wrapped adapter gets the previous content view to recycle.
            View content = mAdapter.getView(position, row == null ? null : row.content, parent);
            // A new row and a new menu from the creator are built when nothing can be reused or
            // the adapter returned a different view.
            if (row == null || content != row.content) {
                SwipeMenu menu = new SwipeMenu();
                if (mMenuCreator != null) {
                    mMenuCreator.create(menu);
                }
                row = new MenuRow(content, menu);
            }
            // Every bound row starts closed, so a recycled open row never shows its menu at a new
            // position.
            row.scrollMenu(0);
            row.position = position;
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers go straight to the wrapped adapter, so its change notifications reach the
            // ListView.
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }
}
