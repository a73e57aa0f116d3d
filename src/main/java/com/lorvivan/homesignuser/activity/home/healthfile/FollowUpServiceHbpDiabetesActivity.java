/*
 * Lists a resident's chronic-disease follow-up records and opens the matching detail screen.
 * getData reads the resident file number and the mxjbbz code from the intent. It titles the page
 * as the diabetes service when mxjbbz is "3" and as the hypertension service otherwise, then
 * requests the list with the current user's city code. onEvent copies a successful result into
 * mRecords, which the adapter displays. onItemClick applies the same mxjbbz test and sends the
 * file number and the tapped record's id to DiabetesActivity or HypertensionActivity.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.FollowupHbpAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.FollowupRecordHbp;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

public class FollowUpServiceHbpDiabetesActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;


    private List<FollowupRecordHbp> mRecords = new ArrayList<>();

    private FollowupHbpAdapter mAdapter;


    @Override
    public void initView() {
        mAdapter = new FollowupHbpAdapter(mRecords);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.lib_line_solid));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_file_20;
    }

    /**
     * Both are set in getData and read again in onItemClick, so the detail screen gets the same
     * file number and disease code that were used for the list.
     */
    private String dfId;
    private String mxjbbz;
    @Override
    public void getData() {
        dfId = getIntent().getStringExtra("INTENT_JMDAH");
        mxjbbz = getIntent().getStringExtra("INTENT_MXJBBZ");
        // Any value other than "3", including a missing extra, is treated as hypertension here and
        // in onItemClick.
        if ("3".equals(mxjbbz))
            mTitleBar.setTitle("2型糖尿病随访服务");
        else mTitleBar.setTitle("高血压随访服务");
        showLoading();
        String cityCode = MainController.getInstance().getCurrentUser().getCityCode();
        MainController.getInstance().getMxjbsfList(dfId, mxjbbz, cityCode);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "HEALTH_RECORD_GET_MXJBSF_LIST":
                if (event.isSuccess()) {
                    List<FollowupRecordHbp> data = (List<FollowupRecordHbp>) event.getResult();
                    notifyDataSetChanged(data);
                } else {
                    toast(event.getErrMessage());
                    // A failed request shows the list's error view as well as the toast. Loading
                    // is hidden in both cases.
                    mRvSuper.showError();
                }
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(List<FollowupRecordHbp> data) {
        // A null result leaves the previous records in place. Otherwise the list is replaced, not
        // appended, so a repeated result does not duplicate rows.
        if (data != null) {
            mRecords.clear();
            mRecords.addAll(data);
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 查看随访详情页
        if ("3".equals(mxjbbz)) {
            // The extras use the keys "INTENT_JMDAH" and "intent_id", which DiabetesActivity reads
            // in its getData.
            Intent intent=new Intent(this, DiabetesActivity.class);
            intent.putExtra("INTENT_JMDAH",dfId);
            intent.putExtra("intent_id",mRecords.get(position).getSf_id0000());
            startActivity(intent);
        }
        else{
            Intent intent=new Intent(this, HypertensionActivity.class);
            intent.putExtra("INTENT_JMDAH",dfId);
            intent.putExtra("intent_id",mRecords.get(position).getSf_id0000());
            startActivity(intent);
        }

    }

}
