/*
 * Lists the Jktj_fmygh entries of the first health examination report in a RecyclerView and shows
 * an empty-state image when there are none. initData loads and sorts the list, initView attaches
 * it to the adapter, and distillData returns that same list.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.adapter.VaccineAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.examination.Jktj_fmygh;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VaccineFragment extends BaseFragment {
    @BindView(R.id.iv_empty_text)
    ImageView mIvEmpty;
    @BindView(R.id.recycle_view_in_vaccine)
    RecyclerView mRecyclerView;
    private VaccineAdapter mAdapter;
    private List<Jktj_fmygh> datas = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_vaccine;
    }

    @Override
    public void initData() {
        // Uses the inherited isLoaded flag so the list is read and sorted only once; later calls
        // keep the existing data.
        if (!isLoaded) {
            isLoaded = true;
            // With no reports, the get(0) call throws and datas stays the initial empty list. A
            // null list from getJktj_fmygh makes the sort throw after datas is already null. The
            // sort order comes from Jktj_fmygh's own compareTo.
            try {
                datas = MainController.getInstance().getHealthExaminationReports().get(0).getJktj_fmygh();
                Collections.sort(datas);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initView() {
        mAdapter = new VaccineAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), R.drawable.bg_divide));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        setEmptyVisible();
    }

    private void setEmptyVisible() {
        // Also covers the null datas case from the failed sort above, which shows the empty image.
        if (datas != null && datas.size() > 0) {
            mIvEmpty.setVisibility(View.GONE);
        } else {
            mIvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the same list the adapter displays, not a copy.
     */
    public List<Jktj_fmygh> distillData() {
        return datas;
    }
}
