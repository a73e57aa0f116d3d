/*
 * Shows one type 2 diabetes follow-up record as a list of label and value rows. getData reads the
 * resident file number and the follow-up id from the launching intent and requests the details
 * through MainController. onEvent receives the "hyp_dia_details" result, and notifyDataSetChanged
 * turns each coded field into a readable row through the small mapping helpers and OptionsMap. The
 * received record is kept in mData so transferTreatment can build the referral text while the rows
 * are built and again when the referral row is tapped.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.LeftRightItemAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.HypDiaDetails;
import com.lorvivan.homesignuser.entity.Item;
import com.lorvivan.homesignuser.entity.MedicalUsage;
import com.lorvivan.homesignuser.map.OptionsMap;
import com.lorvivan.homesignuser.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

public class DiabetesActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;


    /**
     * Rows shown by mAdapter. The adapter is built over this same list, so rows added here appear
     * once notifyDataSetChanged is called on the adapter.
     */
    private List<Item> mItems = new ArrayList<>();

    private LeftRightItemAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_file_20;
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("2型糖尿病随访服务");
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        showLoading();
        Intent intent = getIntent();
        // The keys "INTENT_JMDAH" and "intent_id" match the extras
        // FollowUpServiceHbpDiabetesActivity puts when it opens this screen for a record list
        // whose mxjbbz is "3".
        String mJmdah = intent.getStringExtra("INTENT_JMDAH");
        String mFollowId = intent.getStringExtra("intent_id");
        // The response is handled later in onEvent under the "hyp_dia_details" code, which also
        // hides the loading indicator shown above.
        MainController.getInstance().hypertensionDiabetesDetails(mFollowId, mJmdah, "3");
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "hyp_dia_details":
                // Loading is hidden on both success and failure. A failure only shows the error
                // message and leaves the list as it was.
                if (event.isSuccess()) {
                    HypDiaDetails data = (HypDiaDetails) event.getResult();
                    notifyDataSetChanged(data);
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    /**
     * Assigned before any row is built. transferTreatment reads it, so it must be set before the
     * referral row below is created and before any row can be tapped.
     */
    private HypDiaDetails mData;

    private void notifyDataSetChanged(HypDiaDetails data) {
        if (data != null) {
            mData = data;
            // This assigns a static field of DateUtils, so the new pattern stays in effect for
            // later DateUtils users in the process, not just for these two format calls.
            DateUtils.PATTERN="yyyyMMdd";
            mItems.add(new Item("随访日期", DateUtils.format(data.getSfrq00(), "yyyy-MM-dd")));
            mItems.add(new Item("随访方式", OptionsMap.getValueFollowupMethod(data.getSffs00())));

            mItems.add(new Item("多饮", symptomStatus(data.getDy())));
            mItems.add(new Item("多食", symptomStatus(data.getDs())));
            mItems.add(new Item("多尿", symptomStatus(data.getDn())));
            mItems.add(new Item("视力模糊", symptomStatus(data.getSlmh())));
            mItems.add(new Item("感染", symptomStatus(data.getGl())));
            mItems.add(new Item("手脚麻木", symptomStatus(data.getSzfm())));
            mItems.add(new Item("下肢浮肿", symptomStatus(data.getXzfz())));
            mItems.add(new Item("血压", bloodPressure(data.getSsy(), data.getSzy())));
            // Unit suffixes are added only to non-empty values, so a missing weight shows as an
            // empty string rather than a bare "kg".
            mItems.add(new Item("体重", TextUtils.isEmpty(data.getTzone()) ? "" : data.getTzone() + "kg"));
            mItems.add(new Item("体质指数(BMI)", TextUtils.isEmpty(data.getTzzs00()) ? "" : data.getTzzs00() + "kg/m²"));
            mItems.add(new Item("足背动脉搏动", foot(data.getZbdmpd())));
            mItems.add(new Item("体征其他", data.getQttz00()));
            mItems.add(new Item("日吸烟量", TextUtils.isEmpty(data.getRxylone()) ? "" : data.getRxylone() + "支"));
            mItems.add(new Item("日饮酒量", TextUtils.isEmpty(data.getRyjlone()) ? "" : data.getRyjlone() + "两"));
            mItems.add(new Item("运动频率", TextUtils.isEmpty(data.getYdzcone()) ? "" : data.getYdzcone() + "次/周"));
            mItems.add(new Item("运动时长", TextUtils.isEmpty(data.getYdrcone()) ? "" : data.getYdrcone() + "分钟/次"));
            mItems.add(new Item("主食", TextUtils.isEmpty(data.getZsqkone()) ? "" : data.getZsqkone() + "克/天"));
            mItems.add(new Item("心理调整", OptionsMap.getValueGoodStatus(data.getXltzqk())));
            mItems.add(new Item("遵医行为", OptionsMap.getValueGoodStatus(data.getZyxwqk())));
            mItems.add(new Item("空腹血糖值", !TextUtils.isEmpty(data.getKfxtz0()) ? data.getKfxtz0() + "mmol/L" : ""));
            mItems.add(new Item("糖化血红蛋白", data.getThxhdb()));
            mItems.add(new Item("辅助检查", data.getQtfzjc()));
            mItems.add(new Item("辅助检查日期", data.getJcrq00()));
            mItems.add(new Item("服药依从性", takePill(data.getFyycx0())));
            mItems.add(new Item("药物不良反应",badResponsePill(data.getYwblfy(), data.getBlfyms())));
            mItems.add(new Item("低血糖反应", OptionsMap.getLowSugar(data.getDxtfy())));
            mItems.add(new Item("随访分类", OptionsMap.getFollowClassify(data.getCcsffl())));
            // The third argument is true only when transferTreatment yields text. That happens
            // when the referral status is not "0" and a reason or an institution is present. It
            // depends on mData having been set a few lines above.
            mItems.add(new Item("转诊", OptionsMap.getValueHas(data.getZzqk00()),!TextUtils.isEmpty(transferTreatment())));
            List<MedicalUsage> usages = data.getYyqkList();
            // Each medication becomes its own row labelled "用药情况", so several rows can share that
            // label, and tapping one shows that row's text. Example: name "A", dose "1" and a
            // usage code that OptionsMap maps to "B" give "A|用量：1|用法：B".
            if (usages != null && usages.size() > 0) {
                for (MedicalUsage usageBean : usages) {
                    // ywmc 药物名称 | ywyl 药物用量 | ywyf 药物用法
                    mItems.add(new Item("用药情况", usageBean.getYwmc()
                            + "|" + "用量：" + usageBean.getYwyl()
                            + "|" + "用法：" + OptionsMap.getUsage(usageBean.getYwyf())));
                }
            }

            // The insulin row and the other-symptom row are added only when their field is
            // non-empty, so the number of rows varies between records.
            if (!TextUtils.isEmpty(data.getYds000()))
                mItems.add(new Item("胰岛素", data.getYds000() + "|" + data.getYdsyf0()));

            if (!TextUtils.isEmpty(data.getTqzz()))
                mItems.add(new Item("其他症状", symptomStatus(data.getTqzz())));

            mItems.add(new Item("下次随访日期", DateUtils.format(data.getXcsfrq(), "yyyy-MM-dd")));
            mItems.add(new Item("随访医生", data.getSfysxm()));

            mAdapter.notifyDataSetChanged();
        }else {
            // A null record shows the list's empty view instead of any rows.
            mRvSuper.showEmpty();
        }


    }

    /**
     * Maps "1" to 是 (yes) and any other non-empty code to 否 (no). An empty or null code gives
     * null, not 否.
     */
    private String symptomStatus(String status) {
        if (TextUtils.isEmpty(status))
            return null;
        return "1".equals(status) ? "是" : "否";
    }

    /**
     * Needs both readings. With ssy "130" and szy "85" it returns "130/85mmHg". If either reading
     * is empty it returns null rather than half a value.
     */
    private String bloodPressure(String ssy, String szy) {
        if (TextUtils.isEmpty(ssy) || TextUtils.isEmpty(szy))
            return null;
        return String.format("%1$s/%2$smmHg", ssy, szy);
    }

    /**
     * Codes "1", "2" and "3" map to regular, intermittent and no medication. An empty code or any
     * other code gives null.
     */
    private String takePill(String fyycx0) {
        if (TextUtils.isEmpty(fyycx0))
            return null;
        if ("1".equals(fyycx0)) {
            return "规律";
        } else if ("2".equals(fyycx0)) {
            return "间断";
        } else if ("3".equals(fyycx0)) {
            return "不服药";
        }
        return null;
    }
    /**
     * Code "0" gives 无 (none). Code "1" gives the reaction description blfyms, or 有 (present) when
     * no description is given. Other codes give null.
     */
    private String badResponsePill(String ywblfy, String blfyms) {
        if (TextUtils.isEmpty(ywblfy))
            return null;
        if("0".equals(ywblfy)){
            return "无";
        }else if("1".equals(ywblfy)){
            return  TextUtils.isEmpty(blfyms)?"有":blfyms;
        }
        return null;
    }

    /**
     * Builds the referral details from mData. Unless zzqk00 equals "0" (a null status also
     * passes), it appends the reason and a newline, then the institution and department, each only
     * when non-empty. Example: reason "R" and department "D" give "原因：R\n机构及科室：D". Status "0"
     * gives an empty string.
     */
    private String transferTreatment() {
        StringBuilder stringBuilder = new StringBuilder();
        String zzqk00 = mData.getZzqk00();
        if (!"0".equals(zzqk00)) {
            if (!TextUtils.isEmpty(mData.getZzyy00())) {
                stringBuilder.append("原因：").append(mData.getZzyy00()).append("\n");
            }
            if (!TextUtils.isEmpty(mData.getZzjgks())) {
                stringBuilder.append("机构及科室：").append(mData.getZzjgks());
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Code "1" maps to 未触及 (not palpable) and "2" maps to 触及 (palpable). Empty or other codes give
     * null.
     */
    private String foot(String zbdmpd) {
        if (TextUtils.isEmpty(zbdmpd))
            return null;
        if ("1".equals(zbdmpd)) {
            return "未触及";
        } else if ("2".equals(zbdmpd)) {
            return "触及";
        }
        return null;
    }
    private Item item;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        item = mItems.get(position);
        // Only the medication and referral rows react to taps; other labels fall through the
        // switch. The referral row shows the built referral text, or the row's own value when that
        // text is empty.
        switch (item.getLabel()) {
            case "用药情况":
                DialogUtil.showTextDialog(this, item.getLabel(), item.getValue());
                break;
            case "转诊":
                String transfer = transferTreatment();
                DialogUtil.showTextDialog(this, item.getLabel(), TextUtils.isEmpty(transfer) ? item.getValue() : transfer);
                break;
        }
    }
}
