/*
 * Shows one appointment record, passed in as a Serializable under "registrationRecord", and offers
 * three actions: calling a fixed service number, booking again in SelecteDateActivity2, and
 * cancelling the appointment. initView fills in the doctor, department, time and hospital, and
 * disables the cancel button for statuses "2", "3" and "4". Cancelling goes through a confirmation
 * dialog and then OrderListPresenter.cancelBook. The outcome reaches the IOrderListContract.View
 * callbacks. On success the screen sets result code 1001 and finishes.
 */
package com.lorvivan.homesignuser.activity.home.appointment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.contract.IOrderListContract;
import com.lorvivan.homesignuser.contract.entity.BaseRsp;
import com.lorvivan.homesignuser.contract.entity.OrderListRsp;
import com.lorvivan.homesignuser.presenter.OrderListPresenter;
import com.lorvivan.homesignuser.util.DateManager;
import com.lorvivan.homesignuser.util.DialogCreator;
import com.lorvivan.homesignuser.widget.SensorImageView;

import java.text.SimpleDateFormat;

public class AppointmentDetailsActivity extends BaseActivity implements View.OnClickListener, IOrderListContract.View {

    private TextView yuyue;
    private TextView cancelRegistration;
    private TextView shoucang;
    private TextView doctor,depart,date, tv_hospital2;
    private ImageView head;
    private ImageView phone;//电话
    private SensorImageView imageView;
    /**
     * The number that the phone dialog shows and that call() dials.
     */
    private String tel = "05550000000";
    /**
     * dialog is the phone confirmation and dialog2 is the cancel confirmation. Each is built on
     * its first use and reused after that.
     */
    private Dialog dialog;
    private Dialog dialog2;
    private OrderListPresenter presenter;
    /**
     * This record is set in initView. Both the rebook click and cancelRegistration read it, so it
     * must be non-null.
     */
    private OrderListRsp.Entity registrationRecord;

    @Override
    public void onEvent(BaseRsp rsp) {
        // Every response event is handed to the presenter, which was built with this activity as
        // its view.
        presenter.onEvent(rsp);
    }

