/*
 * Binds HealthEducation items to policy rows: a ripple background, the title, the time formatted
 * by DateUtils.convertDate, the doctor name in square brackets, and a picture that is shown only
 * when an image URL exists.
 */
package com.lorvivan.homesignuser.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.HealthEducation;
import com.lorvivan.homesignuser.util.ImageUtil;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

public class DoctorSignPolicyAdapter extends BaseQuickAdapter<HealthEducation, BaseViewHolder> {

    public DoctorSignPolicyAdapter(List<HealthEducation> data) {
        super(R.layout.item_doctor_sign_policy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthEducation item) {
        // Set on each bind, so every row gets the touch ripple whether it was newly created or
        // recycled.
        helper.itemView.setBackgroundResource(R.drawable.lib_ripple_bg);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_date, DateUtils.convertDate(item.getTime()));
        helper.setText(R.id.tv_dr, "[" + item.getDrName() + "]");
        // 图片展示
        ImageView ivEdu = helper.getView(R.id.iv_edu);
        // A null or empty URL hides the picture with GONE, so it takes no space; both branches set
        // visibility because recycled holders keep the last value.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            ivEdu.setVisibility(View.VISIBLE);
            ImageUtil.loadImageUrl(mContext, ivEdu, item.getImageUrl());
        } else {
            ivEdu.setVisibility(View.GONE);
        }
    }
}
