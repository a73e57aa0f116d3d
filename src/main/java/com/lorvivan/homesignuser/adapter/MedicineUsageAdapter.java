/*
 * Lists medication records with a numbered title, a usage date, the drug name and the dosage. The
 * usage and the order-by text are looked up from codes through OptionsMapExamination.
 */
package com.lorvivan.homesignuser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.examination.T_mxjb_sf_yyqk;
import com.lorvivan.homesignuser.map.OptionsMapExamination;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

public class MedicineUsageAdapter extends BaseQuickAdapter<T_mxjb_sf_yyqk,BaseViewHolder>{

    public MedicineUsageAdapter(List<T_mxjb_sf_yyqk> data){
        super(R.layout.item_medicine_usage,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, T_mxjb_sf_yyqk t_mxjb_sf_yyqk) {
        // Sets the static DateUtils.PATTERN on every bind, which also affects every other
        // DateUtils user.
        DateUtils.PATTERN = "yyyyMMdd";
        helper.itemView.setBackgroundResource(R.drawable.lib_ripple_bg);
        helper.setText(R.id.tv_title,"用药情况"+(helper.getAdapterPosition()+1));
        // %1$6s right-aligns the date in a field of at least six characters. A full yyyy-MM-dd
        // date is ten characters long, so it is never padded, while an empty string becomes six
        // spaces.
        helper.setText(R.id.tv_usage_date,String.format("用药时间%1$6s",DateUtils.format(t_mxjb_sf_yyqk.getYysj(),"yyyy-MM-dd")));
        helper.setText(R.id.tv_medicine_name,t_mxjb_sf_yyqk.getYwmc());
        helper.setText(R.id.tv_usage, OptionsMapExamination.getValueUsage(t_mxjb_sf_yyqk.getYwyf()));
        helper.setText(R.id.tv_dosage,t_mxjb_sf_yyqk.getYwyl());
        helper.setText(R.id.tv_order_by,OptionsMapExamination.getValueOrderBy(t_mxjb_sf_yyqk.getFyycx()));
    }


}
