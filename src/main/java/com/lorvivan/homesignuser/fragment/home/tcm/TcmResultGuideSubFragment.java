/*
 * Shows one guide entry as a card: a heading with the guide's title and score, then up to five
 * advice sections, each a heading/body pair of TextViews shown only when the guide's result model
 * has non-empty text for it. The scroll view holding the sections is visible only while the enable
 * flag is true. Data arrives either through setData before the views exist, to be drawn in
 * initView, or through notifyDataSetChange once views are bound; both paths end in fillData.
 * Tapping the title row while enabled flips the guide's check flag and reports the new value to
 * the hosting TcmGuideActivity.
 */
package com.lorvivan.homesignuser.fragment.home.tcm;

import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.home.tcm.TcmGuideActivity;
import com.lorvivan.homesignuser.entity.TcmGuide;
import com.lorvivan.homesignuser.entity.TcmGuideMould;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;

/**
 * 辩证调治
 */
public class TcmResultGuideSubFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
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
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    /**
     * The same object passed to setData or notifyDataSetChange, so the check flag toggled in
     * onClick changes it for every holder of that reference.
     */
    private TcmGuide mTcmGuide;
    /**
     * Controls both the scroll view's visibility and whether title clicks are honoured; it
     * defaults to false, so a fragment given only setData starts with its sections hidden.
     */
    private boolean mEnable;
    /**
     * Stays null when the host activity is not a TcmGuideActivity.
     */
    private TcmGuideActivity mAttachActivity;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_tcm_result_guide_sub;
    }

    @Override
    public void initData() {
        if (mActivity instanceof TcmGuideActivity) {
            mAttachActivity = (TcmGuideActivity) mActivity;
        }
    }

    @Override
    public void initView() {
        // Draws a guide stored before the views existed; with no guide yet, the views keep their
        // layout defaults.
        if (mTcmGuide != null) {
            fillData(mTcmGuide.getResultList());
        }
        if (mEnable) {
            mScrollView.setVisibility(View.VISIBLE);
        } else {
            mScrollView.setVisibility(View.GONE);
        }
    }

    /**
     * mLlParent serves as the bound-views check: it is null before binding and after unbind, and
     * in that case the passed guide is not stored, only the enable flag, and nothing is drawn.
     */
    public void notifyDataSetChange(TcmGuide data, boolean enable) {
        mEnable = enable;
        if (mLlParent != null) {
            mTcmGuide = data;
            fillData(mTcmGuide.getResultList());
        }
        if (mScrollView != null) {
            if (mEnable) {
                mScrollView.setVisibility(View.VISIBLE);
            } else {
                mScrollView.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.ll_title)
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_title) {
            // Clicks are ignored while disabled. Example: check false becomes true, and the
            // activity receives true; a second tap sends false.
            if (mEnable) {
                mTcmGuide.setCheck(!mTcmGuide.isCheck());
                mAttachActivity.setCurrentCheck(mTcmGuide.isCheck());
            }
        }
    }

    private void fillData(TcmGuideMould bean) {
        if (bean != null && mLlParent != null) {
            // Title and score come from the guide itself, not the bean; for example title "A" and
            // score 75 give "A(75分)".
            mTvTitle.setText(String.format("%1$s(%2$s分)", mTcmGuide.getTitle(), mTcmGuide.getScore()));
            // All five sections follow one pattern: a non-empty string fills the body and sets a
            // fixed heading, both shown; null or empty hides both, so a section left from an
            // earlier guide disappears when the new one lacks it.
            if (!TextUtils.isEmpty(bean.getQzts())) {
                mTvEmotionTitle.setText("情志调摄");
                mTvEmotionContent.setText(bean.getQzts());
                mTvEmotionTitle.setVisibility(View.VISIBLE);
                mTvEmotionContent.setVisibility(View.VISIBLE);
            } else {
                mTvEmotionTitle.setVisibility(View.GONE);
                mTvEmotionContent.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getYsty())) {
                mTvEatTitle.setText("饮食调养");
                mTvEatContent.setText(bean.getYsty());
                mTvEatTitle.setVisibility(View.VISIBLE);
                mTvEatContent.setVisibility(View.VISIBLE);
            } else {
                mTvEatTitle.setVisibility(View.GONE);
                mTvEatContent.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getQjts())) {
                mTvLiveTitle.setText("起居调摄");
                mTvLiveContent.setText(bean.getQjts());
                mTvLiveTitle.setVisibility(View.VISIBLE);
                mTvLiveContent.setVisibility(View.VISIBLE);
            } else {
                mTvLiveTitle.setVisibility(View.GONE);
                mTvLiveContent.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getYdbj())) {
                mTvExerciseTitle.setText("运动保健");
                mTvExerciseContent.setText(bean.getYdbj());
                mTvExerciseTitle.setVisibility(View.VISIBLE);
                mTvExerciseContent.setVisibility(View.VISIBLE);
            } else {
                mTvExerciseTitle.setVisibility(View.GONE);
                mTvExerciseContent.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getXwbj())) {
                mTvAcupointTitle.setText("穴位保健");
                mTvAcupointContent.setText(bean.getXwbj());
                mTvAcupointTitle.setVisibility(View.VISIBLE);
                mTvAcupointContent.setVisibility(View.VISIBLE);
            } else {
                mTvAcupointTitle.setVisibility(View.GONE);
                mTvAcupointContent.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only stores the guide; nothing is drawn until initView or a later notifyDataSetChange.
     */
    public void setData(TcmGuide data) {
        mTcmGuide = data;
    }
}
