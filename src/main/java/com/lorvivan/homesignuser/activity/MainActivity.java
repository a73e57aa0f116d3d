/*
 * BaseActivity's onCreate calls initData, which picks the three tab fragments, and then initView,
 * which wires the tab buttons and shows the home tab. showFragment tags each fragment with its
 * class name, and restoredOr looks fragments up by that tag. Fragments that the fragment manager
 * re-adds after recreation are therefore reused. mCurrentFragment tracks the visible tab so the
 * next switch can hide it. Version-check and download events are passed on to DialogUtil.
 */
package com.lorvivan.homesignuser.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.fenbetor.library.entity.DataEvent;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.entity.DownloadApkProgress;
import com.lorvivan.homesignuser.entity.UpdateInfo;
import com.lorvivan.homesignuser.fragment.home.HomeFragmentJK;
import com.lorvivan.homesignuser.fragment.home.HomeFragmentTV;
import com.lorvivan.homesignuser.fragment.profile.ProfileFragment;
import com.lorvivan.homesignuser.fragment.specialservice.SpecialServiceFragment;
import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.util.DialogUtil;

/**
 * 主页: the home, special service and profile tabs. A tab's fragment is added the first time it
 * is chosen and afterwards only shown or hidden, so each keeps its state.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private Fragment mHomeFragment;
    private Fragment mSpecialServiceFragment;
    private Fragment mProfileFragment;
    private Fragment mCurrentFragment;

    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        // AppUtil.isTvApp chooses the TV or JK home variant; each has its own class name and so
        // its own tag.
        mHomeFragment = restoredOr(AppUtil.isTvApp(this) ? new HomeFragmentTV() : new HomeFragmentJK());
        mSpecialServiceFragment = restoredOr(new SpecialServiceFragment());
        mProfileFragment = restoredOr(new ProfileFragment());
    }

    private Fragment restoredOr(Fragment created) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag(created.getClass().getName());
        if (restored == null) {
            return created;
        }
        // After recreation mCurrentFragment is null, so showFragment would hide nothing. Hiding
        // every restored fragment here keeps them from overlapping the one that is shown.
        getSupportFragmentManager().beginTransaction().hide(restored).commit();
        return restored;
    }

    @Override
    public void initView() {
        RadioGroup rgMain = (RadioGroup) findViewById(R.id.rg_main);
        rgMain.setOnCheckedChangeListener(this);
        showFragment(mHomeFragment);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the three tab buttons change nothing.
        switch (checkedId) {
            case R.id.rb_home:
                showFragment(mHomeFragment);
                break;
            case R.id.rb_special_service:
                showFragment(mSpecialServiceFragment);
                break;
            case R.id.rb_profile:
                showFragment(mProfileFragment);
                break;
        }
    }

    /**
     * The update offered by a version check (关于我们 shows only "no update"), over the screen on
     * top, and the end of its download (DownloadService).
     */
    @Override
    public void onEvent(DataEvent event) {
        // Calling super keeps the session-expiry logout.
        super.onEvent(event);
        if ("CHECK_VERSION".equals(event.getEventCode()) && event.isSuccess()) {
            // A failed check shows nothing.
            DialogUtil.showUpdateIdialog((UpdateInfo) event.getResult());
        } else if ("DOWNLOAD_APK_PROGRESS".equals(event.getEventCode())) {
            DialogUtil.notifyDownloadProgress((DownloadApkProgress) event.getResult());
        }
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            // Choosing the visible tab again hides and shows it in one transaction, so it stays
            // visible.
            transaction.hide(mCurrentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // This class-name tag is the one restoredOr searches for.
            transaction.add(R.id.fl_container, fragment, fragment.getClass().getName());
        }
        transaction.commit();
        mCurrentFragment = fragment;
    }
}
