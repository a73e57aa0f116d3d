/*
 * Shows the health education items for the current user as a pull-to-refresh list and opens a web
 * detail page for a tapped item. getData requests the list by the current user's id, and the
 * response is expected as a DataEvent with code "health_edu". A successful response is copied into
 * mHealthEducations, which the adapter reads directly. Refreshing reruns getData, and tapping
 * builds a detail URL from the item id and the user id.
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
import com.lorvivan.homesignuser.adapter.HealthEducationAdapter;
import com.lorvivan.homesignuser.constant.UrlH5;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.HealthEducation;
import com.lorvivan.homesignuser.model.MainModel;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 健康教育
 */
public class HealthEducationActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener {
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private HealthEducationAdapter mAdapter;
    /**
     * The adapter reads this very list, so updates go through clear and addAll rather than
     * replacing the reference.
     */
    private ArrayList<HealthEducation> mHealthEducations = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_education;
    }

    @Override
    public void initView() {
        mAdapter = new HealthEducationAdapter(mHealthEducations);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.lib_line_solid));
        mRvSuper.setRefreshListener(this);
        // The progress view stays until the first response swaps in the list or, on failure, the
        // error view.
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        MainController.getInstance().getHealthEducationList(MainModel.getInstance().getCurrentUser().getId());
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "health_edu":
                if (event.isSuccess()) {
                    // An unchecked cast; a null result leaves the current items as they are.
                    notifyDataSetChanged((List<HealthEducation>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showError();
                }
                // Called whether the request succeeded or failed.
                hideLoading();
                break;
            default:
                break;
        }
    }

    private void notifyDataSetChanged(List<HealthEducation> list) {
        // An empty list clears the screen, while null changes nothing.
        if (list != null) {
            mHealthEducations.clear();
            mHealthEducations.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The detail URL needs the viewer's id as well as the item id.
        String uddi = MainController.getInstance().getCurrentUser().getId();

        Intent intent = new Intent(this, CommonH5Activity.class);
        intent.putExtra("intent_title_h5", "健康教育详情");
        // The tapped position is used directly as an index into mHealthEducations, matching the
        // adapter's own list.
        intent.putExtra("intent_url_h5", UrlH5.healthEducationH5(mHealthEducations.get(position).getId(), uddi));
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // A pull gesture only refetches; the list changes when the "health_edu" event comes back.
        getData();
    }
}
