package com.fenbetor.library.util.drag;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Lets the services of a CustomServiceAdapter be dragged to a new place in the grid (started by
 * the adapter in edit mode, not by a long press); header and footer stay put.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final CustomServiceAdapter mAdapter;

    public SimpleItemTouchHelperCallback(CustomServiceAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(mAdapter.isService(viewHolder.getAdapterPosition()) ? drag : 0, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (!mAdapter.isService(target.getAdapterPosition())) {
            return false;
        }
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
