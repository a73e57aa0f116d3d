/*
 * Fills each grid cell of lib_item_pager_grid from one MenuRole, putting its image resource into
 * iv_indicator and its name into tv_indicator; BaseQuickAdapter inflates the layout and calls
 * convert once per bound item.
 */
package com.lorvivan.homesignuser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.fenbetor.library.entity.MenuRole;

import java.util.List;

public class ServiceFacilitateAdapter extends BaseQuickAdapter<MenuRole,BaseViewHolder>{
    public ServiceFacilitateAdapter(List<MenuRole> data) {
        super(R.layout.lib_item_pager_grid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuRole item) {
        helper.setImageResource(R.id.iv_indicator,item.getMenuImgRes());
        helper.setText(R.id.tv_indicator,item.getMenuName());

    }
}
