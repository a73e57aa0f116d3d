/*
 * Shows a refreshable list of the patient's doctors and opens a private chat with the tapped
 * doctor. initData reads the other side's chat app key from app metadata, and initView connects an
 * adapter built on mDoctors to the recycler view. getData asks MainController for the list; the
 * reply reaches onEvent under "get_doctor_list_by_patient_id" and replaces the list contents. A
 * tap looks up the doctor's chat user with that app key, and ChatActivity starts only if the
 * lookup succeeds.
 */
package com.lorvivan.homesignuser.fragment.home.consult;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.adapter.DoctorConsultAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Doctor2;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.jmessage.ui.ChatActivity;
import com.lorvivan.homesignuser.util.AppUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *  医生会诊列表
 */
public class PatientConsultFragment extends BaseFragment
        implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;

    /**
     * Read once in initData, then used twice: for the chat user lookup and as the target app key
     * passed to ChatActivity.
     */
    private String appKey;
    private DoctorConsultAdapter mAdapter;
    /**
     * The adapter is built on this list, and onItemClick indexes it by adapter position, so its
     * contents must match the rows on screen.
     */
    private List<Doctor2> mDoctors = new ArrayList<>();

    @Override
    public void initData() {
        appKey = AppUtil.getAppMetaDataString("OPPOSITE_JPUSH_APPKEY", "error occur");
    }

    @Override
    public void initView() {
        mAdapter = new DoctorConsultAdapter(mDoctors);
        mAdapter.setOnItemClickListener(this);

        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.addItemDecoration(new RecycleViewDivider(mActivity, R.drawable.lib_line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }


    @Override
    public void getData() {
        // Returns nothing; the reply comes back through onEvent.
        MainController.getInstance().getDoctorListByPatientId("");
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_doctor_list_by_patient_id":
                if (event.isSuccess()) {
                    // Unchecked cast: the result must be a map whose "list" key holds the doctors.
                    // A missing key gives null, which notifyDataSetChanged turns into an empty
                    // list.
                    HashMap<Object, List<Doctor2>> result = (HashMap<Object, List<Doctor2>>) event.getResult();
                    notifyDataSetChanged(result.get("list"));
                } else {
                    // On failure the recycler shows its error state and mDoctors keeps its
                    // previous rows.
                    mRvSuper.showError();
                    toast(event.getErrMessage());
                }
                // Runs on both success and failure, so the loading state always ends once a reply
                // arrives.
                mRvSuper.setLoadingMore(false);
                hideLoading();
                break;
        }
    }

    /**
     * Clears and refills the list object the adapter was built with instead of assigning a new
     * one. With null input the list ends up empty, so three shown doctors followed by a null reply
     * leave zero rows.
     */
    private void notifyDataSetChanged(List<Doctor2> lists) {
        mDoctors.clear();
        if (lists != null) {
            mDoctors.addAll(lists);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh sends the same request, and the reply takes the same onEvent path.
        getData();
    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_consult_patient;
    }

    /**
     * 跳转私聊界面
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Doctor2 doctor = mDoctors.get(position);
        final String userName = doctor.getDrName();
        // drUid is the chat user id used for the lookup and sent as "targetId". drId is a separate
        // doctor id that is passed through to the chat screen.
        final String drUid = doctor.getId();
        final String drId = doctor.getDrId();
        // 获取用户信息时需传入对方的appKey
        JMessageClient.getUserInfo(drUid, appKey, new GetUserInfoCallback() {
            @Override
            public void gotResult(int i, String s, UserInfo userInfo) {
                // A result code of 0 means the lookup succeeded. Any other code logs the message,
                // shows a toast and opens nothing.
                if (i == 0) {
                    Intent intent = new Intent(mActivity, ChatActivity.class);
                    intent.putExtra("conv_title", userName);
                    intent.putExtra("targetId", drUid);
                    intent.putExtra("intent_drId", drId);
                    intent.putExtra("targetAppKey", appKey);
                    startActivity(intent);
                } else {
                    Log.e("test", s);
                    toast("获取用户信息失败!");
                }
            }
        });
    }

}
