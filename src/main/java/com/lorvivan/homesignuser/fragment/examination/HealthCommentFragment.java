/*
 * Displays the health-assessment part of the first examination report: a comment text, two groups
 * of check marks and, when the result is flagged abnormal, up to four abnormal-finding texts.
 * initData fetches the assessment record once and rebuilds the two ordered lists of check views on
 * every call; initView then fills the views from the record. Stored option codes arrive as
 * ';'-joined strings, which getValueFromJointStr splits and initCheckBoxStatus matches by position
 * against code lists from OptionsValue. The order of views in each list must therefore match the
 * order of those codes.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.examination.HealthExaminationReport;
import com.lorvivan.homesignuser.entity.examination.Jktj_jkpj;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.map.OptionsMapExamination;
import com.lorvivan.homesignuser.map.OptionsValue;

import java.util.ArrayList;
import java.util.List;

public class HealthCommentFragment extends BaseFragment {
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.ctv_followup)
    AppCompatCheckedTextView mCtvFollowup;
    @BindView(R.id.ctv_chronic_disease)
    AppCompatCheckedTextView mCtvChronicDisease;
    @BindView(R.id.ctv_reexamination)
    AppCompatCheckedTextView mCtvReexamination;
    @BindView(R.id.ctv_transfer_treatment)
    AppCompatCheckedTextView mCtvTransferTreatment;
    @BindView(R.id.ctv_abandon_smoke)
    AppCompatCheckedTextView mCtvAbandonSmoke;
    @BindView(R.id.ctv_health_drinking)
    AppCompatCheckedTextView mCtvHealthDrinking;
    @BindView(R.id.ctv_eat)
    AppCompatCheckedTextView mCtvEat;
    @BindView(R.id.ctv_exercise)
    AppCompatCheckedTextView mCtvExercise;
    @BindView(R.id.ctv_lose_weight)
    AppCompatCheckedTextView mCtvLoseWeight;
    @BindView(R.id.edit_target)
    TextView mEditTarget;
    @BindView(R.id.ctv_vaccine)
    AppCompatCheckedTextView mCtvVaccine;
    @BindView(R.id.tv_vaccine)
    TextView mTvVaccine;
    @BindView(R.id.ctv_other_element)
    AppCompatCheckedTextView mCtvOtherElement;
    @BindView(R.id.edit_other_element)
    TextView mEditOtherElement;
    @BindView(R.id.ll_target)
    LinearLayout mLlTarget;
    @BindView(R.id.ll_abnormal)
    LinearLayout mLlAbnormal;
    @BindView(R.id.edit_abnormal_one)
    TextView mEditAbnormalOne;
    @BindView(R.id.edit_abnormal_two)
    TextView mEditAbnormalTwo;
    @BindView(R.id.edit_abnormal_three)
    TextView mEditAbnormalThree;
    @BindView(R.id.edit_abnormal_four)
    TextView mEditAbnormalFour;
    /**
     * Assessment record of the first report; it stays null if the fetch fails, and then fillData
     * and initView leave the views untouched.
     */
    private Jktj_jkpj mJktj_jkpj;
    private List<AppCompatCheckedTextView> mListHealthIndicator = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListElementDanger = new ArrayList<>();
    /**
     * Selector codes for initCheckBoxStatus, choosing which code list and which view list are
     * matched.
     */
    private static final int ELEMENT_DANGER = 2;
    private static final int HEALH_INDICATOR = 1;
    /**
     * Value of the abnormal flag that both shows the abnormal section and fills its four texts.
     */
    private static final String FLAG_ADNORMAL = "2";

    @Override
    public void initData() {
        if (!isLoaded) {
            isLoaded = true;
            try {
                // Any exception here, such as get(0) on an empty report list, is only printed,
                // leaving mJktj_jkpj null.
                mJktj_jkpj = ((HealthExaminationReport) MainController.getInstance().getHealthExaminationReports().get(0)).getJktj_jkpj();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cleared before refilling because the bound view objects change when the view is rebuilt;
        // without this, later lookups by index would reach the views of an earlier layout.
        mListHealthIndicator.clear();
        mListElementDanger.clear();
        initListHealthComment();
        initListElementDanger();
    }

    private void initListHealthComment() {
        // A view's position here is the index of its code in OptionsValue.healthIndicatorOV();
        // this list holds four views.
        mListHealthIndicator.add(mCtvFollowup);
        mListHealthIndicator.add(mCtvChronicDisease);
        mListHealthIndicator.add(mCtvReexamination);
        mListHealthIndicator.add(mCtvTransferTreatment);
    }

    private void initListElementDanger() {
        // Same positional rule against OptionsValue.elementDangerOV(); this list holds seven
        // views.
        mListElementDanger.add(mCtvAbandonSmoke);
        mListElementDanger.add(mCtvHealthDrinking);
        mListElementDanger.add(mCtvEat);
        mListElementDanger.add(mCtvExercise);
        mListElementDanger.add(mCtvLoseWeight);
        mListElementDanger.add(mCtvVaccine);
        mListElementDanger.add(mCtvOtherElement);
    }

    @Override
    public void initView() {
        fillData();
        // The abnormal section is only ever shown here, never hidden.
        if (mJktj_jkpj != null && FLAG_ADNORMAL.equals(mJktj_jkpj.getJkpj_tjsfyc())) {
            setViewVisibility(mLlAbnormal, true);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_health_comment;
    }

    private void fillData() {
        if (mJktj_jkpj != null) {
            // The comment text is looked up from the same abnormal-flag code that gates the
            // abnormal section.
            mTvComment.setText(OptionsMapExamination.getValueHealthComment(mJktj_jkpj.getJkpj_tjsfyc()));

            initCheckBoxStatus(mJktj_jkpj.getJkzd(), HEALH_INDICATOR);
            initCheckBoxStatus(mJktj_jkpj.getWxyskz(), ELEMENT_DANGER);

            // These dependent fields are filled after the check marks are set, because the tests
            // read the state initCheckBoxStatus has just written.
            if (mCtvVaccine.isChecked()) {
                setViewVisibility(mTvVaccine, true);
                mTvVaccine.setText(mJktj_jkpj.getWxyskz_ymjz());
            }
            if (mCtvLoseWeight.isChecked()) {
                mEditTarget.setText(mJktj_jkpj.getWxyskz_jtzmb());
                setViewVisibility(mLlTarget, true);
            }
            if (mCtvOtherElement.isChecked()) {
                mEditOtherElement.setText(mJktj_jkpj.getWxyskz_qt());
                setViewVisibility(mEditOtherElement, true);
            }

            if (FLAG_ADNORMAL.equals(mJktj_jkpj.getJkpj_tjsfyc())) {
                mEditAbnormalOne.setText(mJktj_jkpj.getJkpj_tjyc1());
                mEditAbnormalTwo.setText(mJktj_jkpj.getJkpj_tjyc2());
                mEditAbnormalThree.setText(mJktj_jkpj.getJkpj_tjyc3());
                mEditAbnormalFour.setText(mJktj_jkpj.getJkpj_tjyc4());
            }
        }
    }

    /**
     * Example: key "1;3;" with HEALH_INDICATOR splits to ["1","3"]; if "3" sits at index 2 of the
     * indicator code list, the view at index 2 (mCtvReexamination) is checked, and codes not in
     * the list are skipped.
     */
    private void initCheckBoxStatus(String key, int code) {
        String[] keys = getValueFromJointStr(key, ";");
        if (keys == null) {
            return;
        }
        List<String> keyList = null;
        List<AppCompatCheckedTextView> appCompatCheckedTextViewList = null;
        // Any other code leaves keyList null, so the loop checks nothing.
        switch (code) {
            case HEALH_INDICATOR:
                keyList = OptionsValue.healthIndicatorOV();
                appCompatCheckedTextViewList = mListHealthIndicator;
                break;
            case ELEMENT_DANGER:
                keyList = OptionsValue.elementDangerOV();
                appCompatCheckedTextViewList = mListElementDanger;
                break;
            default:
                break;
        }
        for (int i = 0; i < keys.length; i++) {
            if (keyList != null && keyList.contains(keys[i])) {
                int index = keyList.indexOf(keys[i]);
                // The matched index must be valid in the view list, so each code list and its view
                // list need the same order and no more codes than views.
                appCompatCheckedTextViewList.get(index).setChecked(true);
            }
        }
    }

    @Override
    protected void setViewVisibility(View view, boolean needShow) {
        view.setVisibility(needShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected String[] getValueFromJointStr(String key, String splitCharLarge) {
        String valueArray[] = null;
        String newKey;
        if (!TextUtils.isEmpty(key)) {
            int lastIndexSplitCharLarge = key.lastIndexOf(splitCharLarge);
            int keyLastIndex = key.length() - 1;
            newKey = (lastIndexSplitCharLarge == keyLastIndex) ? key.substring(0, keyLastIndex) : key;
            int intFirstSplitCharLarge = newKey.indexOf(splitCharLarge);
            newKey = (intFirstSplitCharLarge == 0 && newKey.length() > 1) ? newKey.substring(1) : newKey;
            // split takes the separator as a regular expression; ';' has no special meaning there.
            valueArray = newKey.split(splitCharLarge);
        }
        return valueArray;
    }
}
