/*
 * Shows the hospital-visit and main-health-problem section of the first health examination report
 * held by MainController as read-only check boxes and text. initData takes the Jktj_zyjkwt section
 * from that report and collects the bound check boxes of five disease categories into ordered
 * lists. initView then calls fillData, which writes two system texts and, for each category,
 * checks boxes from a semicolon-joined code string and fills in the free-text "other" entry. The
 * lists are indexed in step with the OptionsValue code lists, so initData must fill them before
 * fillData runs.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.examination.HealthExaminationReport;
import com.lorvivan.homesignuser.entity.examination.Jktj_zyjkwt;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.map.OptionsMapExamination;
import com.lorvivan.homesignuser.map.OptionsValue;

import java.util.ArrayList;
import java.util.List;

/**
 * des:体检展示---住院就诊及主要健康问题页面
 */
public class HealthProblemFragment extends BaseFragment {
    /*脑血管疾病*/
    private static final int CEREB_DISEASE = 1;

    /*肾脏疾病*/
    private static final int KIDNEY_DISEASE = 2;

    /*心脏疾病*/
    private static final int HEART_DISEASE = 3;

    /*血管疾病*/
    private static final int VESSSEL_DISEASE = 4;

    /*眼部疾病*/
    private static final int EYE_DISEASE = 5;

    @BindView(R.id.tv_other_system)
    TextView mTvOtherSystem;

    @BindView(R.id.tv_nerve_system)
    TextView mTvNerveSystem;

    /**
     * Each category's not-found box sits at index 0 of that category's list and is unchecked once
     * stored data names findings for the category.
     */
    @BindView(R.id.ctv_no_found_cbs)
    AppCompatCheckedTextView mCtvNoFoundCbs;

    @BindView(R.id.ctv_apoplexy)
    AppCompatCheckedTextView mCtvApoplexy;

    @BindView(R.id.ctv_hematencephalon)
    AppCompatCheckedTextView mCtvHematencephalon;

    @BindView(R.id.ctv_arachnoid)
    AppCompatCheckedTextView mCtvArachnoid;

    @BindView(R.id.ctv_cerebral_ischemia)
    AppCompatCheckedTextView mCtvCerebralIschemia;

    /**
     * The "other" box and its text view are kept out of the category list, because
     * initOtherDiseaseStatus sets them from a separate free-text field rather than from codes.
     */
    @BindView(R.id.ctv_other_cbs)
    AppCompatCheckedTextView mCtvOtherCbs;

    @BindView(R.id.edit_other_cbs)
    TextView mEditOtherCbs;

    @BindView(R.id.ctv_no_found_kidney)
    AppCompatCheckedTextView mCtvNoFoundKidney;

    @BindView(R.id.ctv_nephrosis)
    AppCompatCheckedTextView mCtvNephrosis;

    @BindView(R.id.ctv_kidney_failure)
    AppCompatCheckedTextView mCtvKidneyFailure;

    @BindView(R.id.ctv_acute_nephritis)
    AppCompatCheckedTextView mCtvAcuteNephritis;

    @BindView(R.id.ctv_chronic_nephritis)
    AppCompatCheckedTextView mCtvChronicNephritis;

    @BindView(R.id.ctv_other_kidney)
    AppCompatCheckedTextView mCtvOtherKidney;

    @BindView(R.id.edit_other_kidney)
    TextView mEditOtherKidney;

    @BindView(R.id.ctv_no_heart_disease)
    AppCompatCheckedTextView mCtvNoHeartDisease;

    @BindView(R.id.ctv_infarction)
    AppCompatCheckedTextView mCtvInfarction;

    @BindView(R.id.ctv_angina)
    AppCompatCheckedTextView mCtvAngina;

    @BindView(R.id.ctv_artery)
    AppCompatCheckedTextView mCtvArtery;

    @BindView(R.id.ctv_heart_failure)
    AppCompatCheckedTextView mCtvHeartFailure;

    @BindView(R.id.ctv_precordium)
    AppCompatCheckedTextView mCtvPrecordium;

    @BindView(R.id.ctv_other_heart_disease)
    AppCompatCheckedTextView mCtvOtherHeartDisease;

    @BindView(R.id.edit_other_heart_disease)
    TextView mEditOtherHeartDisease;

    @BindView(R.id.ctv_no_found_vessel)
    AppCompatCheckedTextView mCtvNoFoundVessel;

    @BindView(R.id.ctv_aneurysm)
    AppCompatCheckedTextView mCtvAneurysm;

    @BindView(R.id.ctv_occlusion)
    AppCompatCheckedTextView mCtvOcclusion;

    @BindView(R.id.ctv_other_vessel)
    AppCompatCheckedTextView mCtvOtherVessel;

    @BindView(R.id.edit_other_vessel)
    TextView mEditOtherVessel;

