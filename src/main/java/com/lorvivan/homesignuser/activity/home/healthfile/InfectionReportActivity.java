/*
 * Shows a communicable-disease report as a list of label/value rows. getData requests it from
 * MainController with no arguments, and the reply comes back through onEvent under the code
 * "infection_report". notifyDataSetChanged appends one row per report field into mItems, the list
 * the adapter was built on, mapping coded fields through OptionsMap and dates through DateUtils. A
 * null report shows the empty view. Tapping the treatment result, diagnosis status or remarks row
 * opens a dialog with that row's value.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.LeftRightItemAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.InfectionReport;
import com.lorvivan.homesignuser.entity.Item;
import com.lorvivan.homesignuser.map.OptionsMap;
import com.lorvivan.homesignuser.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：传染病报告
 */

public class InfectionReportActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    /**
     * Given to the adapter in initView and filled in place later, so it should stay the same
     * instance.
     */
    private List<Item> mItems = new ArrayList<>();

    private LeftRightItemAdapter mAdapter;

    private Item item;

    // 接收数据实体类
    private InfectionReport mData;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_file_20;
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("传染病报告");
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        // The indicator is hidden in onEvent whether the request succeeds or fails; only the
        // "infection_report" code is handled there.
        showLoading();
        MainController.getInstance().infectionReport();
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "infection_report":
                if (event.isSuccess()) {
                    InfectionReport result = (InfectionReport) event.getResult();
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
     * Rows are appended in fixed order to the existing list without clearing it, and the adapter
     * is then notified once. Plain fields are passed on as the report gives them, so a null field
     * still produces a row.
     */
    private void notifyDataSetChanged(InfectionReport infectionReport) {
        if (infectionReport != null) {
            mData = infectionReport;
            // PATTERN is a static field of DateUtils, so this assignment stays in effect for other
            // code using the class.
            DateUtils.PATTERN = "yyyyMMdd";
            mItems.add(new Item("挂号号", infectionReport.getGhh000()));
            mItems.add(new Item("转诊申请医生电话", infectionReport.getReferraldoctorphone()));
            mItems.add(new Item("病人证件编号", infectionReport.getBrzjbh()));
            mItems.add(new Item("病人电话", infectionReport.getBrdh00()));
            mItems.add(new Item("居民档案号", infectionReport.getDfId()));
            mItems.add(new Item("疾病名称", infectionReport.getJbmc00()));
            mItems.add(new Item("传染病名称", infectionReport.getRefIpName()));
            mItems.add(new Item("传染病类别", OptionsMap.getAbc(infectionReport.getImCrblb())));
            // 日期
            mItems.add(new Item("发病日期", DateUtils.format(infectionReport.getImSickdate(), "yyyy-MM-dd")));
            mItems.add(new Item("诊断日期", DateUtils.format(infectionReport.getImDiagnosedate(), "yyyy-MM-dd")));
            mItems.add(new Item("治疗结果", infectionReport.getImCureresult()));
            mItems.add(new Item("报告单位", infectionReport.getImReportco()));
            mItems.add(new Item("传染病诊断状态", OptionsMap.getDiagnoseStatus(infectionReport.getImCrbzdzt())));
            mItems.add(new Item("传染病发病类别", OptionsMap.getHurrySlowType(infectionReport.getImCrbfblb())));
            mItems.add(new Item("报告医生员工编号", infectionReport.getImDoctor()));
            mItems.add(new Item("报卡日期", DateUtils.format(infectionReport.getImLogdate(), "yyyy-MM-dd")));
            mItems.add(new Item("备注", infectionReport.getImBeizhu()));
            mAdapter.notifyDataSetChanged();
        } else {
            mRvSuper.showEmpty();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the three labels listed open a dialog, with the label as title and the row's value
        // as text; other rows ignore the tap.
        item = mItems.get(position);
        switch (item.getLabel()) {
            case "治疗结果":
            case "传染病诊断状态":
            case "备注":
                DialogUtil.showTextDialog(InfectionReportActivity.this, item.getLabel(), item.getValue());
                break;
        }
    }
}
