/*
 * Shows a week of working-time settings, one row per item string, labelling the rows Monday to
 * Sunday by adapter position. Each string is split on commas into three flags. A flag of "1"
 * checks the matching CheckedTextView, and any other value unchecks it.
 */
package com.lorvivan.homesignuser.adapter;

import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.WorkTime;

import java.util.List;

public class WorktimeAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private WorkTime mWorkTime;

    public WorktimeAdapter(List<String> data,WorkTime workTime) {
        super(R.layout.item_worktime_setting,data);
        mWorkTime = workTime;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        CheckedTextView ctv1 = helper.getView(R.id.ctv_time_1);
        CheckedTextView ctv2 = helper.getView(R.id.ctv_time_2);
        CheckedTextView ctv3 = helper.getView(R.id.ctv_time_3);

        // Each item needs at least three comma-separated fields; for example "1,0,1" checks the
        // first and third boxes and clears the second.
        String[] items = item.split(",");
        // Both branches set the state, so a recycled row never keeps a previous item's checks.
        if ("1".equals(items[0])){
            ctv1.setChecked(true);
        }else {
            ctv1.setChecked(false);
        }

        if ("1".equals(items[1])){
            ctv2.setChecked(true);
        }else {
            ctv2.setChecked(false);
        }

        if ("1".equals(items[2])){
            ctv3.setChecked(true);
        }else {
            ctv3.setChecked(false);
        }

        // Positions beyond 6 match no case and keep whatever weekday text the recycled row already
        // had.
        switch (helper.getAdapterPosition()){
            case 0:
                helper.setText(R.id.tv_weekday,"周一");
                break;
            case 1:
                helper.setText(R.id.tv_weekday,"周二");
                break;
            case 2:
                helper.setText(R.id.tv_weekday,"周三");
                break;
            case 3:
                helper.setText(R.id.tv_weekday,"周四");
                break;
            case 4:
                helper.setText(R.id.tv_weekday,"周五");
                break;
            case 5:
                helper.setText(R.id.tv_weekday,"周六");
                break;
            case 6:
                helper.setText(R.id.tv_weekday,"周日");
                break;
        }
    }
}
