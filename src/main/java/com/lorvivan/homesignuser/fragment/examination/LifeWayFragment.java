/*
 * Shows the lifestyle section of the first health examination report from MainController as
 * read-only text. initData fetches that section and collects the six diet check views. initView
 * then writes each field into its view, passing coded fields through OptionsMapExamination lookups
 * and other fields straight through. It hands the diet views to setCheckedTextViewStatus together
 * with OptionsValue.eatHabitOV(). The job-exposure block is hidden when its exposure code is "0",
 * and the drink-kind text is rebuilt from a semicolon list.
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
import com.lorvivan.homesignuser.entity.examination.Jktj_shfs;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.map.OptionsMapExamination;
import com.lorvivan.homesignuser.map.OptionsValue;

import java.util.ArrayList;
import java.util.List;

public class LifeWayFragment extends BaseFragment {

    @BindView(R.id.tv_exercise_frequency)
    TextView mTvExerciseFrequency;
    @BindView(R.id.tv_exercise_way)
    TextView mTvExerciseWay;
    @BindView(R.id.edit_every_time)
    TextView mEditEveryTime;
    @BindView(R.id.edit_continual_time)
    TextView mEditContinualTime;
    @BindView(R.id.tv_smoke_status)
    TextView mTvSmokeStatus;
    @BindView(R.id.edit_day_smoke)
    TextView mEditDaySmoke;
    @BindView(R.id.edit_start_smoke_old)
    TextView mEditStartSmokeOld;
    @BindView(R.id.edit_abandon_smoke_old)
    TextView mEditAbandonSmokeOld;
    @BindView(R.id.edit_day_drink)
    TextView mEditDayDrink;
    @BindView(R.id.edit_start_drink_old)
    TextView mEditStartDrinkOld;
    @BindView(R.id.tv_drink_status)
    TextView mTvDrinkStatus;
    @BindView(R.id.tv_abandon_drink)
    TextView mTvAbandonDrink;
    @BindView(R.id.tv_drunkenness)
    TextView mTvDrunkenness;
    @BindView(R.id.tv_job_expose_status)
    TextView mTvJobExposeStatus;
    @BindView(R.id.tv_job)
    TextView mTvJob;
    @BindView(R.id.tv_job_time)
    TextView mTvJobJoinTime;
    @BindView(R.id.edit_chemical)
    TextView mEditChemical;
    @BindView(R.id.edit_drug)
    TextView mEditDrug;
    @BindView(R.id.edit_ray)
    TextView mEditRay;
    @BindView(R.id.edit_dust)
    TextView mEditDust;
    @BindView(R.id.edit_other_job_expose)
    TextView mEditOtherJobExpose;
    @BindView(R.id.tv_chemical_defence)
    TextView mTvChemicalDefence;
    @BindView(R.id.tv_drug_defence)
    TextView mTvDrugDefence;
    @BindView(R.id.tv_ray_defence)
    TextView mTvRayDefence;
    @BindView(R.id.tv_dust_defence)
    TextView mTvDustDefence;
    @BindView(R.id.tv_other_job_expose_defence)
    TextView mTvOtherJobExposeDefence;
    @BindView(R.id.tv_kinds)
    TextView mTvKinds;
    @BindView(R.id.ctv_eat_meat_veg)
    AppCompatCheckedTextView mCtvEatMeatVeg;
    @BindView(R.id.ctv_eat_meat)
    AppCompatCheckedTextView mCtvEatMeat;
    @BindView(R.id.ctv_eat_veg)
    AppCompatCheckedTextView mCtvEatVeg;
    @BindView(R.id.ctv_salt)
    AppCompatCheckedTextView mCtvSalt;
    @BindView(R.id.ctv_oil)
    AppCompatCheckedTextView mCtvOil;
    @BindView(R.id.ctv_surge)
    AppCompatCheckedTextView mCtvSurge;
    @BindView(R.id.ll_job_expose)
    LinearLayout mLlJobExpose;

    /**
     * Stays null until initData succeeds; while it is null, fillData writes nothing and the views
     * keep their layout contents.
     */
    private Jktj_shfs mJktj_shfs;
    /**
     * The diet check views in a fixed order, handed as one list with the eat-habit options.
     */
    private List<AppCompatCheckedTextView> mListEatHabit = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListDrinkType = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_life_way;
    }

    @Override
    public void initData() {
        // There is no isLoaded guard here, so the section is fetched again on every initData. A
        // failure, such as having no reports, is logged and leaves mJktj_shfs as it was.
        try {
            mJktj_shfs = ((HealthExaminationReport) MainController.getInstance().getHealthExaminationReports().get(0)).getJktj_shfs();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initListEatHabit();
    }

    private void initListEatHabit(){
        // Clearing first stops repeated initData calls from adding the same six views twice.
        if (mListEatHabit.size() > 0){mListEatHabit.clear();}
        mListEatHabit.add(mCtvEatMeatVeg);
        mListEatHabit.add(mCtvEatMeat);
        mListEatHabit.add(mCtvEatVeg);
        mListEatHabit.add(mCtvSalt);
        mListEatHabit.add(mCtvOil);
        mListEatHabit.add(mCtvSurge);
    }

    @Override
    public void initView() {
        fillData();
    }

    private void fillData() {
        if (mJktj_shfs != null){
            // Fields holding codes go through the matching OptionsMapExamination lookup to get
            // display text; the other fields are shown as the stored strings.
            mTvExerciseFrequency.setText(OptionsMapExamination.getValueexerciseFrequency(mJktj_shfs.getShfs_tydl_dlpl()));//锻炼频率
            mTvExerciseWay.setText(OptionsMapExamination.getValueExerciseWay(mJktj_shfs.getShfs_tydl_dlfs()));//锻炼方式
            mEditEveryTime.setText(mJktj_shfs.getShfs_tydl_mcdlsj());
            mEditContinualTime.setText(mJktj_shfs.getShfs_tydl_jcdlsj());
            mTvSmokeStatus.setText(OptionsMapExamination.getValueSmokeStatus(mJktj_shfs.getShsf_xyqk_xyzk()));//吸烟状态
            mEditDaySmoke.setText(mJktj_shfs.getShsf_xyqk_rxyl());
            mEditStartSmokeOld.setText(mJktj_shfs.getShsf_xyqk_xynl());
            mEditAbandonSmokeOld.setText(mJktj_shfs.getShsf_xyqk_jynl());
            mEditDayDrink.setText(mJktj_shfs.getShfs_yjqk_ryjl());
            mEditStartDrinkOld.setText(mJktj_shfs.getShfs_yjqk_ksyjnl());
            mTvDrinkStatus.setText(OptionsMapExamination.getValueDrinkingFrequency(mJktj_shfs.getShfs_yjqk_yjpl()));//饮酒频率
            mTvAbandonDrink.setText(OptionsMapExamination.getValueAbstinence(mJktj_shfs.getShfs_yjqk_sfjj()));//是否戒酒
            mTvDrunkenness.setText(OptionsMapExamination.getValueHave(mJktj_shfs.getShfs_yjqk_sfcjj()));
            // The exposure code feeds both this label and the visibility test below.
            mTvJobExposeStatus.setText(OptionsMapExamination.getValueHave(mJktj_shfs.getShfs_zybl_qk()));//职业暴露有无
            mTvJob.setText(mJktj_shfs.getSfhs_zybl_jtzy());
            mTvJobJoinTime.setText(mJktj_shfs.getSfhs_zybl_cysj());
            mEditChemical.setText(mJktj_shfs.getSfhs_zybl_hxp());
            mEditDrug.setText(mJktj_shfs.getSfhs_zybl_dw());
            mEditRay.setText(mJktj_shfs.getSfhs_zybl_sx());
            mEditDust.setText(mJktj_shfs.getSfhs_zybl_fc());
            mEditOtherJobExpose.setText(mJktj_shfs.getSfhs_zybl_qt());
            mTvChemicalDefence.setText(OptionsMapExamination.getValueHave(mJktj_shfs.getSfhs_zybl_hxpcs()));
            mTvDrugDefence.setText(OptionsMapExamination.getValueHave(mJktj_shfs.getSfhs_zybl_dwcs()));
            mTvRayDefence.setText(OptionsMapExamination.getValueHave(mJktj_shfs.getSfhs_zybl_sxcs()));
            mTvDustDefence.setText(OptionsMapExamination.getValueHave(mJktj_shfs.getSfhs_zybl_fccs()));
            mTvOtherJobExposeDefence.setText(OptionsMapExamination.getValueHave(mJktj_shfs.getSfhs_zybl_qtcs()));
            // The views go in the order initListEatHabit collected them, together with the option
            // values and the stored habit string.
            setCheckedTextViewStatus(mListEatHabit,OptionsValue.eatHabitOV(),mJktj_shfs.getShsf_ysxg());
            // Putting the constant first makes equals null-safe. Only "0" hides the block; a null
            // code or any other code, such as "1", leaves it visible.
            if ("0".equals(mJktj_shfs.getShfs_zybl_qk())){
                mLlJobExpose.setVisibility(View.GONE);
            }else {
                mLlJobExpose.setVisibility(View.VISIBLE);
            }
            // Runs inside the non-null branch, which getKinds relies on when it reads mJktj_shfs.
            mTvKinds.setText(getKinds());
        }
    }

    private String getKinds(){
        // Splits the stored kinds on ';', drops empty pieces and ends each kept piece with ';'.
        // Example: "a;;b" becomes "a;b;", while "" or ";;" keeps nothing and yields "无".
        String jktj_yjzl = "";
        String[] jktj_yjzls = mJktj_shfs.getShfs_yjzl_().split(";");
        for (String jyz : jktj_yjzls){
            if (!TextUtils.isEmpty(jyz)){
                jktj_yjzl += jyz + ";";
            }
        }
        return TextUtils.isEmpty(jktj_yjzl) ? "无" : jktj_yjzl;
    }
}
