/*
 * Shows each call record as either a video row or a voice row, with its time and duration text.
 */
package com.lorvivan.homesignuser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.CallRecord;

import java.util.List;

public class CallRecordAdapter extends BaseQuickAdapter<CallRecord, BaseViewHolder> {
    
    public CallRecordAdapter(List<CallRecord> data) {
        super(R.layout.item_call_record, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, CallRecord item) {
        // Both layouts are set on every bind, so a recycled row never shows both or neither.
        if (item.isVideo()) {
            helper.setVisible(R.id.ll_call_video, true);
            helper.setVisible(R.id.ll_call_voice, false);
        } else {
            helper.setVisible(R.id.ll_call_video, false);
            helper.setVisible(R.id.ll_call_voice, true);
        }
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_spend, item.getSpend());
    }
}
