/*
 * Shows the fields of one record from the first health examination report held by MainController
 * in the text views of this screen. initData copies that record into mJktj_fzjc, and initView
 * hands off to fillData, which writes each value into its bound TextView. Free-text values are
 * shown as stored, while coded results first go through a lookup in OptionsMapExamination or
 * OptionsMap that turns the stored code into display text. The views are assigned by
 * AssistExamineFragment_ViewBinding, so each annotated field must match an id in
 * fragment_examination_assist_examine.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.examination.HealthExaminationReport;
import com.lorvivan.homesignuser.entity.examination.Jktj_fzjc;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.map.OptionsMap;
import com.lorvivan.homesignuser.map.OptionsMapExamination;

public class AssistExamineFragment extends BaseFragment {

    @BindView(R.id.edit_glucose) TextView mEditGlucose;
    @BindView(R.id.edit_hemoglobin) TextView mEditHemoglobin;
    @BindView(R.id.edit_white_cells) TextView mEditWhiteCells;
    @BindView(R.id.edit_platelet) TextView mEditPlatelet;
    @BindView(R.id.edit_other) TextView mEditOther;
    @BindView(R.id.tv_urine_protein) TextView mTvUrineProtein;
    @BindView(R.id.tv_urine_ketone) TextView mTvUrineKetone;
    @BindView(R.id.tv_urine_occult) TextView mTvUrineOccult;
    @BindView(R.id.edit_other_urine) TextView mEditOtherUrine;
    @BindView(R.id.edit_trace_albumin) TextView mEditTraceAlbumin;
    @BindView(R.id.tv_defecate_occul) TextView mTvDefecateOccul;
    @BindView(R.id.edit_serum_glutamic) TextView mEditSerumGlutamic;
    @BindView(R.id.tv_urine_sugar) TextView mTvUrineSugar;
    @BindView(R.id.edit_serum_aspertate) TextView mEditSerumAspertate;
    @BindView(R.id.edit_albumin) TextView mEditAlbumin;
    @BindView(R.id.edit_total_bilirubin) TextView mEditTotalBilirubin;
    @BindView(R.id.edit_combining_bilirubin) TextView mEditCombiningBilirubin;
    @BindView(R.id.edit_potassium_concentration) TextView mEditPotassiumConcentration;
    @BindView(R.id.edit_serum_sodium) TextView mEditSerumSodium;
    @BindView(R.id.eidt_serum_creatininen) TextView mEidtSerumCreatininen;
    @BindView(R.id.edit_urea_nitrogen) TextView mEditUreaNitrogen;
    @BindView(R.id.edit_total_cholesterol) TextView mEditTotalCholesterol;
    @BindView(R.id.edit_triglycerides) TextView mEditTriglycerides;
    @BindView(R.id.edit_cholesterol) TextView mEditCholesterol;
    @BindView(R.id.edit_HDL_cholesterol) TextView mEditHDLCholesterol;
    @BindView(R.id.edit_glycated_hemoglobin) TextView mEditGlycatedHemoglobin;
    @BindView(R.id.tv_surface_antigen) TextView mTvSurfaceAntigen;
    @BindView(R.id.tv_electrocardiogram) TextView mTvElectrocardiogram;
    @BindView(R.id.tv_Chest_X_ray) TextView mTvChestXRay;
    @BindView(R.id.tv_ultrasound_abdomen) TextView mTvUltrasound;
    @BindView(R.id.tv_ultrasound_other) TextView mTvUltrasoundOther;
    @BindView(R.id.tv_cervical_smear) TextView mTvCervicalSmear;
    @BindView(R.id.edit_other_assist_check) TextView mEditOtherAssistCheck;

    /**
     * Record shown on this screen; it stays null when initData cannot reach a first report, and
     * fillData then leaves every view as the layout defines it.
     */
    private Jktj_fzjc mJktj_fzjc;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_assist_examine;
    }

    @Override
    public void initData() {
        try{
            // A null report list makes this throw NullPointerException and an empty one makes
            // get(0) throw IndexOutOfBoundsException; both land in the catch below.
            mJktj_fzjc = MainController.getInstance().getHealthExaminationReports().get(0).getJktj_fzjc();

        }catch (Exception e){
            // The failure is only printed, so the fragment still opens and simply shows no report
            // values.
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        // fillData reads mJktj_fzjc, so report values only appear if initData has already set that
        // field by the time this runs.
        fillData();
    }

    private void fillData() {
        // Without this guard every setText call below would throw on a missing record.
        if (null == mJktj_fzjc) {
            return;
        }
        //血常规
        mEditGlucose.setText(mJktj_fzjc.getFzjc_kfxt());
        mEditHemoglobin.setText(mJktj_fzjc.getFzjc_xcghdb());
        mEditWhiteCells.setText(mJktj_fzjc.getFzjc_xcgbxb());
        mEditPlatelet.setText(mJktj_fzjc.getFzjc_xcgxxb());
        mEditOther.setText(mJktj_fzjc.getFzjc_xcgqt());

        //尿液分析
        mEditTraceAlbumin.setText(mJktj_fzjc.getFzjc_nwlbdb());

        // 肝功能
        mEditSerumGlutamic.setText(mJktj_fzjc.getFzjc_ggnxqb());
        mEditSerumAspertate.setText(mJktj_fzjc.getFzjc_ggnxqc());
        mEditAlbumin.setText(mJktj_fzjc.getFzjc_ggnbdb());
        mEditTotalBilirubin.setText(mJktj_fzjc.getFzjc_ggnzdh());
        mEditCombiningBilirubin.setText(mJktj_fzjc.getFzjc_ggnjhd());

        //肾功能
        mEditSerumSodium.setText(mJktj_fzjc.getFzjc_sgnnnd());
        mEditPotassiumConcentration.setText(mJktj_fzjc.getFzjc_sgnjnd());
        mEidtSerumCreatininen.setText(mJktj_fzjc.getFzjc_sgnqjg());
        mEditUreaNitrogen.setText(mJktj_fzjc.getFzjc_sgnnsd());

        //血脂
        mEditTotalCholesterol.setText(mJktj_fzjc.getFzjc_xzzdgc());
        mEditTriglycerides.setText(mJktj_fzjc.getFzjc_xzgysz());
        mEditCholesterol.setText(mJktj_fzjc.getFzjc_xzdmdz());
        mEditHDLCholesterol.setText(mJktj_fzjc.getFzjc_xzgmdz());

        //血糖，血红蛋白
        mEditGlycatedHemoglobin.setText(mJktj_fzjc.getFzjc_thxhdb());
        mEditOtherAssistCheck.setText(mJktj_fzjc.getFzjc_qt0000());

        //联系显示
        //尿常规
        mTvUrineProtein.setText(OptionsMapExamination.getValueroutineUrine(mJktj_fzjc.getFzjc_ncgndb()));
        mTvUrineSugar.setText(OptionsMapExamination.getValueroutineUrine(mJktj_fzjc.getFzjc_ncgnt()));
        mTvUrineKetone.setText(OptionsMapExamination.getValueroutineUrine(mJktj_fzjc.getFzjc_ncgntt()));
        mTvUrineOccult.setText(OptionsMapExamination.getValueroutineUrine(mJktj_fzjc.getFzjc_ncgnqx()));
        // The extra urine note is free text and goes straight to the view.
        mEditOtherUrine.setText(mJktj_fzjc.getFzjc_ncgqt());

        //大便常规
        mTvDefecateOccul.setText(OptionsMap.getValuehrBloodType(mJktj_fzjc.getFzjc_dbqx()));

        //乙型肝炎
        mTvSurfaceAntigen.setText(OptionsMap.getValuehrBloodType(mJktj_fzjc.getFzjc_yxgyky()));

        //心电图
        mTvElectrocardiogram.setText(OptionsMapExamination.getValueNormal(mJktj_fzjc.getFzjc_xdt()));
        //胸部X片
        mTvChestXRay.setText(OptionsMapExamination.getValueNormal(mJktj_fzjc.getFzjc_xbxxp()));
        //B超腹部
        mTvUltrasound.setText(OptionsMapExamination.getValueNormal(mJktj_fzjc.getFzjc_bc()));
        //b超其它
        mTvUltrasoundOther.setText(OptionsMapExamination.getValueNormal(mJktj_fzjc.getFzjc_bcqt()));
        //宫颈涂片
        mTvCervicalSmear.setText(OptionsMapExamination.getValueNormal(mJktj_fzjc.getFzjc_gjtp()));
    }
}
