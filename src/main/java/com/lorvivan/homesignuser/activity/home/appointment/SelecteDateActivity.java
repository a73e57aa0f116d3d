/*
 * Shows a doctor's details and the dates that have appointment sources, then passes the chosen
 * date on to SelectTimeActivity. initView reads the doctor entity and the hospital, merchant and
 * specialty strings from the launching Intent's extras and fills the header views. It then creates
 * SourceListPresenter and requests the source list. The presenter answers through
 * showLoadingDialog, hideLoadingDialog and either getSourceListSucc or getSourceListFail. The
 * TimeBar click listener is attached only on success, and it forwards the received extras, those
 * fields and the picked date.
 */
package com.lorvivan.homesignuser.activity.home.appointment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.contract.ISourceListContract;
import com.lorvivan.homesignuser.contract.entity.BaseRsp;
import com.lorvivan.homesignuser.contract.entity.ReDoctorRsp;
import com.lorvivan.homesignuser.contract.entity.SourceListRsp;
import com.lorvivan.homesignuser.presenter.SourceListPresenter;
import com.lorvivan.homesignuser.widget.TimeBar;

public class SelecteDateActivity extends BaseActivity implements ISourceListContract.View {

    @BindView(R.id.civ_img)
    ImageView head;

    @BindView(R.id.tv_name)
    TextView name;

    @BindView(R.id.tv_duty)
    TextView duty;

    @BindView(R.id.tv_hospital)
    TextView hosp;

    @BindView(R.id.tv_depart)
    TextView depart;

    @BindView(R.id.time_bar)
    TimeBar timeBar;

    private SourceListPresenter presenter;

    private Dialog dialog;

    /**
     * Initialised to "", but initView overwrites this and the other string fields with
     * Bundle.getString, which returns null when a key is absent.
     */
    private String hospId = "";

    private String merchId;

    private String hospName = "";

    private String specialtyId = "";

    /**
     * Attached to the TimeBar only in getSourceListSucc, so it never runs before the source list
     * has loaded.
     */
    private TimeBar.OnClickListener timeBarOnClickListenr = new TimeBar.OnClickListener() {
        @Override
        public void onClick(int position, SourceListRsp.Entity entity) {

            Intent intent = new Intent(SelecteDateActivity.this, SelectTimeActivity.class);

            // With FLAG_ACTIVITY_CLEAR_TOP, if a SelectTimeActivity is already in the task, the
            // activities above it are finished and it receives this Intent instead of a new copy
            // being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Bundle bundle = new Bundle();
            // Every extra this screen received is copied first, so the puts below override any
            // same-named keys with the values read in initView while all other keys pass through
            // unchanged.
            bundle.putAll(getIntent().getExtras());
            bundle.putString("hospId", hospId);
            bundle.putString("merchId", merchId);
            bundle.putString("hospName", hospName);
            bundle.putString("specialtyId", specialtyId);
            bundle.putSerializable("hsu_doctor", doctor);
            // The tapped entry's date is the only value taken from the click; position is not
            // used.
            bundle.putString("hsu_date", entity.getDate());
            intent.putExtras(bundle);
            startActivity(intent);
        }

    };
    /**
     * Set in initView and dereferenced there and in the listener, so the launching Intent must
     * supply a non-null "hsu_doctor".
     */
    private ReDoctorRsp.Entity doctor;

    @Override
    public void onEvent(BaseRsp event) {
        // Relies on initView having already created the presenter.
        presenter.onEvent(event);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // A missing extras bundle or doctor entity causes a NullPointerException at the first
        // dereference below.
        doctor = (ReDoctorRsp.Entity) bundle.getSerializable("hsu_doctor");

        hospId = bundle.getString("hospId");

        merchId = bundle.getString("merchId");

        hospName = bundle.getString("hospName");

        specialtyId = bundle.getString("specialtyId");

        name.setText(doctor.getName());

        // The grade is wrapped in parentheses: grade "X" shows "(X)", and a null grade shows
        // "(null)" through string concatenation.
        duty.setText("(" + doctor.getGradeName() + ")");

        hosp.setText(hospName);

        depart.setText(doctor.getSectionName());

        presenter = new SourceListPresenter(this);

        // The query combines the hospital and merchant ids with the doctor's department id and
        // name and the doctor's id and name; the last three arguments are sent as empty strings.
        presenter.getSourceList(hospId, merchId, doctor.getDepartId(), doctor.getDepartName(), doctor.getId(),
                doctor.getName(), "", "", "");
    }

    /**
     * 显示进度
     */
    @Override
    public void showLoadingDialog() {
        showLoading();
    }

    /**
     * 隐藏进度
     */
    @Override
    public void hideLoadingDialog() {
        hideLoading();
    }

    @Override
    public void getSourceListSucc(SourceListRsp rsp) {
        // The dates are set before the listener is attached, so the listener can only act on the
        // loaded list.
        timeBar.setAppointamentDate(rsp.getEntity());

        timeBar.setOnClickListener(timeBarOnClickListenr);
    }

    @Override
    public void getSourceListFail(String details) {
        Toast.makeText(getApplicationContext(), details, Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取布局文件id
     */
    @Override
    public int getContentViewId() {
        return R.layout.activity_select_date;
    }

}
