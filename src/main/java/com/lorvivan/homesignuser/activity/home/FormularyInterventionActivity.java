/*
 * Shows the current user's prescription-intervention health guides as a pull-to-refresh list and
 * opens a web detail page for a tapped item. getData requests the list for the current user's id,
 * and the answer is expected back in onEvent as a DataEvent with code "health_guide". A successful
 * answer replaces the contents of mHealthGuides, the same list object the adapter was built over,
 * so one notify redraws it. A refresh gesture simply repeats getData.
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
import com.lorvivan.homesignuser.adapter.FormularyInterventionAdapter;
import com.lorvivan.homesignuser.constant.UrlH5;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.HealthGuide;
import com.lorvivan.homesignuser.model.MainModel;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 健康指导-处方干预列表
 */
public class FormularyInterventionActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener {
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private FormularyInterventionAdapter mAdapter;
    /**
     * Owned by this activity but shared by reference with mAdapter, so it must be changed in place
     * and never reassigned.
     */
    private ArrayList<HealthGuide> mHealthGuides = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_formulary_intervention;
    }

    @Override
    public void initView() {
        mAdapter = new FormularyInterventionAdapter(mHealthGuides);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.lib_line_solid));
        mRvSuper.setRefreshListener(this);
        // The view shows its progress state until the first data arrives, or until showError on
        // failure.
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
                    // The result is cast unchecked to a list of HealthGuide, and a null result is
                    // passed through and ignored by notifyDataSetChanged.
                    notifyDataSetChanged((List<HealthGuide>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showError();
                }
                // Runs on success and failure alike, so the loading indicator cannot stay up after
                // an answer.
                hideLoading();
                break;
            default:
                break;
        }
    }

    private void notifyDataSetChanged(List<HealthGuide> list) {
        // A null list keeps the previous rows on screen, while an empty list clears them.
        if (list != null) {
            mHealthGuides.clear();
            mHealthGuides.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, CommonH5Activity.class);
        intent.putExtra("intent_title_h5", "健康指导详情");
        // The position indexes mHealthGuides directly, which lines up with the adapter because
        // both read the same list.
        intent.putExtra("intent_url_h5", UrlH5.healthGuideH5(mHealthGuides.get(position).getId()));
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        getData();
    }
}
