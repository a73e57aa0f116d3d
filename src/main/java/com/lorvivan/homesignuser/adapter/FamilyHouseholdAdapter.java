/*
 * Single-choice family list: every row shows its signing-state label and a checkbox. A tap toggles
 * the box. Checking clears the flag on every item, marks the tapped one, records it in checkedItem
 * and redraws all rows. Unchecking clears the item flag and checkedItem. getCheckedItem returns
 * the current choice, which changes only through these taps.
 */
package com.lorvivan.homesignuser.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.Family;
import com.lorvivan.homesignuser.map.OptionsMap;

import java.util.List;

/**
 * 我的家庭（户主签约）适配器，单选：选中一项时取消其他项的选中状态
 */
public class FamilyHouseholdAdapter extends BaseQuickAdapter<Family, BaseViewHolder> {

    // 获取check的item
    private Family checkedItem;

    public FamilyHouseholdAdapter(@Nullable List<Family> data) {
        super(R.layout.item_my_family, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Family item) {
        helper.setImageResource(R.id.iv_avatar, OptionsMap.getValueRelative(item.getMfFmNickCode()).getIconRes());
        helper.setText(R.id.tv_name, item.getMfFmName());
        helper.setText(R.id.tv_relative, item.getMfFmNickName());
        // 签约状态显示
        helper.setVisible(R.id.tv_sign_state, true);
        // Same label rule as the plain family list: states "0" and "2" get the pay-state label
        // appended, other states show the state label alone.
        if ("0".equals(item.getPatientSignState()) || "2".equals(item.getPatientSignState())) {
            helper.setText(R.id.tv_sign_state, OptionsMap.signStateMap().get(item.getPatientSignState())
                    + OptionsMap.signPayStateMap().get(item.getPatientSignPayState()));
        } else {
            helper.setText(R.id.tv_sign_state, OptionsMap.signStateMap().get(item.getPatientSignState()));
        }
        helper.setVisible(R.id.rl_is_to_sign, true);
        // 选择签约人
        if (item.isCheck()) {
            helper.setChecked(R.id.ctv_is_to_sign, true);
        } else {
            helper.setChecked(R.id.ctv_is_to_sign, false);
        }
        helper.setOnClickListener(R.id.rl_is_to_sign, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckedTextView ctvSign = helper.getView(R.id.ctv_is_to_sign);
                ctvSign.toggle();
                if (ctvSign.isChecked()) {
                    checkedItem = item;

                    // 将其他item进行设置
                    for (Family family : mData) {
                        family.setCheck(false);
                    }
                    item.setCheck(true);
                    notifyDataSetChanged();
                } else {
                    // The toggle has already updated this row's view, so no redraw is needed.
                    checkedItem = null;
                    item.setCheck(false);
                }
            }
        });
    }

    /**
     * Returns the checked item, or null if no row is checked.
     */
    public Family getCheckedItem() {
        return checkedItem;
    }
}
