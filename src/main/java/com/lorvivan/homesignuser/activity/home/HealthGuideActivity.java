/*
 * Lists health guides for the logged-in user and opens the chosen one as a web page. getData
 * requests the list by the user's id. The reply arrives in onEvent under "health_guide": on
 * success it refills mHealthGuides for the adapter, and on failure it shows a toast and the list's
 * error view. Pull-to-refresh calls getData again, and a tap builds the detail page address from
 * the guide's id.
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
import com.lorvivan.homesignuser.adapter.HealthGuideAdapter;
import com.lorvivan.homesignuser.constant.UrlH5;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.HealthGuide;
import com.lorvivan.homesignuser.model.MainModel;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HealthGuideActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener {


    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    /**
     * Shared with the adapter and refilled in place, so the adapter always reads this same list.
     */
    private ArrayList<HealthGuide> mHealthGuides = new ArrayList<>();
    private HealthGuideAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_guide;
    }


    @Override
    public void initView() {
        mAdapter = new HealthGuideAdapter(mHealthGuides);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.lib_line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }


    @Override
    public void getData() {
        MainController.getInstance().getHealthGuideList(MainModel.getInstance().getCurrentUser().getId());
    }


    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "health_guide":
                if (event.isSuccess()) {
                    notifyDataSetChanged((List<HealthGuide>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showError();
                }
                // Loading is hidden after both success and failure.
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(List<HealthGuide> healthGuides) {
        // A null result leaves the current list and its display unchanged.
        if (healthGuides != null) {
            mHealthGuides.clear();
            mHealthGuides.addAll(healthGuides);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, CommonH5Activity.class);
        intent.putExtra("intent_title_h5", "健康指导详情");
        // The position indexes mHealthGuides, the same list the adapter shows.
        intent.putExtra("intent_url_h5", UrlH5.healthGuideH5(mHealthGuides.get(position).getId()));
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        getData();
    }
}
