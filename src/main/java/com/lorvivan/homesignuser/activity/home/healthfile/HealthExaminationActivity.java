/*
 * Shows the signed-in user's health examination records in a list that can be refreshed. Loading
 * takes two steps. First, getData asks MainController for the resident file number, and onEvent
 * receives it under "get_df_id_by_idcard". If that number is non-empty, onEvent requests the
 * examination records, and their result arrives under "get_health_examination_record". The file
 * number is kept in jmdah so onItemClick can open the detail screen for the tapped record.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.ExaminationAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.FileId;
import com.lorvivan.homesignuser.entity.examination.ExaminationRecord;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HealthExaminationActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.ll_head)
    LinearLayout mLlHead;

    private List<ExaminationRecord> mExaminations = new ArrayList<>();

    private ExaminationAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.acitivity_examination;
    }

    @Override
    public void initView() {
        mAdapter = new ExaminationAdapter(mExaminations);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.lib_line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
        // The header stays hidden until a successful record result holds at least one entry.
        mLlHead.setVisibility(View.GONE);
    }

    @Override
    public void getData() {
        showLoading();
        MainController.getInstance().getDfIdByIDCard();
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_df_id_by_idcard"://获取居民档案号
                if (event.isSuccess()) {
                    FileId fileId = (FileId) event.getResult();
                    // A missing or empty file number ends the screen with a message asking the
                    // user to have their doctor create a file first. On the success path loading
                    // stays visible because the record request is still pending.
                    if (fileId != null && !TextUtils.isEmpty(fileId.getJmdah()))
                        getHealthExaminationInfo(fileId.getJmdah());
                    else {
                        toast("您还未建档，请联系您的责任医生为您先建档");
                        hideLoading();
                        finish();
                    }
                } else {
                    toast(event.getErrMessage());
                    hideLoading();
                    finish();
                }
                break;
            case "get_health_examination_record"://体检信息
                if (event.isSuccess()) {
                    List<ExaminationRecord> data = (List<ExaminationRecord>) event.getResult();
                    notifyData(data);
                    // The header is shown only when the list holds records after the update.
                    mLlHead.setVisibility(mExaminations.isEmpty() ? View.GONE : View.VISIBLE);
                } else {
                    toast(event.getErrMessage());
                    // A failed record request shows the error view and hides the header.
                    mRvSuper.showError();
                    mLlHead.setVisibility(View.GONE);
                }
                hideLoading();
                break;
        }
    }

    /**
     * A null result keeps the old records but still notifies the adapter. A non-null result
     * replaces them.
     */
    private void notifyData(List<ExaminationRecord> data) {
        if (data != null) {
            mExaminations.clear();
            mExaminations.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
    }

    private String jmdah;

    private void getHealthExaminationInfo(String jmdah) {
        // Stored so onItemClick can pass the same file number to the detail screen.
        this.jmdah = jmdah;
        MainController.getInstance().getHealthExaminationRecord(jmdah, "");
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns both steps, including the file-number lookup, not only the record
        // request.
        getData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent  intent = new Intent(this,HealthExaminationDetailActivity.class);
        // Sends the file number under "dfId" and the tapped record's jktj_ybzkid under "ybjzid".
        intent.putExtra("dfId", jmdah);
        intent.putExtra("ybjzid", mExaminations.get(position).getJktj_ybzkid());
        startActivity(intent);
    }
}
