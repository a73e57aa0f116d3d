/*
 * Lists examination records, showing each record's date reformatted to yyyy-MM-dd and the
 * organisation name.
 */
package com.lorvivan.homesignuser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.examination.ExaminationRecord;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

/**
 * 体检记录列表适配器
 */
public class ExaminationAdapter  extends BaseQuickAdapter<ExaminationRecord, BaseViewHolder> {

    public ExaminationAdapter(List<ExaminationRecord> data) {
        super(R.layout.item_examination_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExaminationRecord item) {
        // 日期格式转换
        DateUtils.PATTERN = "yyyyMMdd";
        helper.setText(R.id.tv_date, DateUtils.format(item.getEdate(), "yyyy-MM-dd"));
        // 机构名称
        helper.setText(R.id.tv_organization, item.getJname());
    }
}
