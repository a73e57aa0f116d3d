/*
 * Pages over a fragment list owned by the caller. FragmentPagerAdapter calls getItem only for
 * positions it has not created yet, and keeps earlier fragments in the FragmentManager.
 */
package com.lorvivan.homesignuser.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 中医体质辨识结果的卡片页：每页是列表里的一个 fragment。列表由调用方持有，加页后调 notifyDataSetChanged。
 */
public class TcmResultGuideAdapter extends FragmentPagerAdapter {

    /**
     * The wildcard type lets subclasses pass a list of one concrete fragment type.
     */
    private final List<? extends Fragment> mFragments;

    public TcmResultGuideAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
