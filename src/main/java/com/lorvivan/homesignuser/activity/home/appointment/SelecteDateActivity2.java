/*
 * Runs the same date-picking flow as SelecteDateActivity, but starts from an existing registration
 * record and leads to SelectTimeActivity2. initView reads the "registrationRecord" extra and
 * requests the source list through SourceListPresenter using the record's hospital, merchant,
 * department and doctor fields. It then fills the name, hospital and department views; duty and
 * head are bound but not set here. A successful response fills TimeBar and attaches the listener,
 * which forwards the original extras plus the record and the chosen date.
 */
package com.lorvivan.homesignuser.activity.home.appointment;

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
import com.lorvivan.homesignuser.contract.entity.OrderListRsp;
import com.lorvivan.homesignuser.contract.entity.SourceListRsp;
import com.lorvivan.homesignuser.presenter.SourceListPresenter;
import com.lorvivan.homesignuser.widget.TimeBar;

public class SelecteDateActivity2 extends BaseActivity implements ISourceListContract.View {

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

    /**
     * Read in initView and dereferenced on every later path, so the launching Intent must carry a
     * non-null "registrationRecord".
     */
    private OrderListRsp.Entity registrationRecord;

    private TimeBar.OnClickListener timeBarOnClickListenr = new TimeBar.OnClickListener() {
        @Override
        public void onClick(int position, SourceListRsp.Entity entity) {

            Intent intent = new Intent(SelecteDateActivity2.this, SelectTimeActivity2.class);

            // CLEAR_TOP reuses an existing SelectTimeActivity2 in the task and finishes the
            // activities above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Bundle bundle = new Bundle();
            // All incoming extras are copied first; "registrationRecord" is then rewritten with
            // the same object, and "hsu_date" is added or replaced.
            bundle.putAll(getIntent().getExtras());
            bundle.putSerializable("registrationRecord", registrationRecord);
            bundle.putString("hsu_date", entity.getDate());
            intent.putExtras(bundle);
            startActivity(intent);
        }

    };

    @Override
    public void initView() {
        // Missing extras throw here; a missing record throws at the getter calls in the request
        // below.
        registrationRecord = (OrderListRsp.Entity) getIntent().getExtras().getSerializable("registrationRecord");
        presenter = new SourceListPresenter(this);

        // The request starts before the header text is set; the last three arguments are empty
        // strings.
        presenter.getSourceList(registrationRecord.getHospId(), registrationRecord.getMerchId(), registrationRecord.getDepartId(), registrationRecord.getDepartName(), registrationRecord.getDoctorId(), registrationRecord.getDoctorName(), "", "", "");

        name.setText(registrationRecord.getDoctorName());

        hosp.setText(registrationRecord.getHospName());

        depart.setText(registrationRecord.getDepartName());

    }

    @Override
    public void onEvent(BaseRsp event) {
        // Assumes initView has already created the presenter.
        presenter.onEvent(event);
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
        // The listener is attached only after a successful load, so taps before that have no
        // effect through it.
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
