/*
 * Shows resident service records in three swipeable pages: follow-up, health guidance and health
 * education. initData builds a title list and a fragment list in the same order and then calls
 * initPager. initPager wraps both lists in an inline FragmentPagerAdapter and links the TabLayout
 * to the ViewPager. initView does nothing, so all setup relies on the views being bound before
 * initData runs.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.fragment.home.ServiceFollowUpFragment;
import com.lorvivan.homesignuser.fragment.home.ServiceGuideFragment;
import com.lorvivan.homesignuser.fragment.home.ServiceHealthEducationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 居民服务记录
 */
public class DwellerRecordServiceActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager mViewPager;

    /**
     * Pages by position; the adapter reads its count from this list and its titles from mTitles by
     * the same index.
     */
    private List<Fragment> mFragments;
    private List<String> mTitles;
    private ServiceFollowUpFragment mServiceFollowUpFragment;
    private ServiceGuideFragment mServiceGuideFragment;
    private ServiceHealthEducationFragment mServiceHealthEducationFragment;

    @Override
    public int getContentViewId() {
        return R.layout.activity_record_service;
    }

    @Override
    public void initData() {
        // Title order must match the fragment order below: position 0 is follow-up, 1 health
        // guidance, 2 health education.
        mTitles = new ArrayList<>();
        mTitles.add("随访");
        mTitles.add("健康指导");
        mTitles.add("健康教育");

        //初始化Fragment
        mFragments =new ArrayList<>();
        mServiceFollowUpFragment = new ServiceFollowUpFragment();
        mServiceGuideFragment = new ServiceGuideFragment();
        mServiceHealthEducationFragment = new ServiceHealthEducationFragment();
        mFragments.add(mServiceFollowUpFragment);
        mFragments.add(mServiceGuideFragment);
        mFragments.add(mServiceHealthEducationFragment);
        // Called last, after both lists are full, because the adapter's count and titles are read
        // from them.
        initPager();
    }

    private void initPager(){
        // FragmentPagerAdapter keeps created fragments in the fragment manager and calls getItem
        // only for a position it has not created yet, so these fragment instances are reused
        // rather than rebuilt on each swipe.
        FragmentPagerAdapter myPagerAdapter  = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                // No bounds check: mTitles must have at least as many entries as mFragments, three
                // each here, or a title lookup throws.
                return mTitles.get(position);
            }

            @Override
            public int getCount() {
                // The page count comes from the fragment list alone, so adding a fragment without
                // a title would break getPageTitle.
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        };
        mViewPager.setAdapter(myPagerAdapter);
        // Rebuilds the TabLayout's tabs from the adapter's count and titles and keeps the selected
        // tab and the current page in step.
        mTabLayout.setupWithViewPager(mViewPager);

    }

    /**
     * Left empty: the pager and tabs are set up in initData through initPager.
     */
    @Override
    public void initView() {

    }
}
