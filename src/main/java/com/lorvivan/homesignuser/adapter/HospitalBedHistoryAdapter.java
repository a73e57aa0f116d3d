/*
 * Lists family hospital-bed records in the shared in-patient history row layout. It relabels the
 * layout's two date fields for bed setup and removal, and numbers each record's title from 1.
 */
package com.lorvivan.homesignuser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.examination.Jktj_jtbcs;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

public class HospitalBedHistoryAdapter extends BaseQuickAdapter<Jktj_jtbcs,BaseViewHolder>{

    public HospitalBedHistoryAdapter(List<Jktj_jtbcs> data){
        super(R.layout.item_inpartment_history,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Jktj_jtbcs item) {
        // DateUtils.PATTERN is static, so setting it on every bind also changes it for all other
        // DateUtils users.
        DateUtils.PATTERN = "yyyyMMdd";
        helper.itemView.setBackgroundResource(R.drawable.lib_ripple_bg);
        helper.setText(R.id.tv_in_department_date_label,"建床时间");
        helper.setText(R.id.tv_out_department_date_label,"撤床时间");
        // Adding 1 turns the zero-based adapter position into a record number, so the first row is
        // titled 1. BaseQuickAdapter counts header views in this position, so one header would
        // raise every number by one.
        helper.setText(R.id.tv_title,"家庭病床史"+(helper.getAdapterPosition()+1));
        helper.setText(R.id.tv_reason,item.getBjyy());
        helper.setText(R.id.tv_in_department_date, DateUtils.format(item.getJcrq(),"yyyy-MM-dd"));
        helper.setText(R.id.tv_out_department_date, DateUtils.format(item.getCcrq(),"yyyy-MM-dd"));
        helper.setText(R.id.tv_sick_id,item.getBcbah());
        helper.setText(R.id.tv_hospital,item.getYljgmc());
    }
}
