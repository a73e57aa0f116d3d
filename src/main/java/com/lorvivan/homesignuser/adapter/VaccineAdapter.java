/*
 * Shows each non-immunisation vaccination record as a numbered row with its date, vaccine name and
 * hospital.
 */
package com.lorvivan.homesignuser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.examination.Jktj_fmygh;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

/**
 * 接种
 */

public class VaccineAdapter extends BaseQuickAdapter<Jktj_fmygh,BaseViewHolder> {
    public VaccineAdapter(List<Jktj_fmygh> data) {
        super(R.layout.item_vaccine,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Jktj_fmygh item) {
        // Sets the static DateUtils.PATTERN, shared by all DateUtils callers, on each bind before
        // the item's raw date is formatted to yyyy-MM-dd.
        DateUtils.PATTERN = "yyyyMMdd";
        helper.itemView.setBackgroundResource(R.drawable.lib_ripple_bg);
        // Titles are numbered from one by adapter position, so the first row reads 非免疫预防接种1.
        helper.setText(R.id.tv_title,"非免疫预防接种"+(helper.getAdapterPosition()+1));
        helper.setText(R.id.tv_vaccine_date, DateUtils.format(item.getJzrq(),"yyyy-MM-dd"));//接种日期
        helper.setText(R.id.tv_vaccine_name,item.getYmmc());//	疫苗名称
        helper.setText(R.id.tv_organize_name,item.getJzyy());//接种医院
    }
}
