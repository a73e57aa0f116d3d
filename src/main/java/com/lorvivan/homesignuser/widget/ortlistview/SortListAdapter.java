/*
 * Base for the hospital and department lists. It holds a List<T>, asks subclasses for each item's
 * sort letters and name, and binds them into a shared row layout. A header shows only on the first
 * row whose uppercased first letter matches, so rows need to be sorted with equal letters
 * together. getPositionForSection returns that same row for the side index.
 */
package com.lorvivan.homesignuser.widget.ortlistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvivan.homesignuser.R;

import java.util.List;

/**
 * 按拼音首字母分组的列表：每组第一行上方显示该组字母，点击一行回调该行数据。
 * SortAdapter（医院）和 SortAdapter2（科室）只给出每行的字母和名称。
 */
abstract class SortListAdapter<T> extends BaseAdapter {

    private final Context mContext;
    /**
     * The caller's list itself, replaced wholesale by updateListView.
     */
    private List<T> list;

    SortListAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.list = list;
    }

    abstract String getLetters(T item);

    abstract String getName(T item);

    abstract void onItemClick(T item);

    /**
     * 过滤或刷新后换成新的数据。
     */
    public void updateListView(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 首字母为 section 的第一行的位置，没有则 -1。
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            // section is a char code ('B' is 66). Each call scans from the top, and every item
            // needs non-empty letters because charAt(0) is read.
            if (getLetters(list.get(i)).toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing false lets the ListView attach the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sort_list, parent, false);
        }
        final T item = list.get(position);
        TextView tvLetter = (TextView) convertView.findViewById(R.id.tv_catalog);
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        String letters = getLetters(item);
        // 本组第一行才显示字母
        if (position == getPositionForSection(letters.toUpperCase().charAt(0))) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(letters);
        } else {
            tvLetter.setVisibility(View.GONE);
        }
        tvTitle.setText(getName(item));
        // A new listener on each bind captures this row's item, so a recycled view never reports
        // its previous item.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(item);
            }
        });
        return convertView;
    }
}
