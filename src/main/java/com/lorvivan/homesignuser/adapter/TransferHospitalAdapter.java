/*
 * Binds each referral record into an item_transfer_hospital row, showing its register date and
 * organisation name with a ripple background.
 */
package com.lorvivan.homesignuser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.TransferHospitalItem;

import java.util.List;

/**
 * 转诊
 */
public class TransferHospitalAdapter extends BaseQuickAdapter<TransferHospitalItem, BaseViewHolder> {
    public TransferHospitalAdapter(List<TransferHospitalItem> data) {
        super(R.layout.item_transfer_hospital, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferHospitalItem item) {
        // The ripple background is set on every bind, so recycled rows always carry it in place of
        // any earlier background.
        helper.itemView.setBackgroundResource(R.drawable.lib_ripple_bg);
        helper.setText(R.id.tv_date, item.getRegisterdate());
        helper.setText(R.id.tv_content, item.getOrgname());
    }
}
