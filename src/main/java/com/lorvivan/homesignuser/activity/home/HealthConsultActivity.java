/*
 * Hosts a two-tab consultation screen: a doctor conversation fragment and a residents' group chat
 * fragment in a ViewPager with tabs. A network-error banner is inflated into errorItemContainer
 * and shown at startup when no network is available. Later it is shown or hidden by
 * NETWORK_CONNECT_FAIL and NETWORK_CONNECT_SUCCESS events. initData builds the titles and
 * fragments and then wires the pager, so the bound views must already exist when it runs.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.fragment.home.consult.PatientConsultFragment;
import com.lorvivan.homesignuser.fragment.home.consult.PatientsConsultFragment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.NetWorkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 健康咨询
 */
public class HealthConsultActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager mViewPager;
    @BindView(R.id.fl_error_item)
    FrameLayout errorItemContainer;
    /**
     * Not bound by Butter Knife; it is found inside the inflated error layout in initView and
     * stays null until then.
     */
    private TextView errorText;

    /**
     * Parallel to mFragments: the title at index i labels the fragment at index i, so both lists
     * must keep the same length and order.
     */
    private List<String> mTitles;
    private List<Fragment> mFragments;

    private PatientConsultFragment mPatientConsultFragment;//医患对话
    private PatientsConsultFragment mPatientsConsultFragment;//居民群聊

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_consult;
    }

    @Override
    public void initData() {
        //init data
        mTitles = new ArrayList<>();
        mTitles.add("医生对话");
        mTitles.add("居民群聊");
        //init fragment
        mFragments = new ArrayList<>();
        mPatientConsultFragment = new PatientConsultFragment();
        mPatientsConsultFragment = new PatientsConsultFragment();

        // This add order fixes the tab order: position 0 is the doctor conversation and position 1
        // is the group chat.
        mFragments.add(mPatientConsultFragment);
        mFragments.add(mPatientsConsultFragment);

        //init pager
        initPager();
    }

    @Override
    public void initView() {
        View errorView = View.inflate(this, R.layout.lib_em_chat_neterror_item, null);
        errorItemContainer.addView(errorView);
        errorText = (TextView) errorView.findViewById(R.id.tv_connect_errormsg);
        // Only the offline case is handled here; when online, the container keeps whatever
        // visibility the layout gives it.
        if (!NetWorkUtil.isNetworkAvailable()) {
            errorItemContainer.setVisibility(View.VISIBLE);
        }
    }

    private void initPager() {
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        };
        mViewPager.setAdapter(adapter);
        // A limit of 3 is more than the two pages, so both fragments are kept alive instead of
        // being destroyed when the user swipes away.
        mViewPager.setOffscreenPageLimit(3);
        // Tabs are created from the adapter, taking their labels from getPageTitle, so this must
        // come after setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "NETWORK_CONNECT_SUCCESS":
                errorItemContainer.setVisibility(View.GONE);
                break;
            case "NETWORK_CONNECT_FAIL":
                // The message text is set only on failure; at startup the banner shows the
                // layout's own text.
                errorText.setText(R.string.lib_the_current_network);
                errorItemContainer.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
