/*
 * Drives a form where a resident fills in or edits a health record: personal details, address,
 * living conditions, payment methods and several medical histories. Data comes in through setData
 * or setDataHealthFileDetail, setBasicInfo, and the town and community lists given to
 * initListHomeTown and initListCommunity. Each single-choice field keeps a key/label Result object
 * that is handed to its picker or action sheet and read back by distillData; multi-choice groups
 * are tracked in lists of checked text views. The Next button runs check() and then notifies the
 * listener. distillData encodes each group as a delimited string, and the init* readers split
 * these strings apart again, so both sides must agree on separators and list order.
 */
package com.lorvivan.homesignuser.fragment.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Community;
import com.lorvivan.homesignuser.entity.HealthFileDetail;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.entity.Result;
import com.lorvivan.homesignuser.entity.Town;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.listener.OnNextClickListener;
import com.lorvivan.homesignuser.map.OptionsMap2;
import com.lorvivan.homesignuser.map.OptionsValue;
import com.lorvivan.homesignuser.util.IdCheckUtil;
import com.lorvivan.homesignuser.widget.ActionSheetView;
import com.lorvivan.homesignuser.widget.OptionPickerView;
import com.lorvivan.homesignuser.widget.ThemeDatePicker;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.RegexUtils;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * @desc 功能描述：填写居民档案
 */
public class CitizenHealthFilesDetailsOneFragment extends BaseFragment implements MaterialDialog.SingleButtonCallback {

