// Stand-in for TagFlowLayout (com.zhy.view.flowlayout): a FlowLayout of the adapter's tags; tapping a
// tag toggles its selection (Checkable tag views show it as checked, others as selected), then tells
// the OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> mAdapter;
    private OnTagClickListener mListener;
    private final Set<Integer> mSelected = new HashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mAdapter = adapter;
        adapter.mLayout = this;
        rebuild();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mListener = listener;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelected);
    }

    void rebuild() {
        removeAllViews();
        mSelected.clear();
        mSelected.addAll(mAdapter.mSelected);
        for (int i = 0; i < mAdapter.mData.size(); i++) {
            final int position = i;
            View tag = tagView(mAdapter, i);
            addView(tag);
            show(tag, mSelected.contains(i));
            tag.setOnClickListener(v -> {
                // Every tap toggles, however many tags are already selected; the library's
                // TagFlowLayout limits selection through its max_select attribute, which this stub
                // does not read.
                if (!mSelected.remove(position)) mSelected.add(position);
                show(v, mSelected.contains(position));
                if (mListener != null) mListener.onTagClick(v, position, TagFlowLayout.this);
            });
        }
    }

    private <T> View tagView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.mData.get(position));
    }

    private static void show(View tag, boolean selected) {
        if (tag instanceof Checkable) {
            ((Checkable) tag).setChecked(selected);
        } else {
            tag.setSelected(selected);
        }
    }
}
