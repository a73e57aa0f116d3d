/*
 * Loads the hospital-stay records of the first health examination report held by MainController,
 * sorts them, and lists them in a RecyclerView. An empty-state image is shown when there are none.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.adapter.InDepartmentHistoryAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.examination.HealthExaminationReport;
import com.lorvivan.homesignuser.entity.examination.T_elderlyinhospital;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 住院史
 * */
public class InDepartmentHistoryFragment extends BaseFragment {

    @BindView(R.id.iv_empty_text)
    ImageView mIvEmpty;
    @BindView(R.id.recycle_view_in_department)
    RecyclerView mRecyclerView;
    private InDepartmentHistoryAdapter mAdapter;
    private List<T_elderlyinhospital> datas = new ArrayList<>();
    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_in_department_history;
    }

    @Override
    public void initData() {
        // Records are fetched and sorted once per instance, and a rebuilt view reuses datas. Any
        // failure, such as an empty report list, is only logged. datas then stays the empty list,
        // or becomes null if the getter returned null and the sort failed.
        if (!isLoaded){
            isLoaded = true;
            try {
                datas = ((HealthExaminationReport) MainController.getInstance().getHealthExaminationReports().get(0)).getT_elderlyinhospital();
                // Sorts in place by the elements' natural ordering, so T_elderlyinhospital must be
                // Comparable.
                Collections.sort(datas);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initView() {
        mAdapter = new InDepartmentHistoryAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(),R.drawable.bg_divide));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        setEmptyVisible();
    }

    private void setEmptyVisible(){
        // Treats a null list the same as an empty one.
        if (datas != null && datas.size() > 0){
            mIvEmpty.setVisibility(View.GONE);
        }else {
            mIvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the field itself, not a copy.
     */
    public List<T_elderlyinhospital> distillData(){
        return datas;
    }
}
