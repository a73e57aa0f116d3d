/*
 * Shows a swipeable first-run guide of full-screen images with a page indicator, then either opens
 * the login screen or simply closes. BaseActivity drives the setup: onCreate turns off status bar
 * rendering before the base class runs, the layout comes from getContentViewId, and initData fills
 * the pager once views are bound. Reaching the last page swaps the skip button for the start
 * button, and either button ends the guide through onClick.
 */
package com.lorvivan.homesignuser.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.activity.login.LoginActivity;
import com.lorvivan.homesignuser.adapter.GuideViewPagerAdapter;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

/**
 * @description :引导页
 */

public class AppGuideActivity extends BaseActivity

        implements ViewPager.OnPageChangeListener {
  
  /**
   * One pager page is built per entry, in this order, and the last index also decides when the
   * start button appears.
   */
  private static final int[] pics = { R.drawable.img_guide1, R.drawable.img_guide2, R.drawable.img_guide3 };
  @BindView(R.id.skip_button)
  Button mBtnSkip;
  
  @BindView(R.id.start_button)
  Button mBtnStart;
  
  @BindView(R.id.guide_viewpager)
  ViewPager mViewPager;
  
  @BindView(R.id.indicator)
  CircleIndicator mIndicator;
  
  private GuideViewPagerAdapter mPagerAdapter;
  
  private ArrayList<View> views;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Set before super.onCreate so the base class sees it during its own setup.
    renderStatusBar = false;
    super.onCreate(savedInstanceState);
  }
  
  @Override
  public void initData() {
    views = new ArrayList<View>();
    // The adapter holds the same list that the loop below fills, so every page exists by the time
    // the adapter is attached.
    mPagerAdapter = new GuideViewPagerAdapter(views);
    ViewGroup.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    for (int i = 0; i < pics.length; i++) {
      ImageView mImageView = new ImageView(this);
      mImageView.setLayoutParams(mParams);
      mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
      mImageView.setImageResource(pics[i]);
      views.add(mImageView);
    }
    mViewPager.setAdapter(mPagerAdapter);
    // Attached after the adapter so the indicator can read the page count.
    mIndicator.setViewPager(mViewPager);
    mViewPager.setOnPageChangeListener(this);
  }
  
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  
  }
  
  @Override
  public void onPageSelected(int position) {
    // With three images this fires on position 2.
    if (position == pics.length - 1) {
      mBtnStart.setVisibility(View.VISIBLE);
      mBtnSkip.setVisibility(View.GONE);
    }
  }
  
  @Override
  public void onPageScrollStateChanged(int state) {
  
  }
  
  @OnClick({ R.id.skip_button, R.id.start_button })
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.skip_button:
      case R.id.start_button:
        // When the intent carries no "from" extra, as when SplashActivity starts the guide on
        // first run, the login screen opens before finishing. With the extra, the guide only
        // closes and returns to whatever started it.
        if (getIntent().getStringExtra("from") == null)
          startActivity(new Intent(this, LoginActivity.class));
        finish();
        break;
    }
  }
  
  @Override
  public int getContentViewId() {
    return R.layout.app_guide;
  }
}
