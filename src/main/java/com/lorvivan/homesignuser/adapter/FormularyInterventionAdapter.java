/*
 * Lists health-guide records as rows on a ripple background, each with a title, a date and a
 * doctor name. The title and doctor name pass through StringUtil.checkNull with "" as the fallback
 * argument, and the time goes through DateUtils.convertDate.
 */
package com.lorvivan.homesignuser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.HealthGuide;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.StringUtil;

import java.util.List;

public class FormularyInterventionAdapter extends BaseQuickAdapter<HealthGuide, BaseViewHolder>{

    public FormularyInterventionAdapter(List<HealthGuide> data){
        super(R.layout.item_formulary_intervention,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthGuide item) {
        helper.itemView.setBackgroundResource(R.drawable.lib_ripple_bg);
        helper.setText(R.id.tv_title, StringUtil.checkNull(item.getTitle(),""));
        helper.setText(R.id.tv_date, DateUtils.convertDate(item.getTime()));
        helper.setText(R.id.tv_doctor_info, StringUtil.checkNull(item.getDrName(),""));
    }
}
