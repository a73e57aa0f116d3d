/*
 * Shows relation options as text items and marks the one whose code value equals the code given to
 * setSelected, using the view's selected state.
 */
package com.lorvivan.homesignuser.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.FamilyRelative;

import java.util.List;

/**
 * 家庭成员关系适配器
 */
public class FamilyRelativeAdapter extends BaseQuickAdapter<FamilyRelative, BaseViewHolder> {

    private String mRelativeCode;

    public FamilyRelativeAdapter(List<FamilyRelative> data) {
        super(R.layout.layout_family_relative_options, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyRelative item) {
        helper.setText(R.id.tv_item, item.getCodeTitle());
        TextView tvItem = helper.getView(R.id.tv_item);
        // The comparison calls getCodeValue on the item, so while mRelativeCode is null it is
        // false and every row is unselected.
        if (item.getCodeValue().equals(mRelativeCode)) {
            tvItem.setSelected(true);
        } else {
            tvItem.setSelected(false);
        }
    }

    /**
     * Only stores the code; rows already drawn keep their old state until they are bound again,
     * for example after notifyDataSetChanged.
     */
    public void setSelected(String relativeCode) {
        mRelativeCode = relativeCode;
    }
}
