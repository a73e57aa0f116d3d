/*
 * Gives SortListAdapter each hospital's sort letters and name, and forwards row taps to an
 * optional listener.
 */
package com.lorvivan.homesignuser.widget.ortlistview;

import android.content.Context;

import com.lorvivan.homesignuser.contract.entity.HospitalRsp;

import java.util.List;

/**
 * 医院列表（按拼音首字母分组）。
 */
public class SortAdapter extends SortListAdapter<HospitalRsp.Entity> {

    public interface OnItemClickListener {
        void onItemClick(HospitalRsp.Entity entity);
    }

    /**
     * Null until setOnItemClickListener is called; taps before then do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public SortAdapter(Context context, List<HospitalRsp.Entity> list) {
        super(context, list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    String getLetters(HospitalRsp.Entity item) {
        return item.getSortLetters();
    }

    @Override
    String getName(HospitalRsp.Entity item) {
        return item.getName();
    }

    @Override
    void onItemClick(HospitalRsp.Entity item) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(item);
        }
    }
}
