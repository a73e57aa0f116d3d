// Stand-in for TagAdapter (com.zhy.view.flowlayout): the tags of a TagFlowLayout, one view per item
// from getView, and the positions selected when the layout (re)builds them.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    final List<T> mData;
    final Set<Integer> mSelected = new HashSet<>();
    TagFlowLayout mLayout;

    public TagAdapter(List<T> data) {
        mData = data;
    }

    public TagAdapter(T[] data) {
        this(Arrays.asList(data));
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void setSelectedList(int... positions) {
        Set<Integer> set = new HashSet<>();
        for (int p : positions) set.add(p);
        setSelectedList(set);
    }

    public void setSelectedList(Set<Integer> positions) {
        mSelected.clear();
        if (positions != null) mSelected.addAll(positions);
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (mLayout != null) mLayout.rebuild();
    }
}
