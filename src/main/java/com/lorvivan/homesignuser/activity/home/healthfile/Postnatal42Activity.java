/*
 * Shows the 42-day postnatal check record as a list of label/value rows. getData shows a loading
 * indicator and asks the controller for the record of type "2". onEvent receives it under code
 * postnatal, fills the rows or toasts the error, and hides the indicator either way.
 * notifyDataSetChanged turns coded fields into readable text through small helpers, and clicks on
 * the guidance, handling and other rows open a text dialog.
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
import com.lorvivan.homesignuser.entity.Item;
import com.lorvivan.homesignuser.entity.Postnatal;
import com.lorvivan.homesignuser.map.OptionsMap;
import com.lorvivan.homesignuser.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Postnatal42Activity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    /**
     * Rows backing mAdapter; the adapter is built on this same list, so changes show after
     * notifyDataSetChanged.
     */
    private List<Item> mItems = new ArrayList<>();
    private LeftRightItemAdapter mAdapter;
    private Item item;
    /**
     * Last record received; dealWith reads it, so it must be set before dealWith runs.
     */
    private Postnatal mData;

    @Override
    public void initView() {
        mTitleBar.setTitle("产后42天健康检查");
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_file_20;
    }

    @Override
    public void getData() {
        showLoading();
        MainController.getInstance().postnatal("2");
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "postnatal": {
                if (event.isSuccess()) {
                    notifyDataSetChanged((Postnatal) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
            }
            break;
        }
    }

    private void notifyDataSetChanged(Postnatal data) {
        if (data != null) {
            // Stored before the rows are built because the handling row below calls dealWith,
            // which reads mData.
            mData = data;
            mItems.add(new Item("随访日期", data.getSfrq00()));
            mItems.add(new Item("分娩日期", ""));
            mItems.add(new Item("出院日期", ""));
            mItems.add(new Item("一般健康情况", data.getYbjkqk()));
            mItems.add(new Item("一般心理状况", data.getYbxlzk()));
            mItems.add(new Item("血压", bloodPressure(data.getXyssy0(), data.getXyszy0())));
            mItems.add(new Item("乳房", abnormalStatus(data.getRf0000())));
            mItems.add(new Item("恶露", abnormalStatus(data.getEl0000())));
            mItems.add(new Item("子宫", abnormalStatus(data.getZg0000())));
            mItems.add(new Item("伤口", abnormalStatus(data.getSk0000())));
            mItems.add(new Item("分类", classify(data.getFl0000())));
            // The third argument is true only when the raw field is non-empty; for the handling
            // row it depends instead on dealWith producing referral text.
            mItems.add(new Item("指导", guidePostnatal42(data.getZd0000()), !TextUtils.isEmpty(data.getZd0000())));
            mItems.add(new Item("处理", "0".equals(data.getZz0000()) ? "结案" : "转诊", !TextUtils.isEmpty(dealWith())));
            mItems.add(new Item("其他", data.getQt0000(), !TextUtils.isEmpty(data.getQt0000())));
            mItems.add(new Item("随访医生", data.getYwys00()));
            mAdapter.notifyDataSetChanged();
        } else {
            mRvSuper.showEmpty();
        }
    }

    private String bloodPressure(String xyssy0, String xyszy0) {
        if (!TextUtils.isEmpty(xyssy0) && !TextUtils.isEmpty(xyszy0)) {
            // Both parts must be non-empty: "120" and "80" give "120/80mmHg", and a missing part
            // gives null.
            return String.format("%1$s/%2$smmHg", xyssy0, xyszy0);
        }
        return null;
    }

    private String abnormalStatus(String zg0000) {
        //02;qt_果然
        if (TextUtils.isEmpty(zg0000)) return null;
        if ("0".equals(zg0000)) return "未见异常";
        // Example: "1" yields one entry and the generic abnormal label, while "1;qt_note" yields
        // "note", the second entry with its qt_ prefix removed; entries past the second are
        // ignored.
        String[] arr = zg0000.split(";");
        if (arr.length == 1) return "异常";
        return arr[1].replace("qt_", "");
    }

    private String classify(String fl0000) {
        if (TextUtils.isEmpty(fl0000)) return null;
        if ("0".equals(fl0000)) return "已恢复";
        // Same layout as abnormalStatus: "0" means recovered, a lone code means not recovered, and
        // a second entry is free text with qt_ stripped.
        String[] arr = fl0000.split(";");
        if (arr.length == 1) return "未恢复";
        return arr[1].replace("qt_", "");
    }

    private String guidePostnatal42(String zd0000) {
        if (TextUtils.isEmpty(zd0000)) return null;
        // The flag is set only when one ';'-separated entry is exactly "5".
        boolean isQtDome = Arrays.asList(zd0000.split(";")).contains("5");
        return jointGuide(zd0000, isQtDome);
    }

    private String jointGuide(String values, boolean isQt) {
        StringBuilder builder = new StringBuilder();
        // split drops trailing empty strings, so "1;" is read as the single entry "1". Example
        // with the flag set: "1;5;qt_x" maps "1", skips "5" and appends "x", giving the mapped
        // text, then "、" and "x".
        String[] arr = values.split(";");
        int cnt = 0;
        for (int i = 0; i < arr.length; i++) {
            // An exact "5" entry is skipped.
            if ("5".equals(arr[i])) {
                continue;
            }
            // The first entry shown maps through getValueGuidePostnatal and later ones through
            // getValueGuidePostnatal42, joined with "、". With the flag set, the last entry is free
            // text instead (below), even when it is also the first shown.
            if (cnt == 0) {
                builder.append(isQt && (i == arr.length - 1) ? arr[i].replace("qt_", "") : OptionsMap.getValueGuidePostnatal(arr[i]));
            } else {
                if (isQt && (i == arr.length - 1)) {
                    builder.append("、").append(arr[i].replace("qt_", ""));
                } else {
                    builder.append("、").append(OptionsMap.getValueGuidePostnatal42(arr[i]));
                }
            }
            cnt++;
        }
        return builder.toString();
    }

    private String dealWith() {
        StringBuilder builder = new StringBuilder();
        // Referral details are built only when the handling code is not "0"; each line is added
        // only when its field has text, so the result can be empty.
        if (!"0".equals(mData.getZz0000())) {
            if (!TextUtils.isEmpty(mData.getZzyy00())) {
                builder.append("原因：").append(mData.getZzyy00()).append("\n");
            }
            if (!TextUtils.isEmpty(mData.getZzjgks())) {
                builder.append("机构及科室：").append(mData.getZzjgks());
            }
        }
        return builder.toString();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        item = mItems.get(position);
        // Other labels open nothing. Only the handling row looks up dealWith text; when that is
        // empty, or for the guidance and other rows, the dialog shows the row's own value.
        switch (item.getLabel()) {
            case "指导":
            case "处理":
            case "其他": {
                String detail = "处理".equals(item.getLabel()) ? dealWith() : null;
                DialogUtil.showTextDialog(this, item.getLabel(), TextUtils.isEmpty(detail) ? item.getValue() : detail);
            }
            break;

        }
    }
}
