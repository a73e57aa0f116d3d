/*
 * Shows one newborn's health record as a read-only screen. getData shows a loading indicator and
 * asks MainController for the neonate list with the argument "0". The reply comes back through
 * onEvent as a DataEvent with code "HEALTH_RECORD_NEONATE_LIST". That handler hides the loading
 * indicator, then either toasts the error or keeps the first Neonate in the list and calls
 * setData. setData copies each filled field of mNeonate into its bound TextView, turns coded
 * values into display text through OptionsMapExamination and appends units to measurements. It
 * then shows or hides the referral rows and builds the diagnosis text through initViewZdqk.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Neonate;
import com.lorvivan.homesignuser.map.OptionsMapExamination;
import com.lorvivan.homesignuser.util.AppUtil;
import com.fenbetor.library.entity.DataEvent;

import java.util.ArrayList;

public class HealthNewBornActivity extends BaseActivity {

    // 新生儿基本信息
    @BindView(R.id.tv_newborn_name)
    TextView mTvName;// 姓名
    @BindView(R.id.tv_newborn_sex)
    TextView mTvSex;
    @BindView(R.id.tv_newborn_birth)
    TextView mTvBirth;
    @BindView(R.id.tv_newborn_cardno)
    TextView mTvCardno;
    @BindView(R.id.tv_newborn_address)
    TextView mTvAddress;
    @BindView(R.id.tv_newborn_fqxm)
    TextView mTvFqxm;
    @BindView(R.id.tv_newborn_fqzy)
    TextView mTvFqzy;
    @BindView(R.id.tv_newborn_fqcsrq)
    TextView mTvFqcsrq;
    @BindView(R.id.tv_newborn_mqxm)
    TextView mTvMqxm;
    @BindView(R.id.tv_newborn_mqzy)
    TextView mTvMqzy;
    @BindView(R.id.tv_newborn_mqcsrq)
    TextView mTvMqcsrq;
    // 妊娠出生情况
    @BindView(R.id.tv_newborn_csyz)
    TextView mTvCsyz;
    @BindView(R.id.tv_newborn_mqhbqk)
    TextView mTvMqhbqk;
    @BindView(R.id.tv_newborn_zcjg)
    TextView mTvZcjg;
    @BindView(R.id.tv_newborn_csqk)
    TextView mTvCsqk;// 出生情况
    @BindView(R.id.tv_newborn_xsezz)
    TextView mTvXsezz;
    @BindView(R.id.tv_newborn_sfyjx)
    TextView mTvSfyjx;
    @BindView(R.id.tv_newborn_tlsc00)
    TextView mTvTlsc00;
    @BindView(R.id.tv_newborn_jbsc)
    TextView mTvJbsc;
    @BindView(R.id.tv_newborn_cstz)
    TextView mTvCstz;// 出生体重
    @BindView(R.id.tv_newborn_ettz)
    TextView mTvEttz;
    @BindView(R.id.tv_newborn_cssc)
    TextView mTvCssc;// 出生身长
    @BindView(R.id.tv_newborn_wyfs)
    TextView mTvWyfs;// 哺乳方式
    @BindView(R.id.tv_newborn_cnl)
    TextView mTvCnl;// 吃奶量
    @BindView(R.id.tv_newborn_cncs)
    TextView mTvCncs;// 吃奶次数
    @BindView(R.id.tv_newborn_ot)
    TextView mTvOt;
    @BindView(R.id.tv_newborn_db)
    TextView mTvDb;// 大便
    @BindView(R.id.tv_newborn_dbcs)
    TextView mTvDbcs;// 大便次数
    // 健康检查评估
    @BindView(R.id.tv_newborn_tw)
    TextView mTvTw;// 体温
    @BindView(R.id.tv_newborn_xl)
    TextView mTvXl;// 心率
    @BindView(R.id.tv_newborn_hxpl)
    TextView mTvHxpl;// 呼吸频率
    @BindView(R.id.tv_newborn_ms)
    TextView mTvMs;// 面色
    @BindView(R.id.tv_newborn_hhbw)
    TextView mTvHhbw;// 黄疸部位
    @BindView(R.id.tv_newborn_qc)
    TextView mTvQc;// 前囱
    @BindView(R.id.tv_newborn_eye)
    TextView mTvEye;// 双眼
    @BindView(R.id.tv_newborn_ear)
    TextView mTvEar;// 双耳
    @BindView(R.id.tv_newborn_limb)
    TextView mTvLimb;// 四肢活动度
    @BindView(R.id.tv_newborn_jbbk)
    TextView mTvJbbk;// 颈部包块
    @BindView(R.id.tv_newborn_mouth)
    TextView mTvMouth;// 口腔
    @BindView(R.id.tv_newborn_nose)
    TextView mTvNose;// 鼻腔
    @BindView(R.id.tv_newborn_skin)
    TextView mTvSkin;// 皮肤黏膜
    @BindView(R.id.tv_newborn_gmqk00)
    TextView mTvGmqk;// 肛门
    @BindView(R.id.tv_newborn_abdomen)
    TextView mTvAbdomen;// 腹部触诊
    @BindView(R.id.tv_newborn_xftz)
    TextView mTvXftz;// 胸腹听诊
    @BindView(R.id.tv_newborn_jzqk)
    TextView mTvJzqk;// 脊柱
    @BindView(R.id.tv_newborn_wszqqk)
    TextView mTvWszqqk;// 外生殖器
    @BindView(R.id.tv_newborn_umbilical)
    TextView mTvUmbilical;// 脐带
    @BindView(R.id.tv_newborn_zzqk00)
    TextView mTvZzqk;// 转诊情况
    @BindView(R.id.ll_newborn_zzyy00)
    LinearLayout mLlZzyy;// 转诊原因
    @BindView(R.id.tv_newborn_zzyy00)
    TextView mTvZzyy;
    @BindView(R.id.ll_newborn_zzjgks)
    LinearLayout mLlZzjgks;// 转诊机构科室
    @BindView(R.id.tv_newborn_zzjgks)
    TextView mTvZzjgks;
    @BindView(R.id.ll_newborn_zdqk00)
    LinearLayout mLlZdqk;// 诊断
    @BindView(R.id.tv_newborn_zdqk00)
    TextView mTvZdqk;// 诊断
    // 下次随访情况
    @BindView(R.id.tv_newborn_sfrq)
    TextView mTvSfrq;// 随访日期
    @BindView(R.id.tv_newborn_xcsfdd)
    TextView mTvXcsfdd;// 下次随访地点
    @BindView(R.id.tv_newborn_xcsfrq)
    TextView mTvXcsfrq;// 下次随访日期
    @BindView(R.id.tv_newborn_sfys00)
    TextView mTvSfys;// 访视医生

    /**
     * Null until the first successful, non-empty list arrives in onEvent; setData and initViewZdqk
     * dereference it, so they are called only after it is assigned.
     */
    private Neonate mNeonate;

    @Override
    public int getContentViewId() {
        return R.layout.acitivity_new_born;
    }

    /**
     * Nothing to set up here, because every view used comes from the bindings above.
     */
    @Override
    public void initView() {

    }

    @Override
    public void getData() {
        // The loading indicator shown here is hidden only in onEvent, on both success and failure,
        // so a reply that never arrives leaves it showing.
        showLoading();
        MainController.getInstance().getNeonateList("0");
    }

    @Override
    public void onEvent(DataEvent event) {
        // Events with any other code fall through the switch and are ignored, so this activity can
        // receive unrelated events without reacting.
        switch (event.getEventCode()) {
            case "HEALTH_RECORD_NEONATE_LIST":
                hideLoading();
                if (event.isSuccess()) {
                    // Unchecked cast: the result for this event code is expected to be an
                    // ArrayList of Neonate, and a different type would fail here with
                    // ClassCastException.
                    ArrayList<Neonate> list = (ArrayList<Neonate>) event.getResult();
                    // A null or empty list leaves every view with its layout default text; when
                    // several records arrive, only the first is displayed.
                    if (list != null && list.size() > 0) {
                        mNeonate = list.get(0);
                        setData();
                    }
                } else {
                    toast(event.getErrMessage());
                }
                break;
        }
    }

    /**
     * Each field is written only when TextUtils.isEmpty is false, meaning not null and not zero
     * length, so a missing value keeps the layout's default text instead of blanking it. Plain
     * values are shown as stored, coded values go through an OptionsMapExamination lookup, and
     * measurements get a unit suffix.
     */
    private void setData() {
        if (!TextUtils.isEmpty(mNeonate.getXm0000())) {
            mTvName.setText(mNeonate.getXm0000());
        }

        if (!TextUtils.isEmpty(mNeonate.getXb0000())) {
            mTvSex.setText(AppUtil.getSexCh(mNeonate.getXb0000()));
        }

        if (!TextUtils.isEmpty(mNeonate.getCsrq00())) {
            mTvBirth.setText(mNeonate.getCsrq00());
        }

        if (!TextUtils.isEmpty(mNeonate.getEtsfzh())) {
            mTvCardno.setText(mNeonate.getEtsfzh());
        }

        if (!TextUtils.isEmpty(mNeonate.getHomeaddress())) {
            mTvAddress.setText(mNeonate.getHomeaddress());
        }

        if (!TextUtils.isEmpty(mNeonate.getFqxm00())) {
            mTvFqxm.setText(mNeonate.getFqxm00());
        }

        if (!TextUtils.isEmpty(mNeonate.getFqzy00())) {
            mTvFqzy.setText(mNeonate.getFqzy00());
        }

        if (!TextUtils.isEmpty(mNeonate.getFqcsrq())) {
            mTvFqcsrq.setText(mNeonate.getFqcsrq());
        }

        if (!TextUtils.isEmpty(mNeonate.getMqxm00())) {
            mTvMqxm.setText(mNeonate.getMqxm00());
        }

        if (!TextUtils.isEmpty(mNeonate.getMqzy00())) {
            mTvMqzy.setText(mNeonate.getMqzy00());
        }

        if (!TextUtils.isEmpty(mNeonate.getMqcsrq())) {
            mTvMqcsrq.setText(mNeonate.getMqcsrq());
        }

        if (!TextUtils.isEmpty(mNeonate.getCsyz00())) {
            // The gestational age gets a weeks suffix, so "39" is shown as "39 周".
            mTvCsyz.setText(mNeonate.getCsyz00() + " 周");
        }

        if (!TextUtils.isEmpty(mNeonate.getMqhbqk())) {
            // Coded answers are passed through the matching OptionsMapExamination lookup and are
            // never shown as raw codes; several fields share the same lookup, such as
            // getValueHave1.
            mTvMqhbqk.setText(OptionsMapExamination.getValueMqhbqk(mNeonate.getMqhbqk()));
        }

        if (!TextUtils.isEmpty(mNeonate.getZcjg00())) {
            mTvZcjg.setText(mNeonate.getZcjg00());
        }

        if (!TextUtils.isEmpty(mNeonate.getCsqk00())) {
            mTvCsqk.setText(OptionsMapExamination.getValueCsqk(mNeonate.getCsqk00()));
        }

        if (!TextUtils.isEmpty(mNeonate.getXsezz0())) {
            mTvXsezz.setText(OptionsMapExamination.getValueHave1(mNeonate.getXsezz0()));
        }

        if (!TextUtils.isEmpty(mNeonate.getSfyjx0())) {
            mTvSfyjx.setText(OptionsMapExamination.getValueHave1(mNeonate.getSfyjx0()));
        }

        if (!TextUtils.isEmpty(mNeonate.getTlsc00())) {
            mTvTlsc00.setText(OptionsMapExamination.getValueTlsc(mNeonate.getTlsc00()));
        }

        if (!TextUtils.isEmpty(mNeonate.getJbsc00())) {
            mTvJbsc.setText(OptionsMapExamination.getValueJbsc(mNeonate.getJbsc00()));
        }

        if (!TextUtils.isEmpty(mNeonate.getCstz00())) {
            // Weights are shown with a kg suffix, so "3.2" becomes "3.2 kg"; the stored string is
            // not parsed or checked.
            mTvCstz.setText(mNeonate.getCstz00() +" kg");
        }

        if (!TextUtils.isEmpty(mNeonate.getEttz00())) {
            mTvEttz.setText(mNeonate.getEttz00() +" kg");
        }

        if (!TextUtils.isEmpty(mNeonate.getCssc00())) {
            mTvCssc.setText(mNeonate.getCssc00()+ " cm");
        }

        if (!TextUtils.isEmpty(mNeonate.getWyfs00())) {
            mTvWyfs.setText(OptionsMapExamination.getValueWyfs(mNeonate.getWyfs00()));
        }

        if (!TextUtils.isEmpty(mNeonate.getCnl000())) {
            // The feeding amount "60" becomes "60 mL/次", and counts below get "次/日" or "次/分钟" in
            // the same way.
            mTvCnl.setText(mNeonate.getCnl000()+ " mL/次");
        }

        if (!TextUtils.isEmpty(mNeonate.getCncs00())) {
            mTvCncs.setText(mNeonate.getCncs00() + " 次/日");
        }

        if (!TextUtils.isEmpty(mNeonate.getOt0000())) {
            mTvOt.setText(OptionsMapExamination.getValueHave1(mNeonate.getOt0000()));
        }

        if (!TextUtils.isEmpty(mNeonate.getDb0000())) {
            mTvDb.setText(OptionsMapExamination.getValueDb(mNeonate.getDb0000()));
        }

        if (!TextUtils.isEmpty(mNeonate.getDbcs00())) {
            mTvDbcs.setText(mNeonate.getDbcs00() + " 次/日");
        }

        if (!TextUtils.isEmpty(mNeonate.getTw0000())) {
            mTvTw.setText(mNeonate.getTw0000() + " ℃");
        }

        if (!TextUtils.isEmpty(mNeonate.getXl0000())) {
            mTvXl.setText(mNeonate.getXl0000() + " 次/分钟");
        }

        if (!TextUtils.isEmpty(mNeonate.getHxpl00())) {
            mTvHxpl.setText(mNeonate.getHxpl00() + " 次/分钟");
        }

        if (!TextUtils.isEmpty(mNeonate.getMsqk00())) {
            mTvMs.setText(OptionsMapExamination.getValueSkin1(mNeonate.getMsqk00()));
        }

        if (!TextUtils.isEmpty(mNeonate.getHhbw00())) {
            mTvHhbw.setText(OptionsMapExamination.getValueHdbw(mNeonate.getHhbw00()));
        }

        if (!TextUtils.isEmpty(mNeonate.getQcqk00())) {
            // The output is the option text, then, only when both measurements are present, a line
            // break and "a cm x b cm".
            String qc = OptionsMapExamination.getValueQc(mNeonate.getQcqk00());
            if (!TextUtils.isEmpty(mNeonate.getQcone0()) && !TextUtils.isEmpty(mNeonate.getQctwo0())) {
                // For example, sizes "2" and "1.5" add a second line reading "2cm x 1.5cm" under
                // the option text.
                qc += "\n" + mNeonate.getQcone0() + "cm" + " x " + mNeonate.getQctwo0() + "cm";
            }
            mTvQc.setText(qc);
        }

        if (!TextUtils.isEmpty(mNeonate.getEyeqk0())) {
            mTvEye.setText(OptionsMapExamination.getValueNormal2(mNeonate.getEyeqk0()));
        }

        if (!TextUtils.isEmpty(mNeonate.getEarqk0())) {
            mTvEar.setText(OptionsMapExamination.getValueNormal2(mNeonate.getEarqk0()));
        }

        if (!TextUtils.isEmpty(mNeonate.getSzhdqk())) {
            mTvLimb.setText(OptionsMapExamination.getValueNormal2(mNeonate.getSzhdqk()));
        }

        if (!TextUtils.isEmpty(mNeonate.getJbbkqk())) {
            mTvJbbk.setText(OptionsMapExamination.getValueHave1(mNeonate.getJbbkqk()));
        }

        if (!TextUtils.isEmpty(mNeonate.getKqqk00())) {
            mTvMouth.setText(OptionsMapExamination.getValueNormal2(mNeonate.getKqqk00()));
        }

        if (!TextUtils.isEmpty(mNeonate.getNoseqk())) {
            mTvNose.setText(OptionsMapExamination.getValueNormal2(mNeonate.getNoseqk()));
        }

        if (!TextUtils.isEmpty(mNeonate.getSkinqk())) {
            mTvSkin.setText(OptionsMapExamination.getValueSkinqk(mNeonate.getSkinqk()));
        }

        if (!TextUtils.isEmpty(mNeonate.getGmqk00())) {
            mTvGmqk.setText(OptionsMapExamination.getValueNormal2(mNeonate.getGmqk00()));
        }

        if (!TextUtils.isEmpty(mNeonate.getFbcz00())) {
            mTvAbdomen.setText(OptionsMapExamination.getValueNormal2(mNeonate.getFbcz00()));
        }

        if (!TextUtils.isEmpty(mNeonate.getXftz00())) {
            mTvXftz.setText(OptionsMapExamination.getValueNormal2(mNeonate.getXftz00()));
        }

        if (!TextUtils.isEmpty(mNeonate.getJzqk00())) {
            mTvJzqk.setText(OptionsMapExamination.getValueNormal2(mNeonate.getJzqk00()));
        }

        if (!TextUtils.isEmpty(mNeonate.getWszqqk())) {
            mTvWszqqk.setText(OptionsMapExamination.getValueNormal2(mNeonate.getWszqqk()));
        }

        if (!TextUtils.isEmpty(mNeonate.getQdqk00())) {
            mTvUmbilical.setText(OptionsMapExamination.getValueUmbilical(mNeonate.getQdqk00()));
        }

        if (!TextUtils.isEmpty(mNeonate.getZzqk00())) {
            mTvZzqk.setText(OptionsMapExamination.getValueHave1(mNeonate.getZzqk00()));
        }

        // Only the exact code "1" hides the referral reason and institution rows. Any other value,
        // including null or empty, takes the else branch: the rows stay visible and get whatever
        // getZzyy00 and getZzjgks return.
        if ("1".equals(mNeonate.getZzqk00())) {
            mLlZzyy.setVisibility(View.GONE);
            mLlZzjgks.setVisibility(View.GONE);
        } else {
            mTvZzyy.setText(mNeonate.getZzyy00());
            mTvZzjgks.setText(mNeonate.getZzjgks());
        }

        // Runs after the referral rows are handled and before the next-visit fields; the diagnosis
        // row is shown or hidden on its own, separate from the referral branch.
        initViewZdqk();

        if (!TextUtils.isEmpty(mNeonate.getSfrq00())) {
            mTvSfrq.setText(mNeonate.getSfrq00());
        }

        if (!TextUtils.isEmpty(mNeonate.getXcsfdd())) {
            mTvXcsfdd.setText(mNeonate.getXcsfdd());
        }

        if (!TextUtils.isEmpty(mNeonate.getXcsfrq())) {
            mTvXcsfrq.setText(mNeonate.getXcsfrq());
        }

        if (!TextUtils.isEmpty(mNeonate.getSfys00())) {
            mTvSfys.setText(mNeonate.getSfys00());
        }
    }

    // 初始化诊断
    private void initViewZdqk() {
        // With no diagnosis at all, the whole row is hidden rather than left showing its default
        // text.
        if (TextUtils.isEmpty(mNeonate.getZdqk00())) {
            mLlZdqk.setVisibility(View.GONE);
        } else {
            // Builds the text by joining the pieces of a semicolon-separated list of codes. For
            // example, "2;qt_abc" with getXmxl00 equal to "1" gives getValuezdqk1("2") + ";\n" +
            // "6.其他: abc".
            String str = "";
            // String.split drops trailing empty pieces, so a value ending in ";" does not add an
            // empty item, but an empty piece in the middle, as in "1;;2", is still looked up.
            String[] strDiseases = mNeonate.getZdqk00().split(";");
            for (String item : strDiseases) {
                // Any item containing "qt_" is treated as free text: every "qt_" in it is removed
                // and the rest is labelled "6.其他: ". Unlike coded items, it gets no ";\n" ending,
                // so an item that follows it continues on the same line.
                if (item.contains("qt_")) {
                    str += "6.其他: " + item.replace("qt_", "");
                } else {
                    // The lookup table depends only on getXmxl00: "1" through "4" use
                    // getValuezdqk1 and every other value, including null, uses getValuezdqk2. The
                    // same table is applied to every coded item of this record.
                    if ("1".equals(mNeonate.getXmxl00()) || "2".equals(mNeonate.getXmxl00()) || "3".equals(mNeonate.getXmxl00()) || "4".equals(mNeonate.getXmxl00())) {
                        str += OptionsMapExamination.getValuezdqk1(item) + ";\n";
                    } else {
                        str += OptionsMapExamination.getValuezdqk2(item) + ";\n";
                    }
                }
            }
            // An empty diagnosis never reaches this point, so the text set here has at least one
            // piece; it may end with ";\n" and leave a blank last line.
            mTvZdqk.setText(str);
        }
    }
}
