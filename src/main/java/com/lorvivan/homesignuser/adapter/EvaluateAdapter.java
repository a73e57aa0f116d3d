/*
 * Binds each Evaluate review to a row with patient name, date and text, three rating bars and a
 * round avatar. Each rating is converted by StringUtil.toFloat to the float that setRating takes.
 * The avatar is picked by whether the name matches a fixed string.
 */
package com.lorvivan.homesignuser.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.Evaluate;
import com.lorvivan.homesignuser.util.ImageUtil;
import com.fenbetor.library.util.StringUtil;

import java.util.List;

/**
 * 评价适配器类
 */
public class EvaluateAdapter extends BaseQuickAdapter<Evaluate, BaseViewHolder> {

    public EvaluateAdapter(List<Evaluate> data) {
        super(R.layout.item_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Evaluate item) {
        // 基础信息展示
        helper.setText(R.id.tv_name, item.getPatientName());
        helper.setText(R.id.tv_date, item.getDate());
        helper.setText(R.id.tv_evaluate_content, item.getContent());
        // 评分展示
        RatingBar rbService = helper.getView(R.id.rating_bar_service);
        // Each of the three bars gets its own getter: service attitude, professional ability and
        // recovery speed, each converted the same way.
        rbService.setRating(StringUtil.toFloat(item.getServiceAttitude()));
        RatingBar rbProfessional = helper.getView(R.id.rating_bar_professional);
        rbProfessional.setRating(StringUtil.toFloat(item.getProfessionalAbility()));
        RatingBar rbSpeed = helper.getView(R.id.rating_bar_speed);
        rbSpeed.setRating(StringUtil.toFloat(item.getRecoverySpeed()));
        // 图片展示
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // When the name equals the fixed string "匿名", the image URL is not used and only the
        // gender goes to the default-avatar call; otherwise the URL and gender are both passed.
        // The constant is on the left, so a null name takes the else branch.
        if ("匿名".equals(item.getPatientName())) {
            ImageUtil.setRoundDefaultAvatar(mContext, ivAvatar, item.getPatientGender());
        } else {
            ImageUtil.setRoundAvatar(mContext, ivAvatar, item.getStrPatientImageUrl(), item.getPatientGender());
        }
    }
}
