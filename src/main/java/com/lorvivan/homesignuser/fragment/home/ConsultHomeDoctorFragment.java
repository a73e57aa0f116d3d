/*
 * Lists the current user's consultation messages and reloads them when one is added. initView
 * gives the shared mConsultMessages list to a ConsultHomeDoctorAdapter, with dividers and a
 * progress view. getData shows loading and asks MainController for the consult list. onEvent
 * handles "get_consult_home_doctor_list": it replaces the list on success or toasts the error,
 * then hides loading. An "add_consult_home_doctor_success" event runs getData again.
 */
package com.lorvivan.homesignuser.fragment.home;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.adapter.ConsultHomeDoctorAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.ConsultMessage;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 咨询
 */
@Deprecated
public class ConsultHomeDoctorFragment extends BaseFragment {

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private ConsultHomeDoctorAdapter mAdapter;

    /**
     * The adapter holds this same list, so updates clear it and refill it in place.
     */
    private List<ConsultMessage> mConsultMessages = new ArrayList<>();

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mAdapter = new ConsultHomeDoctorAdapter(mConsultMessages);
        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.addItemDecoration(new RecycleViewDivider(mActivity, R.drawable.lib_line_solid));
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        showLoading();
        // getCurrentUser() must return a user here, or this line throws a NullPointerException.
        String userId = MainController.getInstance().getCurrentUser().getId();
        // This fragment passes "0" as the second argument, while ConsultPublicFragment passes "1";
        // the third argument is empty.
        MainController.getInstance().getConsultList(userId, "0", "");
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_consult_home_doctor_list":
                if (event.isSuccess()) {
                    // Unchecked cast: a successful result is taken to be a List<ConsultMessage>.
                    List<ConsultMessage> messages = (List<ConsultMessage>) event.getResult();
                    notifyDataSetChanged(messages);
                } else {
                    toast(event.getErrMessage());
                }
                // Runs on both success and failure, so the loading shown in getData is always
                // closed by this event.
                hideLoading();
                break;
            case "add_consult_home_doctor_success":
                getData();
                break;
            default:
                break;
        }
    }

    /**
     * A null list keeps the old messages, while an empty list clears the view.
     */
    private void notifyDataSetChanged(List<ConsultMessage> messages) {
        if (messages != null) {
            mConsultMessages.clear();
            mConsultMessages.addAll(messages);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_consult_home_doctor;
    }
}
