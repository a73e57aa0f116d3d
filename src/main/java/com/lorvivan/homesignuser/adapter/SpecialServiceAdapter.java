/*
 * Binds each MenuRole to an item_special_service row, showing its image resource in iv_img and its
 * name in tv_title.
 */
package com.lorvivan.homesignuser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.fenbetor.library.entity.MenuRole;

import java.util.List;

public class SpecialServiceAdapter extends BaseQuickAdapter<MenuRole, BaseViewHolder> {


    public SpecialServiceAdapter(List<MenuRole> data) {
        super(R.layout.item_special_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuRole item) {
        // A null item skips binding, so the recycled row keeps the previous item's image and
        // title.
        if (item != null) {
            helper.setImageResource(R.id.iv_img,item.getMenuImgRes());
            helper.setText(R.id.tv_title,item.getMenuName());
        }
    }

}
