/*
 * Lists doctor teams as collapsible cards. Each card shows the team name and signing count and
 * holds a nested list of its doctors built by SignDoctorInfoAdapter. Tapping a card header flips
 * the team's check flag, which decides whether the doctor list is shown, and rebinds that card.
 * Tapping a doctor opens SignSelectDoctorActivity with that doctor, the team's hospital id and the
 * source code. signId and reason are read when the tap happens, so callers must set them before
 * the user can tap.
 */
package com.lorvivan.homesignuser.adapter.signmanager;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.signmanager.SignSelectDoctorActivity;
import com.lorvivan.homesignuser.entity.signmanager.DoctorInfo;
import com.lorvivan.homesignuser.entity.signmanager.DoctorTeamInfo;
import com.fenbetor.library.adapter.BaseSwipeMenuAdapter;
import com.fenbetor.library.util.ScreenUtil;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SignGroupAdapter extends BaseSwipeMenuAdapter<DoctorTeamInfo> {
    private Context mContext;
    /**
     * Source code passed on to the selection screen; it stays -1 until the constructor sets it.
     */
    private int from = -1;//跳转来源
    private String signId;
    private String reason;

    public SignGroupAdapter(Context context, List<DoctorTeamInfo> data,int from) {
        super(R.layout.item_sign_manager_doctor_group,data);
        mContext = context;
        this.from = from;
    }

    @Override
    public void convert(final ViewHolderHelper holder, final DoctorTeamInfo data) {
        holder.setText(R.id.tv_team_name, StringUtil.checkNull(data.getTeamName(),""));
        // A missing count shows as 0, as in 当前签约人数：(0).
        holder.setText(R.id.tv_team_sign_count,"当前签约人数：("+StringUtil.checkNull(data.getNum(),"0")+")");

        // 医生列表
        final List<DoctorInfo> list = data.getDrList() != null ? data.getDrList() : new ArrayList<DoctorInfo>();
        SuperRecyclerView superRecyclerView = holder.getView(R.id.recycler);
        // A nested adapter is built on every bind; a team without a doctor list shows none.
        final SignDoctorInfoAdapter adapter = new SignDoctorInfoAdapter(list);
        // 选择医生事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                DoctorInfo di = list.get(position);
                // The doctor is given the team's hospital id before being passed on, which changes
                // the DoctorInfo object held in the team's own list.
                di.setHospId(data.getHospId());
                Intent intent = new Intent(mContext,SignSelectDoctorActivity.class);
                intent.putExtra("INTENT_SIGN_MANAGER_DOCTOR",di);
                intent.putExtra("intent_from", from);

                // 来源为0时带上原签约id及原因
                if (from == 0){
                    intent.putExtra("intent_sign_id", signId);
                    intent.putExtra("intent_transfer_reason", reason);
                }
                mContext.startActivity(intent);
            }
        });
        superRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The view tag marks a recycled RecyclerView that already has its divider, so rebinding
        // does not add another divider each time.
        if (superRecyclerView.getTag(R.id.recycler) == null) {
            superRecyclerView.addItemDecoration(new RecycleViewDivider(
                    mContext, R.drawable.lib_line_solid));
            superRecyclerView.setTag(R.id.recycler, Boolean.TRUE);
        }
        superRecyclerView.setAdapter(adapter);

        // 计算显示列表的高度
        ViewGroup.LayoutParams lp = superRecyclerView.getLayoutParams();
        // Each doctor row is 60dp, plus 1px for each divider between rows. For example, 3 doctors
        // at 60dp with density 2 gives 3*120+2 = 362px. An empty list gives 0.
        lp.height = Math.max(0, list.size() * ScreenUtil.dpToPxInt(mContext, 60)
                + list.size() - 1);
        superRecyclerView.setLayoutParams(lp);

        // 收起展开 箭头
        ImageView iv = holder.getView(R.id.iv_arrow);
        // The team's check flag doubles as the expanded state: true shows the doctor list with an
        // up arrow, false hides it with a down arrow.
        if (data.isCheck()){
            holder.getView(R.id.recycler).setVisibility(View.VISIBLE);
            iv.setImageResource(R.drawable.lib_icon_arrow_up);
        }else{
            holder.getView(R.id.recycler).setVisibility(View.GONE);
            iv.setImageResource(R.drawable.lib_icon_arrow_down);
        }

        // 收起展开 点击事件
        holder.getView(R.id.rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data.setCheck(!data.isCheck());
                // Rebinding this one card rebuilds its nested adapter and reapplies the visibility
                // and arrow from the flipped flag.
                notifyItemChanged(holder.getPosition());
            }
        });
    }

    /**
     * Used only when the source is 0, and read at the moment a doctor is tapped.
     */
    public void setSignId(String signId) {
        this.signId = signId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