    @BindView(R.id.ctv_no_eye_disease)
    AppCompatCheckedTextView mCtvNoEyeDisease;

    @BindView(R.id.ctv_retina)
    AppCompatCheckedTextView mCtvRetina;

    @BindView(R.id.ctv_optic_nerve)
    AppCompatCheckedTextView mCtvOpticNerve;

    @BindView(R.id.ctv_cataract)
    AppCompatCheckedTextView mCtvCataract;

    @BindView(R.id.ctv_other_eye_disease)
    AppCompatCheckedTextView mCtvOtherEyeDisease;

    @BindView(R.id.edit_other_eye_disease)
    TextView mEditOtherEyeDisease;

    /**
     * Report section being shown; if loading in initData fails it keeps its previous value, and
     * while it is null fillData leaves every view as laid out.
     */
    private Jktj_zyjkwt mJktj_zyjkwt;
    /**
     * Boxes of one category, in the same order as the matching OptionsValue code list: a code's
     * index in that list is the index of its box here.
     */
    private List<AppCompatCheckedTextView> mListCereb = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListKidney = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListHeart = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListVessel = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListEye = new ArrayList<>();

    @Override public void initData() {
        // A failure while reading the first report, such as an empty report list or a report of
        // another type, is caught and printed, so the method still goes on to rebuild the lists.
        try {
            HealthExaminationReport report =
                    (HealthExaminationReport) MainController.getInstance().getHealthExaminationReports().get(0);
            mJktj_zyjkwt = report.getJktj_zyjkwt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared first so that a repeated initData call does not append the same boxes a second
        // time.
        mListCereb.clear();
        mListKidney.clear();
        mListHeart.clear();
        mListVessel.clear();
        mListEye.clear();
        initListCereb();
        initListKidney();
        initListHeart();
        initListVessel();
        initListEye();
    }

    /**
     * The order here must match OptionsValue.cerebTypeOV(): the box added at position k is checked
     * for the code at position k of that list.
     */
    private void initListCereb() {
        mListCereb.add(mCtvNoFoundCbs);
        mListCereb.add(mCtvApoplexy);
        mListCereb.add(mCtvHematencephalon);
        mListCereb.add(mCtvArachnoid);
        mListCereb.add(mCtvCerebralIschemia);
    }

    /**
     * Same index rule, against OptionsValue.kidneyTypeOV().
     */
    private void initListKidney() {
        mListKidney.add(mCtvNoFoundKidney);
        mListKidney.add(mCtvNephrosis);
        mListKidney.add(mCtvKidneyFailure);
        mListKidney.add(mCtvAcuteNephritis);
        mListKidney.add(mCtvChronicNephritis);
    }

    /**
     * Same index rule, against OptionsValue.heartTypeOV(); this category has six coded boxes.
     */
    private void initListHeart() {
        mListHeart.add(mCtvNoHeartDisease);
        mListHeart.add(mCtvInfarction);
        mListHeart.add(mCtvAngina);
        mListHeart.add(mCtvArtery);
        mListHeart.add(mCtvHeartFailure);
        mListHeart.add(mCtvPrecordium);
    }

    private void initListVessel() {
        mListVessel.add(mCtvNoFoundVessel);
        mListVessel.add(mCtvAneurysm);
        mListVessel.add(mCtvOcclusion);
    }

    private void initListEye() {
        mListEye.add(mCtvNoEyeDisease);
        mListEye.add(mCtvRetina);
        mListEye.add(mCtvOpticNerve);
        mListEye.add(mCtvCataract);
    }

    /**
     * Only delegates; the result depends on mJktj_zyjkwt and the category lists that initData
     * prepared.
     */
    @Override public void initView() {
        fillData();
    }

    private void fillData() {
        if (mJktj_zyjkwt != null) {
            // getValueNoFound turns each stored system code into the text shown.
            mTvNerveSystem.setText(OptionsMapExamination.getValueNoFound(mJktj_zyjkwt.getZyjkwt_sjxtjb()));
            mTvOtherSystem.setText(OptionsMapExamination.getValueNoFound(mJktj_zyjkwt.getZyjkwt_qtxtjb()));

            initDiseaseStatus(mJktj_zyjkwt.getZyjkwt_nxg(), CEREB_DISEASE);
            initDiseaseStatus(mJktj_zyjkwt.getZyjkwt_sz(), KIDNEY_DISEASE);
            initDiseaseStatus(mJktj_zyjkwt.getZyjkwt_xzwfx(), HEART_DISEASE);
            initDiseaseStatus(mJktj_zyjkwt.getZyjkwt_xgwfx(), VESSSEL_DISEASE);
            initDiseaseStatus(mJktj_zyjkwt.getZyjkwt_ybwfx(), EYE_DISEASE);

            initOtherDiseaseStatus(mJktj_zyjkwt.getZyjkwt_nxgqt(), mCtvOtherCbs, mEditOtherCbs, mCtvNoFoundCbs);
            initOtherDiseaseStatus(mJktj_zyjkwt.getZyjkwt_szqt(), mCtvOtherKidney, mEditOtherKidney, mCtvNoFoundKidney);
            initOtherDiseaseStatus(mJktj_zyjkwt.getZyjkwt_xzqt(), mCtvOtherHeartDisease, mEditOtherHeartDisease,
                    mCtvNoHeartDisease);
            initOtherDiseaseStatus(mJktj_zyjkwt.getZyjkwt_xgqt(), mCtvOtherVessel, mEditOtherVessel, mCtvNoFoundVessel);
            initOtherDiseaseStatus(mJktj_zyjkwt.getZyjkwt_ybqt(), mCtvOtherEyeDisease, mEditOtherEyeDisease,
                    mCtvNoEyeDisease);
        }
    }

    /**
     * A non-empty text checks the "other" box, shows the text and unchecks the not-found box. Null
     * or empty text changes nothing, so the "other" box and its text view keep their layout state.
     */
    private void initOtherDiseaseStatus(String str, AppCompatCheckedTextView checkBox, TextView editText,
            AppCompatCheckedTextView noFoundCheckBox) {
        if (!TextUtils.isEmpty(str)) {
            checkBox.setChecked(true);
            editText.setText(str);
            editText.setVisibility(View.VISIBLE);
            noFoundCheckBox.setChecked(false);
        }
    }

    /**
     * Example: for ";2;4;" getValueFromJointStr yields ["2", "4"] and the not-found box is
     * unchecked. If "2" is at index 1 of the category's code list, box 1 of the category list is
     * checked. Codes absent from the code list are skipped, and a null or empty string leaves the
     * category untouched.
     */
    private void initDiseaseStatus(String str, int type) {
        String[] arr = getValueFromJointStr(str, ";");
        if (arr != null) {
            // "1" means no disease found in this category
            if ("1".equals(arr[0])) {
                // Returning here leaves every box of the category, the not-found one included, as
                // it is; codes after a leading "1" are never read.
                return;
            }
            List optionsValues = null;
            List<AppCompatCheckedTextView> checkBoxList = null;
            switch (type) {
                case CEREB_DISEASE:
                    optionsValues = OptionsValue.cerebTypeOV();
                    checkBoxList = mListCereb;
                    setUnChecked(mCtvNoFoundCbs);
                    break;
                case KIDNEY_DISEASE:
                    optionsValues = OptionsValue.kidneyTypeOV();
                    checkBoxList = mListKidney;
                    setUnChecked(mCtvNoFoundKidney);
                    break;
                case HEART_DISEASE:
                    optionsValues = OptionsValue.heartTypeOV();
                    checkBoxList = mListHeart;
                    setUnChecked(mCtvNoHeartDisease);
                    break;
                case VESSSEL_DISEASE:
                    optionsValues = OptionsValue.vesselTypeOV();
                    checkBoxList = mListVessel;
                    setUnChecked(mCtvNoFoundVessel);
                    break;
                case EYE_DISEASE:
                    optionsValues = OptionsValue.eyeTypeOV();
                    checkBoxList = mListEye;
                    setUnChecked(mCtvNoEyeDisease);
                    break;
                default:
                    break;
            }

            // An unknown type leaves optionsValues null, so nothing is checked.
            for (int i = 0; i < arr.length; i++) {
                if (optionsValues != null && optionsValues.contains(arr[i])) {
                    // indexOf gives the code's position in the code list, which selects the box at
                    // that same position.
                    checkBoxList.get(optionsValues.indexOf(arr[i])).setChecked(true);
                }
            }
        }
    }

    /**
     * Strips at most one trailing and one leading separator, then splits. Trace for ";2;4;": the
     * last separator is at index 4, the final character, giving ";2;4". The first separator is
     * then at index 0, giving "2;4", which splits into ["2", "4"]. Null or empty input returns
     * null. split treats the separator as a regular expression, and ";" matches itself literally.
     */
    @Override
    protected String[] getValueFromJointStr(String str, String separator) {
        if (!TextUtils.isEmpty(str)) {
            int lastIndex = str.length() - 1;
            int lastSeparatorIndex = str.lastIndexOf(separator);
            if (lastSeparatorIndex == lastIndex) {
                str = str.substring(0, lastIndex);
            }
            int firstIndex = str.indexOf(separator);
            if (firstIndex == 0 && str.length() > 1) {
                str = str.substring(1);
            }
            return str.split(separator);
        }
        return null;
    }

    /**
     * This layout must contain every id bound for this fragment, since each binding is required.
     */
    @Override public int getContentViewId() {
        return R.layout.fragment_examination_health_problem;
    }
}
