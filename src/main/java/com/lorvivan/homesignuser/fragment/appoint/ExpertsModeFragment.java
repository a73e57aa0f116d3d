/*
 * Shows the doctors for the hospital, specialty and merch ids given in the hosting activity's
 * intent, and opens SelecteDateActivity when a doctor is tapped. When the view is created it reads
 * those ids, attaches DoctorListViewAdapter to the doctors list and asks a ReDoctorPresenter for
 * the list. The presenter reports back through the contract methods: showLoadingDialog and
 * hideLoadingDialog drive one shared progress dialog, and getDoctorListSucc or getDoctorListFail
 * refill the list or show the empty hint. BaseRsp events posted on the default EventBus reach the
 * presenter on the main thread through this fragment, which is registered from onCreate to
 * onDestroy.
 */
package com.lorvivan.homesignuser.fragment.appoint;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.home.appointment.SelecteDateActivity;
import com.lorvivan.homesignuser.adapter.DoctorListViewAdapter;
import com.lorvivan.homesignuser.contract.IReDoctorListContract;
import com.lorvivan.homesignuser.contract.entity.BaseRsp;
import com.lorvivan.homesignuser.contract.entity.ReDoctorRsp;
import com.lorvivan.homesignuser.presenter.ReDoctorPresenter;
import com.lorvivan.homesignuser.util.DateManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpertsModeFragment extends Fragment implements IReDoctorListContract.View {
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    private List<String> dates = new ArrayList<>();
    private String hospId = "";//医院id
    private String specialtyId = "";//科室id
    private String merchId = "";//医联体Id;
    private ReDoctorPresenter presenter;
    /**
     * Backing list owned by doctorAdapter, so it is cleared and refilled in place and never
     * replaced. Item clicks index into it by adapter position, so its order must match what the
     * list shows.
     */
    private List<ReDoctorRsp.Entity> doctors = new ArrayList<>();
    private DoctorListViewAdapter doctorAdapter;
    /**
     * The single loading dialog. It is null until the first showLoading, is replaced only when no
     * dialog is showing, and is dismissed by hideLoading or onDestroy.
     */
    private MaterialDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so BaseRsp events are received
        // for the fragment's whole lifetime, including while no view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregister before the teardown so no late event reaches the presenter. A dialog still
        // showing is dismissed so it does not outlive the activity window.
        EventBus.getDefault().unregister(this);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOnMainThread(BaseRsp event) {
        presenter.onEvent(event);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_experts_mode, null);
        ButterKnife.bind(this, view);
        // The ids come from the activity's intent, not from fragment arguments. For a missing key
        // getString returns null, which replaces the "" default.
        Bundle extras = getActivity().getIntent().getExtras();
        hospId = extras.getString("hospId");
        merchId = extras.getString("merchId");
        specialtyId = extras.getString("specialtyId");
        //设置日期数据
        dates = DateManager.getDate3();
        doctorAdapter = new DoctorListViewAdapter(getActivity(), doctors);
        lv.setAdapter(doctorAdapter);
        doctorAdapter.setOnItemClickListener(onItemClickListener);
        presenter = new ReDoctorPresenter(this, "ExpertsModeFragment");
        // Runs on every view creation. The result arrives later through getDoctorListSucc or
        // getDoctorListFail, which toggle tv_hint.
        presenter.getDoctorList(hospId, merchId, specialtyId, "", "");
        return view;
    }

    private DoctorListViewAdapter.OnItemClickListener onItemClickListener = new DoctorListViewAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            Intent intent = new Intent(getActivity(), SelecteDateActivity.class);
            Bundle mBundle = new Bundle();
            // All of the activity's extras are copied first, so the explicit puts that follow
            // override any same-named keys with this fragment's values.
            mBundle.putAll(getActivity().getIntent().getExtras());
            // Passes the tapped doctor entity whole. Its hospName is also passed as a separate
            // extra.
            mBundle.putSerializable("hsu_doctor", (Serializable) doctors.get(position));
            mBundle.putString("hospId", hospId);
            mBundle.putString("merchId", merchId);
            mBundle.putString("hospName", doctors.get(position).getHospName());
            mBundle.putString("specialtyId", specialtyId);
            intent.putExtras(mBundle);
            startActivity(intent);
        }
    };

    /**
     * Posts to the UI thread, so background callers may use it. A new indeterminate,
     * non-dismissable dialog is built only when none is showing, so repeated calls never stack
     * dialogs. A call made while a dialog is showing leaves that dialog's text unchanged.
     */
    public void showLoading(final String content) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog == null || !progressDialog.isShowing()) {
                    progressDialog = new MaterialDialog.Builder(getActivity())
                            .content(content)
                            .contentGravity(GravityEnum.CENTER)
                            .canceledOnTouchOutside(false)
                            .progressIndeterminateStyle(false)
                            .progress(true, 0)
                            .show();
                }

            }
        });
    }

    /**
     * Changes the text of the current dialog, even one already dismissed, and does nothing before
     * the first showLoading. Unlike showLoading it is not posted to the UI thread.
     */
    public void setProgressContent(String content) {
        if (progressDialog != null)
            progressDialog.setContent(content);
    }

    public void hideLoading() {
        // Posted to the UI thread like showLoading, so a hide queued after a show runs in order.
        // It does nothing when no dialog is showing.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            }
        });
    }

    @Override
    public void showLoadingDialog() {
        showLoading("正在加载中...");
    }

    @Override
    public void hideLoadingDialog() {
        hideLoading();
    }

    /**
     * A non-null, non-empty entity list replaces the list contents and hides the hint. A null or
     * empty list leaves the list empty and shows the hint, the same state as a failure.
     */
    @Override
    public void getDoctorListSucc(ReDoctorRsp rsp) {
        //  设置医生
        if (rsp.getEntity()!=null && rsp.getEntity().size() > 0) {
            doctors.clear();
            doctors.addAll(rsp.getEntity());
            doctorAdapter.notifyDataSetChanged();
            tv_hint.setVisibility(View.GONE);
        }else {
            doctors.clear();
            doctorAdapter.notifyDataSetChanged();
            tv_hint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getDoctorListFail(String msg) {
        // The message is not shown. A failure simply clears any earlier results and shows the
        // empty hint.
        doctors.clear();
        doctorAdapter.notifyDataSetChanged();
        tv_hint.setVisibility(View.VISIBLE);
    }
}
