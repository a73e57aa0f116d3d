/*
 * Lists family members, each with a switch. Turning a switch writes "1" or "0" into the member's
 * state and sends that value to MainController.modifyLimitedSettings, together with the member's
 * patient id and the fixed type "2".
 */
package com.lorvivan.homesignuser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.suke.widget.SwitchButton;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Family;

import java.util.List;

public class FamilySettingsAdapter extends BaseQuickAdapter<Family,BaseViewHolder>{


    /**
     * Type code passed as the third argument of every modifyLimitedSettings call made by this
     * adapter.
     */
    private static final String TYPE_FAMILY_SETTINGS = "2";

    public FamilySettingsAdapter(List<Family> data) {
        super(R.layout.item_family_settings,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Family item) {
        helper.setText(R.id.tv_label,item.getMfFmName());
        SwitchButton sb = helper.getView(R.id.switch_button);
        sb.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The state is stored on the item first, so a later rebind of this row shows the
                // value the user chose.
                item.setMfFmState(isChecked ? "1" : "0");
                MainController.getInstance().modifyLimitedSettings(item.getMfFmPatientId(),isChecked ? "1" : "0",TYPE_FAMILY_SETTINGS);
            }
        });
        // Only a state of exactly "1" shows the switch on; "0", null or any other value shows it
        // off.
        sb.setChecked("1".equals(item.getMfFmState()));
    }
}
