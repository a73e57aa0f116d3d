/*
 * Shows one health examination record as seven tabbed pages. getData sends dfId and ybjzid from
 * the launching Intent to MainController, and the reply arrives later in onEvent. onEvent stores
 * the report list in MainController, where it stays until onDestroy clears it, then installs
 * HealthExaminationAdapter and links the tabs to the pager. A retry panel shows when the request
 * fails or returns null, and tapping it calls getData again.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.HealthExaminationAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.fragment.examination.BaseInfoFragment;
import com.lorvivan.homesignuser.util.SharedPreferencesUtil;
import com.fenbetor.library.entity.DataEvent;

import java.util.List;

public class HealthExaminationDetailActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.fl_container)
    FrameLayout mScrollView;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.ll_replay)
    LinearLayout mLlReplay;

    /**
     * Set on each get_health_examination_detail event; setEmptyView shows the retry panel while it
     * is true.
     */
    private boolean mIsRePlay;

    private String[] tabTitle = {"基本信息", "一般情况", "健康评价", "查体", "辅助检查", "现存问题", "住院治疗情况"};
    private HealthExaminationAdapter mHeAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.acitivity_examination_detail;
    }

    @Override
    public void initData() {
        // These tabs show only until a load succeeds; setupWithViewPager then removes them and
        // rebuilds the tabs from the adapter.
        for (int i = 0; i < tabTitle.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle[i]));
        }
    }


    @Override
    public void initView() {
        // Reset on each setup; the title bar back button and onBackPressed set it true before
        // leaving.
        SharedPreferencesUtil.getInstance().putBoolean("activity_finish", false);

    }

    @Override
    public void getData() {
        // Hidden again in onEvent whether get_health_examination_detail succeeds or fails.
        showLoading();
        String dfId = getIntent().getStringExtra("dfId");
        String ybjzId = getIntent().getStringExtra("ybjzid");
        MainController.getInstance().getHealthExaminationDetail(dfId, ybjzId, "1");
    }

    @OnClick({R.id.ctv_titlebar_left , R.id.ll_replay})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_replay:
                getData();
                break;
            case R.id.ctv_titlebar_left:
                SharedPreferencesUtil.getInstance().putBoolean("activity_finish", true);
                finish();
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        super.onEvent(event);
        switch (event.getEventCode()){
            case "get_health_examination_detail":
                hideLoading();
                if (event.isSuccess()){
                    // A successful event can still carry null; it is stored as is, the pager is
                    // still set up, and the retry panel turns on.
                    List reports = (List) event.getResult();
                    //储存健康体检的数据
                    MainController.getInstance().setHealthExaminationReports(reports);
                    mIsRePlay = false;
                    if (reports == null) {
                        mIsRePlay = true;
                    }
                    mHeAdapter = new HealthExaminationAdapter(getSupportFragmentManager(), tabTitle);
                    // Keeps one page on each side of the current one alive; pages farther away
                    // among the seven may be released and recreated as the user swipes.
                    mViewPager.setOffscreenPageLimit(1);
                    mViewPager.setAdapter(mHeAdapter);
                    mTabLayout.setupWithViewPager(mViewPager);
                } else {
                    mIsRePlay = true;
                    toast(event.getErrMessage());
                }
                break;
        }
        // Runs for every event, so an event with another code re-applies the last stored flag.
        setEmptyView(mIsRePlay);
    }

    private void setEmptyView(boolean isRePlay) {
        if (isRePlay) {
            mLlReplay.setVisibility(View.VISIBLE);
        } else {
            mLlReplay.setVisibility(View.GONE);
        }
    }

    private BaseInfoFragment getBaseInfoFragment(){
        return (BaseInfoFragment) mHeAdapter.getFragments().get(0);
    }

    @Override
    public void onBackPressed() {
        SharedPreferencesUtil.getInstance().putBoolean("activity_finish", true);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared list so MainController stops holding this record's reports.
        MainController.getInstance().setHealthExaminationReports(null);
    }
}
