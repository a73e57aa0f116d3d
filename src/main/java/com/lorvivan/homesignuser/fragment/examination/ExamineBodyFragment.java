/*
 * Shows the body-examination part of the first report held by MainController as read-only text.
 * initData copies the report's Jktj_ct and Jktj_fzjc parts into fields and builds the list of
 * breast-option checked views. initView then calls fillData, which passes each stored code through
 * an OptionsMapExamination lookup and writes the result into a bound view. fillData reads the
 * fields that initData sets, and the list holds references to bound views, so binding and initData
 * must both come before initView.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.examination.HealthExaminationReport;
import com.lorvivan.homesignuser.entity.examination.Jktj_ct;
import com.lorvivan.homesignuser.entity.examination.Jktj_fzjc;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.map.OptionsMapExamination;
import com.lorvivan.homesignuser.map.OptionsValue;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * Description:体格检查Fragment
 */

public class ExamineBodyFragment extends BaseFragment {

    @BindView(R.id.tv_fundus)
    TextView mTvFundus;
    @BindView(R.id.tv_edema)
    TextView mTvEdema;
    @BindView(R.id.tv_skin)
    TextView mTvSkin;
    @BindView(R.id.tv_sclera)
    TextView mTvSclera;
    @BindView(R.id.tv_lymph_node)
    TextView mTvLymphNode;
    @BindView(R.id.tv_barrel_sound)
    TextView mTvBarrelSound;
    @BindView(R.id.tv_breath_sound)
    TextView mTvBreathSound;
    @BindView(R.id.tv_then_the_sound)
    TextView mTvThenTheSound;
    @BindView(R.id.edit_heart_rate)
    TextView mEditHeartRate;
    @BindView(R.id.tv_heart_rhythm)
    TextView mTvHeartRhythm;
    @BindView(R.id.tv_noise)
    TextView mTvNoise;
    @BindView(R.id.tv_tenderness)
    TextView mTvTenderness;
    @BindView(R.id.tv_bag_piece)
    TextView mTvBagPiece;
    @BindView(R.id.tv_hepatomegalye)
    TextView mTvHepatomegalye;
    @BindView(R.id.tv_splenomegaly)
    TextView mTvSplenomegaly;
    @BindView(R.id.tv_shifting_dullness)
    TextView mTvShiftingDullness;
    @BindView(R.id.tv_foot_back)
    TextView mTvFootBack;
    @BindView(R.id.tv_porta)
    TextView mTvPorta;
    @BindView(R.id.ctv_no_abnormal)
    AppCompatCheckedTextView mCtvNoAbnormal;
    @BindView(R.id.ctv_mastectomy)
    AppCompatCheckedTextView mCtvMastectomy;
    @BindView(R.id.ctv_abnormal_lactation)
    AppCompatCheckedTextView mCtvAbnormalLactation;
    @BindView(R.id.ctv_breast_mass)
    AppCompatCheckedTextView mCtvBreastMass;
    @BindView(R.id.ctv_other)
    AppCompatCheckedTextView mCtvOther;
    @BindView(R.id.tv_vulva)
    TextView mTvVulva;
    @BindView(R.id.tv_vagina)
    TextView mTvVagina;
    @BindView(R.id.tv_cervical)
    TextView mTvCervical;
    @BindView(R.id.tv_corpus)
    TextView mTvCorpus;
    @BindView(R.id.tv_accessory)
    TextView mTvAccessory;
    @BindView(R.id.edit_other)
    TextView mEditOther;

    /**
     * Both parts must be non-null for fillData to write anything; one missing part blanks the
     * whole screen.
     */
    private Jktj_fzjc mJktj_fzjc;
    private Jktj_ct mJktj_ct;

    /**
     * Holds the five breast checked views and is passed to setCheckedTextViewStatus together with
     * OptionsValue.mammaryGlandOV() and the stored code. That call receives the views in the order
     * they are added.
     */
    private List<AppCompatCheckedTextView> mListMammaryGland = new ArrayList<>();

