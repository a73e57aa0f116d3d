/*
 * Shows a strip of dates above the doctors available on the selected date, using the hospId,
 * merchId and specialtyId found in the host activity's intent extras. The first time the page is
 * visible after its view exists, it asks ReDoctorPresenter for doctors on the first date. Each
 * later date selection asks again for that single day. Responses arrive as BaseRsp events on the
 * EventBus, go to the presenter, and come back through getDoctorListSucc or getDoctorListFail,
 * which refill the shared doctors list or show the empty hint. Tapping a doctor opens
 * SelecteDateActivity with that doctor and the filters.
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
import com.lorvivan.homesignuser.adapter.DateAdapter;
import com.lorvivan.homesignuser.adapter.DoctorListViewAdapter;
import com.lorvivan.homesignuser.contract.IReDoctorListContract;
import com.lorvivan.homesignuser.contract.entity.BaseRsp;
import com.lorvivan.homesignuser.contract.entity.ReDoctorRsp;
import com.lorvivan.homesignuser.presenter.ReDoctorPresenter;
import com.lorvivan.homesignuser.util.DateManager;
import com.lorvivan.homesignuser.widget.HorizontalListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DateModeFragment extends Fragment implements IReDoctorListContract.View {

    @BindView(R.id.head_lv)
    HorizontalListView head_lv;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    private DateAdapter dateAdapter;
    private List<String> dates = new ArrayList<>();

    private MaterialDialog progressDialog;

    private String hospId = "";
    private String specialtyId = "";
    private String merchId = "";

    private DoctorListViewAdapter doctorAdapter;
    private ReDoctorPresenter presenter;
    /**
     * The adapter is given this same list instance, so results are applied with clear and addAll
     * rather than by reassigning the field.
     */
    private List<ReDoctorRsp.Entity> doctors = new ArrayList<>();
    private boolean hasInit = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime, not only while its view exists, and paired
        // with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Dismissing here avoids leaving a dialog attached to a window that is going away.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOnMainThread(BaseRsp rsp) {
        // Every BaseRsp posted on the default bus arrives here on the main thread and is handed to
        // the presenter unfiltered.
        presenter.onEvent(rsp);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_date_mode, null);
        ButterKnife.bind(this, rootView);

        // These three filters are reused for every doctor query and are passed on again when a
        // doctor is tapped.
        Bundle extras = getActivity().getIntent().getExtras();
        hospId = extras.getString("hospId");
        merchId = extras.getString("merchId");
        specialtyId = extras.getString("specialtyId");

        // The first entry is the default query date, so the list from getDate3 must hold at least
        // one date before setUserVisibleHint reads dates.get(0).
        dates = DateManager.getDate3();
        dateAdapter = new DateAdapter(getActivity(), dates);

        dateAdapter.setOnItemSelectLisenter(onItemSelectListener);

        head_lv.setAdapter(dateAdapter);
        dateAdapter.setSelectIndex(0);

        doctorAdapter = new DoctorListViewAdapter(getActivity(), doctors);
        lv.setAdapter(doctorAdapter);
        doctorAdapter.setOnItemClickListener(onItemClickListener);

        presenter = new ReDoctorPresenter(this, "DateModeFragment");
        // A page marked visible before its view existed loads now.
        setUserVisibleHint(getUserVisibleHint());

        return rootView;
    }

    private DoctorListViewAdapter.OnItemClickListener onItemClickListener = new DoctorListViewAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            Intent intent = new Intent(getActivity(), SelecteDateActivity.class);
            Bundle bundle = new Bundle();
            bundle.putAll(getActivity().getIntent().getExtras());
            // The cast requires ReDoctorRsp.Entity to implement Serializable, or a tap throws
            // ClassCastException. The activity's extras are copied first, so the puts that follow
            // override any entry with the same key.
            bundle.putSerializable("hsu_doctor", (Serializable) doctors.get(position));
            bundle.putString("hospId", hospId);
            bundle.putString("merchId", merchId);
            bundle.putString("hospName", doctors.get(position).getHospName());
            bundle.putString("specialtyId", specialtyId);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    };


    public void showLoading(final String str) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new dialog is built only when none is showing, so a second call during loading
                // keeps the first dialog and its text.
                if (progressDialog == null || !progressDialog.isShowing()) {
                    progressDialog = new MaterialDialog.Builder(getActivity())
                            .content(str)
                            .contentGravity(GravityEnum.CENTER)
                            .canceledOnTouchOutside(false)
                            .progressIndeterminateStyle(false)
                            .progress(true, 0)
                            .show();

                }
            }
        });
    }

    public void setProgressContent(String str) {
        // Unlike showLoading and hideLoading, this does not post to the UI thread; it runs on
        // whatever thread calls it.
        if (progressDialog != null) {
            progressDialog.setContent(str);
        }
    }

    public void hideLoading() {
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only the first time the page becomes visible with its view created; later
        // visibility changes do not reload.
        if (getUserVisibleHint() && !hasInit && presenter != null) {
            // The flag is set before the request, so a failed first load is not repeated when the
            // page becomes visible again; picking a date still queries anew.
            hasInit = true;
            // The same date is passed as start and end, so the query covers one day.
            presenter.getDoctorList(hospId, merchId, specialtyId, dates.get(0), dates.get(0));
        }
    }

    private DateAdapter.OnItemSelectLisenter onItemSelectListener = new DateAdapter.OnItemSelectLisenter() {
        @Override
        public void onItemSelect(String text) {
            presenter.getDoctorList(hospId, merchId, specialtyId, text, text);
        }
    };

    @Override
    public void getDoctorListSucc(ReDoctorRsp rsp) {
        // A null or empty entity list is handled like a failure: the list is emptied and the hint
        // is shown.
        if (rsp.getEntity() == null || rsp.getEntity().size() <= 0) {
            doctors.clear();
            doctorAdapter.notifyDataSetChanged();
            tv_hint.setVisibility(View.VISIBLE);
        } else {
            doctors.clear();
            doctors.addAll(rsp.getEntity());
            doctorAdapter.notifyDataSetChanged();
            tv_hint.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDoctorListFail(String rsp) {
        doctors.clear();
        doctorAdapter.notifyDataSetChanged();
        tv_hint.setVisibility(View.VISIBLE);
    }

}
