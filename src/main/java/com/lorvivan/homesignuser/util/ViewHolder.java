/*
 * Caches the child views of a list row by id inside the row's tag, so repeated binds skip
 * findViewById.
 */
package com.lorvivan.homesignuser.util;

import android.util.SparseArray;
import android.view.View;

/**
 * 列表项的子 View 缓存，存放在列表项 View 的 tag 里
 */
public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        // The row's tag must be either unused or this SparseArray; any other tag object makes the
        // cast throw ClassCastException.
        SparseArray<View> holder = (SparseArray<View>) view.getTag();
        if (holder == null) {
            holder = new SparseArray<>();
            view.setTag(holder);
        }
        View child = holder.get(id);
        // A null from findViewById is stored as well, so a missing id is searched for again on
        // each call.
        if (child == null) {
            child = view.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }
}
