/*
 * Lists health-education articles on a ripple background, each with title, date, doctor, browse
 * and enshrine values, plus a picture when the item has an image URL.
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

public class HealthEducationAdapter extends BaseQuickAdapter<HealthEducation,BaseViewHolder> {

    public HealthEducationAdapter(List<HealthEducation> data) {
        super(R.layout.item_health_education,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HealthEducation item) {
        helper.itemView.setBackgroundResource(R.drawable.lib_ripple_bg);
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_date, DateUtils.convertDate(item.getTime()));
        // The doctor name is wrapped in square brackets; string concatenation turns a null name
        // into "[null]".
        helper.setText(R.id.tv_dr,"["+item.getDrName()+"]");
        helper.setText(R.id.tv_browse,item.getBrowse());
        helper.setText(R.id.tv_enshrine,item.getEnshrine());

        ImageView iv_edu = helper.getView(R.id.iv_edu);
        // A non-empty URL shows the picture through ImageUtil.loadImageUrl. An empty or null URL
        // sets the view to GONE, which hides any picture a recycled row still showed and removes
        // its space.
        if(!TextUtils.isEmpty(item.getImageUrl())){
            iv_edu.setVisibility(View.VISIBLE);
            ImageUtil.loadImageUrl(mContext,iv_edu,item.getImageUrl());
        }else{
            iv_edu.setVisibility(View.GONE);
        }

    }
}
