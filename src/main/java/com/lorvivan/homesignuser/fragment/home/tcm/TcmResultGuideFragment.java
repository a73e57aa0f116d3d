/*
 * Shows the guidance for one test record as a center-locked pager with a zoom page transformer.
 * Each page is one result whose status is "是" or "倾向是". initData reads the record, and initView
 * sets up a pager adapter over mFragments. getData requests the guide results by record id.
 * onEvent passes them to notifySetDataChanged, which filters and sorts them, rebuilds the page
 * fragments and shows or hides the empty view.
 */
package com.lorvivan.homesignuser.fragment.home.tcm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.adapter.TcmResultGuideShowPagerAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.TcmGuideResult;
import com.lorvivan.homesignuser.entity.TcmResult;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.widget.cardviewpager.CenterViewPager;
import com.lorvivan.homesignuser.widget.cardviewpager.ZoomOutPageTransformer;
import com.fenbetor.library.entity.DataEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 测试记录 --> 健康状态
 */
public class TcmResultGuideFragment extends BaseFragment {

    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.center_view_pager)
    CenterViewPager mVpCenter;

    private TcmResult mTcmResult;
    private TcmResultGuideShowPagerAdapter mTcmResultGuideAdapter;

    /**
     * The pager adapter holds this same list. Each result clears it before its pages are appended,
     * and the adapter is notified afterwards.
     */
    private List<TcmResultGuideShowFragment> mFragments = new ArrayList<>();

    @Override
    public void initData() {
        mTcmResult = (TcmResult) getArguments().getSerializable("intent_tcm_record");
    }

    @Override
    public void initView() {
        mTcmResultGuideAdapter = new TcmResultGuideShowPagerAdapter(getChildFragmentManager(), mFragments);
        mVpCenter.setAdapter(mTcmResultGuideAdapter);
        mVpCenter.enableCenterLockOfChilds();
        mVpCenter.setPageTransformer(true, new ZoomOutPageTransformer());
    }

    /**
     * Each page gets its result under "intent_tcm_guide", the key that TcmResultGuideShowFragment
     * reads in initView.
     */
    private void setArgument(Fragment fragment, TcmGuideResult result) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_tcm_guide", result);
        fragment.setArguments(bundle);
    }

    @Override
    public void getData() {
        showLoading();
        MainController.getInstance().getTcmGuideResult(mTcmResult.getId());
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_tcm_guide_result":
                if (event.isSuccess()) {
                    // Unchecked cast to a list of TcmGuideResult. On failure only a toast appears,
                    // and the pages and empty view stay as they were.
                    notifySetDataChanged((List<TcmGuideResult>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    private void notifySetDataChanged(List<TcmGuideResult> lists) {
        // A null list changes nothing, not even the empty view.
        if (lists != null) {
            final List<TcmGuideResult> yesList = new ArrayList<>();
            final List<TcmGuideResult> tendList = new ArrayList<>();

            for (int i = 0; i < lists.size(); i++) {
                TcmGuideResult result = lists.get(i);
                // Results with no resultList are skipped, and so are results with any other
                // status. For example, statuses "是", "否" and "倾向是", each with a resultList, give
                // two pages.
                if ("是".equals(lists.get(i).getYesStatus()) && result.getResultList() != null) {
                    yesList.add(result);
                } else if ("倾向是".equals(lists.get(i).getYesStatus()) && result.getResultList() != null) {
                    tendList.add(result);
                }
            }
            // Uses TcmGuideResult's own ordering. Each group is sorted separately, so after the
            // addAll every "是" page comes before every "倾向是" page.
            Collections.sort(yesList);
            Collections.sort(tendList);

            yesList.addAll(tendList);

            // The list is cleared only after filtering, so pages from an earlier reply are
            // replaced, not added to.
            mFragments.clear();
            for (int i=0; i< yesList.size(); i++) {
                TcmGuideResult result = yesList.get(i);
                TcmResultGuideShowFragment fragment = new TcmResultGuideShowFragment();
                setArgument(fragment, result);
                mFragments.add(fragment);
            }
            // The adapter is notified in both branches so that old pages are removed. The empty
            // layout shows only when no result qualified.
            if (mFragments.size() > 0) {
                mVpCenter.enableCenterLockOfChilds();
                mTcmResultGuideAdapter.notifyDataSetChanged();
                mLlEmpty.setVisibility(View.GONE);
            } else {
                mTcmResultGuideAdapter.notifyDataSetChanged();
                mLlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_result_guide;
    }

}
