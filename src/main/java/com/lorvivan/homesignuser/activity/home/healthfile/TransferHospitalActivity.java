/*
 * Lists transfer (referral) records and opens the detail screen for a tapped one. getData shows
 * loading and asks MainController for the list, which returns through onEvent under
 * "transfer_hospital_list". On success the rows are replaced and the adapter refreshed; on failure
 * the error message is toasted, and loading is hidden either way.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.TransferHospitalAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.TransferHospitalItem;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 转诊记录
 */
public class TransferHospitalActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private List<TransferHospitalItem> mItems = new ArrayList<>();
    private TransferHospitalAdapter mAdapter;

    @Override
    public int getContentViewId() {
        // Same layout resource as PrenatalFirstActivity, which supplies the title_bar and
        // super_recycler_view ids bound above.
        return R.layout.activity_health_file_20;
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("转诊(院)记录");
        mAdapter = new TransferHospitalAdapter(mItems);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        // Draws a solid line between rows.
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.lib_line_solid));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        showLoading();
        MainController.getInstance().transferHospitalList();
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "transfer_hospital_list":
                if (event.isSuccess()) {
                    // Unchecked cast: the event's result is assumed to be a list of
                    // TransferHospitalItem.
                    notifyDataSetChanged((List<TransferHospitalItem>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            default:
                break;
        }
    }

    private void notifyDataSetChanged(List<TransferHospitalItem> items) {
        if (items != null && items.size() > 0) {
            // Clearing first makes a repeated load replace the rows instead of appending to them.
            mItems.clear();
            mItems.addAll(items);
            mAdapter.notifyDataSetChanged();
        } else {
            // A null or empty list shows the empty state without clearing rows already held in
            // mItems.
            mRvSuper.showEmpty();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, TransferHospitalRecordActivity.class);
        // The position indexes mItems directly because the adapter wraps this same list; the org
        // id travels as the "intent_id" extra.
        intent.putExtra("intent_id", mItems.get(position).getOrgid());
        startActivity(intent);
    }
}
