/*
 * Passes a raw-typed item list to BaseQuickAdapter without a layout id; its convert and
 * onBindViewHolder overrides write nothing into the view holders, so rows keep whatever their
 * views already show.
 */
package com.lorvivan.homesignuser.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SignPatientAdapter extends BaseQuickAdapter{


    public SignPatientAdapter(@Nullable List data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

    }
}