    @Override
    public void initData() {

        // A failure here is caught and printed, and the fields keep their previous values (null on
        // first run), so fillData then returns early. Causes include an empty report list, where
        // get(0) throws, or a first element that is not a HealthExaminationReport.
        try {
            HealthExaminationReport report = (HealthExaminationReport) MainController.getInstance()
                    .getHealthExaminationReports().get(0);
            mJktj_ct = report.getJktj_ct();
            mJktj_fzjc = report.getJktj_fzjc();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs outside the try, so the checked-view list is built even when no report could be
        // read.
        initListMammaryGland();

    }

    // 初始化乳腺的单选选项
    private void initListMammaryGland() {
        // Clearing first keeps the list at exactly five entries if initData runs again, instead of
        // growing to ten, fifteen and so on.
        if (mListMammaryGland.size() > 0) {
            mListMammaryGland.clear();
        }

        // Adds whatever the fields hold at this moment, so views must already be bound or the list
        // fills with nulls.
        mListMammaryGland.add(mCtvNoAbnormal);
        mListMammaryGland.add(mCtvMastectomy);
        mListMammaryGland.add(mCtvAbnormalLactation);
        mListMammaryGland.add(mCtvBreastMass);
        mListMammaryGland.add(mCtvOther);
    }

    @Override
    public void initView() {
        // All display work is delegated to fillData; nothing is written back to the report.
        fillData();
    }


    private void fillData() {
        // Returning here skips every setText, so each view keeps the text it has from the layout.
        if (mJktj_ct == null || mJktj_fzjc == null) {
            return;
        }

        // 眼底检查
        mTvFundus.setText(OptionsMapExamination.getValueNormal(mJktj_fzjc.getFzjc_yd()));

        // 皮肤
        mTvSkin.setText(OptionsMapExamination.getValueSkin(mJktj_ct.getCt_pf()));
        // 巩膜
        mTvSclera.setText(OptionsMapExamination.getValueSclera(mJktj_ct.getCt_gm()));
        // 淋巴结
        mTvLymphNode.setText(OptionsMapExamination.getValueLymphaden(mJktj_ct.getCt_lbj()));
        // 桶状胸
        mTvBarrelSound.setText(OptionsMapExamination.getValueTrue(mJktj_ct.getCt_ftzx()));
        // 呼吸音
        mTvBreathSound.setText(OptionsMapExamination.getValueNormal(mJktj_ct.getCt_fhxy()));
        // 啰音
        mTvThenTheSound.setText(OptionsMapExamination.getValueRale(mJktj_ct.getCt_fly()));
        // 心率
        mEditHeartRate.setText(mJktj_ct.getCt_xzxl());
        // 心律
        mTvHeartRhythm.setText(OptionsMapExamination.getValueHeartRate(mJktj_ct.getCt_xzxinl()));
        // 杂音
        mTvNoise.setText(OptionsMapExamination.getValueHave(mJktj_ct.getCt_xzzy()));
        // 压痛
        mTvTenderness.setText(OptionsMapExamination.getValueHave(mJktj_ct.getCt_fbyt()));
        // 包块
        mTvBagPiece.setText(OptionsMapExamination.getValueHave(mJktj_ct.getCt_fbbk()));
        // 肝大
        mTvHepatomegalye.setText(OptionsMapExamination.getValueHave(mJktj_ct.getCt_fbgd()));
        // 脾大
        mTvSplenomegaly.setText(OptionsMapExamination.getValueHave(mJktj_ct.getCt_fbpd()));
        // 移动性浊音
        mTvShiftingDullness.setText(OptionsMapExamination.getValueHave(mJktj_ct.getCt_fbydzy()));
        // 下肢水肿
        mTvEdema.setText(OptionsMapExamination.getValueFoot(mJktj_ct.getCt_xzsz()));
        // 足背动脉搏动
        mTvFootBack.setText(OptionsMapExamination.getValueFootBack(mJktj_ct.getCt_zbdmbd()));
        // 肛门/直肠
        mTvPorta.setText(OptionsMapExamination.getValuePorta(mJktj_ct.getCt_gmzz()));
        // 外阴
        mTvVulva.setText(OptionsMapExamination.getValueNormal2(mJktj_ct.getCt_fkwy()));
        // 阴道
        mTvVagina.setText(OptionsMapExamination.getValueNormal2(mJktj_ct.getCt_fkyd()));
        // 宫颈
        mTvCervical.setText(OptionsMapExamination.getValueNormal2(mJktj_ct.getCt_fkgj()));
        // 宫体
        mTvCorpus.setText(OptionsMapExamination.getValueNormal2(mJktj_ct.getCt_fkgt()));
        // 附件
        mTvAccessory.setText(OptionsMapExamination.getValueNormal2(mJktj_ct.getCt_fkfj()));
        // 乳腺
        setCheckedTextViewStatus(mListMammaryGland, OptionsValue.mammaryGlandOV(), mJktj_ct.getCt_rxqk());
        // 其他
        mEditOther.setText(mJktj_ct.getCt_qt());


    }

    /**
     * The layout must contain every id bound above, because the binding requires each one to be
     * present.
     */
    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_examine_body;
    }

}
