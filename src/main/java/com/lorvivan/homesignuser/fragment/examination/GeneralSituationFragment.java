/*
 * Shows the general-condition part of the first report held by MainController as read-only text.
 * initData fetches the report's Jktj_ybzk part, and initView calls fillData. fillData copies
 * stored strings into text views and joins each arm's two blood-pressure values with a slash. It
 * makes four assessment rows visible only when getAgeInterval, based on the patient's birth year,
 * is zero or more, and maps each non-empty assessment code through OptionsMapExamination.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.examination.HealthExaminationReport;
import com.lorvivan.homesignuser.entity.examination.Jktj_ybzk;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.map.OptionsMapExamination;
import com.lorvivan.homesignuser.model.MainModel;
import com.fenbetor.library.util.StringUtil;

import java.util.Calendar;

/**
 * <p/>
 * Description:一般情况Fragment
 */

public class GeneralSituationFragment extends BaseFragment {
    private static final int HIP = 2;//臀围
    private static final int WAIST = 1;//腰围
    private static final int HEIGHT = 3;//身高
    private static final int WEIGHT = 4;//体重

    /**
     * Subtracted in getAgeInterval, so a result of zero or more means the birth year is at least
     * this many years before the current year.
     */
    private static final int ageStandard = 65;
    /**
     * Assigned by fillData and read immediately after; nothing else reads it.
     */
    private int ageInterval;

    @BindView(R.id.edit_body_temperature)
    TextView mEditBodyTemperature;
    @BindView(R.id.edit_pulse_frequency)
    TextView mEditPulseFrequency;
    @BindView(R.id.edit_breath_frequency)
    TextView mEditBreathFrequency;
    @BindView(R.id.tv_blood_pressure_left)
    TextView mTvBloodPressureLeft;
    @BindView(R.id.tv_blood_pressure_right)
    TextView mTvBloodPressureRight;
    @BindView(R.id.edit_height)
    TextView mEditHeight;
    @BindView(R.id.edit_weight)
    TextView mEditWeight;
    @BindView(R.id.edit_waist_circumference)
    TextView mEditWaistCircumference;
    @BindView(R.id.tv_constitutional_index)
    TextView mTvConstitutionalIndex;
    @BindView(R.id.edit_hip_circumference)
    TextView mEditHipCircumference;
    @BindView(R.id.tv_waist_hip_ratio)
    TextView mTvWaistHipRatio;
    /**
     * fillData only ever sets these four rows to VISIBLE and never hides them, so their starting
     * visibility comes from the layout.
     */
    @BindView(R.id.ll_health_status)
    LinearLayout mLlHealthStatus;
    @BindView(R.id.ll_self_care_ability)
    LinearLayout mLlSelfCareAbility;
    @BindView(R.id.ll_knowledge)
    LinearLayout mLlKnowledge;
    @BindView(R.id.tv_health_status)
    TextView mTvHealthStatus;
    @BindView(R.id.tv_self_care_ability)
    TextView mTvSelfCareAbility;
    @BindView(R.id.tv_knowledge)
    TextView mTvKnowledge;
    @BindView(R.id.tv_felling_status)
    TextView mTvFellingStatus;
    @BindView(R.id.ll_felling_status)
    LinearLayout mLlFellingStatus;

    /**
     * Null until initData succeeds; while it is null, fillData leaves every view untouched.
     */
    private Jktj_ybzk mJktj_ybzk;

