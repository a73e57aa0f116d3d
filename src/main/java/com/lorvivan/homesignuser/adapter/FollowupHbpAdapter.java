/*
 * Lists follow-up records as rows on a ripple background, showing the follow-up date formatted as
 * yyyy-MM-dd, the doctor and the follow-up classification.
 */
package com.lorvivan.homesignuser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.FollowupRecordHbp;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

public class FollowupHbpAdapter extends BaseQuickAdapter<FollowupRecordHbp,BaseViewHolder>{

    public FollowupHbpAdapter(List<FollowupRecordHbp> data){
        super(R.layout.item_personal_followup_record, data);
        // DateUtils.PATTERN is a static field. Assigning it while this adapter is built changes it
        // for every other DateUtils user in the process, until something sets it again.
        DateUtils.PATTERN = "yyyyMMdd";
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowupRecordHbp item) {
        helper.itemView.setBackgroundResource(R.drawable.lib_ripple_bg);
        helper.setText(R.id.tv_date,DateUtils.format(item.getSfrq00(),"yyyy-MM-dd"));
        helper.setText(R.id.tv_doctor,item.getSfys());
        helper.setText(R.id.tv_symptom_status,item.getCcsffl());
    }
}
