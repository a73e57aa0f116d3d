/*
 * Numbers the questions of a questionnaire as circles, green when the ChoiceItem has an answer and
 * white with a grey border when it does not.
 */
package com.lorvivan.homesignuser.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.ChoiceItem;

import java.util.List;

public class TcmRecycleItemAdapter extends BaseQuickAdapter<ChoiceItem, BaseViewHolder> {

    public TcmRecycleItemAdapter(List<ChoiceItem> data) {
        super(R.layout.list_view_item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoiceItem item) {
        TextView tv = helper.getConvertView().findViewById(R.id.tv_label);

        // selectIndex -1 means unanswered; any other value counts as answered.
        if (item.getSelectIndex() != -1) {
            tv.setBackgroundResource(R.drawable.full_green_cycle_max);
            tv.setTextColor(tv.getContext().getResources().getColor(R.color.lib_white));
        } else {
            tv.setBackgroundResource(R.drawable.full_white_cycle_gray_border_max); tv.setTextColor(tv.getContext().getResources().getColor(R.color.green));
        }
        // Layout position minus headers plus one gives a 1-based number, so with one header the
        // first item at layout position 1 shows "1".
        tv.setText(helper.getLayoutPosition()-getHeaderLayoutCount()+1+"");


    }
}
