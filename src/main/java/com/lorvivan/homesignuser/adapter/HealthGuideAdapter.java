/*
 * Lists health-guide records on a ripple background, each with a title, a converted date, a
 * disease-and-medicine type line and the doctor's name.
 */
package com.lorvivan.homesignuser.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.HealthGuide;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

public class HealthGuideAdapter extends BaseQuickAdapter<HealthGuide, BaseViewHolder>{

    public HealthGuideAdapter(List<HealthGuide> data){
        super(R.layout.item_health_guide,data);
    }



    @Override
    protected void convert(BaseViewHolder helper, HealthGuide item) {
        helper.itemView.setBackgroundResource(R.drawable.lib_ripple_bg);
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_date, DateUtils.convertDate(item.getTime()));
        // The two type names are joined with a hyphen; string concatenation shows a null part as
        // "null".
        helper.setText(R.id.tv_type,item.getDisTypeName()+"-"+item.getMedTypeName());
        // An empty or null doctor name is shown as an empty string.
        helper.setText(R.id.tv_doctor,TextUtils.isEmpty(item.getDrName()) ? "" : item.getDrName());
    }
}
