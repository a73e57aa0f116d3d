/*
 * Binds a list of items to RecyclerView rows that all inflate one layout, leaving the filling of
 * each row to the subclass's convert. Each row's holder caches the child views it has looked up,
 * so repeated binds skip findViewById. A tap on a row goes to the listener with the holder's
 * position at tap time. The data list is held by reference, not copied.
 */
package com.fenbetor.library.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter for lists with swipe menus (SuperRecyclerView): one row layout, convert fills a row from
 * its item, a tap on a row goes to the OnItemClickListener.
 */
public abstract class BaseSwipeMenuAdapter<T> extends RecyclerView.Adapter<BaseSwipeMenuAdapter.ViewHolderHelper> {

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public static class ViewHolderHelper extends RecyclerView.ViewHolder {

        private final SparseArray<View> mViews = new SparseArray<>();

        ViewHolderHelper(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            // An id missing from the layout is searched again on every call, because a stored null
            // reads the same as an absent entry.
            View view = mViews.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            // Unchecked cast: a wrong target type fails with ClassCastException at the caller's
            // assignment, not here.
            return (V) view;
        }

        public void setText(int viewId, CharSequence text) {
            ((TextView) getView(viewId)).setText(text);
        }

        public void setVisible(int viewId, boolean visible) {
            // GONE rather than INVISIBLE, so a hidden view also gives up its space in the row.
            getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        public void setImageResource(int viewId, int resId) {
            ((ImageView) getView(viewId)).setImageResource(resId);
        }
    }

    private final int mLayoutId;
    private final List<T> mData;
    private OnItemClickListener mListener;

    public BaseSwipeMenuAdapter(int layoutId, List<T> data) {
        mLayoutId = layoutId;
        mData = data;
    }

    public abstract void convert(ViewHolderHelper helper, T item);

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolderHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolderHelper holder = new ViewHolderHelper(
                LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
        // The listener field is read at tap time, so a listener set after rows exist still
        // receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // getAdapterPosition gives the row's current place, which can differ from the
                    // bind-time position after moves, and is NO_POSITION (-1) while an update is
                    // pending.
                    mListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolderHelper holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with a null mData.
        return mData == null ? 0 : mData.size();
    }
}
