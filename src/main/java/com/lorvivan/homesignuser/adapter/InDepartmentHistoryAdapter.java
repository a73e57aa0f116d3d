/*
 * Lists hospitalisation records in the same row layout as the family-bed history, with admission
 * and discharge date labels and titles numbered from 1.
 */
package com.lorvivan.homesignuser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.examination.T_elderlyinhospital;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

public class InDepartmentHistoryAdapter extends BaseQuickAdapter<T_elderlyinhospital,BaseViewHolder>{

    public InDepartmentHistoryAdapter(List<T_elderlyinhospital> data){
        super(R.layout.item_inpartment_history,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T_elderlyinhospital t_elderlyinhospital) {
        // DateUtils.PATTERN is static, so this per-bind assignment applies to every DateUtils
        // user, not only this list.
        DateUtils.PATTERN = "yyyyMMdd";
        helper.itemView.setBackgroundResource(R.drawable.lib_ripple_bg);
        helper.setText(R.id.tv_in_department_date_label,"入院时间");
        helper.setText(R.id.tv_out_department_date_label,"出院时间");
        // The title number is the adapter position plus one, so the third row reads 3 unless
        // header views shift the position.
        helper.setText(R.id.tv_title,"住院史"+(helper.getAdapterPosition()+1));
        helper.setText(R.id.tv_reason,t_elderlyinhospital.getInhreason());
        helper.setText(R.id.tv_in_department_date, DateUtils.format(t_elderlyinhospital.getIndate(),"yyyy-MM-dd"));
        helper.setText(R.id.tv_out_department_date, DateUtils.format(t_elderlyinhospital.getOutdate(),"yyyy-MM-dd"));
        helper.setText(R.id.tv_sick_id,t_elderlyinhospital.getZybah());
        helper.setText(R.id.tv_hospital,t_elderlyinhospital.getHospital());
    }
}
