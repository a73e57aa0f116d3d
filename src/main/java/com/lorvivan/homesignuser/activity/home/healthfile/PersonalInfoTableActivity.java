/*
 * Shows a person's health file as four swipeable pages under matching tabs. initData reads the id
 * card number and city code from the launching intent and creates the page fragments. initView
 * adds the tab titles and hands the fragments to the pager adapter, so mFragments must be filled
 * by then. getData shows the loading indicator and asks the controller for the file, and onEvent
 * hides it when the event with code get_personal_health_file arrives.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.PersonalInfoTableAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.fragment.home.BuildFileFragment;
import com.lorvivan.homesignuser.fragment.home.LiveEnvironmentFragment;
import com.lorvivan.homesignuser.fragment.home.PersonalInfoFragment;
import com.lorvivan.homesignuser.fragment.home.SickInfoFragment;
import com.fenbetor.library.entity.DataEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人健康档案
 */
public class PersonalInfoTableActivity extends BaseActivity {


    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private String mCityCode, mIdcardNo;
    /**
     * Titles pair with mFragments by index, so both must keep the same order and the same count of
     * four.
     */
    private String[] mIndicators = new String[]{"个人信息", "病史情况", "生活环境", "建档信息"};
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public void initData() {
        Intent intent = getIntent();
        mIdcardNo = intent.getStringExtra("intent_idcard_no");
        mCityCode = intent.getStringExtra("intent_city_code");
        mFragments.add(new PersonalInfoFragment());
        mFragments.add(new SickInfoFragment());
        mFragments.add(new LiveEnvironmentFragment());
        mFragments.add(new BuildFileFragment());
    }

    @Override
    public void initView() {

        for (String indicator : mIndicators) {
            mTabLayout.addTab(mTabLayout.newTab().setText(indicator));
        }
        // With four pages, a limit of three keeps every page alive beside the shown one.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(new PersonalInfoTableAdapter(getSupportFragmentManager(), mFragments, mIndicators));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_personal_info_table;
    }

    @Override
    public void getData() {
        showLoading();
        MainController.getInstance()
                .getPersonalHealthFile(mIdcardNo, mCityCode);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            // The loading indicator is hidden whatever the outcome; other event codes are ignored.
            case "get_personal_health_file":
                hideLoading();
                break;
        }
    }
}
