/*
 * Reserves the divider's height below each row except the last in getItemOffsets, then paints the
 * drawable into that reserved strip in onDraw, across the list's width inside its padding.
 */
package com.fenbetor.library.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the given drawable as a horizontal line under each row of a vertical list but the last,
 * as high as the drawable (at least 1px).
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mHeight;

    public RecycleViewDivider(Context context, int drawableId) {
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // A drawable with no intrinsic height reports -1, which this turns into 1px.
        mHeight = Math.max(1, mDivider.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // E.g. with 5 items, positions 0 to 3 get mHeight below them and position 4 gets none.
        outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? mHeight : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Skips the last row, matching the zero offset it was given.
            if (parent.getChildAdapterPosition(child) >= state.getItemCount() - 1) {
                continue;
            }
            // Starts just below the child's bottom margin, where the offset left room.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            mDivider.setBounds(left, top, right, top + mHeight);
            mDivider.draw(c);
        }
    }
}
