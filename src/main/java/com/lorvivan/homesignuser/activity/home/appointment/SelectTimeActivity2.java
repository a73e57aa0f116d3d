/*
 * Lets the user pick a time slot for the hospital, department and doctor taken from an existing
 * registration record, then books it. initView copies those ids and names from the
 * OrderListRsp.Entity in the "registrationRecord" extra and takes the date and patient details
 * from the other extras. It then requests that day's slots from SourceListPresenter, and the
 * half-day bar re-queries with schedName "1" or "2". A tapped slot opens a confirmation dialog
 * whose confirm button calls BookRegPresenter.bookReg. A successful booking starts
 * AppointmentSuccessActivity with the original extras plus display fields; this activity is not
 * finished afterwards.
 */
package com.lorvivan.homesignuser.activity.home.appointment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.TimeTableAdapter;
import com.lorvivan.homesignuser.contract.IBookRegContract;
import com.lorvivan.homesignuser.contract.ISourceListContract;
import com.lorvivan.homesignuser.contract.entity.BaseRsp;
import com.lorvivan.homesignuser.contract.entity.BookRegRsp;
import com.lorvivan.homesignuser.contract.entity.OrderListRsp;
import com.lorvivan.homesignuser.contract.entity.SourceListRsp;
import com.lorvivan.homesignuser.presenter.BookRegPresenter;
import com.lorvivan.homesignuser.presenter.SourceListPresenter;
import com.lorvivan.homesignuser.util.DateManager;
import com.lorvivan.homesignuser.util.DialogCreator;
import com.lorvivan.homesignuser.widget.NewListView;
import com.lorvivan.homesignuser.widget.SelectTimeBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名：SelectTimeActivity2
 * 功能：选择时间
 */

