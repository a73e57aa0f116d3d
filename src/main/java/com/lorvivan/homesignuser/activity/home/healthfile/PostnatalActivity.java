/*
 * Shows a postnatal visit record as label/value rows. getData asks the controller for the record
 * of type "1" with a loading indicator shown. onEvent, on code postnatal, either builds the rows
 * or toasts the error before hiding the indicator. Coded fields are turned into text by the
 * helpers below, and clicking the guidance, referral or other row opens a text dialog.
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

public class PostnatalActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    private List<Item> mItems = new ArrayList<>();
    private LeftRightItemAdapter mAdapter;
    private Item item;
    /**
     * Set when a record arrives; transferTreatment reads it, so it must be assigned before that
     * call.
     */
    private Postnatal mData;
    @Override
    public void initView() {
        mTitleBar.setTitle("产后访视");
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
        MainController.getInstance().postnatal("1");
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

    /**
     * Rows are appended to mItems; a null record shows the recycler view's empty state instead.
     */
    private void notifyDataSetChanged(Postnatal data) {
        if (data != null) {
            mData = data;
            mItems.add(new Item("随访日期", data.getSfrq00()));
            mItems.add(new Item("分娩日期", data.getFmrq00()));
            mItems.add(new Item("出院日期", data.getCyrq00()));
            // Temperature gets the ℃ suffix only when present; an empty field shows as an empty
            // string rather than null.
            mItems.add(new Item("体温", TextUtils.isEmpty(data.getTiwen0()) ? "" : data.getTiwen0() + "℃"));
            mItems.add(new Item("一般健康情况", data.getYbjkqk()));
            mItems.add(new Item("一般心理状况", data.getYbxlzk()));
            mItems.add(new Item("血压", bloodPressure(data.getXyssy0(), data.getXyszy0())));
            mItems.add(new Item("乳房", abnormalStatus(data.getRf0000())));
            mItems.add(new Item("恶露", abnormalStatus(data.getEl0000())));
            mItems.add(new Item("子宫", abnormalStatus(data.getZg0000())));
            mItems.add(new Item("伤口", abnormalStatus(data.getSk0000())));
            // Classification reuses abnormalStatus, so "0" shows the no-abnormality label here.
            mItems.add(new Item("分类", abnormalStatus(data.getFl0000())));
            mItems.add(new Item("指导", guidePostnatal(data.getZd0000()), !TextUtils.isEmpty(data.getZd0000())));
            // The referral value comes from OptionsMap.getValueHas; the flag is true only when
            // transferTreatment builds reason or institution text, which needs mData set above.
            mItems.add(new Item("转诊", OptionsMap.getValueHas(data.getZz0000()), !TextUtils.isEmpty(transferTreatment())));
            mItems.add(new Item("其他", data.getQt0000()));
            mItems.add(new Item("下次随访日期", data.getXcsfrq()));
            mItems.add(new Item("随访医生", data.getYwys00()));
            mAdapter.notifyDataSetChanged();
        } else {
            mRvSuper.showEmpty();
        }
    }

    private String bloodPressure(String xyssy0, String xyszy0) {
        if (!TextUtils.isEmpty(xyssy0) && !TextUtils.isEmpty(xyszy0)) {
            // Example: "130" and "85" give "130/85mmHg"; if either is empty the row value is null.
            return String.format("%1$s/%2$smmHg", xyssy0, xyszy0);
        }
        return null;
    }

    private String abnormalStatus(String zg0000) {
        //02;qt_果然
        if (TextUtils.isEmpty(zg0000)) return null;
        if ("0".equals(zg0000)) return "未见异常";
        // A single code gives the generic abnormal label; with two or more entries the second one,
        // minus any qt_ prefix, is shown, so "1;qt_note" shows "note".
        String[] arr = zg0000.split(";");
        if (arr.length == 1) return "异常";
        return arr[1].replace("qt_", "");
    }

    private String guidePostnatal(String zd0000) {
        if (TextUtils.isEmpty(zd0000)) return null;
        // The flag is set only when one ';'-separated entry is exactly "6".
        boolean isQtDome = Arrays.asList(zd0000.split(";")).contains("6");
        return jointGuide(zd0000, isQtDome);
    }

    private String jointGuide(String values, boolean isQt) {
        StringBuilder builder = new StringBuilder();
        // Every shown entry maps through getValueGuidePostnatal and is joined with "、"; with the
        // flag set, the last entry is shown as free text with qt_ removed. Example: "2;6;qt_y"
        // gives the mapped "2", then "、y". Trailing empty entries are dropped by split.
        String[] arr = values.split(";");
        int cnt = 0;
        for (int i = 0; i < arr.length; i++) {
            // An exact "6" entry is skipped.
            if ("6".equals(arr[i])) {
                continue;
            }
            if (cnt == 0) {
                builder.append(isQt && (i == arr.length - 1) ? arr[i].replace("qt_", "") : OptionsMap.getValueGuidePostnatal(arr[i]));
            } else {
                if (isQt && (i == arr.length - 1)) {
                    builder.append("、").append(arr[i].replace("qt_", ""));
                } else {
                    builder.append("、").append(OptionsMap.getValueGuidePostnatal(arr[i]));
                }
            }
            cnt++;
        }
        return builder.toString();
    }

    private String transferTreatment() {
        StringBuilder builder = new StringBuilder();
        // A code of "0" means no referral and gives an empty string; otherwise reason and
        // institution lines are added only when each has text.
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
        // Guidance and other rows show their value as is; the referral row prefers the
        // transferTreatment text and falls back to the row value when that is empty. Other rows do
        // nothing.
        switch (item.getLabel()) {
            case "指导":
            case "其他": {
                DialogUtil.showTextDialog(this, item.getLabel(), item.getValue());
            }
            break;
            case "转诊": {
                String detail = transferTreatment();
                DialogUtil.showTextDialog(this, item.getLabel(), TextUtils.isEmpty(detail) ? item.getValue() : detail);
            }
            break;

        }
    }
}
