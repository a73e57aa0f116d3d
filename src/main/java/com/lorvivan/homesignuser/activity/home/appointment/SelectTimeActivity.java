/*
 * Shows one doctor's bookable time slots for a single day and books the slot the user confirms.
 * initView reads the doctor, hospital and patient details from the launching intent, then asks
 * SourceListPresenter for that day's slots. The half-day bar re-queries with a different
 * schedName, and each result refills sourceList behind the adapter. Tapping a slot builds timeStr
 * and opens a confirmation dialog, whose confirm button calls BookRegPresenter.bookReg with the
 * slot's fields and the patient's details. On success the screen opens AppointmentSuccessActivity
 * with the original extras plus display fields and finishes itself; failures only show a toast.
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
import com.lorvivan.homesignuser.contract.entity.ReDoctorRsp;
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
 * 类名：SelectTimeActivity
 * 功能：选择时间
 */

public class SelectTimeActivity extends BaseActivity implements ISourceListContract.View,IBookRegContract.View{
    /**
     * Butter Knife fills these fields through SelectTimeActivity_ViewBinding, which assigns them
     * directly, so they cannot be private.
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
     * Half-day selector sent with every slot query: "1" for the left tab and "2" for the right
     * tab. getSourceListFail reads it to pick its hint, and the hint for "1" suggests switching to
     * the afternoon.
     */
    private String schedName = "1";
    private String merchId = "";
    /**
     * Doctor entity passed in the "hsu_doctor" extra. Its department and id feed every slot query,
     * and its name and section label both the header and the dialog.
     */
    private ReDoctorRsp.Entity doctor;
    private SourceListPresenter sourceListPresenter;

    private BookRegPresenter bookRegPresenter;

    private Dialog hintDialog;
    /**
     * Forwards each bus event to both presenters; they are dereferenced here, so this relies on
     * initView having created them.
     */
    @Override
    public void onEvent(BaseRsp event) {
        bookRegPresenter.onEvent(event);
        sourceListPresenter.onEvent(event);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_select_time;
    }

    /**
     * Backing list handed to timeTableAdapter. It is cleared and refilled in place rather than
     * reassigned, so the adapter keeps seeing the same instance.
     */
    private List<SourceListRsp.Entity> sourceList = new ArrayList<SourceListRsp.Entity>();
    private TimeTableAdapter timeTableAdapter;
    /**
     * Display text of the last tapped slot, written by the click handler and read later by
     * bookRegSucc for the success screen.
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
        doctor = (ReDoctorRsp.Entity) bundle.getSerializable("hsu_doctor");
        hospId = bundle.getString("hospId");   // 获取路由参数
        merchId = bundle.getString("merchId");   // 获取路由参数
        hospName = bundle.getString("hospName");   // 获取路由参数
        specialtyId = bundle.getString("specialtyId");   // 获取路由参数
        date = bundle.getString("hsu_date");   // 获取路由参数
        name.setText(doctor.getName());
        duty.setText("(" + doctor.getGradeName() + ")");
        depart.setText(doctor.getSectionName());
        hosp.setText(hospName);

        bookRegPresenter = new BookRegPresenter(this);
        sourceListPresenter = new SourceListPresenter(this);
        // The same date is passed as both the start and the end of the range, so the query covers
        // one day only.
        sourceListPresenter.getSourceList(hospId, merchId, doctor.getDepartId(), doctor.getDepartName(), doctor.getId(), doctor.getName(), date, date, schedName);

        // Patient identity and contact details, forwarded unchanged with every booking request.
        pName = bundle.getString("pName");
        pIdno = bundle.getString("pIdno");
        pMobilePhone = bundle.getString("pMobilePhone");
        pCardno = bundle.getString("pCardno");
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
            String hospital = hospName;
            String department = doctor.getSectionName();
            String doctorName = doctor.getName();
            // Reformats the compact slot values: a time of "083000" becomes "08:30", and the
            // yyyyMMdd date gains dashes; the two parts are joined by a space.
            timeStr = DateManager.StrToStr(data.getDate(),"yyyyMMdd", "yyyy-MM-dd")+" "+DateManager.StrToStr(data.getTime(),"HHmmss", "HH:mm");
            // The confirm listener captures the tapped slot as data. hintDialog is reassigned on
            // every tap, so only the latest dialog is dismissed.
            hintDialog = DialogCreator.createHintDialog(SelectTimeActivity.this, hospital, department, doctorName, timeStr, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        bookRegPresenter.bookReg(hospId,data.getId(),merchId,data.getDate(),pName,pIdno,pMobilePhone,"01",pCardno
                            ,data.getHospName(),data.getDepartId(),data.getDoctorId(),data.getDepartName(),data.getSequence(),data.getSchedPeriod(),""
                            ,"","","","","",data.getSourceType(),data.getScheduleId());
                        // The dialog closes only after bookReg returns; if bookReg throws, the
                        // catch prints the error and the dialog stays open.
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

    private SelectTimeBar.OnItemSelectLister onItemSelectLister = new SelectTimeBar.OnItemSelectLister() {

        @Override
        public void onLeftItemSelect() {
            // schedName is set before the re-query because the failure handler reads it to choose
            // its hint.
            schedName = "1";
            sourceListPresenter.getSourceList(hospId, merchId, doctor.getDepartId(), doctor.getDepartName(), doctor.getId(), doctor.getName(), date, date, schedName);
        }

        @Override
        public void onRightItemSelect() {
            schedName = "2";
            sourceListPresenter.getSourceList(hospId, merchId, doctor.getDepartId(), doctor.getDepartName(), doctor.getId(), doctor.getName(), date, date, schedName);
        }
    };


    @Override
    public void bookRegSucc(BookRegRsp data) {
        Toast.makeText(getApplicationContext(), "挂号成功！", Toast.LENGTH_SHORT).show();
        Intent i = new Intent(this, AppointmentSuccessActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing AppointmentSuccessActivity in the task to the
        // top, closing activities above it, instead of stacking a new one.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        // Copying all extras first means the putString below replaces the Serializable doctor
        // stored under "hsu_doctor" with the doctor's name string.
        bundle.putAll(getIntent().getExtras());
        bundle.putString("hospital", hospName);
        bundle.putString("department", doctor.getSectionName());
        bundle.putString("hsu_doctor", doctor.getName());
        bundle.putString("time", timeStr);
        i.putExtras(bundle);
        startActivity(i);
        finish();
    }

    @Override
    public void bookRegFail(String msg) {
        Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getSourceListSucc(SourceListRsp data) {
        // Replaces rather than appends, because each response covers one date and one half-day.
        sourceList.clear();
        sourceList.addAll(data.getEntity());
        timeTableAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSourceListFail(String msg) {
        // Clears the list on failure so slots from the previously shown half-day do not stay on
        // screen.
        sourceList.clear();
        timeTableAdapter.notifyDataSetChanged();
        // Only the "no data found" message gets a hint toward the other half-day, and a schedName
        // other than "1" or "2" shows no toast. Any other message is shown as it came.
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
}
