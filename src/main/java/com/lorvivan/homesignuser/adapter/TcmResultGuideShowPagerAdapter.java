/*
 * Narrows TcmResultGuideAdapter to a list of TcmResultGuideShowFragment. Paging is inherited
 * unchanged, and the list stays owned by the caller.
 */
package com.lorvivan.homesignuser.adapter;

import android.support.v4.app.FragmentManager;

import com.lorvivan.homesignuser.fragment.home.tcm.TcmResultGuideShowFragment;

import java.util.List;

/**
 * 测试记录里“健康状态”的指导意见卡片页，与 TcmResultGuideAdapter 相同，每页一个 TcmResultGuideShowFragment。
 */
public class TcmResultGuideShowPagerAdapter extends TcmResultGuideAdapter {

    public TcmResultGuideShowPagerAdapter(FragmentManager fm, List<TcmResultGuideShowFragment> fragments) {
        super(fm, fragments);
    }
}
