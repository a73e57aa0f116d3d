/*
 * Shows a severe mental illness patient's personal record (guardian, history, diagnosis,
 * incidents) as label/value rows. It uses the same two-step load as the follow-up screen. getData
 * requests the file id, and onEvent passes a non-empty jmdah to mentalDiseasePersonalInfo. The
 * result arrives as "mental_disease_info" and is turned into rows. Coded fields are mapped to text
 * by OptionsMap or by the local helpers agree and economicsStatus, and incident counts get the
 * suffix 次. Tapping some labels opens a dialog with the full value.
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
import com.lorvivan.homesignuser.entity.MentalDiseaseInfo;
import com.lorvivan.homesignuser.map.OptionsMap;
import com.lorvivan.homesignuser.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 重性精神病患个人信息
 */
public class MentalDiseaseInfoActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    /**
     * Created in initView; notifyDataSetChanged calls it without a null check, so initView must
     * run first.
     */
    private LeftRightItemAdapter mAdapter;
    /**
     * Shared with mAdapter: rows are appended in place and then the adapter is notified.
     */
    private List<Item> mItems = new ArrayList<>();
    private MentalDiseaseInfo mData;
    private Item item;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_file_20;
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("重性精神病患个人信息");
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        // The loader stays visible until the info event arrives or the id lookup fails.
        showLoading();
        MainController.getInstance().getDfIdByIDCard();
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_df_id_by_idcard":
                if (event.isSuccess()) {
                    FileId id = (FileId) event.getResult();
                    // With no file id the screen shows a hint and closes. Otherwise it requests
                    // the personal info, whose answer arrives as "mental_disease_info".
                    if (id == null || TextUtils.isEmpty(id.getJmdah())) {
                        toast("您还未建档，请联系您的责任医生为您先建档");
                        hideLoading();
                        finish();
                    } else {
                        MainController.getInstance().mentalDiseasePersonalInfo(id.getJmdah());
                    }

                } else {
                    toast(event.getErrMessage());
                    hideLoading();
                    finish();
                }
                break;

            case "mental_disease_info":
                // A failure only toasts, and the loader is hidden in both cases.
                if (event.isSuccess()) {
                    notifyDataSetChanged((MentalDiseaseInfo) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }

                hideLoading();
                break;
        }
    }

    /**
     * Every row is added even when its value is null. Count rows use an empty string when the
     * count is absent: qdzscs "3" gives 3次, and an empty qdzscs gives an empty value. Only 既往主要症状
     * and 专科医生意见 pass the extra flag, which is true when they have text. A null result shows the
     * empty view.
     */
    private void notifyDataSetChanged(MentalDiseaseInfo obj) {

        if (obj != null) {
            mData = obj;
            mItems.add(new Item("监护人姓名", obj.getJhrname()));
            mItems.add(new Item("与患者关系", OptionsMap.getValueRelationship(obj.getRel())));
            mItems.add(new Item("监护人住址", obj.getJhradd()));
            mItems.add(new Item("监护人电话", obj.getJhrtel()));
            mItems.add(new Item("辖区村(居)委会联系人", obj.getJwhname()));
            mItems.add(new Item("辖区村(居)委会电话", obj.getJwhtel()));
            mItems.add(new Item("知情同意", agree(obj.getZqty00())));
            mItems.add(new Item("知情同意时间", obj.getZqtysj()));
            mItems.add(new Item("初次发病时间", obj.getCcfbtime()));
            mItems.add(new Item("既往主要症状", symptom(obj.getJwszz0()),
                    !TextUtils.isEmpty(symptom(obj.getJwszz0()))));
            mItems.add(new Item("既往其他症状", obj.getQtzz00()));
            mItems.add(new Item("既往关锁情况", OptionsMap.getValueLockStatus(obj.getGsqk())));
            mItems.add(new Item("首次抗精神病药治疗时间", obj.getSczlsj()));
            mItems.add(new Item("门诊治疗情况", OptionsMap.getValueTreatmentOutDepartment(obj.getJwmzzlqk())));
            mItems.add(new Item("曾住精神专科(综合)医院", TextUtils.isEmpty(obj.getJwzyzlqk())? "" : obj.getJwzyzlqk() + "次"));
            mItems.add(new Item("诊断", obj.getZjzd()));
            mItems.add(new Item("确诊医院", obj.getQzyy()));
            mItems.add(new Item("确诊日期", obj.getQztime()));
            mItems.add(new Item("最近一次治疗效果", OptionsMap.getValueTreatmentStatus(obj.getZjzlxg())));
            mItems.add(new Item("轻度滋事", TextUtils.isEmpty(obj.getQdzscs())? "" : obj.getQdzscs() + "次"));
            mItems.add(new Item("肇事", TextUtils.isEmpty(obj.getZhscs0())? "" : obj.getZhscs0() + "次"));
            mItems.add(new Item("肇祸", TextUtils.isEmpty(obj.getZhhcs0())? "" : obj.getZhhcs0() + "次"));
            mItems.add(new Item("自伤", TextUtils.isEmpty(obj.getZscs00())? "" : obj.getZscs00() + "次"));
            mItems.add(new Item("自杀未遂", !TextUtils.isEmpty(obj.getZswscs())? obj.getZswscs() + "次" : ""));
            mItems.add(new Item("经济状况", economicsStatus(obj.getJjzk00())));
            mItems.add(new Item("专科医生意见", obj.getZkysyj(),
                    !TextUtils.isEmpty(obj.getZkysyj())));
            mItems.add(new Item("随访日期", obj.getSfrq00()));
            mAdapter.notifyDataSetChanged();
        } else {
            mRvSuper.showEmpty();
        }

    }

    /**
     * Maps "1" to consent and "0" to refusal. Any other value, including an empty one, gives null.
     */
    private String agree(String agree) {

        if (TextUtils.isEmpty(agree)) {
            return null;
        }

        if ("1".equals(agree)) {
            return "同意参加管理";
        } else if ("0".equals(agree)) {
            return "不同意参加管理";
        }

        return null;

    }

    /**
     * Maps "1" to 贫困 and "2" to 非贫困. Empty or other values give null.
     */
    private String economicsStatus(String status) {

        if (TextUtils.isEmpty(status)) {
            return null;
        }

        if ("1".equals(status)) {
            return "贫困";
        } else if ("2".equals(status)) {
            return "非贫困";
        }

        return null;

    }

    /**
     * Joins OptionsMap.getValueSymptom names with 、, stripping dots from each code separately.
     * Example: "1.;3." gives name(1)、name(3). The counter i only decides whether a separator comes
     * before a name, and empty input returns null.
     */
    private String symptom(String hasSymptom) {

        if (TextUtils.isEmpty(hasSymptom)) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        String[] switch_arry = hasSymptom.split(";");
        int i = 0;
        // stops at the first empty code
        for (String s : switch_arry) {
            if (!TextUtils.isEmpty(s)) {
                if (i == 0) {
                    sb.append(OptionsMap.getValueSymptom(s.replace(".", "")));
                } else {
                    sb.append("、").append(OptionsMap.getValueSymptom(s.replace(".", "")));
                }

                i = i + 1;
            } else {
                break;
            }
        }

        return sb.toString();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        item = mItems.get(position);
        // Matching is by label text, so these cases must equal the labels used in
        // notifyDataSetChanged. Taps on other rows are ignored.
        switch (item.getLabel()) {
            case "监护人住址":
            case "专科医生意见":
            case "既往主要症状":
            case "既往其他症状":
            case "既往关锁情况":
            case "门诊治疗情况":
            case "诊断":
            case "最近一次治疗效果":
                DialogUtil.showTextDialog(this, item.getLabel(), item.getValue());
                break;
        }
    }

}
