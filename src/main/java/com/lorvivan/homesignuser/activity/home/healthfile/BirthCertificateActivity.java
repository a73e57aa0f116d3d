/*
 * Requests one birth medical certificate through MainController and shows it as label/value rows
 * in a recycler list. getData shows the loading indicator and starts the request. onEvent takes
 * the "birth_certificate" result, then either renders it or toasts the error, and hides loading in
 * both cases. notifyDataSetChanged turns the record into 24 Item rows in mItems, the same list the
 * adapter was built with in initView, and then refreshes the adapter. Tapping an address or
 * birthplace row opens a text dialog with its value.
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
import com.lorvivan.homesignuser.entity.BirthCertificate;
import com.lorvivan.homesignuser.entity.Item;
import com.lorvivan.homesignuser.map.OptionsMap;
import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:出生医学证明
 */
public class BirthCertificateActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private BirthCertificate mData;

    private LeftRightItemAdapter mAdapter;
    /**
     * Passed to the adapter in initView, so rows added here reach the screen once
     * notifyDataSetChanged is called on the adapter.
     */
    private List<Item> mItems = new ArrayList<>();
    private Item item;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_file_20;
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("出生医学证明");
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        showLoading();
        MainController.getInstance().birthCertificate();
    }

    @Override
    public void onEvent(DataEvent event) {
        // Only the "birth_certificate" code is handled; any other event leaves the loading
        // indicator unchanged.
        switch (event.getEventCode()) {
            case "birth_certificate":
                if (event.isSuccess()) {
                    notifyDataSetChanged((BirthCertificate) event.getResult());
                } else toast(event.getErrMessage());
                // Runs after both success and failure, so loading always ends once this event
                // arrives.
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(BirthCertificate result) {
        // Rows are appended, not replaced, so a second successful result would add another 24 rows
        // after the first set; a null result shows the empty view instead.
        if (result != null) {
            this.mData = result;
            mItems.add(new Item("新生儿姓名", result.getYsxm00()));
            mItems.add(new Item("性别", AppUtil.getSexCh(result.getXb0000())));
            mItems.add(new Item("出生时间", result.getCsrq00()));
            // A unit is added only when the value is non-empty: "39" becomes "39周", and an empty
            // value stays "". The weight, length and age rows follow the same rule with g, cm and
            // 岁.
            mItems.add(new Item("出生孕周", TextUtils.isEmpty(result.getCsyz00()) ? "" : result.getCsyz00() + "周"));
            mItems.add(new Item("出生体重", TextUtils.isEmpty(result.getTz0000()) ? "" : result.getTz0000() + "g"));
            mItems.add(new Item("出生身长", TextUtils.isEmpty(result.getSc0000()) ? "" : result.getSc0000() + "cm"));
            // birthPlace can return null when none of the three place fields is filled.
            mItems.add(new Item("出生地点", birthPlace(result)));
            mItems.add(new Item("医疗机构名称", result.getJsjg00()));
            // Certificate-type and nation codes are turned into display text by OptionsMap.
            mItems.add(new Item("母亲身份证件类型", OptionsMap.getCertificateType(result.getMqzjlx())));
            mItems.add(new Item("母亲身份证件号码", result.getMqsfz0()));
            mItems.add(new Item("母亲姓名", result.getMqbh00()));
            mItems.add(new Item("母亲年龄", TextUtils.isEmpty(result.getMqnl00()) ? "" : result.getMqnl00() + "岁"));
            mItems.add(new Item("母亲国籍", result.getMqgj00()));
            mItems.add(new Item("母亲民族", OptionsMap.getValueNation(result.getMqmz00())));
            // The address rows pass a third argument that is true only when the address is
            // non-empty.
            mItems.add(new Item("母亲住址", result.getMqhkd0(), !TextUtils.isEmpty(result.getMqhkd0())));
            mItems.add(new Item("父亲身份证件类型", OptionsMap.getCertificateType(result.getFqzjlx())));
            mItems.add(new Item("父亲身份证件号码", result.getFqsfz0()));
            mItems.add(new Item("父亲姓名", result.getFqbh00()));
            mItems.add(new Item("父亲年龄", !TextUtils.isEmpty(result.getFqnl00()) ? result.getFqnl00() + "岁" : ""));
            mItems.add(new Item("父亲国籍", result.getFqgj00()));
            mItems.add(new Item("父亲民族", OptionsMap.getValueNation(result.getFqmz00())));
            mItems.add(new Item("父亲住址", result.getFqhkd0(), !TextUtils.isEmpty(result.getFqhkd0())));
            mItems.add(new Item("签发机构", result.getQfdw00()));
            mItems.add(new Item("签发日期", result.getFfrq00()));
            mAdapter.notifyDataSetChanged();
        } else mRvSuper.showEmpty();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        item = mItems.get(position);
        // The match is on the label text, so a label renamed in notifyDataSetChanged must be
        // changed here too; only these three rows open the dialog.
        switch (item.getLabel()) {
            case "母亲住址":
            case "父亲住址":
            case "出生地点":
                DialogUtil.showTextDialog(BirthCertificateActivity.this, item.getLabel(), item.getValue());
                break;
        }
    }

    /**
     * Tries getCsdxia, then getCsdshi, then getCsdshe, and returns the first non-empty one after
     * convertPlace; it returns null if all three are empty or data is null.
     */
    private String birthPlace(BirthCertificate data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getCsdxia())) return convertPlace(data.getCsdxia());
            if (!TextUtils.isEmpty(data.getCsdshi())) return convertPlace(data.getCsdshi());
            if (!TextUtils.isEmpty(data.getCsdshe())) return convertPlace(data.getCsdshe());
        }
        return null;
    }

    private String convertPlace(String place) {
        // Removes every "中国/" occurrence, e.g. "中国/湖北省/武汉市" becomes "湖北省/武汉市"; other strings are
        // returned unchanged.
        return place.contains("中国/") ? place.replace("中国/", "") : place;
    }
}