    @Override
    public void initData() {
        // As in the other tabs, an empty report list or a wrong element type is caught and
        // printed, leaving the field null.
        try {
            mJktj_ybzk = ((HealthExaminationReport) MainController.getInstance().getHealthExaminationReports().get(0))
                    .getJktj_ybzk();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        fillData();
    }

    private void fillData() {
        // Returning here also leaves the four age-dependent rows at their layout visibility.
        if (null == mJktj_ybzk) {
            return;
        }

        // Values are shown exactly as stored, with no unit or formatting added.
        mEditBodyTemperature.setText(mJktj_ybzk.getYbzk_tiwen());
        mEditPulseFrequency.setText(mJktj_ybzk.getYbzk_ml());
        mEditBreathFrequency.setText(mJktj_ybzk.getYbzk_hxpl());

        mEditHeight.setText(mJktj_ybzk.getYbzk_sg());
        mEditWeight.setText(mJktj_ybzk.getYbzk_tz());
        mEditWaistCircumference.setText(mJktj_ybzk.getYbzk_yw());
        mEditHipCircumference.setText(mJktj_ybzk.getYbzk_tunwei());
        // The index and the ratio come from the record; they are not computed here from height,
        // weight, waist and hip.
        mTvConstitutionalIndex.setText(mJktj_ybzk.getYbzk_tzzs());
        mTvWaistHipRatio.setText(mJktj_ybzk.getYbzk_ytwbz());

        // 血压
        boolean isEmptyLeft = isEmptyBloodPressure(mJktj_ybzk.getYbzk_zssy(), mJktj_ybzk.getYbzk_zszy());
        // For example, stored values "120" and "80" show as "120/80". If either value is empty,
        // the view shows "" rather than a half value such as "120/".
        mTvBloodPressureLeft.setText(isEmptyLeft ? "" : mJktj_ybzk.getYbzk_zssy() + "/" + mJktj_ybzk.getYbzk_zszy());
        boolean isEmptyRight = isEmptyBloodPressure(mJktj_ybzk.getYbzk_yssy(), mJktj_ybzk.getYbzk_yszy());
        mTvBloodPressureRight.setText(isEmptyRight ? "" : mJktj_ybzk.getYbzk_yssy() + "/" + mJktj_ybzk.getYbzk_yszy());

        // For example, a current year 70 greater than the birth year gives 70 − 65 = 5, which
        // shows the rows. A missing birthday gives -1, which leaves them as they are.
        ageInterval = getAgeInterval();
        if (ageInterval >= 0) {
            mLlHealthStatus.setVisibility(View.VISIBLE);
            mLlSelfCareAbility.setVisibility(View.VISIBLE);
            mLlKnowledge.setVisibility(View.VISIBLE);
            mLlFellingStatus.setVisibility(View.VISIBLE);
        }
        // 得分及评语
        if (!TextUtils.isEmpty(mJktj_ybzk.getLnrjkpj())) {
            mTvHealthStatus.setText(OptionsMapExamination.getValueHealthStatusComment(mJktj_ybzk.getLnrjkpj()));
        }
        if (!TextUtils.isEmpty(mJktj_ybzk.getLnrshpj())) {
            mTvSelfCareAbility.setText(
                    OptionsMapExamination.getValueSelfCareAbilityComment(mJktj_ybzk.getLnrshpj()));
        }
        if (!TextUtils.isEmpty(mJktj_ybzk.getYbzk_lnrzgn())) {
            mTvKnowledge.setText(
                    OptionsMapExamination.getValueKnowledge(mJktj_ybzk.getYbzk_lnrzgn()));
        }
        if (!TextUtils.isEmpty(mJktj_ybzk.getYbzk_lnqgzt())) {
            mTvFellingStatus.setText(
                    OptionsMapExamination.getValueKnowledge(mJktj_ybzk.getYbzk_lnqgzt()));
        }
    }

    // 年龄与65岁标准的差值，生日无效时返回-1
    private int getAgeInterval() {
        // Only the calendar year is used, not the month or day, so the result changes on the first
        // day of each year.
        int age = 0;
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Only the first four characters are read, so the birthday string must start with a
        // four-digit year.
        String creatTime = MainModel.getInstance().getCurrentUser().getPatientBirthday();
        // A null value or one shorter than four characters yields -1, which fillData treats as
        // below the threshold.
        if (StringUtil.isNull(creatTime) || creatTime.length() < 4) {
            age = -1;
        } else {
            creatTime = creatTime.substring(0, 4);
            // A prefix that is not a number makes Integer.valueOf throw NumberFormatException,
            // which this method does not catch.
            int creatAge = Integer.valueOf(creatTime);
            //计算年龄
            age = year - creatAge - ageStandard;
        }
        return age;
    }

    /**
     * True when either reading is null or empty, so a pair is only shown when both halves are
     * present.
     */
    private boolean isEmptyBloodPressure(String systolic, String diastolic) {
        return TextUtils.isEmpty(systolic) || TextUtils.isEmpty(diastolic);
    }


    /**
     * The layout must provide every id bound by this fragment.
     */
    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_general_situation;
    }
}
