package com.lorvivan.homesignuser.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pager of the medicine chest's H5 tabs: page i shows fragments[i] under the label titles[i].
 */
public class MedicineChestAdapter extends ConsultOnLineAdapter {

    public MedicineChestAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
