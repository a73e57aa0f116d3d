/*
 * Gives SortListAdapter each department's sort letters and name, and forwards row taps to an
 * optional listener.
 */
package com.lorvivan.homesignuser.widget.ortlistview;

import android.content.Context;

import com.lorvivan.homesignuser.contract.entity.DepartMentRsp;

import java.util.List;

/**
 * 科室列表（按拼音首字母分组）。
 */
public class SortAdapter2 extends SortListAdapter<DepartMentRsp.Entity> {

    public interface OnItemClickListener {
        void onItemClick(DepartMentRsp.Entity entity);
    }

    /**
     * Null until setOnItemClickListener is called; taps before then do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public SortAdapter2(Context context, List<DepartMentRsp.Entity> list) {
        super(context, list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    String getLetters(DepartMentRsp.Entity item) {
        return item.getSortLetters();
    }

    @Override
    String getName(DepartMentRsp.Entity item) {
        return item.getName();
    }

    @Override
    void onItemClick(DepartMentRsp.Entity item) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(item);
        }
    }
}
