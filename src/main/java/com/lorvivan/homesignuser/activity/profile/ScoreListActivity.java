/*
 * Shows the patient's evaluations in a pull-to-refresh recycler view and opens a detail screen for
 * a tapped entry. A refresh resets the page counter and asks MainController to fetch evaluations.
 * The result arrives later in onEvent as a DataEvent with code "find_evaluation_patient". Its list
 * replaces the contents of mDoctors, the same list the adapter holds, and then the adapter is
 * notified. A failure shows the recycler's error view when on the first page and a toast
 * otherwise.
 */
package com.lorvivan.homesignuser.activity.profile;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.ScoreListAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Score;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 评价列表
 */
public class ScoreListActivity extends BaseActivity
        implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener {
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    @BindView(R.id.title_bar)
    Titlebar mTitlebar;

    private static final int DEFAULT_PAGE = 1;
    /**
     * Only onRefresh writes this; onEvent compares it with DEFAULT_PAGE to choose between the
     * error view and a toast.
     */
    private int mPageNo = DEFAULT_PAGE;
    private ScoreListAdapter mAdapter;
    /**
     * The adapter is built on this list, so it must be changed in place; assigning a new list
     * would leave the adapter showing the old entries.
     */
    private List<Score> mDoctors = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_score_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mTitlebar.setTitle("评价记录");
        mAdapter = new ScoreListAdapter(mDoctors);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(
                new RecycleViewDivider(this, R.drawable.lib_line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        MainController.getInstance().findEvaluationPatient();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, EvaluateDetailActivity.class);
        // The position indexes mDoctors directly, which matches the rows because the adapter shows
        // this same list. The Score travels as the "intent_score" extra.
        intent.putExtra("intent_score", mDoctors.get(position));
        startActivity(intent);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "find_evaluation_patient":
                if (event.isSuccess()) {
                    // A result that is not a List throws ClassCastException here.
                    notifyDataSetChanged((List<Score>) event.getResult());
                } else {
                    // The error view only replaces the list when on the default page; on any other
                    // page a toast keeps the shown entries visible.
                    if (mPageNo == DEFAULT_PAGE) {
                        mRvSuper.showError();
                    } else {
                        toast(event.getErrMessage());
                    }
                }
                // Runs on both success and failure, so the load-more and loading indicators are
                // always cleared.
                mRvSuper.setLoadingMore(false);
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(List<Score> gpList) {
        // A null result leaves the current entries and adapter untouched, while an empty list
        // clears every row.
        if (gpList != null) {
            mDoctors.clear();
            mDoctors.addAll(gpList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        mPageNo = DEFAULT_PAGE;
        getData();
    }
}
