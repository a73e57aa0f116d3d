/*
 * Shows one transfer-to-hospital record as a list of label/value rows. getData shows a loading
 * indicator and sends the id from the "intent_id" extra to the controller. The answer comes back
 * through onEvent as a "transfer_hospital_record" event, and its result is turned into twelve rows
 * in mItems, the list the adapter was built on. Tapping one of the three free-text rows opens a
 * dialog with its full text.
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
import com.lorvivan.homesignuser.entity.TransferHospitalRecord;
import com.lorvivan.homesignuser.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

public class TransferHospitalRecordActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private LeftRightItemAdapter mAdapter;
    /**
     * The adapter holds this same list from initView. Rows are added to it and the adapter is then
     * told to redraw, so the list object itself must not be replaced.
     */
    private List<Item> mItems = new ArrayList<>();

    private TransferHospitalRecord mData;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_file_20;
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("转诊(院)记录");
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnItemClickListener(this);

        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        // This may be null if the launching intent had no such extra; it is passed on as is.
        String id = this.getIntent().getStringExtra("intent_id");

        showLoading();
        MainController.getInstance().transferHospitalRecord(id);
    }

    @Override
    public void onEvent(DataEvent event) {
        String eventCode = event.getEventCode();
        // Switching on a String throws NullPointerException if the event code is null. Events with
        // any other code fall through untouched.
        switch(eventCode) {
            case "transfer_hospital_record":
                if(event.isSuccess()) {
                    notifyDataSetChanged((TransferHospitalRecord) event.getResult());
                } else {
                    mRvSuper.showEmpty();
                }
                // This runs on both success and failure, so the loading indicator does not stay up
                // after the answer arrives.
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(TransferHospitalRecord data) {
        // A successful event with a null result still shows the empty view, the same as a failed
        // one.
        if(data != null) {
            mData = data;
            // The third argument is true only when the value is non-empty; for example, a blank
            // diagnosis gives false. The other nine rows use the two-argument constructor.
            mItems.add(new Item("转诊前诊断", data.getDiagnose(), !TextUtils.isEmpty(data.getDiagnose())));
            mItems.add(new Item("病情摘要", data.getSummary(), !TextUtils.isEmpty(data.getSummary())));
            mItems.add(new Item("转诊原因", data.getReferralreason(), !TextUtils.isEmpty(data.getReferralreason())));
            mItems.add(new Item("申请机构名称", data.getOrgname()));
            mItems.add(new Item("转诊医生姓名", data.getReferraldoctorname()));
            mItems.add(new Item("转诊医生联系电话", data.getReferraldoctorphone()));
            mItems.add(new Item("转入医院名称", data.getCommname()));
            mItems.add(new Item("接诊科室名称", data.getReceivedeptname()));
            mItems.add(new Item("接诊医师姓名", data.getReceivedoctorname()));
            mItems.add(new Item("接诊医师联系电话", data.getReceivedoctoraphone()));
            mItems.add(new Item("转诊时间", data.getRegisterdate()));
            mItems.add(new Item("接诊时间", data.getJzrq00()));
            mAdapter.notifyDataSetChanged();
        } else {
            mRvSuper.showEmpty();
        }
    }


    private Item item;
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        item = mItems.get(position);
        // Matching is by label text, so these cases must stay identical to the labels used when
        // the rows are built. Tapping any of the other nine rows does nothing.
        switch(item.getLabel()) {
            case "转诊前诊断":
            case "病情摘要":
            case "转诊原因":
                DialogUtil.showTextDialog(this, item.getLabel(), item.getValue());
                break;
        }
    }
}
