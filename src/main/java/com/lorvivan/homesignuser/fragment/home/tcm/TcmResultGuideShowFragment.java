/*
 * Shows one guide result that is received in the fragment arguments. initView sets a title with
 * the score, then fillData reads the nested guide data and shows up to six advice sections. Each
 * section's heading and text are shown together only when its text is non-empty, and hidden
 * together otherwise.
 */
package com.lorvivan.homesignuser.fragment.home.tcm;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.TcmGuideMould;
import com.lorvivan.homesignuser.entity.TcmGuideResult;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;

public class TcmResultGuideShowFragment extends BaseFragment {

    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;
    @BindView(R.id.tv_emotion_title)
    TextView mTvEmotionTitle;
    @BindView(R.id.tv_emotion_content)
    TextView mTvEmotionContent;
    @BindView(R.id.tv_eat_title)
    TextView mTvEatTitle;
    @BindView(R.id.tv_eat_content)
    TextView mTvEatContent;
    @BindView(R.id.tv_live_title)
    TextView mTvLiveTitle;
    @BindView(R.id.tv_live_content)
    TextView mTvLiveContent;
    @BindView(R.id.tv_exercise_title)
    TextView mTvExerciseTitle;
    @BindView(R.id.tv_exercise_content)
    TextView mTvExerciseContent;
    @BindView(R.id.tv_acupoint_title)
    TextView mTvAcupointTitle;
    @BindView(R.id.tv_acupoint_content)
    TextView mTvAcupointContent;
    @BindView(R.id.tv_other_title)
    TextView mTvOtherTitle;
    @BindView(R.id.tv_other_content)
    TextView mTvOtherContent;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    public void initView() {
        // Written by TcmResultGuideFragment.setArgument. If it is null, the layout's default
        // content stays in place.
        TcmGuideResult result = (TcmGuideResult) getArguments().getSerializable("intent_tcm_guide");
        if (result != null) {
            if("是".equals(result.getYesStatus())) {
                // For status "是", title "T" and score 25, this gives "T(25分)". Any other status is
                // put in front, so "倾向是", "T" and 18 give "倾向是:T(18分)".
                mTvTitle.setText(String.format("%1$s(%2$s分)",  result.getTitle(), result.getScore()));
            } else {
                mTvTitle.setText(String.format("%1$s(%2$s分)",  result.getYesStatus() + ":" +result.getTitle(), result.getScore()));
            }
            fillData(result.getResultList());
        }
    }

    private void fillData(TcmGuideMould mould) {
        // The mLlParent check skips filling when the bound views are not present.
        if (mould != null && mLlParent != null) {
            // When guide data is present, this replaces the score title that initView just set.
            mTvTitle.setText(mould.getStrTzlx());
            // GONE takes the section out of the layout, so a missing section leaves no blank gap
            // between the others.
            if(!TextUtils.isEmpty(mould.getQzts())) {
                mTvEmotionTitle.setText("情志调摄");
                mTvEmotionContent.setText(mould.getQzts());
                mTvEmotionTitle.setVisibility(View.VISIBLE);
                mTvEmotionContent.setVisibility(View.VISIBLE);
            } else {
                mTvEmotionTitle.setVisibility(View.GONE);
                mTvEmotionContent.setVisibility(View.GONE);
            }

            // The eating section follows the same show-or-hide rule, based on getYsty.
            if (!TextUtils.isEmpty(mould.getYsty())) {
                mTvEatTitle.setText("饮食调养");
                mTvEatContent.setText(mould.getYsty());
                mTvEatTitle.setVisibility(View.VISIBLE);
                mTvEatContent.setVisibility(View.VISIBLE);
            } else {
                mTvEatTitle.setVisibility(View.GONE);
                mTvEatContent.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mould.getQjts())) {
                mTvLiveTitle.setText("起居调摄");
                mTvLiveContent.setText(mould.getQjts());
                mTvLiveTitle.setVisibility(View.VISIBLE);
                mTvLiveContent.setVisibility(View.VISIBLE);
            } else {
                mTvLiveTitle.setVisibility(View.GONE);
                mTvLiveContent.setVisibility(View.GONE);
            }

            // The exercise section shows when getYdbj is non-empty.
            if(!TextUtils.isEmpty(mould.getYdbj())) {
                mTvExerciseTitle.setText("运动保健");
                mTvExerciseContent.setText(mould.getYdbj());
                mTvExerciseTitle.setVisibility(View.VISIBLE);
                mTvExerciseContent.setVisibility(View.VISIBLE);
            } else {
                mTvExerciseTitle.setVisibility(View.GONE);
                mTvExerciseContent.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(mould.getXwbj())) {
                mTvAcupointTitle.setText("穴位保健");
                mTvAcupointContent.setText(mould.getXwbj());
                mTvAcupointTitle.setVisibility(View.VISIBLE);
                mTvAcupointContent.setVisibility(View.VISIBLE);
            } else {
                mTvAcupointTitle.setVisibility(View.GONE);
                mTvAcupointContent.setVisibility(View.GONE);
            }

            // The "其他" section is checked on its own like the rest, so any mix of sections can
            // show. If all six are empty, only the title remains.
            if(!TextUtils.isEmpty(mould.getQt())) {
                mTvOtherTitle.setText("其他");
                mTvOtherContent.setText(mould.getQt());
                mTvOtherTitle.setVisibility(View.VISIBLE);
                mTvOtherContent.setVisibility(View.VISIBLE);
            } else {
                mTvOtherTitle.setVisibility(View.GONE);
                mTvOtherContent.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getContentViewId() {
        // This layout must contain all thirteen view ids bound above.
        return R.layout.fragment_tcm_result_guide_show;
    }

}
