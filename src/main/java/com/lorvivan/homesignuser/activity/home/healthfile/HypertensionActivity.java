/*
 * Shows a hypertension follow-up record as a list of label/value rows. getData asks MainController
 * for the record using the "intent_id" and "INTENT_JMDAH" extras of the launching Intent. The
 * answer arrives later through onEvent under the code "hyp_dia_details". notifyDataSetChanged then
 * turns the record into rows in mItems, the list the adapter was built on, converting coded
 * answers with the small helpers and OptionsMap. Tapping the referral row or a medication row
 * opens a text dialog.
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

/**
 * 功能：高血压随访服务
 */

public class HypertensionActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    /**
     * Created in initView over mItems; notifyDataSetChanged fills that same list and then notifies
     * this adapter, so mItems should keep the same instance.
     */
    private LeftRightItemAdapter mAdapter;

    private List<Item> mItems = new ArrayList<>();

    // 随访详情数据
    private HypDiaDetails mData;

    private Item item;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_file_20;
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("高血压随访服务");
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        // The loading indicator stays up until onEvent receives the details reply; hideLoading
        // runs there on success and on failure alike.
        showLoading();
        Intent intent = getIntent();
        String mJmdah = intent.getStringExtra("INTENT_JMDAH");
        String id = intent.getStringExtra("intent_id");
        // Passes the two Intent extras and the fixed third argument "1"; nothing comes back from
        // this call, and the record arrives later in onEvent.
        MainController.getInstance().hypertensionDiabetesDetails(id, mJmdah, "1");
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "hyp_dia_details":
                if (event.isSuccess()) {
                    HypDiaDetails result = (HypDiaDetails) event.getResult();
                    notifyDataSetChanged(result);
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            default:
                break;
        }
    }

    /**
     * Appends rows to the existing list without clearing it, in display order. Numeric fields get
     * a unit only when present, so a weight of "60" shows "60kg" while an empty weight shows an
     * empty value instead of a bare "kg".
     */
    private void notifyDataSetChanged(HypDiaDetails hypDiaDetails) {
        if (hypDiaDetails != null) {
            // Stored before the rows are built because the referral row calls transferTreatment,
            // which reads mData rather than the parameter; that row's third argument is true only
            // when the referral text is non-empty.
            mData = hypDiaDetails;
            // PATTERN is a static field of DateUtils, so this assignment also stays in effect for
            // any other code that uses the class.
            DateUtils.PATTERN = "yyyyMMdd";
            // 高血压、糖尿病随访列表
            mItems.add(new Item("随访日期", DateUtils.format(hypDiaDetails.getSfrq00(), "yyyy-MM-dd")));
            mItems.add(new Item("随访方式", OptionsMap.getValueFollowupMethod(hypDiaDetails.getSffs00())));
            // 症状
            mItems.add(new Item("头痛头晕", symptomStatus(hypDiaDetails.getTtty())));
            mItems.add(new Item("恶心呕吐", symptomStatus(hypDiaDetails.getExot())));
            mItems.add(new Item("眼花耳鸣", symptomStatus(hypDiaDetails.getYhem())));
            mItems.add(new Item("呼吸困难", symptomStatus(hypDiaDetails.getHxkn())));
            mItems.add(new Item("心悸胸闷", symptomStatus(hypDiaDetails.getXjxm())));
            mItems.add(new Item("鼻衄出血不止", symptomStatus(hypDiaDetails.getBccxbz())));
            mItems.add(new Item("四肢发麻", symptomStatus(hypDiaDetails.getSzfm())));
            mItems.add(new Item("下肢水肿", symptomStatus(hypDiaDetails.getXzsz())));
            // 体征
            mItems.add(new Item("血压", bloodPressure(hypDiaDetails.getSsy(), hypDiaDetails.getSzy())));
            mItems.add(new Item("体重", TextUtils.isEmpty(hypDiaDetails.getTzone()) ? "" : hypDiaDetails.getTzone() + "kg"));
            mItems.add(new Item("体质指数(BMI)", TextUtils.isEmpty(hypDiaDetails.getTzzs00()) ? "" : hypDiaDetails.getTzzs00() + "kg/m²"));
            mItems.add(new Item("心率", TextUtils.isEmpty(hypDiaDetails.getXlone()) ? "" : hypDiaDetails.getXlone() + "次/分钟"));
            mItems.add(new Item("体征其他", hypDiaDetails.getQttz00()));
            // 生活方式
            mItems.add(new Item("日吸烟量", TextUtils.isEmpty(hypDiaDetails.getRxylone()) ? "" : hypDiaDetails.getRxylone() + "支"));
            mItems.add(new Item("日饮酒量", TextUtils.isEmpty(hypDiaDetails.getRyjlone()) ? "" : hypDiaDetails.getRyjlone() + "两"));
            mItems.add(new Item("运动周次", TextUtils.isEmpty(hypDiaDetails.getYdzcone()) ? "" : hypDiaDetails.getYdzcone() + "次/周"));
            mItems.add(new Item("运动分次", TextUtils.isEmpty(hypDiaDetails.getYdrcone()) ? "" : hypDiaDetails.getYdrcone() + "分钟/次"));
            mItems.add(new Item("摄盐情况", hypDiaDetails.getSyqkone()));
            // 心理调整、遵医行为
            mItems.add(new Item("心理调整", OptionsMap.getValueGoodStatus(hypDiaDetails.getXltzqk())));
            mItems.add(new Item("遵医行为", OptionsMap.getValueGoodStatus(hypDiaDetails.getZyxwqk())));
            // 辅助检查
            mItems.add(new Item("辅助检查", hypDiaDetails.getQtfzjc()));
            // 服药依从性
            mItems.add(new Item("服药依从性", takePill(hypDiaDetails.getFyycx0())));
            // 药物不良反应
            mItems.add(new Item("药物不良反应", badResponsePill(hypDiaDetails.getYwblfy(), hypDiaDetails.getBlfyms())));
            // 随访分类
            mItems.add(new Item("随访分类", OptionsMap.getFollowClassify(hypDiaDetails.getCcsffl())));
            // 转诊
            mItems.add(new Item("转诊", OptionsMap.getValueHas(hypDiaDetails.getZzqk00()), !TextUtils.isEmpty(transferTreatment())));
            List<MedicalUsage> yyqkList = hypDiaDetails.getYyqkList();
            if (yyqkList != null && yyqkList.size() > 0) {
                // One row per entry, each labelled 用药情况: name "A" with amount "10mg" gives
                // "A|用量：10mg|用法：" followed by what OptionsMap.getUsage returns. A null or empty
                // list adds no rows.
                for (MedicalUsage medicalUsage : yyqkList) {
                    mItems.add(new Item("用药情况", medicalUsage.getYwmc() + "|用量：" + medicalUsage.getYwyl() + "|用法：" + OptionsMap.getUsage(medicalUsage.getYwyf())));
                }
            }
            // 其他症状
            if (!TextUtils.isEmpty(hypDiaDetails.getTqzz())) {
                // Added only when the field is non-empty; through symptomStatus a "1" shows 是 and
                // any other value shows 否.
                mItems.add(new Item("其他症状", symptomStatus(hypDiaDetails.getTqzz())));
            }
            // 下次随访日期
            mItems.add(new Item("下次随访日期", DateUtils.format(hypDiaDetails.getXcsfrq(), "yyyy-MM-dd")));
            // 随访医生
            mItems.add(new Item("随访医生", hypDiaDetails.getSfysxm()));
            mAdapter.notifyDataSetChanged();
        } else {
            // A null record adds no rows and shows the recycler view's empty state.
            mRvSuper.showEmpty();
        }

    }

    /**
     * 高血压糖尿病症状 是 否
     *
     * @param symptom 症状
     */
    private String symptomStatus(String symptom) {
        // Empty or null input yields null; otherwise only "1" maps to 是, and every other value,
        // such as "0" or "2", maps to 否.
        if (TextUtils.isEmpty(symptom)) {
            return null;
        }
        return "1".equals(symptom) ? "是" : "否";
    }

    /**
     * 血压
     *
     * @param highPressure 高压
     * @param bottomPressure 低压
     */
    private String bloodPressure(String highPressure, String bottomPressure) {
        // Both readings are required: "130" and "85" give "130/85mmHg", while missing either one
        // yields null rather than half a value.
        if (!TextUtils.isEmpty(highPressure) && !TextUtils.isEmpty(bottomPressure)) {
            return String.format("%1$s/%2$smmHg", highPressure, bottomPressure);
        }
        return null;
    }

    /**
     * 服药依从性
     *
     * @param takePill 服药依从性
     */
    private String takePill(String takePill) {
        // Codes "1", "2" and "3" map to 规律, 间断 and 不服药; empty, null or any other code yields null.
        if (TextUtils.isEmpty(takePill)) {
            return null;
        }
        if ("1".equals(takePill)) {
            return "规律";
        } else if ("2".equals(takePill)) {
            return "间断";
        } else if ("3".equals(takePill)) {
            return "不服药";
        }
        return null;
    }

    /**
     * 药物不良反应
     * 1) isHasBadReaction 药物不良反应是否 0 无 1 有
     * 2) badReactionMessage 有-选择框内容
     */
    private String badResponsePill(String isHasBadReaction, String badReactionMessage) {
        if (TextUtils.isEmpty(isHasBadReaction)) {
            return null;
        }
        // "0" shows 无. "1" shows the description if there is one, else just 有, so "1" with "皮疹"
        // shows "皮疹". Any other code gives null.
        if ("0".equals(isHasBadReaction)) {
            return "无";
        } else if ("1".equals(isHasBadReaction)) {
            return TextUtils.isEmpty(badReactionMessage) ? "有" : badReactionMessage;
        }
        return null;
    }

    /**
     * 转诊机构及科室
     * 1）未转诊（0）时为空，否则拼接 原因 换行 机构及科室
     */
    private String transferTreatment() {
        StringBuilder sb = new StringBuilder();
        // Any code other than "0", including null, builds text: reason "A" and institution "B"
        // give "原因：A\n机构及科室：B". With only a reason the result ends in "\n". Code "0" or both parts
        // empty give "". mData must already be set.
        if (!"0".equals(mData.getZzqk00())) {
            if (!TextUtils.isEmpty(mData.getZzyy00())) {
                sb.append("原因：");
                sb.append(mData.getZzyy00());
                sb.append("\n");
            }
            if (!TextUtils.isEmpty(mData.getZzjgks())) {
                sb.append("机构及科室：");
                sb.append(mData.getZzjgks());
            }
        }
        return sb.toString();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        item = mItems.get(position);
        // Only two labels react. The referral row shows transferTreatment's text, falling back to
        // the row's own value when that is empty, and each medication row shows its full combined
        // value. Other rows do nothing.
        switch (item.getLabel()) {
            case "转诊":
                String transfer = transferTreatment();
                DialogUtil.showTextDialog(HypertensionActivity.this, item.getLabel(), TextUtils.isEmpty(transfer) ? item.getValue() : transfer);
                break;
            case "用药情况":
                DialogUtil.showTextDialog(HypertensionActivity.this, item.getLabel(), item.getValue());
                break;
        }
    }
}