    /**
     * Required: check() stops with a toast while the trimmed text is empty. setData and
     * setBasicInfo overwrite it, and distillData copies it into the record's name.
     */
    @BindView(R.id.edit_name)
    EditText mEditName;
    /**
     * Optional phone. check() validates it with RegexUtils.checkMobileOrPhone only when it is not
     * empty.
     */
    @BindView(R.id.edit_tel)
    EditText mEditTel;
    /**
     * check() always passes this value to IdCheckUtil, even when it is empty, and the toast shows
     * the message IdCheckUtil leaves in the ErrorMsg.
     */
    @BindView(R.id.edit_id_card)
    EditText mEditIdCard;
    /**
     * Declared as a TextView although its id says edit. check() requires its trimmed text, which
     * distillData saves as the village part of the address.
     */
    @BindView(R.id.edit_country)
    TextView mEditCountry;
    /**
     * House number. check() refuses to go on while it is empty, and distillData saves the trimmed
     * text as the house-number part of the address.
     */
    @BindView(R.id.edit_address_detail)
    EditText mEditAddressDetail;
    /**
     * Shown as yyyy-MM-dd. distillData strips the dashes before saving, and setData formats the
     * compact stored form back into this dashed form.
     */
    @BindView(R.id.tv_bithday)
    TextView mTvBirthday;
    /**
     * Record id that setData fills and distillData copies back unchanged as df_id.
     */
    @BindView(R.id.tv_citizen_file_id)
    TextView mTvCitizenFileId;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_resident_type)
    TextView mTvResidentType;
    @BindView(R.id.tv_nation)
    TextView mTvNation;
    /**
     * setTvCommunity fills this label from mCommunityMap. check() reads only this text, so an
     * empty label counts as no community chosen.
     */
    @BindView(R.id.tv_community)
    TextView mTvCommunity;
    @BindView(R.id.tv_job_status)
    TextView mTvJobStatus;
    @BindView(R.id.tv_blood_type)
    TextView mTvBloodType;
    @BindView(R.id.tv_rh_blood_type)
    TextView mTvRhBloodType;
    @BindView(R.id.tv_education)
    TextView mTvEducation;
    @BindView(R.id.tv_marry_status)
    TextView mTvMarryStatus;
    /**
     * Work unit, contact name and contact phone are copied straight into the record. Of the three,
     * check() looks only at the contact phone, and only when it is not empty.
     */
    @BindView(R.id.edit_work_unit)
    EditText mEditWorkUnit;
    @BindView(R.id.edit_linkman_name)
    EditText mEditLinkmanName;
    @BindView(R.id.edit_linkman_tel)
    EditText mEditLinkmanTel;
    @BindView(R.id.tv_fuel_type)
    TextView mTvFuelType;
    @BindView(R.id.tv_drink_type)
    TextView mTvDrinkType;
    @BindView(R.id.tv_toilet_type)
    TextView mTvToiletType;
    @BindView(R.id.tv_animal_type)
    TextView mTvAnimalType;
    @BindView(R.id.tv_kitchen_type)
    TextView mTvKitchenType;
    /**
     * The eight payment-method boxes are independent of each other. Each tap flips one box in
     * setupWithPayMethod, and distillData writes each box as "1" or "0".
     */
    @BindView(R.id.ctv_labour_medical_treatment_insurance)
    AppCompatCheckedTextView mCtvLabourMedicalTreatmentInsurance;
    @BindView(R.id.ctv_citizen_medical_treatment_insurance)
    AppCompatCheckedTextView mCtvCitizenMedicalTreatmentInsurance;
    @BindView(R.id.ctv_poor_help)
    AppCompatCheckedTextView mCtvPoorHelp;
    @BindView(R.id.ctv_policy_pay)
    AppCompatCheckedTextView mCtvPolicyPay;
    @BindView(R.id.ctv_self_pay)
    AppCompatCheckedTextView mCtvSelfPay;
    @BindView(R.id.ctv_others)
    AppCompatCheckedTextView mCtvOthers;
    @BindView(R.id.ctv_country_cooperation_medical_treatment)
    AppCompatCheckedTextView mCtvCountryCooperationMedicalTreatment;
    @BindView(R.id.ctv_business_medical_treatment_insurance)
    AppCompatCheckedTextView mCtvBusinessMedicalTreatmentInsurance;

    /**
     * Genetic history is a two-box exclusive group. Only when the second box is checked does
     * getValueGeneticHistory read mEditGeneticHistoryName.
     */
    @BindView(R.id.ctv_no_genetic_history)
    AppCompatCheckedTextView mCtvNoGeneticHistory;
    @BindView(R.id.ctv_genetic_history)
    AppCompatCheckedTextView mCtvGeneticHistory;
    @BindView(R.id.edit_genetic_history_name)
    EditText mEditGeneticHistoryName;
    /**
     * Index 0 of mListDisable. The "other" disability box below is kept out of that list: onClick
     * toggles it and distillData saves its text separately.
     */
    @BindView(R.id.ctv_no_disable)
    AppCompatCheckedTextView mCtvNoDisable;
    @BindView(R.id.ctv_vision)
    AppCompatCheckedTextView mCtvVision;
    @BindView(R.id.ctv_listen)
    AppCompatCheckedTextView mCtvListen;
    @BindView(R.id.ctv_language)
    AppCompatCheckedTextView mCtvLanguage;
    @BindView(R.id.ctv_knowledge)
    AppCompatCheckedTextView mCtvKnowledge;
    @BindView(R.id.ctv_body)
    AppCompatCheckedTextView mCtvBody;
    @BindView(R.id.ctv_mental)
    AppCompatCheckedTextView mCtvMental;
    /**
     * Toggled by the main switch in onClick rather than by setupWithDisable. Checking it clears
     * the "none" box and shows mEditOtherDisable.
     */
    @BindView(R.id.ctv_others_disable)
    AppCompatCheckedTextView mCtvOthersDisable;
    @BindView(R.id.edit_other_disable)
    EditText mEditOtherDisable;
    /**
     * Allergy boxes in the order they appear in mListAllergy. initAllergy indexes that list with
     * positions from OptionsValue.allergyOv, so both orders must line up.
     */
    @BindView(R.id.ctv_no_drug_allergy)
    AppCompatCheckedTextView mCtvNoDrugAllergy;
    @BindView(R.id.ctv_penicillin)
    AppCompatCheckedTextView mCtvPenicillin;
    @BindView(R.id.ctv_aktisol_weiss)
    AppCompatCheckedTextView mCtvAktisolWeiss;
    @BindView(R.id.ctv_streptomycin)
    AppCompatCheckedTextView mCtvStreptomycin;
    @BindView(R.id.ctv_other_allergy)
    AppCompatCheckedTextView mCtvOtherAllergy;
    /**
     * Exposure boxes in the order they appear in mListExpose. initExpose maps stored names onto
     * them by their position in OptionsValue.exposeOv.
     */
    @BindView(R.id.ctv_no_expose)
    AppCompatCheckedTextView mCtvNoExpose;
    @BindView(R.id.ctv_chemicals)
    AppCompatCheckedTextView mCtvChemicals;
    @BindView(R.id.ctv_poison)
    AppCompatCheckedTextView mCtvPoison;
    @BindView(R.id.ctv_radial)
    AppCompatCheckedTextView mCtvRadial;
    /**
     * Past-illness group. The "none" box sits at index 0 and the hypertension, diabetes and other
     * boxes each control a diagnosis row further down.
     */
    @BindView(R.id.ctv_no_anamnesis)
    AppCompatCheckedTextView mCtvNoAnamnesi;
    @BindView(R.id.ctv_hypertension)
    AppCompatCheckedTextView mCtvHypertension;
    @BindView(R.id.ctv_diabetes)
    AppCompatCheckedTextView mCtvDiabetes;
    @BindView(R.id.ctv_others_anamnesis)
    AppCompatCheckedTextView mCtvOthersAnamnesis;
    /**
     * Each family member has eleven boxes in the same disease order, ending with "other disease".
     * initFamilyCheckedStatus relies on this order matching OptionsValue.familyStatusOv and on
     * "other" being last.
     */
    @BindView(R.id.ctv_father_hypertension)
    AppCompatCheckedTextView mCtvFatherHypertension;
    @BindView(R.id.ctv_father_diabetes)
    AppCompatCheckedTextView mCtvFatherDiabetes;
    @BindView(R.id.ctv_father_coronary_disease)
    AppCompatCheckedTextView mCtvFatherCoronaryDisease;
    @BindView(R.id.ctv_father_pulmonary_disease)
    AppCompatCheckedTextView mCtvFatherPulmonaryDisease;
    @BindView(R.id.ctv_father_malignancy)
    AppCompatCheckedTextView mCtvFatherMalignancy;
    @BindView(R.id.ctv_father_cerebral_stroke)
    AppCompatCheckedTextView mCtvFatherCerebralStroke;
    @BindView(R.id.ctv_father_severe_mental_illness)
    AppCompatCheckedTextView mCtvFatherSevereMentalIllness;
    @BindView(R.id.ctv_father_phthisis)
    AppCompatCheckedTextView mCtvFatherPhthisis;
    @BindView(R.id.ctv_father_hepatitis)
    AppCompatCheckedTextView mCtvFatherHepatitis;
    @BindView(R.id.ctv_father_congenital_monstrosity)
    AppCompatCheckedTextView mCtvFatherCongenitalMonstrosity;
    @BindView(R.id.ctv_father_other_disease)
    AppCompatCheckedTextView mCtvFatherOtherDisease;
    @BindView(R.id.ctv_mother_hypertension)
    AppCompatCheckedTextView mCtvMotherHypertension;
    @BindView(R.id.ctv_mother_diabetes)
    AppCompatCheckedTextView mCtvMotherDiabetes;
    @BindView(R.id.ctv_mother_coronary_disease)
    AppCompatCheckedTextView mCtvMotherCoronaryDisease;
    @BindView(R.id.ctv_mother_pulmonary_disease)
    AppCompatCheckedTextView mCtvMotherPulmonaryDisease;
    @BindView(R.id.ctv_mother_malignancy)
    AppCompatCheckedTextView mCtvMotherMalignancy;
    @BindView(R.id.ctv_mother_cerebral_stroke)
    AppCompatCheckedTextView mCtvMotherCerebralStroke;
    @BindView(R.id.ctv_mother_severe_mental_illness)
    AppCompatCheckedTextView mCtvMotherSevereMentalIllness;
    @BindView(R.id.ctv_mother_phthisis)
    AppCompatCheckedTextView mCtvMotherPhthisis;
    @BindView(R.id.ctv_mother_hepatitis)
    AppCompatCheckedTextView mCtvMotherHepatitis;
    @BindView(R.id.ctv_mother_congenital_monstrosity)
    AppCompatCheckedTextView mCtvMotherCongenitalMonstrosity;
    @BindView(R.id.ctv_mother_other_disease)
    AppCompatCheckedTextView mCtvMotherOtherDisease;
    @BindView(R.id.ctv_brother_hypertension)
    AppCompatCheckedTextView mCtvBrotherHypertension;
    @BindView(R.id.ctv_brother_diabetes)
    AppCompatCheckedTextView mCtvBrotherDiabetes;
    @BindView(R.id.ctv_brother_coronary_disease)
    AppCompatCheckedTextView mCtvBrotherCoronaryDisease;
    @BindView(R.id.ctv_brother_pulmonary_disease)
    AppCompatCheckedTextView mCtvBrotherPulmonaryDisease;
    @BindView(R.id.ctv_brother_malignancy)
    AppCompatCheckedTextView mCtvBrotherMalignancy;
    @BindView(R.id.ctv_brother_cerebral_stroke)
    AppCompatCheckedTextView mCtvBrotherCerebralStroke;
    @BindView(R.id.ctv_brother_severe_mental_illness)
    AppCompatCheckedTextView mCtvBrotherSevereMentalIllness;
    @BindView(R.id.ctv_brother_phthisis)
    AppCompatCheckedTextView mCtvBrotherPhthisis;
    @BindView(R.id.ctv_brother_hepatitis)
    AppCompatCheckedTextView mCtvBrotherHepatitis;
    @BindView(R.id.ctv_brother_congenital_monstrosity)
    AppCompatCheckedTextView mCtvBrotherCongenitalMonstrosity;
    @BindView(R.id.ctv_brother_other_disease)
    AppCompatCheckedTextView mCtvBrotherOtherDisease;
    @BindView(R.id.ctv_child_hypertension)
    AppCompatCheckedTextView mCtvChildHypertension;
    @BindView(R.id.ctv_child_diabetes)
    AppCompatCheckedTextView mCtvChildDiabetes;
    @BindView(R.id.ctv_child_coronary_disease)
    AppCompatCheckedTextView mCtvChildCoronaryDisease;
    @BindView(R.id.ctv_child_pulmonary_disease)
    AppCompatCheckedTextView mCtvChildPulmonaryDisease;
    @BindView(R.id.ctv_child_malignancy)
    AppCompatCheckedTextView mCtvChildMalignancy;
    @BindView(R.id.ctv_child_cerebral_stroke)
    AppCompatCheckedTextView mCtvChildCerebralStroke;
    @BindView(R.id.ctv_child_severe_mental_illness)
    AppCompatCheckedTextView mCtvChildSevereMentalIllness;
    @BindView(R.id.ctv_child_phthisis)
    AppCompatCheckedTextView mCtvChildPhthisis;
    @BindView(R.id.ctv_child_hepatitis)
    AppCompatCheckedTextView mCtvChildHepatitis;
    @BindView(R.id.ctv_child_congenital_monstrosity)
    AppCompatCheckedTextView mCtvChildCongenitalMonstrosity;
    @BindView(R.id.ctv_child_other_disease)
    AppCompatCheckedTextView mCtvChildOtherDisease;

    /**
     * Collapsible section bodies. Tapping the arrow image that belongs to a section, declared just
     * below, toggles the section in onClick.
     */
    @BindView(R.id.ll_detail_info)
    LinearLayout mLlDetailInfo;
    @BindView(R.id.ll_disable_status)
    LinearLayout mLlDisableStatus;
    @BindView(R.id.ll_drug_allergy_history)
    LinearLayout mLlDrugAllergyHistory;
    @BindView(R.id.ll_expose_history)
    LinearLayout mLlExposeHistory;
    @BindView(R.id.ll_family_status)
    LinearLayout mLlFamilyStatus;
    @BindView(R.id.ll_operation_status)
    LinearLayout mLlOperationStatus;
    @BindView(R.id.ll_medical_pay_method)
    LinearLayout mLlMedicalPayMethod;
    @BindView(R.id.ll_community)
    LinearLayout mLlCommunity;
    @BindView(R.id.ll_residence_status)
    LinearLayout mLlResidenceStatus;
    @BindView(R.id.ll_anamnesis_history)
    LinearLayout mLlAnamnesisHistory;

    @BindView(R.id.iv_detail_info)
    ImageView mIvDetailInfo;
    @BindView(R.id.iv_disable_status)
    ImageView mIvDisableStatus;
    @BindView(R.id.iv_drug_allergy_history)
    ImageView mIvDrugAllergyHistory;
    @BindView(R.id.iv_expose_history)
    ImageView mIvExposeHistory;
    @BindView(R.id.iv_family_status)
    ImageView mIvFamilyStatus;
    @BindView(R.id.iv_operation_status)
    ImageView mIvOperationStatus;
    @BindView(R.id.iv_medical_pay_method)
    ImageView mIvMedicalPayMethod;
    @BindView(R.id.iv_residence_info)
    ImageView mIvResidenceInfo;
    @BindView(R.id.iv_anamnesis_history)
    ImageView mIvAnamnesisHistory;

    /**
     * Diagnosis-date rows. They are visible only while the matching past-illness box is checked,
     * and they are hidden together when "none" is chosen.
     */
    @BindView(R.id.ll_hypertension_diagnose)
    LinearLayout mLLHypertensionDiagnose;
    @BindView(R.id.tv_hypertension_diagnose_date)
    TextView mTvHypertensionDiagnoseDate;
    @BindView(R.id.ll_diabetes_diagnose)
    LinearLayout mLLDiabetesnDiagnose;
    @BindView(R.id.tv_diabetes_diagnose_date)
    TextView mTvDiabetesDiagnoseDate;
    @BindView(R.id.ll_others_diagnose)
    LinearLayout mLLOthersDiagnose;
    @BindView(R.id.tv_others_diagnose_date)
    TextView mTvOthersDiagnoseDate;
    @BindView(R.id.edit_other_anamnesis)
    EditText mEditOtherAnamnesis;
    /**
     * Operation, wound and transfusion entries are stored as ';'-joined names in one edit text and
     * ';'-joined dates in another. Their containers stay hidden until an entry is added or loaded.
     */
    @BindView(R.id.ll_operation_container)
    LinearLayout mLLOperationContainer;
    @BindView(R.id.edit_operation_name)
    EditText mEditOperationName;
    @BindView(R.id.edit_operation_date)
    EditText mEditOperationDate;
    /**
     * Shows the chosen town name, or after setData the joined province, city, county and town
     * text. Its clickable flag decides whether the town picker can open.
     */
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.edit_wound_name)
    EditText mEditWounsName;
    @BindView(R.id.edit_wound_date)
    EditText mEditWoundDate;
    @BindView(R.id.ll_wound_container)
    LinearLayout mLLWoundContainer;
    @BindView(R.id.edit_blood_transfusion_reason)
    EditText mEditBloodTransfusionReason;
    @BindView(R.id.edit_blood_transfusion_date)
    EditText mEditBloodTransfusionDate;
    @BindView(R.id.ll_blood_transfusion_container)
    LinearLayout mLLBloodTransfusionContainer;

    /**
     * Nation and community pickers are built on first use and then reused. The town picker is
     * rebuilt on every tap.
     */
    private OptionPicker mNationOptionPicker;
    private OptionPicker mCommunityOptionPicker;

    /**
     * Key/label pairs for the single-choice fields. initResult creates them, setData and
     * setBasicInfo may replace them, and distillData reads their keys.
     */
    private Result mNationResult;
    private Result mSexResult;
    private Result mJobStatusResult;
    private Result mResidenceResult;
    private Result mEducationResult;
    private Result mMarryStatusResult;
    private Result mBloodTypeResult;
    private Result mRhBloodTypeResult;
    private Result mFuelResult;
    private Result mDrinkTypeResult;
    private Result mToiletTypeResult;
    private Result mAnimalTypeResult;
    private Result mKitchenTypeResult;
    private Result mCommunityResult;
    private Result mTownResult;

    /**
     * Checkbox groups in display order. For exclusive groups index 0 must be the "none" box,
     * because setCheckedWithExclusive treats position 0 as the box that clears the rest.
     */
    private List<AppCompatCheckedTextView> mListAnamnesis = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListExpose = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListAllergy = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListGenetic = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListDisable = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListFather = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListMother = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListBrother = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListChild = new ArrayList<>();

    /**
     * Receives onNext(1) when Next passes check(). While it is null, Next only runs the
     * validation.
     */
    private OnNextClickListener mListener;
    /**
     * Community id to community name, filled by initListCommunity and used both by the community
     * picker and by setTvCommunity.
     */
    private Map<String, String> mCommunityMap = new HashMap<>();
    /**
     * Keys are the numeric strings that initNation builds from the nation string array. setData
     * looks the stored folk code up here to get the label.
     */
    private Map<String, String> mNationMap = new HashMap<>();// 获取民族

    /**
     * Set by setDataHealthFileDetail and reused by distillData, so any record field this form
     * never writes keeps its loaded value.
     */
    private HealthFileDetail mHealthFileDetail;
    /**
     * Community id from the loaded record. It is kept so that setTvCommunity can resolve its name
     * again once initListCommunity arrives.
     */
    private String mRefCjid;// 居委会id

    @Override
    public void initData() {
        // Nation map setup, default Results and disabling of the two address pickers run only
        // while the inherited isLoaded flag is false. The list building below runs on every call.
        if (!isLoaded) {
            isLoaded = false;
            setHometownClickable(false);// 乡镇
            setCommunityClickable(false);// 居委会

            initNation();
            initResult();
        }
        // Each list builder calls clearList first, so a repeated initData call is meant to rebuild
        // its list in place rather than append duplicates.
        initListAnamnesis();
        initListExpose();
        initListAllergy();
        initListGeneticHistory();
        initListDisable();
        initListFather();
        initListMother();
        initListBrother();
        initListChild();
    }

    /**
     * 组装本乡镇数据
     *
     * @param list
     */
    public void initListHomeTown(List<Town> list) {
        // A null or empty town list keeps the town field unclickable. A non-empty list fills
        // mTownMap and enables the picker.
        if (null != list && list.size() > 0) {
            // Preselects the first town only when the field is still blank, so an address already
            // shown by setData is not overwritten.
            if (StringUtil.isNull(mTvAddress.getText().toString().trim())) {
                Town town = list.get(0);
                mTownResult = new Result(town.getXzbh00(), town.getXzmc00());
                mTvAddress.setText(mTownResult.getValue());
            }

            toTownMap(list);
            setHometownClickable(true);
        } else {
            setHometownClickable(false);
        }
    }

    /**
     * Town code to name. A repeated code keeps the last name seen, because HashMap.put replaces
     * the earlier entry.
     */
    private void toTownMap(List<Town> list) {
        if (null != list && list.size() > 0) {
            for (Town t : list) {
                mTownMap.put(t.getXzbh00(), t.getXzmc00());
            }
        }
    }

    private Map<String, String> mTownMap = new HashMap<>();

    private void initNation() {
        // Keys follow array positions, offset by one.
        final String[] strings = getResources().getStringArray(R.array.lib_nation);
        for (int i = 0; i < strings.length; i++) {
            // From index 57 on the key is offset by two, so index 56 maps to "57" and index 57
            // maps to "59"; the key "58" is never assigned.
            if (i >= 57) {
                mNationMap.put((i + 2) + "", strings[i]);// 从第58项起编号跳过一位
            } else {
                mNationMap.put((i + 1) + "", strings[i]);
            }
        }

    }


    /**
     * 居委会
     */
    public void initListCommunity(List<Community> list) {
        // Adds to mCommunityMap without clearing it first, then refreshes the community label in
        // case setData already stored mRefCjid before the list arrived.
        if (null != list && list.size() > 0) {
            for (Community community : list) {
                mCommunityMap.put(community.getId(), community.getJname());
            }

            setTvCommunity();
            setCommunityClickable(true);
        } else {
            setCommunityClickable(false);
        }
    }

    /**
     * Passing false keeps taps on the community row from reaching onClick until initListCommunity
     * supplies at least one entry.
     */
    public void setCommunityClickable(boolean b) {
        mLlCommunity.setClickable(b);
    }

    /**
     * Controls whether tapping the address field opens the town picker. initData turns it off and
     * initListHomeTown turns it on once towns exist.
     */
    public void setHometownClickable(boolean b) {
        mTvAddress.setClickable(b);
    }

    /**
     * The five living-condition fields and the community start with an empty key and a "please
     * choose" label. The other fields get fixed default codes whose labels come from OptionsMap2.
     */
    private void initResult() {
        mFuelResult = new Result("", "请选择");
        mDrinkTypeResult = new Result("", "请选择");
        mToiletTypeResult = new Result("", "请选择");
        mAnimalTypeResult = new Result("", "请选择");
        mKitchenTypeResult = new Result("", "请选择");

        mCommunityResult = new Result("", "请选择");

        // Nation defaults to key "1" with its label written out here, not looked up in mNationMap.
        mNationResult = new Result("1", "汉族");
        mSexResult = new Result("3", OptionsMap2.getValueSex("3"));
        mJobStatusResult = new Result("8", OptionsMap2.getValueJobStatus("8"));
        mResidenceResult = new Result("1", OptionsMap2.getValueResidence("1"));
        mEducationResult = new Result("6", OptionsMap2.getValueEducation("6"));
        mMarryStatusResult = new Result("5", OptionsMap2.getValueMarryStatus("5"));
        mBloodTypeResult = new Result("5", OptionsMap2.getValueBloodType("5"));
        mRhBloodTypeResult = new Result("0", OptionsMap2.getValuehrBloodType("0"));
    }

    /**
     * 残疾情况
     */
    private void initListDisable() {
        // Order below is the contract: index 0 is "none", and the positions must match
        // OptionsValue.disableTypeOV, which both getCheckedTextViewValue and initDisableStatus
        // use.
        clearList(mListDisable);

        mListDisable.add(mCtvNoDisable);
        mListDisable.add(mCtvVision);
        mListDisable.add(mCtvListen);
        mListDisable.add(mCtvLanguage);
        mListDisable.add(mCtvKnowledge);
        mListDisable.add(mCtvBody);
        mListDisable.add(mCtvMental);
    }

    /**
     * 遗传病史
     */
    private void initListGeneticHistory() {
        clearList(mListGenetic);

        mListGenetic.add(mCtvNoGeneticHistory);
        mListGenetic.add(mCtvGeneticHistory);
    }

    /**
     * 药物过敏
     */
    private void initListAllergy() {
        clearList(mListAllergy);

        mListAllergy.add(mCtvNoDrugAllergy);
        mListAllergy.add(mCtvPenicillin);
        mListAllergy.add(mCtvAktisolWeiss);
        mListAllergy.add(mCtvStreptomycin);
        mListAllergy.add(mCtvOtherAllergy);
    }

    /**
     * 暴露于：危险因素
     */
    private void initListExpose() {
        clearList(mListExpose);

        mListExpose.add(mCtvNoExpose);
        mListExpose.add(mCtvChemicals);
        mListExpose.add(mCtvPoison);
        mListExpose.add(mCtvRadial);
    }

    private void initListAnamnesis() {
        clearList(mListAnamnesis);

        // Indexes 0 to 3 are fixed here and are passed as literals in setupWithAnamnesis: none,
        // hypertension, diabetes, other.
        mListAnamnesis.add(mCtvNoAnamnesi);
        mListAnamnesis.add(mCtvHypertension);
        mListAnamnesis.add(mCtvDiabetes);
        mListAnamnesis.add(mCtvOthersAnamnesis);
    }

    private void initListChild() {
        clearList(mListChild);

        // Same eleven-box order as the father, mother and brother lists. There is no "none" entry,
        // because family boxes are toggled independently.
        mListChild.add(mCtvChildHypertension);
        mListChild.add(mCtvChildDiabetes);
        mListChild.add(mCtvChildCoronaryDisease);
        mListChild.add(mCtvChildPulmonaryDisease);
        mListChild.add(mCtvChildMalignancy);
        mListChild.add(mCtvChildCerebralStroke);
        mListChild.add(mCtvChildSevereMentalIllness);
        mListChild.add(mCtvChildPhthisis);
        mListChild.add(mCtvChildHepatitis);
        mListChild.add(mCtvChildCongenitalMonstrosity);
        mListChild.add(mCtvChildOtherDisease);
    }

    private void initListBrother() {
        clearList(mListBrother);

        mListBrother.add(mCtvBrotherHypertension);
        mListBrother.add(mCtvBrotherDiabetes);
        mListBrother.add(mCtvBrotherCoronaryDisease);
        mListBrother.add(mCtvBrotherPulmonaryDisease);
        mListBrother.add(mCtvBrotherMalignancy);
        mListBrother.add(mCtvBrotherCerebralStroke);
        mListBrother.add(mCtvBrotherSevereMentalIllness);
        mListBrother.add(mCtvBrotherPhthisis);
        mListBrother.add(mCtvBrotherHepatitis);
        mListBrother.add(mCtvBrotherCongenitalMonstrosity);
        mListBrother.add(mCtvBrotherOtherDisease);
    }

    private void initListMother() {
        clearList(mListMother);

        mListMother.add(mCtvMotherHypertension);
        mListMother.add(mCtvMotherDiabetes);
        mListMother.add(mCtvMotherCoronaryDisease);
        mListMother.add(mCtvMotherPulmonaryDisease);
        mListMother.add(mCtvMotherMalignancy);
        mListMother.add(mCtvMotherCerebralStroke);
        mListMother.add(mCtvMotherSevereMentalIllness);
        mListMother.add(mCtvMotherPhthisis);
        mListMother.add(mCtvMotherHepatitis);
        mListMother.add(mCtvMotherCongenitalMonstrosity);
        mListMother.add(mCtvMotherOtherDisease);
    }

    private void initListFather() {
        clearList(mListFather);

        mListFather.add(mCtvFatherHypertension);
        mListFather.add(mCtvFatherDiabetes);
        mListFather.add(mCtvFatherCoronaryDisease);
        mListFather.add(mCtvFatherPulmonaryDisease);
        mListFather.add(mCtvFatherMalignancy);
        mListFather.add(mCtvFatherCerebralStroke);
        mListFather.add(mCtvFatherSevereMentalIllness);
        mListFather.add(mCtvFatherPhthisis);
        mListFather.add(mCtvFatherHepatitis);
        mListFather.add(mCtvFatherCongenitalMonstrosity);
        mListFather.add(mCtvFatherOtherDisease);
    }

    @Override
    public void initView() {
        // DateUtils.PATTERN is shared static state. It is set to the dashed form here before
        // getCurrentDate, because setData and initAnamnesis switch it to yyyyMMdd.
        DateUtils.PATTERN = "yyyy-MM-dd";
        String currentDate = DateUtils.getCurrentDate();
        mTvBirthday.setText(currentDate);
        mTvHypertensionDiagnoseDate.setText(currentDate);
        mTvOthersDiagnoseDate.setText(currentDate);
        mTvDiabetesDiagnoseDate.setText(currentDate);

        // fillData dereferences Results that initResult creates, so initData must have run before
        // initView.
        fillData();
    }

    private void fillData() {

        // Only these five defaults are written to their labels here. Sex, residence and nation
        // labels stay as the layout defines them until a picker or setData sets them.
        mTvJobStatus.setText(mJobStatusResult.getValue());
        mTvBloodType.setText(mBloodTypeResult.getValue());
        mTvEducation.setText(mEducationResult.getValue());
        mTvRhBloodType.setText(mRhBloodTypeResult.getValue());
        mTvMarryStatus.setText(mMarryStatusResult.getValue());

    }


    @OnClick({R.id.ll_birthday, R.id.ll_sex, R.id.ll_resident_type, R.id.ll_nation, R.id.ll_job_status,
            R.id.ll_education, R.id.ll_marry_status, R.id.ll_fuel_type, R.id.ll_drink_type, R.id.ll_blood_type,
            R.id.ll_rh_blood_type, R.id.ll_community, R.id.ll_animal_type, R.id.ll_toilet_type, R.id.btn_next,
            R.id.ll_kitchen_type, R.id.ctv_labour_medical_treatment_insurance, R.id.ctv_citizen_medical_treatment_insurance, R.id.ctv_poor_help,
            R.id.ctv_policy_pay, R.id.ctv_self_pay, R.id.ctv_country_cooperation_medical_treatment, R.id.ctv_business_medical_treatment_insurance,
            R.id.ctv_others, R.id.ctv_no_genetic_history, R.id.ctv_genetic_history, R.id.ctv_no_disable, R.id.ctv_vision,
            R.id.ctv_listen, R.id.ctv_language, R.id.ctv_knowledge, R.id.ctv_body, R.id.ctv_mental,
            R.id.ctv_others_disable, R.id.ctv_no_drug_allergy, R.id.ctv_penicillin, R.id.ctv_aktisol_weiss,
            R.id.ctv_streptomycin, R.id.ctv_other_allergy, R.id.ctv_no_expose, R.id.ctv_chemicals,
            R.id.ctv_poison, R.id.ctv_radial, R.id.ctv_father_hypertension, R.id.ctv_father_diabetes,
            R.id.ctv_father_coronary_disease, R.id.ctv_father_pulmonary_disease, R.id.ctv_father_malignancy,
            R.id.ctv_father_cerebral_stroke, R.id.ctv_father_severe_mental_illness, R.id.ctv_father_phthisis,
            R.id.ctv_father_hepatitis, R.id.ctv_father_congenital_monstrosity, R.id.ctv_father_other_disease,
            R.id.ctv_mother_hypertension, R.id.ctv_mother_diabetes, R.id.ctv_mother_coronary_disease,
            R.id.ctv_mother_pulmonary_disease, R.id.ctv_mother_malignancy, R.id.ctv_mother_cerebral_stroke,
            R.id.ctv_mother_severe_mental_illness, R.id.ctv_mother_phthisis, R.id.ctv_mother_hepatitis,
            R.id.ctv_mother_congenital_monstrosity, R.id.ctv_mother_other_disease, R.id.ctv_brother_hypertension,
            R.id.ctv_brother_diabetes, R.id.ctv_brother_coronary_disease, R.id.ctv_brother_pulmonary_disease,
            R.id.ctv_brother_malignancy, R.id.ctv_brother_cerebral_stroke, R.id.ctv_brother_severe_mental_illness,
            R.id.ctv_brother_phthisis, R.id.ctv_brother_hepatitis, R.id.ctv_brother_congenital_monstrosity,
            R.id.ctv_brother_other_disease, R.id.ctv_child_hypertension, R.id.ctv_child_diabetes,
            R.id.ctv_child_coronary_disease, R.id.ctv_child_pulmonary_disease, R.id.ctv_child_malignancy,
            R.id.ctv_child_cerebral_stroke, R.id.ctv_child_severe_mental_illness, R.id.ctv_child_phthisis,
            R.id.ctv_child_hepatitis, R.id.ctv_child_congenital_monstrosity, R.id.ctv_child_other_disease,
            R.id.ctv_hypertension, R.id.ctv_diabetes, R.id.ctv_others_anamnesis, R.id.iv_medical_pay_method,
            R.id.ctv_no_anamnesis, R.id.iv_residence_info, R.id.iv_detail_info,
            R.id.iv_disable_status, R.id.iv_drug_allergy_history, R.id.iv_expose_history,
            R.id.iv_family_status, R.id.iv_operation_status, R.id.tv_operation_add,
            R.id.tv_hypertension_diagnose_date, R.id.tv_address, R.id.iv_anamnesis_history,
            R.id.tv_others_diagnose_date, R.id.tv_diabetes_diagnose_date, R.id.tv_wound_add, R.id.tv_blood_transfusion_add})
    public void onClick(View view) {
        // The switch handles pickers, section arrows, dialogs and Next. Afterwards every
        // setupWith* helper still receives the same id and acts only on ids it recognises.
        switch (view.getId()) {

            case R.id.ll_sex:
                showSexActionSheet();
                break;
            case R.id.ll_resident_type:
                showResidentTypeActionSheet();
                break;
            case R.id.ll_nation:
                showNationPicker();
                break;
            case R.id.ll_job_status:
                showJobStatusActionSheet();
                break;
            case R.id.ll_education:
                showEducationActionSheet();
                break;
            case R.id.ll_marry_status:
                showMarryStatusActionSheet();
                break;
            case R.id.ll_blood_type:
                showBloodTypeActionSheet();
                break;
            case R.id.ll_rh_blood_type:
                showRhBloodTypeActionSheet();
                break;
            case R.id.ll_fuel_type:
                showFuelTypeActionSheet();
                break;
            case R.id.ll_drink_type:
                showDrinkTypeActionSheet();
                break;
            case R.id.ll_birthday:
                // The date picker receives the current label text, so it opens on the date already
                // shown.
                new ThemeDatePicker(getActivity(), mTvBirthday).show("出生日期", mTvBirthday.getText().toString());
                break;
            case R.id.ll_community:
                showCommunityPicker();
                break;
            case R.id.ctv_others_disable:
                // Toggles "other" first, then forces "none" off, so the edit box below follows the
                // new checked state of "other".
                toggleChecked(mCtvOthersDisable);
                setUnChecked(mCtvNoDisable);
                mEditOtherDisable.setVisibility(mCtvOthersDisable.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.ll_toilet_type:
                showToiletTypeActionSheet();
                break;
            case R.id.ll_animal_type:
                showAnimalTypeActionSheet();
                break;
            case R.id.ll_kitchen_type:
                showKitchenTypeActionSheet();
                break;


            // Section headers: each case toggles the section layout, then hands the same layout
            // with its arrow image to setShowAndHideIndicator.
            case R.id.iv_medical_pay_method:
                setViewVisibility(mLlMedicalPayMethod);
                setShowAndHideIndicator(mLlMedicalPayMethod, mIvMedicalPayMethod);
                break;

            case R.id.iv_anamnesis_history:
                setViewVisibility(mLlAnamnesisHistory);
                setShowAndHideIndicator(mLlAnamnesisHistory, mIvAnamnesisHistory);
                break;
            case R.id.iv_residence_info:
                setViewVisibility(mLlResidenceStatus);
                setShowAndHideIndicator(mLlResidenceStatus, mIvResidenceInfo);
                break;

            case R.id.iv_operation_status:
                setViewVisibility(mLlOperationStatus);
                setShowAndHideIndicator(mLlOperationStatus, mIvOperationStatus);
                break;
            case R.id.iv_expose_history:
                setViewVisibility(mLlExposeHistory);
                setShowAndHideIndicator(mLlExposeHistory, mIvExposeHistory);
                break;
            case R.id.iv_detail_info:
                setViewVisibility(mLlDetailInfo);
                setShowAndHideIndicator(mLlDetailInfo, mIvDetailInfo);
                break;
            case R.id.iv_family_status:
                setViewVisibility(mLlFamilyStatus);
                setShowAndHideIndicator(mLlFamilyStatus, mIvFamilyStatus);

                break;
            case R.id.iv_disable_status:
                setViewVisibility(mLlDisableStatus);
                setShowAndHideIndicator(mLlDisableStatus, mIvDisableStatus);
                break;
            case R.id.iv_drug_allergy_history:
                setViewVisibility(mLlDrugAllergyHistory);
                setShowAndHideIndicator(mLlDrugAllergyHistory, mIvDrugAllergyHistory);
                break;
            case R.id.btn_next:
                // Validation runs first, and the listener is told to move on with 1 only when it
                // passes and a listener is set.
                if (check()) {
                    if (mListener != null) mListener.onNext(1);
                }
                break;
            case R.id.tv_operation_add:
                // The type is stored before the dialog opens because the dialog callback uses it
                // to choose which pair of edit texts receives the new entry.
                mOperationType = OPERATION;
                addOperation("手术");
                break;
            case R.id.tv_wound_add:
                mOperationType = WOUND;
                addOperation("外伤");
                break;
            case R.id.tv_blood_transfusion_add:
                mOperationType = BLOOD_TRANSFUSION;
                addOperation("输血");
                break;
            case R.id.tv_hypertension_diagnose_date:
                new ThemeDatePicker(getActivity(), mTvHypertensionDiagnoseDate).show("确诊时间", mTvHypertensionDiagnoseDate.getText().toString());
                break;
            case R.id.tv_diabetes_diagnose_date:
                new ThemeDatePicker(getActivity(), mTvDiabetesDiagnoseDate).show("确诊时间", mTvDiabetesDiagnoseDate.getText().toString());
                break;
            case R.id.tv_others_diagnose_date:
                new ThemeDatePicker(getActivity(), mTvOthersDiagnoseDate).show("确诊时间", mTvOthersDiagnoseDate.getText().toString());
                break;
            case R.id.tv_address:
                // Opens the picker on the current mTownResult, whether initListHomeTown chose it
                // or setData loaded it.
                showTownPicker(mTvAddress, mTownResult, "乡镇选择");
                break;

            default:
                break;
        }


        // These run for every click, including ids already handled above. Each helper only acts on
        // the ids in its own switch, so at most one of them changes anything.
        setupWithPayMethod(view.getId());
        setupWithFather(view.getId());
        setupWithMother(view.getId());
        setupWithBrother(view.getId());
        setupWithChild(view.getId());
        setupWithAnamnesis(view.getId());
        setupWithExpose(view.getId());
        setupWithDrugAllergy(view.getId());
        setupWithGenetic(view.getId());
        setupWithDisable(view.getId());
    }

    /**
     * Checks run in order and the first failure shows a toast and returns false. Name, birthday,
     * ID card, community label, village and house number are required; the two phone numbers are
     * checked only when filled.
     */
    private boolean check() {
        String name = mEditName.getText().toString().trim();
        String idCard = mEditIdCard.getText().toString().trim();
        String tel = mEditTel.getText().toString().trim();
        String birthday = mTvBirthday.getText().toString().trim();
        String linkmanTel = mEditLinkmanTel.getText().toString().trim();

        IdCheckUtil.ErrorMsg errorMsg = new IdCheckUtil.ErrorMsg();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort("请输入姓名");
            return false;
        }

        if (TextUtils.isEmpty(birthday)) {
            ToastUtil.showShort("请选择出生日期");
            return false;
        }
        // The ErrorMsg is created empty and passed in so that its message can be shown when the ID
        // card is rejected.
        if (!IdCheckUtil.checkIDCardValidate(idCard, errorMsg)) {
            ToastUtil.showShort(errorMsg.getMsg());
            return false;
        }

        // Tests the visible label rather than mCommunityResult, so an id missing from
        // mCommunityMap, which leaves an empty label, also fails here.
        if (TextUtils.isEmpty(mTvCommunity.getText().toString().trim())) {
            ToastUtil.showShort("请选择居委会");
            return false;
        }

        if (TextUtils.isEmpty(mEditCountry.getText().toString().trim())) {
            ToastUtil.showShort("请输入村(街、路、弄)地址");
            return false;
        }
        if (TextUtils.isEmpty(mEditAddressDetail.getText().toString().trim())) {
            ToastUtil.showShort("请输入门牌号");
            return false;
        }

        // An empty phone is allowed. Only a non-empty number has to match checkMobileOrPhone.
        if (!TextUtils.isEmpty(tel)) {
            if (!RegexUtils.checkMobileOrPhone(tel)) {
                ToastUtil.showShort("电话号码有误");
                return false;
            }
        }

        if (!TextUtils.isEmpty(linkmanTel)) {
            if (!RegexUtils.checkMobileOrPhone(linkmanTel)) {
                ToastUtil.showShort("联系人电话有误");
                return false;
            }
        }


        return true;
    }

    /**
     * 居委会
     */
    private void showCommunityPicker() {
        // The picker is built once with the TextView, the map and the Result that exist at that
        // moment, and later taps reuse it.
        if (null == mCommunityOptionPicker) {
            OptionPickerView optionPickerView = new OptionPickerView(getActivity(), "居委会");
            mCommunityOptionPicker = optionPickerView.create(mTvCommunity, mCommunityMap, mCommunityResult);
        }

        // The picker is preselected by label text, not by key, and only when a label exists.
        if (!TextUtils.isEmpty(mCommunityResult.getValue())) {
            mCommunityOptionPicker.setSelectedItem(mCommunityResult.getValue());
        }

        mCommunityOptionPicker.show();
    }


    /**
     * 民族
     */
    private void showNationPicker() {
        // The trailing false is an extra option passed only for nation. The picker is cached like
        // the community one.
        if (null == mNationOptionPicker) {
            OptionPickerView optionPickerView = new OptionPickerView(getActivity(), "民族");
            mNationOptionPicker = optionPickerView.create(mTvNation, mNationMap, mNationResult, false);
        }
        // Preselects the nation by whatever text the label currently shows.
        mNationOptionPicker.setSelectedItem(mTvNation.getText().toString().trim());
        mNationOptionPicker.show();
    }

    private void showSexActionSheet() {
        // A new action sheet is created on each tap with the label, the options map and the sex
        // Result. The other action-sheet helpers below follow the same pattern with their own maps
        // and Results.
        new ActionSheetView(getActivity(), getChildFragmentManager()).create(mTvSex, OptionsMap2.sexMap(), mSexResult).show();
    }

    /**
     * 居住类型
     */
    private void showResidentTypeActionSheet() {
        new ActionSheetView(getActivity(), getChildFragmentManager()).create(mTvResidentType, OptionsMap2.residenceMap(), mResidenceResult).show();
    }

    private void showJobStatusActionSheet() {
        new ActionSheetView(getActivity(), getChildFragmentManager()).create(mTvJobStatus, OptionsMap2.jobStatusMap(), mJobStatusResult).show();
    }

    private void showEducationActionSheet() {
        new ActionSheetView(getActivity(), getChildFragmentManager()).create(mTvEducation, OptionsMap2.educationMap(), mEducationResult).show();
    }

    private void showBloodTypeActionSheet() {
        new ActionSheetView(getActivity(), getChildFragmentManager()).create(mTvBloodType, OptionsMap2.bloodTypeMap(), mBloodTypeResult).show();
    }

    private void showRhBloodTypeActionSheet() {
        new ActionSheetView(getActivity(), getChildFragmentManager()).create(mTvRhBloodType, OptionsMap2.hrBloodTypeMap(), mRhBloodTypeResult).show();
    }

    private void showMarryStatusActionSheet() {
        new ActionSheetView(getActivity(), getChildFragmentManager()).create(mTvMarryStatus, OptionsMap2.marryStatusMap(), mMarryStatusResult).show();
    }

    private void showFuelTypeActionSheet() {
        new ActionSheetView(getActivity(), getChildFragmentManager()).create(mTvFuelType, OptionsMap2.fuelTypeMap(), mFuelResult).show();
    }

    private void showDrinkTypeActionSheet() {
        new ActionSheetView(getActivity(), getChildFragmentManager()).create(mTvDrinkType, OptionsMap2.drinkTypeMap(), mDrinkTypeResult).show();
    }

    private void showToiletTypeActionSheet() {
        new ActionSheetView(getActivity(), getChildFragmentManager()).create(mTvToiletType, OptionsMap2.toiletTypeMap(), mToiletTypeResult).show();
    }

    private void showAnimalTypeActionSheet() {
        new ActionSheetView(getActivity(), getChildFragmentManager()).create(mTvAnimalType, OptionsMap2.livestockTypeMap(), mAnimalTypeResult).show();
    }

    private void showKitchenTypeActionSheet() {
        new ActionSheetView(getActivity(), getChildFragmentManager()).create(mTvKitchenType, OptionsMap2.kitchenTypeMap(), mKitchenTypeResult).show();
    }


    /**
     * Payment boxes have no exclusivity: each id flips only its own box.
     */
    private void setupWithPayMethod(int viewId) {

        switch (viewId) {
            case R.id.ctv_labour_medical_treatment_insurance:
                toggleChecked(mCtvLabourMedicalTreatmentInsurance);
                break;
            case R.id.ctv_citizen_medical_treatment_insurance:
                toggleChecked(mCtvCitizenMedicalTreatmentInsurance);
                break;
            case R.id.ctv_poor_help:
                toggleChecked(mCtvPoorHelp);
                break;
            case R.id.ctv_policy_pay:
                toggleChecked(mCtvPolicyPay);
                break;
            case R.id.ctv_self_pay:
                toggleChecked(mCtvSelfPay);
                break;
            case R.id.ctv_others:
                toggleChecked(mCtvOthers);
                break;
            case R.id.ctv_country_cooperation_medical_treatment:
                toggleChecked(mCtvCountryCooperationMedicalTreatment);
                break;
            case R.id.ctv_business_medical_treatment_insurance:
                toggleChecked(mCtvBusinessMedicalTreatmentInsurance);
                break;
        }

    }

    private void setupWithDisable(int viewId) {
        switch (viewId) {
            // Choosing "none" also forces "other" off and hides its text box, because that box
            // lives outside mListDisable and setCheckedWithExclusive cannot reach it.
            case R.id.ctv_no_disable:
                setCheckedWithExclusive(mListDisable, 0);
                setUnChecked(mCtvOthersDisable);
                mEditOtherDisable.setVisibility(View.GONE);

                break;
            case R.id.ctv_vision:
                // Picking any real disability clears "none" but leaves the other disability boxes
                // as they are, so several can be checked together.
                setCheckedWithExclusive(mListDisable, 1);

                break;
            case R.id.ctv_listen:
                setCheckedWithExclusive(mListDisable, 2);
                break;
            case R.id.ctv_language:
                setCheckedWithExclusive(mListDisable, 3);

                break;
            case R.id.ctv_knowledge:
                setCheckedWithExclusive(mListDisable, 4);

                break;
            case R.id.ctv_body:
                setCheckedWithExclusive(mListDisable, 5);

                break;
            case R.id.ctv_mental:
                setCheckedWithExclusive(mListDisable, 6);

                break;


        }
    }

    /**
     * Family-history boxes are toggled independently, with no "none" box to clear. The brother,
     * mother and father handlers below work the same way.
     */
    private void setupWithChild(int viewId) {
        switch (viewId) {
            case R.id.ctv_child_hypertension:
                toggleChecked(mCtvChildHypertension);

                break;
            case R.id.ctv_child_diabetes:
                toggleChecked(mCtvChildDiabetes);
                break;
            case R.id.ctv_child_coronary_disease:
                toggleChecked(mCtvChildCoronaryDisease);

                break;
            case R.id.ctv_child_pulmonary_disease:
                toggleChecked(mCtvChildPulmonaryDisease);

                break;
            case R.id.ctv_child_malignancy:
                toggleChecked(mCtvChildMalignancy);

                break;
            case R.id.ctv_child_cerebral_stroke:
                toggleChecked(mCtvChildCerebralStroke);

                break;
            case R.id.ctv_child_severe_mental_illness:
                toggleChecked(mCtvChildSevereMentalIllness);

                break;

            case R.id.ctv_child_phthisis:
                toggleChecked(mCtvChildPhthisis);

                break;
            case R.id.ctv_child_hepatitis:
                toggleChecked(mCtvChildHepatitis);

                break;
            case R.id.ctv_child_congenital_monstrosity:
                toggleChecked(mCtvChildCongenitalMonstrosity);

                break;
            case R.id.ctv_child_other_disease:
                toggleChecked(mCtvChildOtherDisease);

                break;
        }
    }

    private void setupWithBrother(int viewId) {
        switch (viewId) {
            case R.id.ctv_brother_hypertension:
                toggleChecked(mCtvBrotherHypertension);

                break;
            case R.id.ctv_brother_diabetes:
                toggleChecked(mCtvBrotherDiabetes);

                break;
            case R.id.ctv_brother_coronary_disease:
                toggleChecked(mCtvBrotherCoronaryDisease);

                break;
            case R.id.ctv_brother_pulmonary_disease:
                toggleChecked(mCtvBrotherPulmonaryDisease);

                break;
            case R.id.ctv_brother_malignancy:
                toggleChecked(mCtvBrotherMalignancy);

                break;
            case R.id.ctv_brother_cerebral_stroke:
                toggleChecked(mCtvBrotherCerebralStroke);

                break;
            case R.id.ctv_brother_severe_mental_illness:
                toggleChecked(mCtvBrotherSevereMentalIllness);

                break;

            case R.id.ctv_brother_phthisis:
                toggleChecked(mCtvBrotherPhthisis);

                break;
            case R.id.ctv_brother_hepatitis:
                toggleChecked(mCtvBrotherHepatitis);

                break;
            case R.id.ctv_brother_congenital_monstrosity:
                toggleChecked(mCtvBrotherCongenitalMonstrosity);

                break;
            case R.id.ctv_brother_other_disease:
                toggleChecked(mCtvBrotherOtherDisease);

                break;
        }
    }

    private void setupWithMother(int viewId) {
        switch (viewId) {
            case R.id.ctv_mother_hypertension:
                toggleChecked(mCtvMotherHypertension);

                break;
            case R.id.ctv_mother_diabetes:
                toggleChecked(mCtvMotherDiabetes);

                break;
            case R.id.ctv_mother_coronary_disease:
                toggleChecked(mCtvMotherCoronaryDisease);

                break;
            case R.id.ctv_mother_pulmonary_disease:
                toggleChecked(mCtvMotherPulmonaryDisease);

                break;
            case R.id.ctv_mother_malignancy:
                toggleChecked(mCtvMotherMalignancy);

                break;
            case R.id.ctv_mother_cerebral_stroke:
                toggleChecked(mCtvMotherCerebralStroke);

                break;
            case R.id.ctv_mother_severe_mental_illness:
                toggleChecked(mCtvMotherSevereMentalIllness);

                break;

            case R.id.ctv_mother_phthisis:
                toggleChecked(mCtvMotherPhthisis);

                break;
            case R.id.ctv_mother_hepatitis:
                toggleChecked(mCtvMotherHepatitis);

                break;
            case R.id.ctv_mother_congenital_monstrosity:
                toggleChecked(mCtvMotherCongenitalMonstrosity);

                break;
            case R.id.ctv_mother_other_disease:
                toggleChecked(mCtvMotherOtherDisease);

                break;
        }
    }

    private void setupWithFather(int viewId) {
        switch (viewId) {
            case R.id.ctv_father_hypertension:
                toggleChecked(mCtvFatherHypertension);

                break;
            case R.id.ctv_father_diabetes:
                toggleChecked(mCtvFatherDiabetes);

                break;
            case R.id.ctv_father_coronary_disease:
                toggleChecked(mCtvFatherCoronaryDisease);

                break;
            case R.id.ctv_father_pulmonary_disease:
                toggleChecked(mCtvFatherPulmonaryDisease);

                break;
            case R.id.ctv_father_malignancy:
                toggleChecked(mCtvFatherMalignancy);

                break;
            case R.id.ctv_father_cerebral_stroke:
                toggleChecked(mCtvFatherCerebralStroke);

                break;
            case R.id.ctv_father_severe_mental_illness:
                toggleChecked(mCtvFatherSevereMentalIllness);

                break;

            case R.id.ctv_father_phthisis:
                toggleChecked(mCtvFatherPhthisis);

                break;
            case R.id.ctv_father_hepatitis:
                toggleChecked(mCtvFatherHepatitis);

                break;
            case R.id.ctv_father_congenital_monstrosity:
                toggleChecked(mCtvFatherCongenitalMonstrosity);

                break;
            case R.id.ctv_father_other_disease:
                toggleChecked(mCtvFatherOtherDisease);

                break;
        }
    }

    private void setupWithGenetic(int viewId) {
        switch (viewId) {
            case R.id.ctv_no_genetic_history:
                setCheckedWithExclusive(mListGenetic, 0);

                break;
            case R.id.ctv_genetic_history:
                setCheckedWithExclusive(mListGenetic, 1);

                break;
        }
    }

    /**
     * Each case updates the exclusive group first and then sets row visibility from the box's new
     * state, so unchecking a box hides its date row.
     */
    private void setupWithAnamnesis(int viewId) {
        switch (viewId) {
            case R.id.ctv_others_anamnesis:
                setCheckedWithExclusive(mListAnamnesis, 3);
                setViewVisibility(mLLOthersDiagnose, mCtvOthersAnamnesis.isChecked());
                mEditOtherAnamnesis.setVisibility(mCtvOthersAnamnesis.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.ctv_hypertension:
                setCheckedWithExclusive(mListAnamnesis, 1);
                setViewVisibility(mLLHypertensionDiagnose, mCtvHypertension.isChecked());
                break;
            case R.id.ctv_no_anamnesis:
                setCheckedWithExclusive(mListAnamnesis, 0);
                // Rows are hidden only when "none" ends up checked. Turning "none" off leaves
                // every other box and row as it is.
                if (mCtvNoAnamnesi.isChecked()) {
                    setViewVisibility(mLLHypertensionDiagnose, false);
                    setViewVisibility(mLLDiabetesnDiagnose, false);
                    setViewVisibility(mLLOthersDiagnose, false);
                    setViewVisibility(mEditOtherAnamnesis, false);
                }
                break;
            case R.id.ctv_diabetes:
                setCheckedWithExclusive(mListAnamnesis, 2);
                setViewVisibility(mLLDiabetesnDiagnose, mCtvDiabetes.isChecked());

                break;
        }
    }

    /**
     * Positions 0 to 4 match the order of mListAllergy built in initListAllergy.
     */
    private void setupWithDrugAllergy(int viewId) {
        switch (viewId) {
            case R.id.ctv_no_drug_allergy:
                setCheckedWithExclusive(mListAllergy, 0);
                break;
            case R.id.ctv_penicillin:
                setCheckedWithExclusive(mListAllergy, 1);
                break;
            case R.id.ctv_aktisol_weiss:
                setCheckedWithExclusive(mListAllergy, 2);
                break;
            case R.id.ctv_streptomycin:
                setCheckedWithExclusive(mListAllergy, 3);
                break;
            case R.id.ctv_other_allergy:
                setCheckedWithExclusive(mListAllergy, 4);
                break;
        }
    }

    /**
     * Positions 0 to 3 match the order of mListExpose built in initListExpose.
     */
    public void setupWithExpose(int viewId) {
        switch (viewId) {
            case R.id.ctv_no_expose:
                setCheckedWithExclusive(mListExpose, 0);
                break;
            case R.id.ctv_chemicals:
                setCheckedWithExclusive(mListExpose, 1);
                break;
            case R.id.ctv_poison:
                setCheckedWithExclusive(mListExpose, 2);
                break;
            case R.id.ctv_radial:
                setCheckedWithExclusive(mListExpose, 3);
                break;
            default:
                break;
        }
    }

    /**
     * Stores a single listener and replaces any earlier one. Next only calls it after check()
     * passes.
     */
    public void setOnNextListener(OnNextClickListener listener) {
        mListener = listener;
    }

    /**
     * 功能：设置相互排斥的状态
     */
    private void setCheckedWithExclusive(List<AppCompatCheckedTextView> list, int index) {


        // Position 0 is always treated as the "none" box, so every list passed here must start
        // with it.
        AppCompatCheckedTextView checkedTextViewNone = list.get(0);

        // Tapping "none" flips it. If it becomes checked, every other box is cleared; if it
        // becomes unchecked, the other boxes stay as they are.
        if (index == 0) {
            checkedTextViewNone.setChecked(!checkedTextViewNone.isChecked());

            if (checkedTextViewNone.isChecked()) {
                for (int i = 1; i < list.size(); i++) {
                    list.get(i).setChecked(false);
                }
            }
        } else {
            // Any other position clears "none" and flips only the tapped box. For example, tapping
            // penicillin and then streptomycin leaves both checked and "none" off.
            checkedTextViewNone.setChecked(false);
            AppCompatCheckedTextView checkedTextViewSelectedItem = list.get(index);
            checkedTextViewSelectedItem.setChecked(!checkedTextViewSelectedItem.isChecked());
        }

    }

    private static final int OPERATION = 0;// 0: 手术
    private static final int WOUND = 1;//   1: 外伤
    private static final int BLOOD_TRANSFUSION = 2;//   2: 输血

    /**
     * Views of the most recently inflated add dialog. The dialog callback reads them, so they must
     * be reassigned before each dialog is shown.
     */
    private TextView mOperationDate;
    private EditText mOperationName;
    /**
     * One of OPERATION, WOUND or BLOOD_TRANSFUSION, set in onClick just before addOperation.
     */
    private int mOperationType;

    /**
     * Builds one add dialog that is shared by operations, wounds and transfusions; only the title
     * differs. The entry is saved later in onClick(MaterialDialog, DialogAction).
     */
    private void addOperation(final String title) {

        int postiveColor = getResources().getColor(R.color.bg_app);
        int negativeColor = getResources().getColor(R.color.lib_text_black_light);

        // Inflated with no parent because MaterialDialog attaches it as the custom view.
        View viewContainer = LayoutInflater.from(getActivity()).inflate(R.layout.layout_add_operation, null);

        mOperationName = (EditText) viewContainer.findViewById(R.id.edt_operation_name);
        mOperationDate = (TextView) viewContainer.findViewById(R.id.tv_operation_date);

        // Sets the shared pattern back to the dashed form before asking for today's date, since
        // other methods may have left it as yyyyMMdd.
        DateUtils.PATTERN = "yyyy-MM-dd";
        mOperationDate.setText(DateUtils.getCurrentDate());

        // The date label opens a picker seeded with its own current text, and the picker is given
        // the same label.
        mOperationDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new ThemeDatePicker(getActivity(), mOperationDate).show(mOperationDate.getText().toString());
            }
        });

        // autoDismiss(false) keeps the dialog open after a button press, so an empty name can
        // return early and leave the form open. The callback therefore dismisses it explicitly.
        new MaterialDialog.Builder(getActivity())
                .customView(viewContainer, false)
                .positiveText(getString(R.string.lib_new_add))
                .negativeText(getString(R.string.cancel))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .titleColor(postiveColor)
                .title(title)
                .positiveColor(postiveColor)
                .autoDismiss(false)
                .negativeColor(negativeColor)
                .onNegative(CitizenHealthFilesDetailsOneFragment.this)
                .onPositive(CitizenHealthFilesDetailsOneFragment.this)
                .build()
                .show();

    }

    /**
     * Handles both buttons of the add dialog. Negative falls straight through to dismiss; positive
     * appends the entered name and date to the edit texts chosen by mOperationType.
     */
    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

        if (DialogAction.POSITIVE == which) {

            // An empty name shows a toast and returns before dismiss, so the dialog stays open for
            // correction.
            if (TextUtils.isEmpty(mOperationName.getText().toString().trim())) {
                ToastUtil.showShort("请输入名称");
                return;
            }

            switch (mOperationType) {
                case OPERATION:// 手术
                    // The name and the date are appended with jointStr in the same step, so the
                    // i-th name and the i-th date stay paired. The container becomes visible once
                    // it holds an entry.
                    mEditOperationName.setText(jointStr(mEditOperationName.getText().toString().trim(), mOperationName.getText().toString().trim()));
                    mEditOperationDate.setText(jointStr(mEditOperationDate.getText().toString().trim(), mOperationDate.getText().toString().trim()));
                    mLLOperationContainer.setVisibility(View.VISIBLE);
                    break;
                case WOUND:
                    mEditWounsName.setText(jointStr(mEditWounsName.getText().toString().trim(), mOperationName.getText().toString().trim()));
                    mEditWoundDate.setText(jointStr(mEditWoundDate.getText().toString().trim(), mOperationDate.getText().toString().trim()));
                    mLLWoundContainer.setVisibility(View.VISIBLE);
                    break;
                case BLOOD_TRANSFUSION:
                    mEditBloodTransfusionReason.setText(jointStr(mEditBloodTransfusionReason.getText().toString().trim(), mOperationName.getText().toString().trim()));
                    mEditBloodTransfusionDate.setText(jointStr(mEditBloodTransfusionDate.getText().toString().trim(), mOperationDate.getText().toString().trim()));
                    mLLBloodTransfusionContainer.setVisibility(View.VISIBLE);

                    break;
            }

        }

        // Reached after a valid positive press or after negative. Because autoDismiss is off, the
        // dialog would otherwise stay on screen.
        dialog.dismiss();
    }

    /**
     * Joins two values with ';', unless the first is empty or null. Examples: ("a", "b") gives
     * "a;b", and (null, "b") gives "b".
     */
    private String jointStr(String str1, String str2) {
        StringBuilder result = new StringBuilder();

        if (TextUtils.isEmpty(str1)) {
            result.append(str2);
        } else {
            result.append(str1).append(";").append(str2);
        }

        return result.toString();
    }

    /**
     * Checked maps to "1" and unchecked to "0". setCheckStatusMedicalPayMethod reverses this when
     * a record is loaded.
     */
    private String getValueMedicalPayMethod(AppCompatCheckedTextView checkedTextView) {
        return checkedTextView.isChecked() ? "1" : "0";
    }

    /**
     * Only "1" checks the box and any other string unchecks it. A null value or a null view leaves
     * the box unchanged.
     */
    private void setCheckStatusMedicalPayMethod(AppCompatCheckedTextView checkedTextView, String value) {
        if (null != checkedTextView && null != value) {
            checkedTextView.setChecked("1".equals(value));
        }
    }

    /**
     * 将选中项的文本以分隔符拼接，末尾不带分隔符
     */
    private String getValueCheckedTextView(List<AppCompatCheckedTextView> list, String regex) {

        // Each checked box's text is appended followed by the separator, then the trailing
        // separator is cut off. With penicillin and streptomycin checked and "、" this gives
        // "penicillin、streptomycin".
        if (null != list && list.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (AppCompatCheckedTextView checkedTextView : list) {
                if (checkedTextView.isChecked()) {
                    builder.append(getCheckedTextViewText(checkedTextView)).append(regex);
                }
            }
            // With nothing checked the builder is empty and "" is returned. Only a null or empty
            // list gives null.
            String result = builder.toString();
            if (!TextUtils.isEmpty(result)) {
                result = result.substring(0, result.lastIndexOf(regex));
            }
            return result;
        }

        return null;
    }

    /**
     * Returns "" when "none" is checked, the trimmed typed name when the second box is checked,
     * and null when neither is. initGeneticHistory reads back an empty or null value as "none".
     */
    private String getValueGeneticHistory(List<AppCompatCheckedTextView> list) {
        if (null != list && list.size() > 0) {

            if (list.get(0).isChecked()) {// 无
                return "";
            } else if (list.get(1).isChecked()) {
                // 遗传病史 ycbs00, 取填写的疾病名称
                return mEditGeneticHistoryName.getText().toString().trim();
            }
        }
        return null;
    }

    /**
     * 返回 0：无
     * 1: 高血压
     * 3: 糖尿病
     * -1: 其它
     */
    private String getValueAnamnesisBh() {

        // Codes are appended with a trailing ';' that is cut off afterwards. Hypertension plus
        // other gives "1;-1"; with nothing checked the result is "".
        StringBuilder builder = new StringBuilder();
        if (mCtvNoAnamnesi.isChecked()) {// 无,默认选中
            builder.append("0").append(";");
        } else {
            if (mCtvHypertension.isChecked()) {
                builder.append("1").append(";");
            }
            if (mCtvDiabetes.isChecked()) {
                builder.append("3").append(";");
            }
            if (mCtvOthersAnamnesis.isChecked()) {
                builder.append("-1").append(";");
            }
        }

        String result = builder.toString();
        if (!TextUtils.isEmpty(result)) {
            if (result.contains(";")) {
                result = result.substring(0, result.lastIndexOf(";"));
            }
        }
        return result;
    }

    /**
     * Builds the readable counterpart of getValueAnamnesisBh. Entries are joined by ',' and each
     * one carries " 时间:" followed by its date with the dashes removed.
     */
    private String getValueAnamnesis() {

        StringBuilder builder = new StringBuilder();
        if (mCtvNoAnamnesi.isChecked()) {// 无,默认选中
            builder.append(getCheckedTextViewText(mCtvNoAnamnesi)).append(",");
        } else {
            if (mCtvHypertension.isChecked()) {
                builder.append(jointAnamnesis(mCtvHypertension, mTvHypertensionDiagnoseDate)).append(",");

            }
            if (mCtvDiabetes.isChecked()) {
                builder.append(jointAnamnesis(mCtvDiabetes, mTvDiabetesDiagnoseDate)).append(",");
            }
            if (mCtvOthersAnamnesis.isChecked()) {
                builder.append(jointAnamnesisOther()).append(",");
            }
        }

        // The trailing ',' from the last entry is removed, so one checked box yields a single
        // entry with no separator.
        String result = builder.toString();
        if (!TextUtils.isEmpty(result)) {
            if (result.contains(",")) {
                result = result.substring(0, result.lastIndexOf(","));
            }
        }
        return result;
    }

    /**
     * Joins the box text and the diagnosis date with dashes stripped, so a date shown as Y-M-D is
     * stored as YMD. initAnamnesis later reads it back with the compact pattern.
     */
    private String jointAnamnesis(AppCompatCheckedTextView checkedTextView, TextView date) {
        StringBuilder builder = new StringBuilder();
        builder.append(getCheckedTextViewText(checkedTextView))
                .append(" 时间:")
                .append(date.getText().toString().replaceAll("-", ""));
        return builder.toString();
    }

    /**
     * For "other" the typed illness name replaces the box text, and initAnamnesis puts any
     * unrecognised name back into this edit box.
     */
    private String jointAnamnesisOther() {

        StringBuilder builder = new StringBuilder();
        builder.append(mEditOtherAnamnesis.getText().toString().trim())
                .append(" 时间:")
                .append(mTvOthersDiagnoseDate.getText().toString().replaceAll("-", ""));

        return builder.toString();
    }

    /**
     * Pairs the i-th name with the i-th date. Names "a;b" with dates "d1;d2" give "a 时间:d1;b
     * 时间:d2". Dates keep their dashed form here, unlike the anamnesis dates. An empty name gives
     * null. A name without a matching date entry gets an empty date.
     */
    private String jointOperation(String name, String date) {
        if (!TextUtils.isEmpty(name)) {
            StringBuilder builder = new StringBuilder();

            String[] names = name.split(";");
            String[] dates = date.split(";");

            for (int i = 0; i < names.length; i++) {
                builder.append(names[i]).append(" 时间:").append(i < dates.length ? dates[i] : "").append(";");
            }


            // The loop always ends with a ';', and this cuts it off. Two names give "a 时间:d1;b
            // 时间:d2".
            return builder.toString().substring(0, builder.toString().lastIndexOf(";"));
        }


        return null;
    }

    /**
     * 初始化家族史 多选框状态
     */
    private void initFamilyCheckedStatus(List<AppCompatCheckedTextView> list, String value) {
        // An empty value leaves the boxes untouched. Otherwise the value is split on ',', the same
        // separator distillData uses for the family fields.
        if (null != list && !TextUtils.isEmpty(value)) {
            String[] arraySub = getValueFromJointStr(value, ",");

            List<String> familyStatus = OptionsValue.familyStatusOv();
            for (int i = 0; i < arraySub.length; i++) {
                String o = arraySub[i];

                // An exact match checks the box at the same index in the member's list, so list
                // order must follow OptionsValue.familyStatusOv.
                if (familyStatus.contains(o)) {
                    int index = familyStatus.indexOf(o);
                    list.get(index).setChecked(true);
                }
                // Any entry that contains "其他" also checks the last box, which each family list
                // keeps as its "other disease" entry.
                if (o.contains("其他")) {// 包含其他时直接勾选其他
                    list.get(list.size() - 1).setChecked(true);
                }
            }
        }
    }

    /**
     * 初始化 遗传病史
     */
    private void initGeneticHistory(HealthFileDetail healthFileDetail) {
        // Empty or null means "none". Any other text checks the second box and puts the text in
        // the name field; this is the reverse of getValueGeneticHistory.
        String ycbs00 = healthFileDetail.getYcbs00();
        if (TextUtils.isEmpty(ycbs00)) {
            mCtvNoGeneticHistory.setChecked(true);

        } else {
            mCtvNoGeneticHistory.setChecked(false);
            mCtvGeneticHistory.setChecked(true);
            mEditGeneticHistoryName.setText(ycbs00);

        }
    }


    /**
     * 组装数据，为最后上传页面做准备
     */
    public HealthFileDetail distillData() {
        // Reuses the loaded record when there is one, so fields this form never touches survive
        // the round trip. Otherwise a new record is started.
        if (null == mHealthFileDetail) {
            mHealthFileDetail = new HealthFileDetail();
        }

        // Single-choice fields store only the key of their Result. The labels shown on screen are
        // not saved.
        mHealthFileDetail.setSex(mSexResult.getKey());
        mHealthFileDetail.setRprtype(mResidenceResult.getKey());
        mHealthFileDetail.setFolk(mNationResult.getKey());// 民族
        mHealthFileDetail.setRef_cjid(mCommunityResult.getKey());
        // Dashes are stripped, so the birthday is saved in the compact form that setData parses
        // with the yyyyMMdd pattern.
        mHealthFileDetail.setBirthday(mTvBirthday.getText().toString().trim().replaceAll("-", ""));
        mHealthFileDetail.setDf_id(mTvCitizenFileId.getText().toString().trim());

        mHealthFileDetail.setName(mEditName.getText().toString().trim());
        mHealthFileDetail.setIdcardno(mEditIdCard.getText().toString().trim());
        mHealthFileDetail.setTelphone(mEditTel.getText().toString().trim());

        // Town code and name are written only when a town Result exists, which needs either a town
        // list or a loaded record.
        if (null != mTownResult) {
            mHealthFileDetail.setXzbh00(mTownResult.getKey());
            mHealthFileDetail.setAdress_rural(mTownResult.getValue());
        }
        mHealthFileDetail.setAdress_village(mEditCountry.getText().toString().trim());
        mHealthFileDetail.setAdrss_hnumber(mEditAddressDetail.getText().toString().trim());

        mHealthFileDetail.setWorkstatus(mJobStatusResult.getKey());
        mHealthFileDetail.setCdegree(mEducationResult.getKey());
        mHealthFileDetail.setMstatus(mMarryStatusResult.getKey());
        mHealthFileDetail.setBloodtype(mBloodTypeResult.getKey());
        mHealthFileDetail.setRhxx(mRhBloodTypeResult.getKey());
        mHealthFileDetail.setWorkplace(mEditWorkUnit.getText().toString().trim());
        mHealthFileDetail.setNamecode(mEditLinkmanName.getText().toString().trim());
        mHealthFileDetail.setTelphonetype(mEditLinkmanTel.getText().toString().trim());

        mHealthFileDetail.setRllx(mFuelResult.getKey());
        mHealthFileDetail.setYs(mDrinkTypeResult.getKey());
        mHealthFileDetail.setCs(mToiletTypeResult.getKey());
        mHealthFileDetail.setQcl(mAnimalTypeResult.getKey());
        mHealthFileDetail.setCfpfss(mKitchenTypeResult.getKey());

        // 支付方式
        mHealthFileDetail.setCzzgbx(getValueMedicalPayMethod(mCtvLabourMedicalTreatmentInsurance));
        // Every payment box is written as "1" or "0", including unchecked ones.
        mHealthFileDetail.setCzjmbx(getValueMedicalPayMethod(mCtvCitizenMedicalTreatmentInsurance));
        mHealthFileDetail.setPkjz(getValueMedicalPayMethod(mCtvPoorHelp));
        mHealthFileDetail.setQgf(getValueMedicalPayMethod(mCtvPolicyPay));
        mHealthFileDetail.setQzf(getValueMedicalPayMethod(mCtvSelfPay));
        mHealthFileDetail.setQtfs00(getValueMedicalPayMethod(mCtvOthers));
        mHealthFileDetail.setXrhzyl(getValueMedicalPayMethod(mCtvCountryCooperationMedicalTreatment));
        mHealthFileDetail.setSyylbx(getValueMedicalPayMethod(mCtvBusinessMedicalTreatmentInsurance));

        // 对照数据字典填写。药物过敏多个选项以“、”符号分隔。
        mHealthFileDetail.setSensitive(getValueCheckedTextView(mListAllergy, "、"));

        // Uses the same "、" separator that initExpose splits on.
        mHealthFileDetail.setExpose(getValueCheckedTextView(mListExpose, "、"));

        // 遗传病史、家族史 动态的取复选框内容
        mHealthFileDetail.setYcbs00(getValueGeneticHistory(mListGenetic));
        // Family lists use ',' to match initFamilyCheckedStatus. A member with nothing checked is
        // saved as "".
        mHealthFileDetail.setJzsfq(getValueCheckedTextView(mListFather, ","));
        mHealthFileDetail.setJzsmq(getValueCheckedTextView(mListMother, ","));
        mHealthFileDetail.setJzsxm(getValueCheckedTextView(mListBrother, ","));
        mHealthFileDetail.setJzszn(getValueCheckedTextView(mListChild, ","));

        //  残疾情况， 对照数据字典填写。若选其他，允许手动填写具体内容
        mHealthFileDetail.setCjqk0(getCheckedTextViewValue(mListDisable, OptionsValue.disableTypeOV()));
        // The "other" text is saved only while its box is checked; otherwise "" is saved, so
        // hidden leftover text is dropped.
        mHealthFileDetail.setCjqt0(mCtvOthersDisable.isChecked() ? mEditOtherDisable.getText().toString().trim() : "");

        //  既往病史：高血压、糖尿病、其他附带“时间:”后的日期
        mHealthFileDetail.setJwbsbh(getValueAnamnesisBh());
        // Code list and readable list are built from the same boxes, so both describe the same
        // selection.
        mHealthFileDetail.setJwbsjb(getValueAnamnesis());

        // Each name/date edit-text pair is turned into "name 时间:date" entries. An empty name list
        // gives null for that field.
        mHealthFileDetail.setJwbsss(jointOperation(mEditOperationName.getText().toString().trim(), mEditOperationDate.getText().toString().trim()));
        mHealthFileDetail.setJwbsws(jointOperation(mEditWounsName.getText().toString().trim(), mEditWoundDate.getText().toString().trim()));
        mHealthFileDetail.setJwbssx(jointOperation(mEditBloodTransfusionReason.getText().toString().trim(), mEditBloodTransfusionDate.getText().toString().trim()));

        return mHealthFileDetail;
    }

    /**
     * 设置档案详情
     *
     * @param healthFileDetail
     */
    public void setDataHealthFileDetail(HealthFileDetail healthFileDetail) {
        // A null record is ignored. Otherwise it is kept for distillData and shown on the form.
        if (null != healthFileDetail) {
            mHealthFileDetail = healthFileDetail;
            setData(healthFileDetail);
        }
    }

    /**
     * 设置个人信息
     */
    public void setBasicInfo() {
        // Fills identity fields from the logged-in user. The sex Result is rebuilt so that
        // distillData saves the user's gender code.
        LoginUser loginUser = MainController.getInstance().getCurrentUser();

        mEditName.setText(loginUser.getPatientName());
        mSexResult = new Result(loginUser.getPatientGender(), OptionsMap2.getValueSex(loginUser.getPatientGender()));
        mTvSex.setText(mSexResult.getValue());
        mEditTel.setText(loginUser.getPatientTel());
        mTvBirthday.setText(loginUser.getPatientBirthday());
        mEditIdCard.setText(loginUser.getPatientIdno());
    }


    /**
     * 根据档案详情更新页面
     *
     * @param healthFileDetail 档案详情
     */
    public void setData(HealthFileDetail healthFileDetail) {

        // Runs only for a non-null record. Every Result touched here is replaced with the record's
        // key and a label looked up from its code.
        if (null != healthFileDetail) {
            mTvCitizenFileId.setText(healthFileDetail.getDf_id());

            mEditName.setText(healthFileDetail.getName());
            mSexResult = new Result(healthFileDetail.getSex(), OptionsMap2.getValueSex(healthFileDetail.getSex()));
            mTvSex.setText(mSexResult.getValue());
            mEditTel.setText(healthFileDetail.getTelphone());
            // The stored birthday is compact, so the shared pattern is switched to yyyyMMdd before
            // formatting it to the dashed display form.
            DateUtils.PATTERN = "yyyyMMdd";
            mTvBirthday.setText(DateUtils.format(healthFileDetail.getBirthday(), "yyyy-MM-dd"));
            mEditIdCard.setText(healthFileDetail.getIdcardno());
            // The label comes from mNationMap, and a code that is not a key there yields a null
            // label.
            mNationResult = new Result(healthFileDetail.getFolk(), mNationMap.get(healthFileDetail.getFolk()));
            mTvNation.setText(mNationResult.getValue());

            // The id is kept so that initListCommunity can resolve the name later if the community
            // list has not arrived yet.
            mRefCjid = healthFileDetail.getRef_cjid();
            setTvCommunity();

            mResidenceResult = new Result(healthFileDetail.getRprtype(), OptionsMap2.getValueResidence(healthFileDetail.getRprtype()));
            mTvResidentType.setText(mResidenceResult.getValue());

            // 详情地址
            mTownResult = new Result(healthFileDetail.getXzbh00(), healthFileDetail.getAdress_rural());
            // The town Result holds only the town name, but the label shows the longer joined
            // address built by jointAddress.
            mTvAddress.setText(jointAddress(healthFileDetail));

            mEditCountry.setText(healthFileDetail.getAdress_village());
            mEditAddressDetail.setText(healthFileDetail.getAdrss_hnumber());

            // When isErrorDefaultInt rejects the stored value, the default from initResult stays
            // in place. The same guard pattern applies to blood type, Rh, education and marital
            // status.
            if (!StringUtil.isErrorDefaultInt(healthFileDetail.getWorkstatus())) {
                mJobStatusResult = new Result(String.valueOf(healthFileDetail.getWorkstatus()), OptionsMap2.getValueJobStatus(healthFileDetail.getWorkstatus()));
                mTvJobStatus.setText(mJobStatusResult.getValue());
            }
            if (!StringUtil.isErrorDefaultInt(healthFileDetail.getBloodtype())) {
                mBloodTypeResult = new Result(String.valueOf(healthFileDetail.getBloodtype()), OptionsMap2.getValueBloodType(healthFileDetail.getBloodtype()));
                mTvBloodType.setText(mBloodTypeResult.getValue());
            }
            if (!StringUtil.isErrorDefaultStr(healthFileDetail.getRhxx())) {
                mRhBloodTypeResult = new Result(healthFileDetail.getRhxx(), OptionsMap2.getValuehrBloodType(healthFileDetail.getRhxx()));
                mTvRhBloodType.setText(mRhBloodTypeResult.getValue());
            }
            if (!StringUtil.isErrorDefaultInt(healthFileDetail.getCdegree())) {
                mEducationResult = new Result(String.valueOf(healthFileDetail.getCdegree()), OptionsMap2.getValueEducation(healthFileDetail.getCdegree()));
                mTvEducation.setText(mEducationResult.getValue());
            }
            if (!StringUtil.isErrorDefaultInt(healthFileDetail.getMstatus())) {
                mMarryStatusResult = new Result(String.valueOf(healthFileDetail.getMstatus()), OptionsMap2.getValueMarryStatus(healthFileDetail.getMstatus()));
                mTvMarryStatus.setText(mMarryStatusResult.getValue());
            }

            mEditWorkUnit.setText(healthFileDetail.getWorkplace());
            mEditLinkmanName.setText(healthFileDetail.getNamecode());
            mEditLinkmanTel.setText(healthFileDetail.getTelphonetype());

            // 支付方式
            setCheckStatusMedicalPayMethod(mCtvCitizenMedicalTreatmentInsurance, healthFileDetail.getCzjmbx());
            setCheckStatusMedicalPayMethod(mCtvLabourMedicalTreatmentInsurance, healthFileDetail.getCzzgbx());
            setCheckStatusMedicalPayMethod(mCtvPoorHelp, healthFileDetail.getPkjz());
            setCheckStatusMedicalPayMethod(mCtvPolicyPay, healthFileDetail.getQgf());
            setCheckStatusMedicalPayMethod(mCtvSelfPay, healthFileDetail.getQzf());
            setCheckStatusMedicalPayMethod(mCtvOthers, healthFileDetail.getQtfs00());
            setCheckStatusMedicalPayMethod(mCtvCountryCooperationMedicalTreatment, healthFileDetail.getXrhzyl());
            setCheckStatusMedicalPayMethod(mCtvBusinessMedicalTreatmentInsurance, healthFileDetail.getSyylbx());


            // Living-condition Results are always replaced, so a record without these values
            // replaces the "please choose" placeholders as well.
            mFuelResult = new Result(healthFileDetail.getRllx(), OptionsMap2.getValueFuelType(healthFileDetail.getRllx()));
            mTvFuelType.setText(mFuelResult.getValue());
            mDrinkTypeResult = new Result(healthFileDetail.getYs(), OptionsMap2.getValueDrinkType(healthFileDetail.getYs()));
            mTvDrinkType.setText(mDrinkTypeResult.getValue());
            mToiletTypeResult = new Result(healthFileDetail.getCs(), OptionsMap2.getValueToiletType(healthFileDetail.getCs()));
            mTvToiletType.setText(mToiletTypeResult.getValue());
            mAnimalTypeResult = new Result(healthFileDetail.getQcl(), OptionsMap2.getValueLivestockType(healthFileDetail.getQcl()));
            mTvAnimalType.setText(mAnimalTypeResult.getValue());
            mKitchenTypeResult = new Result(healthFileDetail.getCfpfss(), OptionsMap2.getValueKitchenType(healthFileDetail.getCfpfss()));
            mTvKitchenType.setText(mKitchenTypeResult.getValue());

            // 家族史
            initFamilyCheckedStatus(mListFather, healthFileDetail.getJzsfq());
            initFamilyCheckedStatus(mListMother, healthFileDetail.getJzsmq());
            initFamilyCheckedStatus(mListBrother, healthFileDetail.getJzsxm());
            initFamilyCheckedStatus(mListChild, healthFileDetail.getJzszn());

            // 遗传病史
            initGeneticHistory(healthFileDetail);

            // 手术史
            initOperation(healthFileDetail);

            // 残疾情况
            if (!TextUtils.isEmpty(healthFileDetail.getCjqt0())) {
                // The "other" disability is restored before initDisableStatus runs. That method
                // can return early when the first code is "0", and this box would stay checked
                // anyway.
                mCtvOthersDisable.setChecked(true);
                mEditOtherDisable.setText(healthFileDetail.getCjqt0());
                mEditOtherDisable.setVisibility(View.VISIBLE);
                mCtvNoDisable.setChecked(false);
            }

            // Allergy, exposure and past illness are restored last, each by splitting its stored
            // string on the same separator distillData used to write it.
            initDisableStatus(healthFileDetail);

            initExpose(healthFileDetail);
            initAllergy(healthFileDetail);
            initAnamnesis(healthFileDetail);
        }
    }

    /**
     * Rebuilds the community Result from mRefCjid each time. An id that is not yet in
     * mCommunityMap gives an empty label, and check() then reports the community as missing.
     */
    private void setTvCommunity() {
        mCommunityResult = new Result(mRefCjid, mCommunityMap.get(mRefCjid));
        mTvCommunity.setText(mCommunityResult.getValue());
    }

    /**
     * Concatenates province, city, county and town with no separator, skipping any part that
     * StringUtil.isNull reports as null.
     */
    private String jointAddress(HealthFileDetail healthFileDetail) {
        StringBuilder builder = new StringBuilder();
        String adress_pro = healthFileDetail.getAdress_pro();// 省
        if (!StringUtil.isNull(adress_pro)) builder.append(adress_pro);

        String adress_city = healthFileDetail.getAdress_city(); // 市
        if (!StringUtil.isNull(adress_city)) builder.append(adress_city);

        String adress_county = healthFileDetail.getAdress_county();// 县
        if (!StringUtil.isNull(adress_county)) builder.append(adress_county);

        String adress_rural = healthFileDetail.getAdress_rural();// 乡镇
        if (!StringUtil.isNull(adress_rural)) builder.append(adress_rural);
        return builder.toString();

    }

    /**
     * Splits the readable past-illness string on ','. A first entry of "无" keeps the "none" state.
     */
    private void initAnamnesis(HealthFileDetail healthFileDetail) {
        String jwbsjb = healthFileDetail.getJwbsjb();
        String[] anamnesisArray = getValueFromJointStr(jwbsjb, ",");
        // For any other content "none" is cleared and each entry is parsed into a name and a date.
        if (anamnesisArray != null && !"无".equals(anamnesisArray[0])) {
            setUnChecked(mCtvNoAnamnesi);

            // Stored dates have no dashes, so the shared pattern is set to the compact form before
            // the format calls below.
            DateUtils.PATTERN = "yyyyMMdd";

            for (int i = 0; i < anamnesisArray.length; i++) {
                String[] objects = RegexUtils.getNameAndDate(anamnesisArray[i]);
                // An entry that cannot be parsed ends the whole method, so later entries are not
                // restored.
                if (objects == null) return;

                if ("高血压".equals(objects[0])) {
                    mCtvHypertension.setChecked(true);
                    mTvHypertensionDiagnoseDate.setText(DateUtils.format(objects[1], "yyyy-MM-dd"));
                    mLLHypertensionDiagnose.setVisibility(View.VISIBLE);

                } else if ("糖尿病".equals(objects[0])) {
                    mCtvDiabetes.setChecked(true);
                    mTvDiabetesDiagnoseDate.setText(DateUtils.format(objects[1], "yyyy-MM-dd"));
                    mLLDiabetesnDiagnose.setVisibility(View.VISIBLE);
                } else {
                    mCtvOthersAnamnesis.setChecked(true);
                    mEditOtherAnamnesis.setText(objects[0]);
                    mEditOtherAnamnesis.setVisibility(View.VISIBLE);
                    mTvOthersDiagnoseDate.setText(DateUtils.format(objects[1], "yyyy-MM-dd"));
                    mLLOthersDiagnose.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * 药物过敏史
     */
    private void initAllergy(HealthFileDetail healthFileDetail) {

        // Splits on "、", matching distillData. A null result or a leading "无" leaves the "none"
        // box as it is.
        String[] alleryArray = getValueFromJointStr(healthFileDetail.getSensitive(), "、");

        if (null == alleryArray || "无".equals(alleryArray[0])) return;

        List<String> alleryTail = OptionsValue.allergyOv();
        setUnChecked(mCtvNoDrugAllergy);

        for (int i = 0; i < alleryArray.length; i++) {
            // Exact names check the box at the same index in mListAllergy. Any entry that contains
            // "其他" also checks the last box, the "other allergy" entry.
            if (alleryTail.contains(alleryArray[i])) {

                int index = alleryTail.indexOf(alleryArray[i]);
                mListAllergy.get(index).setChecked(true);
            }

            if (alleryArray[i].contains("其他")) {
                mListAllergy.get(mListAllergy.size() - 1).setChecked(true);
            }
        }


    }

    /**
     * 暴露史
     */
    private void initExpose(HealthFileDetail healthFileDetail) {
        // Same scheme as initAllergy, but without the "其他" fallback, so an unknown name checks
        // nothing.
        String[] arrayExpose = getValueFromJointStr(healthFileDetail.getExpose(), "、");

        if (null == arrayExpose || "无".equals(arrayExpose[0])) return;

        List<String> exposeTail = OptionsValue.exposeOv();
        setUnChecked(mCtvNoExpose);

        for (int i = 0; i < arrayExpose.length; i++) {

            if (exposeTail.contains(arrayExpose[i])) {
                int index = exposeTail.indexOf(arrayExpose[i]);
                mListExpose.get(index).setChecked(true);
            }
        }
    }

    private void initDisableStatus(HealthFileDetail healthFileDetail) {
        String[] disableArray = getValueFromJointStr(healthFileDetail.getCjqk0(), ";");

        // Disability codes are split on ';', and a leading "0" keeps "none". Other codes index
        // mListDisable by their position in OptionsValue.disableTypeOV.
        if (null == disableArray || "0".equals(disableArray[0])) return;

        List<String> disableTail = OptionsValue.disableTypeOV();
        setUnChecked(mCtvNoDisable);

        for (int i = 0; i < disableArray.length; i++) {
            if (disableTail.contains(disableArray[i])) {
                int index = disableTail.indexOf(disableArray[i]);
                mListDisable.get(index).setChecked(true);
            }
        }
    }


    /**
     * Each history string is split back into a ';'-joined name list and date list, and these feed
     * the edit texts the add dialog appends to.
     */
    private void initOperation(HealthFileDetail detail) {

        String jwbsss = detail.getJwbsss();
        String jwbsws = detail.getJwbsws();
        String jwbssx = detail.getJwbssx();

        String[] ssArray = parseOperation(jwbsss);
        String[] wsArray = parseOperation(jwbsws);
        String[] sxArray = parseOperation(jwbssx);

        // A null result means the field was empty, so that container stays hidden.
        if (ssArray != null) {

            mLLOperationContainer.setVisibility(View.VISIBLE);
            mEditOperationName.setText(ssArray[0]);
            mEditOperationDate.setText(ssArray[1]);
        }

        if (wsArray != null) {

            mLLWoundContainer.setVisibility(View.VISIBLE);
            mEditWounsName.setText(wsArray[0]);
            mEditWoundDate.setText(wsArray[1]);
        }

        if (sxArray != null) {

            mLLBloodTransfusionContainer.setVisibility(View.VISIBLE);
            mEditBloodTransfusionReason.setText(sxArray[0]);
            mEditBloodTransfusionDate.setText(sxArray[1]);
        }

    }

    /**
     * Reverses jointOperation. "a 时间:d1;b 时间:d2" becomes {"a;b", "d1;d2"}, the same ';'-joined
     * form the add dialog appends to. An entry without a date keeps its name with an empty date, so
     * the dates stay in step with the names. Empty input gives null.
     */
    private String[] parseOperation(String jwbs) {

        if (!TextUtils.isEmpty(jwbs)) {

            String[] array = jwbs.split(";");
            String[] result = new String[2];

            for (int i = 0; i < array.length; i++) {

                String[] sub = RegexUtils.getNameAndDate(array[i]);
                // An entry that getNameAndDate cannot parse keeps its whole trimmed text as the
                // name, with an empty date.
                if (sub == null) sub = new String[]{array[i].trim(), ""};

                result[0] = jointStr(result[0], sub[0]);
                // Dates are concatenated directly instead of going through jointStr, so empty
                // dates still take a slot. Entries "a" and "b 时间:d2" give dates ";d2"; jointStr
                // would give "d2" and pair it with "a".
                result[1] = i == 0 ? sub[1] : result[1] + ";" + sub[1];

            }
            return result;
        }

        return null;
    }

    /**
     * Builds a new picker on every call from mTownMap and the Result passed in, and preselects it
     * by label when the label is not empty.
     */
    private void showTownPicker(final TextView view, Result result, String title) {

        OptionPicker optionPicker = new OptionPickerView(getActivity(), title).create(view, mTownMap, result);
        if (!TextUtils.isEmpty(result.getValue())) {
            optionPicker.setSelectedItem(result.getValue());
        }
        optionPicker.show();

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_citizen_health_files_details_one;
    }

}
