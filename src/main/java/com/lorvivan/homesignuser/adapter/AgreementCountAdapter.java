/*
 * Binds each PerformanceData row to a title and three counts for month, year and history.
 */
package com.lorvivan.homesignuser.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.PerformanceData;

import java.util.List;

public class AgreementCountAdapter extends BaseQuickAdapter<PerformanceData, BaseViewHolder> {
  
  public AgreementCountAdapter(List<PerformanceData> data) {
    super(R.layout.item_agreement_count, data);
  }
  
  @Override
  protected void convert(BaseViewHolder helper, PerformanceData item) {
    // An empty or null count shows the placeholder "一" instead of a blank cell; the title has no
    // such fallback.
    helper.setText(R.id.ctv_count_1, TextUtils.isEmpty(item.getMonth()) ? "一" : item.getMonth());
    helper.setText(R.id.ctv_count_2, TextUtils.isEmpty(item.getYear()) ? "一" : item.getYear());
    helper.setText(R.id.ctv_count_3, TextUtils.isEmpty(item.getHistory()) ? "一" : item.getHistory());
    helper.setText(R.id.tv_title, item.getTitle());
  }
}
