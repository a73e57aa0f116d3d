// Stand-in for recyclerview-swipe's (com.yanzhenjie.recyclerview.swipe, 1.0.x API)
// SwipeMenuRecyclerView: a RecyclerView whose rows, swiped left, slide aside to show the right-hand
// menu the SwipeMenuCreator made for their view type (drawn beneath the row); a tap on a menu item
// goes to the OnSwipeMenuItemClickListener, a tap elsewhere closes the menu.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class SwipeMenuRecyclerView extends RecyclerView implements Closeable {

    private SwipeMenuCreator creator;
    private OnSwipeMenuItemClickListener listener;
    /** The row being swiped or whose menu is open, and that menu. */
    private View row;
    private SwipeMenu menu;
    private boolean swiping, tapping;
    private float downX, downY;
    private final int touchSlop;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setTranslationX(0);
                if (view == row) row = null;
            }
        });
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.creator = creator;
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        this.listener = listener;
    }

    private int menuWidth() {
        int width = 0;
        for (SwipeMenuItem item : menu.items) width += item.width;
        return width;
    }

    /** The menu item under x, counting from the left of the menu; -1 when x is on the row. */
    private int itemAt(float x) {
        float left = row.getRight() - menuWidth();
        for (int i = 0; i < menu.items.size(); i++) {
            if (x >= left && x < left + menu.items.get(i).width) return i;
            left += menu.items.get(i).width;
        }
        return -1;
    }

    @Override
    public void smoothCloseRightMenu() {
        // The row stays the menu's row while it slides back, so the menu is drawn until it is covered.
        if (row != null) row.animate().translationX(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            swiping = false;
            // While a menu is open, a touch either taps its item or closes it.
            tapping = row != null && row.getTranslationX() != 0;
            if (tapping) return true;
            row = creator == null ? null : findChildViewUnder(downX, downY);
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && row != null && !swiping) {
            float dx = e.getX() - downX;
            if (-dx > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                menu = new SwipeMenu(getContext());
                creator.onCreateMenu(new SwipeMenu(getContext()), menu, getChildViewHolder(row).getItemViewType());
                swiping = !menu.items.isEmpty();
            }
        }
        return swiping || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (tapping) {
            if (action == MotionEvent.ACTION_UP) {
                int index = e.getY() >= row.getTop() && e.getY() < row.getBottom() ? itemAt(e.getX()) : -1;
                if (index >= 0 && listener != null) {
                    listener.onItemClick(this, getChildAdapterPosition(row), index, -1);
                } else {
                    smoothCloseRightMenu();
                }
            }
            return true;
        }
        if (swiping) {
            if (action == MotionEvent.ACTION_MOVE) {
                row.setTranslationX(Math.max(-menuWidth(), Math.min(0, e.getX() - downX)));
                invalidate();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                swiping = false;
                if (-row.getTranslationX() > menuWidth() / 2f) {
                    row.animate().translationX(-menuWidth());
                } else {
                    smoothCloseRightMenu();
                }
            }
            return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (row != null && menu != null && row.getTranslationX() != 0) {
            float left = row.getRight() - menuWidth();
            for (SwipeMenuItem item : menu.items) {
                float height = item.height < 0 ? row.getHeight() : item.height;
                float top = row.getTop() + (row.getHeight() - height) / 2;
                paint.setColor(item.backgroundColor);
                canvas.drawRect(left, top, left + item.width, top + height, paint);
                paint.setColor(item.textColor);
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, item.textSize, getResources().getDisplayMetrics()));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(item.text, left + item.width / 2f, top + height / 2 - (paint.descent() + paint.ascent()) / 2, paint);
                left += item.width;
            }
        }
        super.dispatchDraw(canvas);
    }
}
