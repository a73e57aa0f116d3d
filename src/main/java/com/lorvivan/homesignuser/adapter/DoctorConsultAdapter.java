/*
 * Binds each Doctor2 to a consult row: name, a sex label from AppUtil.getSexCh for the gender
 * code, the work type, and a round avatar that ImageUtil loads from the image URL with the gender
 * passed alongside.
 */
package com.lorvivan.homesignuser.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.Doctor2;
import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.util.ImageUtil;

import java.util.List;

public class DoctorConsultAdapter extends BaseQuickAdapter<Doctor2, BaseViewHolder> {

    public DoctorConsultAdapter(List<Doctor2> data) {
        super(R.layout.item_doctor_consult, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Doctor2 item) {
        helper.setText(R.id.tv_name, item.getDrName());
        helper.setText(R.id.tv_sex, AppUtil.getSexCh(item.getDrGender()));
        helper.setText(R.id.tv_good, item.getWorkType());
        // 图片展示
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // mContext is the context field that BaseQuickAdapter supplies to subclasses.
        ImageUtil.setRoundDoctorAvatar(mContext, ivAvatar, item.getDrImageurl(), item.getDrGender());
    }
}