public class SelectTimeActivity2 extends BaseActivity implements ISourceListContract.View,IBookRegContract.View{
    /**
     * Assigned directly by SelectTimeActivity2_ViewBinding, so these fields must stay non-private.
     */
    @BindView(R.id.civ_img)
    ImageView head;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_depart)
    TextView depart;
    @BindView(R.id.tv_duty)
    TextView duty;
    @BindView(R.id.tv_hospital)
    TextView hosp;
    @BindView(R.id.lv)
    NewListView lv;
    @BindView(R.id.time_bar)
    SelectTimeBar timeBar;

    private String hospId = "";
    private String hospName = "";
    private String specialtyId = "";
    private String date = "";
    /**
     * "1" selects the left half-day tab and "2" the right tab; the failure toast for "1" suggests
     * switching to the afternoon.
     */
    private String schedName = "1";
    /**
     * Department and doctor values copied from the registration record, so every slot query and
     * the dialog use them without going back to the entity.
     */
    private String departName = "";
    private String doctorName = "";
    private String departId = "";
    private String doctorId = "";
    private String merchId = "";
    /**
     * Source of the hospital, merchant, department and doctor values; bookRegSucc still reads its
     * department and doctor names directly.
     */
    private OrderListRsp.Entity registrationRecord;
    private SourceListPresenter sourceListPresenter;

    private BookRegPresenter bookRegPresenter;
    /**
     * Passes each event to both presenters, which exist only after initView has created them.
     */
    @Override
    public void onEvent(BaseRsp event) {
        bookRegPresenter.onEvent(event);
        sourceListPresenter.onEvent(event);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_select_time2;
    }

    /**
     * Shared with timeTableAdapter and mutated in place, so notifyDataSetChanged reflects the new
     * contents.
     */
    private List<SourceListRsp.Entity> sourceList = new ArrayList<SourceListRsp.Entity>();
    private TimeTableAdapter timeTableAdapter;
    /**
     * Holds the last tapped slot's formatted time until bookRegSucc hands it to the success
     * screen.
     */
    private String timeStr = "";

    @Override
    public void initView() {
        timeBar.setOnItemSelectLister(onItemSelectLister);
        timeBar.setLeftSelect();

        timeTableAdapter = new TimeTableAdapter(this, sourceList);
        timeTableAdapter.setOnItemClickListener(onItemClickListener2);
        lv.setAdapter(timeTableAdapter);

        Bundle bundle = getIntent().getExtras();
        // The record must be present in the extras, because each following line dereferences it.
        registrationRecord =  (OrderListRsp.Entity)bundle.getSerializable("registrationRecord");
        hospId = registrationRecord.getHospId();
        merchId = registrationRecord.getMerchId();
        departId = registrationRecord.getDepartId();
        doctorId = registrationRecord.getDoctorId();
        hospName = registrationRecord.getHospName();
        departName = registrationRecord.getDepartName();
        doctorName = registrationRecord.getDoctorName();
        // The date is the only query value taken straight from the extras rather than from the
        // record.
        date = bundle.getString("hsu_date");   // 获取路由参数
        name.setText(registrationRecord.getDoctorName());
        depart.setText(departName);
        hosp.setText(hospName);

        bookRegPresenter = new BookRegPresenter(this);
        sourceListPresenter = new SourceListPresenter(this);

        pName = bundle.getString("pName");
        pIdno = bundle.getString("pIdno");
        pMobilePhone = bundle.getString("pMobilePhone");
        pCardno = bundle.getString("pCardno");

        // Runs after both presenters and the patient fields are set; the same date serves as the
        // start and end of the range.
        sourceListPresenter.getSourceList(hospId, merchId, departId, departName,doctorId,doctorName ,date, date, schedName);

    }

    @Override
    public void showLoadingDialog() {
        showLoading();
    }

    @Override
    public void hideLoadingDialog() {
        hideLoading();
    }

    private String pName;
    private String pIdno;
    private String pMobilePhone;
    private String pCardno;

    TimeTableAdapter.OnItemClickListener onItemClickListener2 = new TimeTableAdapter.OnItemClickListener() {

        public void onClick(int position, final SourceListRsp.Entity data) {
            // The yyyyMMdd date gains dashes, and a HHmmss time such as "143000" becomes "14:30";
            // the two parts are joined by a space.
            timeStr = DateManager.StrToStr(data.getDate(),"yyyyMMdd", "yyyy-MM-dd")+" "+DateManager.StrToStr(data.getTime(),"HHmmss", "HH:mm");
            // Each tap builds a new dialog and overwrites hintDialog, and the inner listener books
            // the captured slot data.
            hintDialog = DialogCreator.createHintDialog(SelectTimeActivity2.this, hospName, departName, doctorName,timeStr, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Slot-specific ids, sequence, period, source type and schedule id come
                        // from data, patient fields come from the extras, and the remaining
                        // arguments are fixed literals.
                        bookRegPresenter.bookReg(hospId,data.getId(),merchId,data.getDate(),pName,pIdno,pMobilePhone,"01",pCardno
                                ,data.getHospName(),data.getDepartId(),data.getDoctorId(),data.getDepartName(),data.getSequence(),data.getSchedPeriod(),""
                                ,"","","","","",data.getSourceType(),data.getScheduleId());
                        // Dismissal follows the request call, so an exception from bookReg leaves
                        // the dialog showing after the stack trace is printed.
                        if (hintDialog != null) {
                            hintDialog.dismiss();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            hintDialog.show();
        }
    };

    private Dialog hintDialog;

    /**
     * Each tab sets schedName first, since getSourceListFail uses it to suggest the other
     * half-day.
     */
    private SelectTimeBar.OnItemSelectLister onItemSelectLister = new SelectTimeBar.OnItemSelectLister() {

        @Override
        public void onLeftItemSelect() {
            schedName = "1";
            sourceListPresenter.getSourceList(hospId, merchId, departId, departName,doctorId,doctorName ,date, date, schedName);
        }

        @Override
        public void onRightItemSelect() {
            schedName = "2";
            sourceListPresenter.getSourceList(hospId, merchId, departId, departName,doctorId,doctorName ,date, date, schedName);
        }
    };


    @Override
    public void bookRegSucc(BookRegRsp data) {
        Toast.makeText(getApplicationContext(), "挂号成功！", Toast.LENGTH_SHORT).show();
        Intent i = new Intent(this, AppointmentSuccessActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        // Copies every incoming extra before adding the display keys; "hsu_doctor" is written here
        // as the doctor's name.
        bundle.putAll(getIntent().getExtras());
        bundle.putString("hospital", hospName);
        bundle.putString("department", registrationRecord.getDepartName());
        bundle.putString("hsu_doctor", registrationRecord.getDoctorName());
        bundle.putString("time", timeStr);
        i.putExtras(bundle);
        startActivity(i);
    }

    @Override
    public void bookRegFail(String msg) {
        Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getSourceListSucc(SourceListRsp data) {
        // Clear-then-add keeps only the current date and half-day in the list.
        sourceList.clear();
        sourceList.addAll(data.getEntity());
        timeTableAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSourceListFail(String msg) {
        // Empties the table on failure so stale slots from the other half-day disappear.
        sourceList.clear();
        timeTableAdapter.notifyDataSetChanged();
        // The "no data found" text triggers a half-day hint only for schedName "1" or "2"; other
        // messages are shown unchanged.
        if("未找到数据".equals(msg)){
            if ("1".equals(schedName)) {
                Toast.makeText(getApplicationContext(), "未找到数据，请尝试切换到下午", Toast.LENGTH_SHORT).show();
            }else if("2".equals(schedName)){
                Toast.makeText(getApplicationContext(), "未找到数据，请尝试切换到上午", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    private Dialog dialog;
}
