/*
 * Lists the user's saved assessments. getData asks MainController for the list, the FIND_TCM_LIST
 * event replaces the rows with the sorted records, and a tap opens TcmRecordActivity for that
 * record. The title-bar right button opens TcmNewActivity for a new assessment, and a successful
 * send_tcm_guide event reloads the list without the loading indicator.
 */
package com.lorvivan.homesignuser.activity.home.tcm;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.TcmRecordAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Tcm;
import com.lorvivan.homesignuser.entity.TcmResult;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TcmRecordListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    private TcmRecordAdapter mAdapter;
    /**
     * The adapter is given this list, so rows change by clearing and refilling it, then notifying
     * the adapter.
     */
    List<TcmResult> dataList = new ArrayList<>();
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mSuperRv;
    private Tcm tcm =null;
    @Override
    public int getContentViewId() {
        return R.layout.activity_tcm_record_list;
    }

    @Override
    public void initView() {
        mAdapter = new TcmRecordAdapter(dataList);
        mAdapter.setOnItemClickListener(this);
        mSuperRv.setLayoutManager(new LinearLayoutManager(this));
        mSuperRv.addItemDecoration(new RecycleViewDivider(this, R.drawable.lib_line_solid));
        mSuperRv.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        getData(true);
    }


    /**
     * The list arrives later as a FIND_TCM_LIST event; the flag lets background reloads skip the
     * loading view.
     */
    public void getData(boolean isShowLoading) {
        if(isShowLoading){
            showLoading();
        }
        MainController.getInstance().findTcmList();
    }

    @OnClick({R.id.ctv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                startActivity(TcmNewActivity.class);
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        super.onEvent(event);
        switch (event.getEventCode()){
            case "FIND_TCM_LIST":
                if(event.isSuccess()){
                    tcm = (Tcm)event.getResult();
                    // When the result has no record list, dataList keeps its old rows, and the
                    // adapter is still notified.
                    if(tcm.getReasult()!=null){
                        dataList.clear();
                        // The list is sorted in place before copying. This needs TcmResult to be
                        // Comparable.
                        Collections.sort(tcm.getReasult());
                        dataList.addAll(tcm.getReasult());
                    }
                    mAdapter.notifyDataSetChanged();
                }
                else{
                    // On failure the error is toasted and the empty view shown; loading is hidden
                    // on both paths.
                    ToastUtil.showShort(event.getErrMessage());
                    mSuperRv.showEmpty();
                }
                hideLoading();
                break;
            case "send_tcm_guide":
                if (event.isSuccess()) {
                    // Passes false so the reload happens without showing the loading view.
                    getData(false);
                }
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, TcmRecordActivity.class);
        // The record is passed under the key that TcmRecordActivity reads in initData.
        intent.putExtra("intent_tcm_record", (Serializable) dataList.get(position));
        startActivity(intent);
    }

}
