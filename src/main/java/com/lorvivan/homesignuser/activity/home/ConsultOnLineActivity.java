/*
 * Shows a two-tab online consultation screen, with a family doctor page and a public consultation
 * page, in a ViewPager linked to a TabLayout. initData adds the tab labels and creates one
 * fragment per label. initView hands the fragment list and labels to ConsultOnLineAdapter and
 * links the tabs to the pager. The title bar's right control only shows a toast.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.ConsultOnLineAdapter;
import com.lorvivan.homesignuser.fragment.home.ConsultHomeDoctorFragment;
import com.lorvivan.homesignuser.fragment.home.ConsultPublicFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:  在线咨询模块
 */
@Deprecated
public class ConsultOnLineActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Tab labels by position; index 0 must match the first fragment added in initData and index 1
     * the second.
     */
    private  String[] mIndicators = {"家庭医生",  "公共咨询"};

    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Bound through the companion binding class; only the title bar's right control reaches this
     * method, and it only shows a toast.
     */
    @OnClick({R.id.ctv_titlebar_right})
    public void onClick(View v){
        if (v.getId()==R.id.ctv_titlebar_right){
            toast("添加");
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_consult_online;
    }

    @Override
    public void initData() {
        for (int i = 0; i < mIndicators.length; i++) {
            // These tabs exist until setupWithViewPager runs in initView, which clears the
            // TabLayout and rebuilds its tabs from the adapter.
            mTabLayout.addTab(mTabLayout.newTab().setText(mIndicators[i]));
        }
        // The add order fixes which fragment sits at each position, matching mIndicators.
        mFragments.add(new ConsultHomeDoctorFragment());
        mFragments.add(new ConsultPublicFragment());

    }

    @Override
    public void initView() {
        ConsultOnLineAdapter consultOnLineAdapter = new ConsultOnLineAdapter(getSupportFragmentManager(),mFragments,mIndicators);
        mViewPager.setAdapter(consultOnLineAdapter);
        // With a limit of 1 and only two pages, the page beside the current one stays loaded, so
        // switching tabs does not recreate either fragment.
        mViewPager.setOffscreenPageLimit(1);
        // TabLayout now takes its tab count and labels from the adapter and keeps the selected tab
        // and the current page in step.
        mTabLayout.setupWithViewPager(mViewPager);

    }

}
