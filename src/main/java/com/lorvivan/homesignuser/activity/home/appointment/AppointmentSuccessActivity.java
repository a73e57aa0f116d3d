/*
 * A confirmation screen that shows the booked hospital, department, doctor and time, read from the
 * extras "hospital", "department", "hsu_doctor" and "time". One button opens
 * AppointmentRecordActivity with all of this screen's extras, and that screen reads its query keys
 * from them. The other button goes back to MainActivity. The back key is consumed, so those two
 * buttons are the only way out.
 */
package com.lorvivan.homesignuser.activity.home.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.MainActivity;
import com.lorvivan.homesignuser.activity.base.BaseActivity;

public class AppointmentSuccessActivity extends BaseActivity implements View.OnClickListener{

    private Button searchRecoder;
    private Button backHome;
    private TextView hos;
    private TextView dep;
    private TextView doc;
    private TextView tm;
    private String hospital;
    private String department;
    private String doctor;
    private String time;
    @Override
    public int getContentViewId() {
        return R.layout.activity_appoint_success;
    }

    @Override
    public void initView() {
        // The intent must carry extras. A missing key leaves the matching text view empty.
        Bundle extras = getIntent().getExtras();
        hospital = extras.getString("hospital");
        department = extras.getString("department");
        doctor = extras.getString("hsu_doctor");
        time = extras.getString("time");
        searchRecoder = (Button) findViewById(R.id.btn_search_recoder);
        backHome = (Button) findViewById(R.id.btn_bace_home);
        searchRecoder.setOnClickListener(this);
        backHome.setOnClickListener(this);
        hos = (TextView) findViewById(R.id.hospital);
        dep = (TextView) findViewById(R.id.depart);
        doc = (TextView) findViewById(R.id.doctor);
        tm = (TextView) findViewById(R.id.time);
        hos.setText(hospital);
        dep.setText(department);
        doc.setText(doctor);
        tm.setText(time);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search_recoder:
                Intent intent = new Intent(this, AppointmentRecordActivity.class);
                Bundle bundle=new Bundle();
                // Every incoming extra is forwarded unchanged, so the patient keys that
                // AppointmentRecordActivity queries by must already be in this screen's intent.
                bundle.putAll(getIntent().getExtras());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.btn_bace_home://返回首页
                Intent intent2 = new Intent(this, MainActivity.class);
                // With CLEAR_TOP, if MainActivity is already in the task, every activity above it
                // is finished, including this one.
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true swallows the back key. All other keys fall through to the default
            // handling.
            case KeyEvent.KEYCODE_BACK:
              return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
