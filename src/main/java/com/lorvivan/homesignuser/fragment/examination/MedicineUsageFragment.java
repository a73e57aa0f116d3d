/*
 * Lists the medication records of the first examination report in a RecyclerView, and shows an
 * image when there are none. initData() loads and sorts the records once, guarded by the isLoaded
 * flag. initView() then hands that same list to a new MedicineUsageAdapter, and distillData()
 * returns it to callers.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.adapter.MedicineUsageAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.examination.HealthExaminationReport;
import com.lorvivan.homesignuser.entity.examination.T_mxjb_sf_yyqk;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MedicineUsageFragment extends BaseFragment {

  @BindView(R.id.recycle_view_in_medicine_usage)
  RecyclerView mRecyclerView;
  @BindView(R.id.iv_empty_text)
  ImageView mIvEmpty;

  private MedicineUsageAdapter mAdapter;

  /**
   * Starts empty. It can end up null if the report's getter returns null, and setEmptyVisible()
   * treats null the same as an empty list.
   */
  private List<T_mxjb_sf_yyqk> datas = new ArrayList<>();

  @Override
  public int getContentViewId() {
    return R.layout.fragment_examination_medicine_usage;
  }

  @Override
  public void initData() {
    if (!isLoaded) {
      isLoaded = true;
      try {
        datas = ((HealthExaminationReport) MainController.getInstance().getHealthExaminationReports().get(0))
                .getT_mxjb_sf_yyqk();
        // Sorted once, in place, by the records' natural ordering. Because isLoaded is set before
        // the try block, a failed load is not retried on later calls.
        Collections.sort(datas);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void initView() {
    mAdapter = new MedicineUsageAdapter(datas);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    RecycleViewDivider divider =
        new RecycleViewDivider(getActivity(), R.drawable.bg_divide);
    mRecyclerView.addItemDecoration(divider);
    mRecyclerView.setAdapter(mAdapter);
    // setEmptyVisible() runs after the adapter is attached, so the image reflects the same list
    // the adapter shows.
    mAdapter.notifyDataSetChanged();
    setEmptyVisible();
  }

  private void setEmptyVisible() {
    if (datas != null && datas.size() > 0) {
      mIvEmpty.setVisibility(View.GONE);
    } else {
      mIvEmpty.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Returns the live list the adapter uses, not a separate list, so any change a caller makes also
   * affects what the adapter displays.
   */
  public List<T_mxjb_sf_yyqk> distillData() {
    return datas;
  }
}
