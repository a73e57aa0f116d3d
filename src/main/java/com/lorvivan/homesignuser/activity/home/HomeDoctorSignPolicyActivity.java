/*
 * Lists the family-doctor signing policies and opens one as a web page. It reuses the health
 * education layout and sets its own title in initView. getData requests the list. The reply, under
 * "HOME_DOCTOR_SIGN_POLICY", refills mHealthEducations in place for the adapter, or on failure
 * shows a toast and the list's error view. Pull-to-refresh repeats the request, and a tap builds
 * the detail address from the policy's id and the logged-in user's id.
 */
package com.lorvivan.homesignuser.activity.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.adapter.DoctorSignPolicyAdapter;
import com.lorvivan.homesignuser.constant.UrlH5;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.HealthEducation;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

public class HomeDoctorSignPolicyActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;

    /**
     * Shared with the adapter and refilled in place, so the adapter always reads this same list.
     */
    private ArrayList<HealthEducation> mHealthEducations = new ArrayList<>();
    private DoctorSignPolicyAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_education;
    }


    @Override
    public void initView() {
        mTitleBar.getTitleCtv().setText("家庭医生签约政策");
        mAdapter = new DoctorSignPolicyAdapter(mHealthEducations);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.lib_line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }


    @Override
    public void getData() {
        MainController.getInstance().getHomeDoctorSignPolicyList();
    }


    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "HOME_DOCTOR_SIGN_POLICY":
                if (event.isSuccess()) {
                    notifyDataSetChanged((List<HealthEducation>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showError();
                }
                // Loading is hidden after both success and failure.
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(List<HealthEducation> healthGuides) {
        // A null result leaves the current list and its display unchanged.
        if (healthGuides != null) {
            mHealthEducations.clear();
            mHealthEducations.addAll(healthGuides);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The user id is read at tap time, so the detail address uses whoever is logged in then.
        String patientId = MainController.getInstance().getCurrentUser().getId();
        Intent intent = new Intent(this, CommonH5Activity.class);
        intent.putExtra("intent_title_h5", "家庭医生签约政策详情");
        intent.putExtra("intent_url_h5", UrlH5.homeDoctorSignPolicyH5(mHealthEducations.get(position).getId(), patientId));
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        getData();
    }
}
