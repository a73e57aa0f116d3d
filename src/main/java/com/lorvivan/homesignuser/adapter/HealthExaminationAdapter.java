/*
 * Pages the health examination screen through up to seven fragment tabs. It creates the fragment
 * for each position on demand and records every fragment it creates in mFragments. The page count
 * and the titles both come from the tabTitle array given to the constructor.
 */
package com.lorvivan.homesignuser.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorvivan.homesignuser.fragment.examination.AssistExamineFragment;
import com.lorvivan.homesignuser.fragment.examination.BaseInfoFragment;
import com.lorvivan.homesignuser.fragment.examination.ExamineBodyFragment;
import com.lorvivan.homesignuser.fragment.examination.GeneralStatusFragment;
import com.lorvivan.homesignuser.fragment.examination.HealthCommentFragment;
import com.lorvivan.homesignuser.fragment.examination.HealthProblemFragment;
import com.lorvivan.homesignuser.fragment.examination.InDepartmentDefendFragment;

import java.util.ArrayList;
import java.util.List;

public class HealthExaminationAdapter extends FragmentPagerAdapter {

    /**
     * Filled in the order getItem is called, not by page position. FragmentPagerAdapter calls
     * getItem only when the FragmentManager does not already hold that page's fragment, so the
     * order here follows the order in which pages were first built.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private String[] tabTitle;

    public HealthExaminationAdapter(FragmentManager fm,String[] tabTitle) {
        super(fm);
        this.tabTitle = tabTitle;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Positions 0 to 6 map to the seven examination fragments. Any other position skips every
        // case and returns null, which is what the pager gets for pages beyond the seventh if
        // tabTitle has more than seven entries.
        switch (position){
            case 0:
                fragment = new BaseInfoFragment();
                mFragments.add(fragment);

                break;
            case 1:
                fragment = new GeneralStatusFragment();
                mFragments.add(fragment);
                break;
            case 2:
                fragment = new HealthCommentFragment();
                mFragments.add(fragment);
                break;
            case 3:
                fragment = new ExamineBodyFragment();
                mFragments.add(fragment);
                break;
            case 4:
                fragment = new AssistExamineFragment();
                mFragments.add(fragment);
                break;
            case 5:
                fragment = new HealthProblemFragment();
                mFragments.add(fragment);
                break;
            case 6:
                fragment = new InDepartmentDefendFragment();
                mFragments.add(fragment);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count is the length of tabTitle, so getPageTitle can index the array for every
        // page the pager requests.
        return tabTitle.length;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitle[position];
    }

    /**
     * Returns the internal list itself, so callers see later additions and can change its
     * contents.
     */
    public List<Fragment> getFragments() {
        return mFragments;
    }

}
