/*
 * ListView adapter for appointment records. Each row shows the treatment time, hospital,
 * department, doctor and a status label, and tapping a row opens AppointmentDetailsActivity for a
 * result. Rows are recycled through a ViewHoloder stored in the view's tag.
 */
package com.lorvivan.homesignuser.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.home.appointment.AppointmentDetailsActivity;
import com.lorvivan.homesignuser.contract.entity.OrderListRsp;
import com.lorvivan.homesignuser.util.DateManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 预约记录
 */
public class AppointmentRecordsAdapter extends BaseAdapter {
    /**
     * Request code for the details screen, which the host Activity can match in onActivityResult.
     */
    public static final int CANCEL_REGISTER = 1001;
    private Activity context;
    /**
     * This empty list is replaced by the constructor argument, so the caller's own list is the one
     * displayed and indexed.
     */
    private List<OrderListRsp.Entity> list = new ArrayList<>();

    public AppointmentRecordsAdapter(Activity context, List<OrderListRsp.Entity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay attached to records when the data
        // changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHoloder hoilder;
        // Inflates the row and looks up its child views only for a new row; recycled rows reuse
        // the holder from the tag.
        if (view == null) {
            hoilder = new ViewHoloder();
            view = LayoutInflater.from(context).inflate(R.layout.appointment_record_listview_item, null);
            hoilder.time = (TextView) view.findViewById(R.id.tv_time);
            hoilder.hospital = (TextView) view.findViewById(R.id.tv_hospital);
            hoilder.depart = (TextView) view.findViewById(R.id.tv_depart);
            hoilder.doctor = (TextView) view.findViewById(R.id.tv_doctor);
            hoilder.status = (TextView) view.findViewById(R.id.tv_status);
            hoilder.ll = (LinearLayout) view.findViewById(R.id.ll);
            view.setTag(hoilder);
        } else {
            hoilder = (ViewHoloder) view.getTag();
        }
        String treatTime = list.get(i).getTreatTime();
        Log.e("treatTime", treatTime);
        // Expects the stored time as a fourteen-digit yyyyMMddHHmmss string and shows it as
        // yyyy-MM-dd HH:mm, dropping the seconds.
        hoilder.time.setText(DateManager.StrToStr(treatTime, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm"));
        hoilder.hospital.setText(list.get(i).getHospName());
        hoilder.depart.setText(list.get(i).getDepartName());
        hoilder.doctor.setText(list.get(i).getDoctorName());

        // Status 1 is not yet visited, 2 visited, and both 3 and 4 show as cancelled. Any other
        // value shows no status text.
        if ("1".equals(list.get(i).getStatus())) {
            hoilder.status.setText("未就诊");
            hoilder.status.setTextColor(Color.parseColor("#54c7fc"));
        } else if ("2".equals(list.get(i).getStatus())) {
            hoilder.status.setText("已就诊");
            hoilder.status.setTextColor(Color.parseColor("#848a8e"));
        } else if ("3".equals(list.get(i).getStatus())) {
            hoilder.status.setText("已取消");
            hoilder.status.setTextColor(Color.parseColor("#848a8e"));
        } else if ("4".equals(list.get(i).getStatus())) {
            hoilder.status.setText("已取消");
            hoilder.status.setTextColor(Color.parseColor("#848a8e"));
        } else {
            // Clearing the text matters because the row may be recycled from one that showed a
            // status.
            hoilder.status.setText("");
        }

        // A new listener is set on every bind so that the click uses this row's index i.
        hoilder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent registrationRecord = new Intent(context, AppointmentDetailsActivity.class);
                // If a details screen is already in the task, the activities above it are cleared
                // instead of stacking another one.
                registrationRecord.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle extra = new Bundle();
                // Carries over every extra that the current screen was started with, then adds the
                // record itself under "registrationRecord".
                extra.putAll(context.getIntent().getExtras());
                extra.putSerializable("registrationRecord", (Serializable) list.get(i));
                registrationRecord.putExtras(extra);
                // Started from the host Activity so that the result returns to it, not to this
                // adapter.
                context.startActivityForResult(registrationRecord, CANCEL_REGISTER);
            }
        });

        return view;
    }

    class ViewHoloder {
        TextView time;
        TextView hospital;
        TextView depart;
        TextView doctor;
        TextView status;
        LinearLayout ll;
    }
}
