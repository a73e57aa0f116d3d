/*
 * Two fixed pages, whose count comes from the titles array.
 */
package com.lorvivan.homesignuser.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorvivan.homesignuser.fragment.appoint.DateModeFragment;
import com.lorvivan.homesignuser.fragment.appoint.ExpertsModeFragment;

/**
 * 预约医生列表的两页：按专家预约（ExpertsModeFragment，建好视图就加载）和按日期预约（DateModeFragment，
 * 第一次翻到它时才加载）。
 */
public class DoctorModeAdapter extends FragmentPagerAdapter {

    private final String[] titles = new String[]{"按专家预约", "按日期预约"};

    public DoctorModeAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields DateModeFragment. The adapter base asks for a page only
        // when the fragment manager holds none for it.
        return position == 0 ? new ExpertsModeFragment() : new DateModeFragment();
    }

    @Override
    public int getCount() {
        // Adding a title without a matching branch in getItem would give another DateModeFragment
        // page.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
