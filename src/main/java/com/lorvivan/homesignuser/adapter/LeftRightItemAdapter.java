/*
 * Shows rows with a label, a value and an optional arrow. An empty value is cleared to "" so a
 * recycled row drops its old text. A private helper can collapse a row to zero size and GONE, or
 * restore it to full width and wrapped height.
 */
package com.lorvivan.homesignuser.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.Item;

import java.util.List;

public class LeftRightItemAdapter extends BaseQuickAdapter<Item, BaseViewHolder>{


    public LeftRightItemAdapter(List<Item> data) {
        super(R.layout.item_left_right,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        helper.setText(R.id.tv_label,item.getLabel());
        if(TextUtils.isEmpty(item.getValue())){
            helper.setText(R.id.tv_value,"");
        }else{
            helper.setText(R.id.tv_value,item.getValue());
        }

        // The arrow's visibility is set from each item on every bind, so it never carries over
        // from a recycled row.
        helper.setVisible(R.id.iv_arrow,item.isShowArrow());
    }

    /**
     * Writes straight into the row's existing layout params, so the view must already have them.
     * setLayoutParams afterwards makes the row lay out again at the new size.
     */
    private void setItemVisibility(BaseViewHolder helper, boolean enable) {
        View view = helper.itemView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if(enable){
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        }else {
            layoutParams.height = 0;
            layoutParams.width = 0;
            view.setVisibility(View.GONE);
        }
        view.setLayoutParams(layoutParams);
    }
}
