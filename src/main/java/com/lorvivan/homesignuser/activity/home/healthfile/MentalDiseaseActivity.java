/*
 * Shows the latest severe mental illness follow-up record as a list of label/value rows. getData
 * shows a loader and asks MainController for the user's file id. onEvent receives that answer as
 * "get_df_id_by_idcard" and, when jmdah is non-empty, requests the follow-up detail. That detail
 * comes back as "mental_disease", and notifyDataSetChanged turns it into rows. The loader is
 * hidden only when that chain ends or a step fails, and a missing file id closes the screen. Rows
 * hold display text, while mData keeps the raw detail so onItemClick can build longer transfer and
 * adverse-reaction text when a row is tapped.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.LeftRightItemAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.FileId;
import com.lorvivan.homesignuser.entity.Item;
import com.lorvivan.homesignuser.entity.MedicalUsage;
import com.lorvivan.homesignuser.entity.MentalDiseaseDetail;
import com.lorvivan.homesignuser.map.OptionsMap;
import com.lorvivan.homesignuser.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 重性精神病患者随访服务
 */
public class MentalDiseaseActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    /**
     * Created in initView over mItems, so notifyDataSetChanged depends on initView having run
     * before data arrives.
     */
    private LeftRightItemAdapter mAdapter;
    /**
     * Backing list shared with mAdapter: rows are appended in place and the adapter is told
     * afterwards, so swapping in a new list instance would detach it from the adapter.
     */
    private List<Item> mItems = new ArrayList<>();
    /**
     * Null until a "mental_disease" event succeeds with a result; transferTreatment and
     * drugBadEffect return empty text or null while it is null.
     */
    private MentalDiseaseDetail mData;
    /**
     * Row last tapped; it is only read inside onItemClick.
     */
    private Item item;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_file_20;
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("重性精神病患随访服务");
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        // The loader stays up across both requests, and each onEvent branch that ends the chain
        // hides it.
        showLoading();
        MainController.getInstance().getDfIdByIDCard();
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            // A null id or an empty jmdah means the user has no health file, so a hint is shown
            // and the screen closes instead of asking for details.
            case "get_df_id_by_idcard":
                if (event.isSuccess()) {
                    FileId id = (FileId) event.getResult();
                    if (id == null || TextUtils.isEmpty(id.getJmdah())) {
                        toast("您还未建档，请联系您的责任医生为您先建档");
                        hideLoading();
                        finish();
                    } else {
                        // The answer to this request arrives as the "mental_disease" event below.
                        MainController.getInstance().mentalDiseaseDetail(id.getJmdah());
                    }
                } else {
                    toast(event.getErrMessage());
                    hideLoading();
                    finish();
                }
                break;

            case "mental_disease":
                // A failure only toasts and leaves the list empty with the screen open; the loader
                // is hidden in both cases.
                if (event.isSuccess()) {
                    notifyDataSetChanged((MentalDiseaseDetail) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }

                hideLoading();
                break;
        }
    }

    /**
     * Converts the detail into rows in a fixed order, and coded fields go through OptionsMap
     * lookups to get display text. The boolean passed to Item is true only when the row has extra
     * text, such as symptoms, a drug-reaction description, transfer details or recovery measures.
     * A null detail shows the recycler's empty view instead.
     */
    private void notifyDataSetChanged(MentalDiseaseDetail obj) {

        if (obj != null) {
            mData = obj;
            mItems.add(new Item("随访日期", obj.getSfrq00()));
            mItems.add(new Item("随访形式", OptionsMap.getValueFollowupMethod(obj.getSffs00())));
            mItems.add(new Item("危险性评估", OptionsMap.getValueDanger(obj.getWxxing())));
            mItems.add(new Item("目前症状", symptom(obj.getJwszz0(), obj.getQtzz00()),
                    !TextUtils.isEmpty(symptom(obj.getJwszz0(), obj.getQtzz00()))));
            mItems.add(new Item("自知力", OptionsMap.getValueSense(obj.getZzlqk0())));
            mItems.add(new Item("睡眠情况", OptionsMap.getValueGoodStatus(obj.getSmqk00())));
            mItems.add(new Item("饮食情况", OptionsMap.getValueGoodStatus(obj.getYsqk00())));
            mItems.add(new Item("个人生活料理", OptionsMap.getValueGoodStatus(obj.getGrshll())));
            mItems.add(new Item("家务劳动", OptionsMap.getValueGoodStatus(obj.getJwld00())));
            mItems.add(new Item("生产劳动及工作", OptionsMap.getValueGoodStatus(obj.getScldgz())));
            mItems.add(new Item("学习能力", OptionsMap.getValueGoodStatus(obj.getXxnl00())));
            mItems.add(new Item("社会人际交往", OptionsMap.getValueLockStatus(obj.getShjwqk())));
            mItems.add(new Item("住院情况", OptionsMap.getInDepartment(obj.getZyqk00())));
            mItems.add(new Item("末次出院时间", obj.getMccysj()));
            mItems.add(new Item("实验室检查", obj.getSysjc0()));
            mItems.add(new Item("用药依从性", OptionsMap.getMedicalUsage(obj.getFyycx0())));
            // The row shows the mapped yes/no value of ywblfy, but its flag depends on
            // drugBadEffect, which needs ywblfy equal to "1" and a non-empty blfyms.
            mItems.add(new Item("药物不良反应", OptionsMap.getValueHas(obj.getYwblfy()),
                    !TextUtils.isEmpty(drugBadEffect(obj))));
            mItems.add(new Item("治疗效果", OptionsMap.getTreatmentEffect(obj.getZlxg00())));
            mItems.add(new Item("是否转诊", OptionsMap.getValueHas(obj.getZzqk00()),
                    !TextUtils.isEmpty(transferTreatment(obj))));
            mItems.add(new Item("康复措施", recovery(obj), !TextUtils.isEmpty(recovery(obj))));
            // Incident counts are added only when present and get the suffix 次. For example,
            // qdzscs "2" yields the row 轻度滋事 with value 2次.
            if (!TextUtils.isEmpty(obj.getQdzscs()))
                mItems.add(new Item("轻度滋事", obj.getQdzscs() + "次"));
            if (!TextUtils.isEmpty(obj.getZhscs0()))
                mItems.add(new Item("肇事", obj.getZhscs0() + "次"));
            if (!TextUtils.isEmpty(obj.getZhhcs0()))
                mItems.add(new Item("肇祸", obj.getZhhcs0() + "次"));
            if (!TextUtils.isEmpty(obj.getZscs00()))
                mItems.add(new Item("自伤", obj.getZscs00() + "次"));
            if (!TextUtils.isEmpty(obj.getZswscs()))
                mItems.add(new Item("自杀未遂", obj.getZswscs() + "次"));
            // Adds one row per medication, each labelled 用药情况 with the value
            // name|用量：dose|用法：mapped usage. A null or empty list adds no rows.
            List<MedicalUsage> yyqkList = obj.getYyqkList();
            if (yyqkList != null && yyqkList.size() > 0) {
                for (MedicalUsage usage : yyqkList) {
                    mItems.add(new Item("用药情况", usage.getYwmc() + "|用量：" + usage.getYwyl() + "|用法：" + OptionsMap.getUsage(usage.getYwyf())));
                }
            }
            mItems.add(new Item("随访分类", OptionsMap.getValueFollowupClassify(obj.getBcsffl())));
            mItems.add(new Item("下次随访", obj.getXcsfrq()));
            // The adapter is notified once, after all rows have been added.
            mAdapter.notifyDataSetChanged();
        } else {
            mRvSuper.showEmpty();
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatch is by row label, so these cases must match the label strings used in
        // notifyDataSetChanged exactly. Taps on other rows do nothing.
        item = mItems.get(position);
        switch (item.getLabel()) {
            case "目前症状":
            case "睡眠情况":
            case "饮食情况":
            case "住院情况":
            case "治疗效果":
            case "康复措施":
            case "用药情况":
                DialogUtil.showTextDialog(this, item.getLabel(), item.getValue());
                break;
            case "是否转诊":
                // Shows the reason and institution when a transfer was recorded, and otherwise
                // falls back to the row's yes/no value.
                String transfer = transferTreatment(mData);
                DialogUtil.showTextDialog(this, item.getLabel(), TextUtils.isEmpty(transfer) ? item.getValue() : transfer);
                break;
            case "药物不良反应":
                String effect = drugBadEffect(mData);
                DialogUtil.showTextDialog(this, item.getLabel(), TextUtils.isEmpty(effect) ? item.getValue() : effect);
                break;
        }
    }

    /**
     * 目前症状处理
     */
    private String symptom(String hasSymptom, String otherSymptom) {
        // Returning null leaves the symptom row without the extra-text flag.
        if (TextUtils.isEmpty(hasSymptom)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Dots are removed from the whole string before splitting, and String.split drops trailing
        // empty segments. Example: "1.;12;3" with other symptom "x" gives codes 1, 12 and 3, and
        // the result is name(1);x;name(3).
        hasSymptom = (hasSymptom.contains(".") ? hasSymptom.replace(".", "") : hasSymptom);
        String[] switch_arry = hasSymptom.split(";");

        for (String s : switch_arry) {
            // code "12" is replaced by the free-text other symptom
            if (sb.length() <= 0) {
                if ("12".equals(s)) {
                    sb.append(otherSymptom);
                } else {
                    sb.append(OptionsMap.getSymptomMental(s));
                }

            } else {
                if ("12".equals(s)) {
                    sb.append(";").append(otherSymptom);
                } else {
                    sb.append(";").append(OptionsMap.getSymptomMental(s));
                }

            }
        }

        return sb.toString();
    }

    /**
     * 转诊处理
     */
    private String transferTreatment(MentalDiseaseDetail obj) {
        StringBuilder sb = new StringBuilder();
        // Only a zzqk00 of "1" produces text. Otherwise the result is empty, which leaves the row
        // unflagged and makes a tap fall back to the row value. Example: reason A and institution
        // B give "原因：A\n机构及科室：B".
        if (obj != null && "1".equals(obj.getZzqk00())) {
            if (!TextUtils.isEmpty(obj.getZzyy00())) {
                sb.append("原因：").append(obj.getZzyy00()).append("\n");
            }

            if (!TextUtils.isEmpty(obj.getZzjgks())) {
                sb.append("机构及科室：").append(obj.getZzjgks());
            }
        }

        return sb.toString();
    }

    /**
     * 药物不良反应处理
     */
    private String drugBadEffect(MentalDiseaseDetail obj) {

        // Returns null unless the reaction flag is "1" and a description exists; callers test the
        // result with TextUtils.isEmpty.
        if (obj != null && "1".equals(obj.getYwblfy()) && !TextUtils.isEmpty(obj.getBlfyms())) {
            return obj.getBlfyms();
        }

        return null;
    }

    /**
     * 康复措施处理
     */
    private String recovery(MentalDiseaseDetail obj) {
        // Builds a 、-separated list from whichever of the five fields are non-empty, in fixed
        // order. The first four fields add fixed names, and qtqk00 adds its own text. For example,
        // only zyxlqk set plus qtqk00 "X" gives 职业训练、X, and no fields set give an empty string.
        // obj is dereferenced without a null check.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(obj.getShldnl())) {
            sb.append("生活劳动能力");
        }

        if (!TextUtils.isEmpty(obj.getZyxlqk())) {

            if (sb.length() <= 0) {
                sb.append("职业训练");
            } else {
                sb.append("、").append("职业训练");
            }
        }

        if (!TextUtils.isEmpty(obj.getXxnlqk())) {

            if (sb.length() <= 0) {
                sb.append("学习能力");
            } else {
                sb.append("、").append("学习能力");
            }
        }

        if (!TextUtils.isEmpty(obj.getShjwqk())) {

            if (sb.length() <= 0) {
                sb.append("社会交往");
            } else {
                sb.append("、").append("社会交往");
            }
        }

        if (!TextUtils.isEmpty(obj.getQtqk00())) {

            if (sb.length() <= 0) {
                sb.append(obj.getQtqk00());
            } else {
                sb.append("、").append(obj.getQtqk00());
            }
        }

        return sb.toString();
    }

}
