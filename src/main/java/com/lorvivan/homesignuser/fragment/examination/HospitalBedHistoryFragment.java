/*
 * Lists the Jktj_jtbcs entries of the first health examination report held by MainController in a
 * RecyclerView, sorted by that type's natural order. initData reads and sorts the entries once,
 * guarded by the inherited isLoaded flag. initView gives the list to a HospitalBedHistoryAdapter
 * and shows an empty image when there is nothing to list.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.adapter.HospitalBedHistoryAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.examination.HealthExaminationReport;
import com.lorvivan.homesignuser.entity.examination.Jktj_jtbcs;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * des:体检展示---住院史页面
 */
public class HospitalBedHistoryFragment extends BaseFragment {

    @BindView(R.id.recycle_view_in_hospital_bed)
    RecyclerView mRecyclerView;

    @BindView(R.id.iv_empty_text)
    ImageView mIvEmpty;

    private List<Jktj_jtbcs> datas = new ArrayList<>();
    private HospitalBedHistoryAdapter mAdapter;

    @Override
    public void initData() {
        // isLoaded keeps later initData calls from reading and sorting again; datas keeps the
        // result of the first call.
        if (!isLoaded) {
            isLoaded = true;
            try {
                HealthExaminationReport report =
                        (HealthExaminationReport) MainController.getInstance().getHealthExaminationReports().get(0);
                datas = report.getJktj_jtbcs();
                // Sorts in place using Jktj_jtbcs's compareTo. A null list makes sort throw, which
                // is caught, so datas is left null.
                Collections.sort(datas);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void initView() {
        mAdapter = new HospitalBedHistoryAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), R.drawable.bg_divide));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        setEmptyVisible();
    }

    private void setEmptyVisible() {
        // A null or empty datas shows the empty image; otherwise the image is hidden.
        if (datas != null && datas.size() > 0) {
            mIvEmpty.setVisibility(View.GONE);
        } else {
            mIvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_hospital_bed_history;
    }

}
