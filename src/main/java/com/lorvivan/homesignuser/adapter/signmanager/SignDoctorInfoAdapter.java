/*
 * Shows each doctor in a signing team as a row with the doctor's name, empty when absent, and a
 * gendered head icon.
 */
package com.lorvivan.homesignuser.adapter.signmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.signmanager.DoctorInfo;
import com.fenbetor.library.util.StringUtil;

import java.util.List;

/**
 * 签约管理 我的签约 签约医生 适配器
 */
public class SignDoctorInfoAdapter extends BaseQuickAdapter<DoctorInfo,BaseViewHolder> {
    public SignDoctorInfoAdapter(List<DoctorInfo> data) {
        super(R.layout.item_sign_manager_doctor_info,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorInfo item) {
        helper.setText(R.id.tv_name, StringUtil.checkNull(item.getMemDrName(),""));
        // Only a gender code of "2" picks the female icon; any other value, including null, shows
        // the male icon.
        helper.setImageResource(R.id.iv_head,"2".equals(item.getDrGender())?
                R.drawable.icon_doctor_female: R.drawable.icon_doctor_male);
    }
}