    @Override
    public void initView() {
        imageView = (SensorImageView) findViewById(R.id.iv_img);
        doctor = (TextView) findViewById(R.id.tv_doctor);
        depart = (TextView) findViewById(R.id.tv_depart);
        date = (TextView) findViewById(R.id.tv_date);
        head = (ImageView) findViewById(R.id.iv_head);
        phone = (ImageView) findViewById(R.id.iv_phone);
        cancelRegistration = (TextView) findViewById(R.id.tv_cancel_reg);
        shoucang = (TextView) findViewById(R.id.tv_shouchang);
        yuyue = (TextView) findViewById(R.id.tv_yuyue);
        tv_hospital2 = (TextView) findViewById(R.id.tv_hospital2);

        phone.setOnClickListener(this);
        yuyue.setOnClickListener(this);
        shoucang.setOnClickListener(this);
        cancelRegistration.setOnClickListener(this);
        presenter = new OrderListPresenter(this);
        // The intent must carry extras, and "registrationRecord" must hold an OrderListRsp.Entity;
        // otherwise this line throws.
        registrationRecord = (OrderListRsp.Entity) getIntent().getExtras().getSerializable("registrationRecord");
        doctor.setText(registrationRecord.getDoctorName());
        depart.setText(registrationRecord.getDepartName());

        String treatTime = registrationRecord.getTreatTime();
        // The treat time is stored as yyyyMMddHHmmss and is shown without seconds, as yyyy-MM-dd
        // HH:mm.
        date.setText(DateManager.StrToStr(treatTime, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm"));
        tv_hospital2.setText(registrationRecord.getHospName());

        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm");

        // Statuses "4", "3" and "2" each relabel, disable and grey out the cancel button. Any
        // other status, including null, leaves the button active, because equals is called on the
        // literal.
        if("4".equals(registrationRecord.getStatus())){
            cancelRegistration.setText("已过期");
            cancelRegistration.setEnabled(false);
            cancelRegistration.setBackgroundColor(Color.parseColor("#dfdfdf"));
        } else if("3".equals(registrationRecord.getStatus())){
            cancelRegistration.setText("已取消");
            cancelRegistration.setEnabled(false);
            cancelRegistration.setBackgroundColor(Color.parseColor("#dfdfdf"));
        } else if("2".equals(registrationRecord.getStatus())){
            cancelRegistration.setText("已就诊");
            cancelRegistration.setEnabled(false);
            cancelRegistration.setBackgroundColor(Color.parseColor("#dfdfdf"));
        }
    }


    /**
     * This is the listener for the cancel confirmation only. It keeps that dialog's yes button
     * from placing a phone call, since both dialogs use R.id.yes.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cancel:
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                    break;
                case R.id.yes:
                    // There is no null check because this listener is attached only when dialog2
                    // is created, so dialog2 is always set by the time yes is pressed.
                    dialog2.dismiss();
                    cancelRegistration();
                    break;
            }
        }
    };


    /**
     * The phone dialog uses this listener too: its yes button closes it and places the call, and
     * its cancel button closes it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yes:
                if (dialog != null) {
                    dialog.dismiss();
                }
                call();
                break;
            case R.id.tv_yuyue://跳到 预约界面
                Intent intent = new Intent(this, SelecteDateActivity2.class);
                // With CLEAR_TOP, if SelecteDateActivity2 is already in the task, the activities
                // above it are removed instead of a second copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bundle=new Bundle();
                // All incoming extras are copied first. Then "registrationRecord" is written again
                // and "type" is set to "registration" for the booking screen.
                bundle.putAll(getIntent().getExtras());
                bundle.putSerializable("registrationRecord", registrationRecord);
                bundle.putString("type", "registration");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.iv_phone://给服务中心拨号
                if (dialog == null) {
                    // The phone dialog gets this activity as its listener, so its yes and cancel
                    // buttons land in the R.id.yes and R.id.cancel cases of this method.
                    dialog = DialogCreator.createDefaultDialog(this, tel, "拨号", this);
                }
                dialog.show();
                break;
            case R.id.cancel:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case R.id.tv_cancel_reg:// 取消挂号
                if (dialog2 == null) {
                    // The cancel dialog uses onClickListener rather than this activity, so that
                    // its yes button sends the cancellation instead of placing a call.
                    dialog2 = DialogCreator.createDefaultDialog(this, "确定要取消挂号？", "确定", onClickListener);
                }
                dialog2.show();
                break;
        }

    }
    /**
     * ACTION_CALL starts the call directly without the dialer and needs the CALL_PHONE permission;
     * without it the dialer opens with the number instead.
     */
    public void call() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        try {
            startActivity(intent);
        } catch (SecurityException e) {
            intent.setAction(Intent.ACTION_DIAL);
            startActivity(intent);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_appointment_details;
    }



    /**
     * Gathers the record's hospital, merchant, id, name, ID number, phone and card number, plus a
     * fixed type "01", and passes them to cancelBook. The record id is sent as tradeNo.
     * cancelBookSucc or cancelBookFail then handles the outcome.
     */
    public void cancelRegistration(){
        String hospId = registrationRecord.getHospId();
        String merchId = registrationRecord.getMerchId();
        String tradeNo = registrationRecord.getId();
        String name = registrationRecord.getName();
        String idno = registrationRecord.getIdNo();
        String phone = registrationRecord.getPhone();
        String ayType = "01";
        String cardNo = registrationRecord.getCardNo();
        presenter.cancelBook(hospId,  merchId,  tradeNo, name,  idno, phone, ayType, cardNo);
    }

    @Override
    public void showLoadingDialog() {
        showLoading();
    }

    @Override
    public void hideLoadingDialog() {
        hideLoading();
    }

    @Override
    public void cancelBookSucc(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        // Result code 1001 with an empty but non-null intent tells a caller that started this
        // screen for a result that the booking was cancelled.
        setResult(1001, intent);
        finish();
    }


    @Override
    public void cancelBookFail(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getOrderListSucc(OrderListRsp rsp) {

    }

    @Override
    public void getOrderListFail(String msg) {

    }
}
