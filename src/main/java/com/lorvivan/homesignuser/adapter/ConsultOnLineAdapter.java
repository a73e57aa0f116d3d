/*
 * A FragmentPagerAdapter over a fragment list and a title array supplied by the caller.
 */
package com.lorvivan.homesignuser.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of the online consult tabs: page i shows fragments[i] under the label titles[i].
 */
public class ConsultOnLineAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private String[] mTitles;

    public ConsultOnLineAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        // The list is kept by reference, so the caller's later changes to it change what getItem
        // and getCount return.
        this.mFragments = fragments;
        this.mTitles = titles;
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
        // titles needs at least as many entries as there are fragments, or a page title lookup
        // throws ArrayIndexOutOfBoundsException.
        return mTitles[position];
    }
}
