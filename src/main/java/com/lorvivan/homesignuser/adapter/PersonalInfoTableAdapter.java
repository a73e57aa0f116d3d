package com.lorvivan.homesignuser.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 个人健康档案的分页：第 i 页是 fragments[i]，标签是 titles[i]。
 */
public class PersonalInfoTableAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final String[] mTitles;

    public PersonalInfoTableAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
