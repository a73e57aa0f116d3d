/*
 * Fills one item_score row per Score with the doctor's name, the sex text converted by
 * AppUtil.getSexCh, the team name and the average service result. It loads the avatar through
 * ImageUtil.setRoundDoctorAvatar, which also receives the gender.
 */
package com.lorvivan.homesignuser.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.Score;
import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.util.ImageUtil;

import java.util.List;

public class ScoreListAdapter extends BaseQuickAdapter<Score, BaseViewHolder> {

    public ScoreListAdapter(List<Score> data) {
        super(R.layout.item_score, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Score score) {
        baseViewHolder.setText(R.id.tv_name, score.getDrName());
        baseViewHolder.setText(R.id.tv_sex, AppUtil.getSexCh(score.getDrGender()));
        baseViewHolder.setText(R.id.tv_team, score.getStrTeamName());
        baseViewHolder.setText(R.id.tv_good, "医生服务：" + score.getCountAvgResult());

        ImageView ivAvatar = baseViewHolder.getView(R.id.iv_avatar);
        // mContext is the context field inherited from BaseQuickAdapter; this class declares none
        // of its own.
        ImageUtil.setRoundDoctorAvatar(mContext, ivAvatar, score.getStrDrImageUrl(), score.getDrGender());
    }
}
