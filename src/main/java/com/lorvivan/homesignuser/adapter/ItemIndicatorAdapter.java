/*
 * Shows home-menu entries on a ripple background, each with its menu name and icon.
 */
package com.lorvivan.homesignuser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.fenbetor.library.entity.MenuRole;

import java.util.List;

public class ItemIndicatorAdapter extends BaseQuickAdapter<MenuRole, BaseViewHolder> {

    public ItemIndicatorAdapter(List<MenuRole> data) {
        super(R.layout.item_home_indicator,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MenuRole item) {
        helper.itemView.setBackgroundResource(R.drawable.lib_ripple_bg);
        helper.setText(R.id.tv_indicator,item.getMenuName());
        // getMenuImgRes has to return a drawable resource id, because setImageResource takes an id
        // rather than an image.
        helper.setImageResource(R.id.iv_indicator, item.getMenuImgRes());
    }
}
