/*
 * A pager of four full-size guide images with a circle indicator, plus buttons that open the
 * submit screen, the contract-reading screen and the agreement count screen. initData builds one
 * ImageView per entry in pics, then attaches the adapter and the indicator. The screen closes
 * itself when a successful "sign_patient" event arrives whose result is anything other than "901".
 */
package com.lorvivan.homesignuser.activity.signmanager;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.activity.home.AgreementCountActivity;
import com.lorvivan.homesignuser.adapter.GuideViewPagerAdapter;
import com.fenbetor.library.entity.DataEvent;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

/**
 * 申请签约
 */
public class SignManagerActivity extends BaseActivity {

    /**
     * The array order sets the page order, and each entry adds one page because initData makes one
     * ImageView per drawable.
     */
    private static final int[] pics = {R.drawable.pic_sign_manager_1, R.drawable.pic_sign_manager_2, R.drawable.pic_sign_manager_3,R.drawable.pic_sign_manager_4,};

    @BindView(R.id.guide_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;
    private ArrayList<View> views;
    private GuideViewPagerAdapter mPagerAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_manager;
    }

    @Override
    public void initData() {
        //初始化引导界面ViewGroup
        views = new ArrayList<View>();
        //初始化viewpager使用的adapter
        mPagerAdapter = new GuideViewPagerAdapter(views);
        // One LayoutParams instance, MATCH_PARENT in both directions, is shared by every page.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // 初始化引导图片列表
        for (int i = 0; i < pics.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(layoutParams);
            // FIT_XY stretches each image to fill the page regardless of its aspect ratio.
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageResource(pics[i]);
            views.add(iv);
        }
        // The pager gets the adapter only after the loop has filled views with all pages.
        mViewPager.setAdapter(mPagerAdapter);
        mIndicator.setViewPager(mViewPager);
    }

    @OnClick({R.id.btn_submit, R.id.btn_learning,R.id.ctv_titlebar_right})
    public void onClick(View view) {
        // All three buttons share this handler, and the view id picks the screen to open.
        switch (view.getId()) {
            case R.id.btn_submit:
                startActivity(SignSubmitActivity.class);
                break;
            case R.id.btn_learning:
                startActivity(SignReadContractActivity.class);
                break;
            case R.id.ctv_titlebar_right:
                startActivity(AgreementCountActivity.class);
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "sign_patient":
                // A plain success closes this screen. A "901" result keeps it open, which is the
                // same result for which SignCheckContractActivity shows its health file dialog.
                if(event.isSuccess() && !"901".equals((String) event.getResult())) {
                    finish();
                }
                break;
        }
    }
}
