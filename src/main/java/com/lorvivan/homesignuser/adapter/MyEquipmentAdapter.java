/*
 * Fills one item_my_equipment row per Equipment. A type code of "1" picks the blood-pressure meter
 * label and icon; any other value, null included, picks the blood-glucose meter ones. The row also
 * shows the SIM prefixed with "SIM:", the time, and the doctor's name, with the title in brackets
 * when one exists.
 */
package com.lorvivan.homesignuser.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.Equipment;

import java.util.List;

public class MyEquipmentAdapter extends BaseQuickAdapter<Equipment, BaseViewHolder> {

    public MyEquipmentAdapter(List<Equipment> data) {
        super(R.layout.item_my_equipment, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Equipment equipment) {
        baseViewHolder.setText(R.id.tv_equipment_name,
                "1".equals(equipment.getType()) ? "血压计" : "血糖仪");
        baseViewHolder.setText(R.id.tv_equipment_id, String.format("SIM:%1$s", equipment.getSim()));
        baseViewHolder.setText(R.id.tv_equipment_date, equipment.getTime());
        // Null and empty titles both count as missing. For example, name N with no title shows
        // "N", and with title T shows "N(T)".
        if (TextUtils.isEmpty(equipment.getDrTitle())) {
            baseViewHolder.setText(R.id.tv_equipment_doctor, equipment.getDrName());
        } else {
            baseViewHolder.setText(R.id.tv_equipment_doctor,
                    String.format("%1$s(%2$s)", equipment.getDrName(), equipment.getDrTitle()));
        }
        baseViewHolder.setImageResource(R.id.iv_equipment_img,
                "1".equals(equipment.getType()) ? R.drawable.icon_equipment_bpdev : R.drawable.icon_equipment_gludev);
    }
}
