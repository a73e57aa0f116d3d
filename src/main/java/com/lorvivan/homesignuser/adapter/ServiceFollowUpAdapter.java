/*
 * Shows a patient's follow-up records, one row per FollowupRecordPatient with date, doctor and a
 * result text. convert sets the two plain fields, then setSickOption builds the result text. It
 * formats each FollowupInfo through joint and stacks the resulting lines.
 */
package com.lorvivan.homesignuser.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.FollowupInfo;
import com.lorvivan.homesignuser.entity.FollowupRecordPatient;

import java.util.List;

public class ServiceFollowUpAdapter extends BaseQuickAdapter<FollowupRecordPatient,BaseViewHolder>{
    public ServiceFollowUpAdapter(List<FollowupRecordPatient> data) {
        super(R.layout.item_service_follow_up, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowupRecordPatient item) {
        helper.setText(R.id.tv_time,item.getFollowDate());
        helper.setText(R.id.tv_doctor,item.getDrName());

        setSickOption(helper,item);
    }

    /**
     * Rows are recycled, so the empty-list branch clears tv_result instead of leaving the previous
     * record's text in place.
     */
    private void setSickOption(BaseViewHolder helper, FollowupRecordPatient item) {
        List<FollowupInfo> followInfos = item.getFollowInfo();
        if (followInfos != null && followInfos.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < followInfos.size(); i++) {
                FollowupInfo followupInfo = followInfos.get(i);
                // A newline goes before every entry but the first, so two entries give "a\nb" with
                // no trailing break.
                if (i == 0) {
                    sb.append(joint(followupInfo));
                } else {
                    sb.append("\n");
                    sb.append(joint(followupInfo));
                }
            }
            helper.setText(R.id.tv_result, sb.toString());
        } else {
            helper.setText(R.id.tv_result, "");
        }
    }

    private String joint(FollowupInfo followupInfo) {
        if (followupInfo != null) {
            if (!TextUtils.isEmpty(followupInfo.getFollowNum())) {
                // With type name "X", count "2" and visit text "Y" this yields "X(2次)：Y"; an empty
                // count drops both the count and the visit text.
                return String.format("%1$s(%2$s次)：%3$s", followupInfo.getFollowTypeName(), followupInfo.getFollowNum(), followupInfo.getVisitThisType());
            } else {
                return followupInfo.getFollowTypeName();
            }
        }
        return null;
    }
}
