/*
 * RecyclerView item decoration that puts a fixed gap of mSpace pixels on every item's left and
 * bottom edges. The left gap is dropped for an item at layout position 0 whose adapter position is
 * not 0.
 */
package com.lorvivan.homesignuser.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView分割线设置
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;

    public SpaceItemDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView
            .State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Only left and bottom are set; top and right keep whatever the superclass call put there.
        outRect.left = outRect.bottom = mSpace;
        // 第一个布局位置但不是适配器首项时，不留左边距
        if (parent.getChildLayoutPosition(view) == 0 && parent.getChildAdapterPosition(view) !=
                0) {
            outRect.left = 0;
        }
    }
}
