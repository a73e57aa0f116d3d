/*
 * Shows doctor pages in a DecoratorViewPager with a TabLayout above it. initView gives the pager a
 * DoctorModeAdapter built on the support fragment manager, then links the tabs to the pager. The
 * tabs take their entries from the adapter's pages and follow the pager as it moves.
 */
package com.lorvivan.homesignuser.activity.home.appointment;

import android.support.design.widget.TabLayout;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.DoctorModeAdapter;
import com.lorvivan.homesignuser.widget.DecoratorViewPager;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class AppointmentDoctorListActivity extends BaseActivity{

    @BindView(R.id.title_bar)
    Titlebar titleBar;
    @BindView(R.id.table_layout)
    TabLayout table_layout;
    @BindView(R.id.view_pager)
    DecoratorViewPager view_pager;
    DoctorModeAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_appointment_doctor_list;
    }

    @Override
    public void initView() {
        adapter = new DoctorModeAdapter(getSupportFragmentManager());

        view_pager.setAdapter(adapter);
        table_layout.setupWithViewPager(view_pager);
    }
}
