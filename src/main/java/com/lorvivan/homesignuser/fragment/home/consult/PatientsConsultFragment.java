/*
 * Shows the patient's care team as a one-row refreshable list and opens its group chat on tap.
 * getData sends the same controller request as the doctor list, and onEvent reads the "vo" entry
 * of the reply as a Team. That team is kept only if it has a chat room id. Tapping the row parses
 * that room id to a long and starts ChatActivity with it as "groupId".
 */
package com.lorvivan.homesignuser.fragment.home.consult;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.adapter.ConsultTeamAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Team;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.jmessage.ui.ChatActivity;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 管理的团队界面
 */
public class PatientsConsultFragment extends BaseFragment
        implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;

    private ConsultTeamAdapter mAdapter; //适配器
    /**
     * Holds at most one team, because notifyDataSetChanged clears the list before each add.
     */
    private List<Team> mDoctors = new ArrayList<>();  //数据

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mAdapter = new ConsultTeamAdapter(mDoctors);
        mAdapter.setOnItemClickListener(this);

        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.addItemDecoration(new RecycleViewDivider(mActivity, R.drawable.lib_line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }


    @Override
    public void getData() {
        // Uses the same request and event code as PatientConsultFragment; the two fragments read
        // different keys ("list" and "vo") of the reply map.
        MainController.getInstance().getDoctorListByPatientId("");
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_doctor_list_by_patient_id":
                if (event.isSuccess()) {
                    // Unchecked cast: "vo" must hold a Team, and a missing key gives null.
                    HashMap<Object, Team> result = (HashMap<Object, Team>) event.getResult();
                    notifyDataSetChanged(result.get("vo"));
                } else {
                    mRvSuper.showError();
                    toast(event.getErrMessage());
                }
                mRvSuper.setLoadingMore(false);
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(Team lists) {
        // The list is replaced only by a team that has a non-empty room id. Otherwise the earlier
        // row stays, so a reply without a team does not clear a team shown before.
        if (lists != null && !TextUtils.isEmpty(lists.getTeamEaseRoomId())) {
            mDoctors.clear();
            mDoctors.add(lists);
        }
        // Notified in both cases, even when the list is unchanged.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_consult_patient;
    }

    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * 跳转群聊界面
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        final String teamID = mDoctors.get(position).getTeamEaseRoomId();
        final long groupId;

        // Rows with an empty room id cannot be parsed into a group id, so they stop here with a
        // toast.
        if (TextUtils.isEmpty(teamID)) {
            toast("群聊信息获取失败");
            return;
        }

        // The room id must be a decimal number that fits in a long; for example, "1001" becomes
        // 1001L.
        groupId = Long.valueOf(teamID);
        Intent intent = new Intent(mActivity, ChatActivity.class);
        intent.putExtra("groupId", groupId);
        startActivity(intent);
    }

}
