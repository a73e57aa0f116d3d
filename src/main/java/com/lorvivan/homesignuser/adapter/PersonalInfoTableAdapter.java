/*
 * Reuses the online-consultation pager unchanged: the constructor passes the fragment list and tab
 * titles straight to ConsultOnLineAdapter.
 */
package com.lorvivan.homesignuser.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 个人健康档案的分页：第 i 页是 fragments[i]，标签是 titles[i]，与在线咨询的分页相同。
 */
public class PersonalInfoTableAdapter extends ConsultOnLineAdapter {

    public PersonalInfoTableAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
