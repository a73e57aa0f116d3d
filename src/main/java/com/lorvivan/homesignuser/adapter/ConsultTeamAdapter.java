/*
 * Lists teams by name, with a ripple background on each row.
 */
package com.lorvivan.homesignuser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.Team;

import java.util.List;

public class ConsultTeamAdapter extends BaseQuickAdapter<Team, BaseViewHolder> {

  public ConsultTeamAdapter(List<Team> data) {
    super(R.layout.item_consult_team, data);
  }

  @Override
  public void convert(BaseViewHolder baseViewHolder, Team item) {
    // Applied on every bind, so recycled rows get the ripple drawable as well.
    baseViewHolder.itemView.setBackgroundResource(R.drawable.lib_ripple_bg);
    baseViewHolder.setText(R.id.tv_title, item.getTeamName());
  }
}
