/*
 * Shows a pull-to-refresh list of health education items and opens an item's detail web page when
 * a row is tapped. getData requests the list for the selected family member, or for the logged-in
 * user when none is selected. The result arrives in onEvent as a "health_edu" event. It refills
 * mList, which the adapter shares, and the adapter is notified.
 */
package com.lorvivan.homesignuser.fragment.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.adapter.HealthEducationAdapter;
import com.lorvivan.homesignuser.constant.UrlH5;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Family;
import com.lorvivan.homesignuser.entity.HealthEducation;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.model.MainModel;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ServiceHealthEducationFragment extends BaseFragment implements
        BaseQuickAdapter.OnItemClickListener, OnRefreshListener {


    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;

    private HealthEducationAdapter mAdapter;
    /**
     * Shared with the adapter built in initView, so it is changed in place only.
     */
    private List<HealthEducation> mList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void initView() {
        mAdapter = new HealthEducationAdapter(mList);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.addItemDecoration(new RecycleViewDivider(mActivity, R.drawable.lib_line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        getData(false);
    }

    /**
     * isRefresh is true from onRefresh, which skips the loading overlay. The initial load shows
     * it.
     */
    public void getData(boolean isRefresh) {
        if (!isRefresh) {
            showLoading();
        }

        Family family = MainController.getInstance().getFamily();
        String familyId = null;

        // A selected family member takes precedence. Otherwise the logged-in user's id is used.
        if (family != null) {
            familyId = family.getMfFmPatientId();
        } else {
            familyId = MainModel.getInstance().getCurrentUser().getId();
        }

        MainController.getInstance().getHealthEducationList(familyId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The detail URL always carries the logged-in user's id, even when the list was loaded for
        // a family member.
        String patientId = MainController.getInstance().getCurrentUser().getId();

        Intent intent = new Intent(mActivity, CommonH5Activity.class);
        intent.putExtra("intent_title_h5", "健康教育详情");
        intent.putExtra("intent_url_h5", UrlH5.healthEducationH5(mList.get(position).getId(), patientId));
        startActivity(intent);
    }

    @Override
    public void onEvent(DataEvent event) {
        String eventCode = event.getEventCode();
        switch (eventCode) {
            // Only this event code is acted on; others are ignored.
            case "health_edu"://获取健康教育列表
                if (event.isSuccess()) {
                    notifyDataSetChanged((List<HealthEducation>) event.getResult());
                } else {
                    mRvSuper.showError();
                    toast(event.getErrMessage());
                }

                // Runs after success and failure alike, closing the overlay from a non-refresh
                // load.
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(List<HealthEducation> list) {
        // A null result leaves the current rows on screen.
        if (list != null) {
            mList.clear();
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        getData(true);
    }
}
