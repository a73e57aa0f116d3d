/*
 * Shows two web-page tabs in a swipeable pager. initData adds two labelled tabs and builds two
 * CommonH5Fragment pages, each given its address from UrlH5 through its arguments. initView wraps
 * mFragments in a MedicineChestAdapter and links pager and tabs, so initData must run before
 * initView.
 */
package com.lorvivan.homesignuser.activity.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.MedicineChestAdapter;
import com.lorvivan.homesignuser.constant.UrlH5;
import com.lorvivan.homesignuser.fragment.base.CommonH5Fragment;

import java.util.ArrayList;

/**
 * 智慧药盒(暂不用到,保留着)
 */
@Deprecated
public class MedicineChestActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Tab labels; index 0 pairs with the first fragment in mFragments and index 1 with the second,
     * and the same array is handed to the adapter.
     */
    private String[] mIndicators = {"用药指导记录", "用药预警消息"};

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_medicine_chest;
    }

    @Override
    public void initData() {
        mTabLayout.addTab(mTabLayout.newTab().setText(mIndicators[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(mIndicators[1]));

        //第一个Fragment
        CommonH5Fragment hypertensionFragment = new CommonH5Fragment();
        String phone = "";
        String url = UrlH5.medicineIndicator(phone);
        setBundle(hypertensionFragment, url);

        //第二个Fragment
        CommonH5Fragment diabetesFragment = new CommonH5Fragment();
        String lackAlertUrl = UrlH5.medicineLackAlert();
        setBundle(diabetesFragment, lackAlertUrl);

        // Insertion order sets page order: the indicator page is page 0 and the lack-alert page is
        // page 1.
        mFragments.add(hypertensionFragment);
        mFragments.add(diabetesFragment);
    }

    @Override
    public void initView() {
        MedicineChestAdapter adapter = new MedicineChestAdapter(getSupportFragmentManager(), mFragments, mIndicators);
        mViewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tab strip from the pager's adapter, replacing the tabs
        // added in initData.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Arguments must be set before a fragment is added to a manager, which holds here because
     * setBundle runs in initData before the adapter exists.
     */
    private void setBundle(Fragment fragment, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_url_h5", url);
        fragment.setArguments(bundle);
    }
}
