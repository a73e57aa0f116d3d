/*
 * Shows a doctor's name, avatar and list of evaluations, taken from a Score passed in the intent.
 * initView reads the Score and sets up the recycler view with an adapter over mEvaluates. getData
 * asks MainController for that doctor's evaluations, and the reply returns as a DataEvent with
 * code "get_evaluate_detail". onEvent then refills the list and notifies the adapter, or shows an
 * error state. Pull-to-refresh repeats the request without the loading indicator.
 */
package com.lorvivan.homesignuser.activity.profile;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.EvaluateAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Evaluate;
import com.lorvivan.homesignuser.entity.Score;
import com.lorvivan.homesignuser.util.ImageUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:     评价详情
 */
public class EvaluateDetailActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mSuperRv;

    /**
     * Refilled in place and never reassigned; mAdapter is built from this instance.
     */
    private List<Evaluate> mEvaluates = new ArrayList<>();
    private EvaluateAdapter mAdapter;
    private Score mScore;


    @Override
    public int getContentViewId() {
        return R.layout.activity_evaluate_detail;
    }

    @Override
    public void initView() {
        // The extra must be present, because the next lines dereference mScore, and getData uses
        // it later for the doctor id.
        mScore = (Score) getIntent().getSerializableExtra("intent_score");
        mTvName.setText(mScore.getDrName());
        ImageUtil.setRoundDoctorAvatar(this, mIvAvatar, mScore.getStrDrImageUrl(), mScore.getDrGender());

        mAdapter = new EvaluateAdapter(mEvaluates);

        mSuperRv.setLayoutManager(new LinearLayoutManager(this));
        mSuperRv.setRefreshListener(this);
        mSuperRv.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        getData(false);
    }

    public void getData(boolean isRefresh) {
        // Only the initial load shows the loading indicator; onRefresh passes true and skips it.
        if(!isRefresh){
        showLoading();
        }
        MainController.getInstance().getEvaluateDetail(mScore.getDrId());
        }

    @Override
    public void onEvent(DataEvent event) {
        String eventCode = event.getEventCode();
        switch (eventCode) {

            case "get_evaluate_detail":

                if (event.isSuccess()) {
                    List<Evaluate> data = (List<Evaluate>) event.getResult();
                    setDataHasChanged(data);
                } else {
                    toast(event.getErrMessage());
                    mSuperRv.showError();
                }
                // Hidden in both branches, including after a refresh that never showed it.
                hideLoading();
                break;
        }
    }

    private void setDataHasChanged(List<Evaluate> data) {
        // A null result keeps the previous list and view unchanged; an empty list clears them.
        if (data != null) {
            mEvaluates.clear();
            mEvaluates.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

}
