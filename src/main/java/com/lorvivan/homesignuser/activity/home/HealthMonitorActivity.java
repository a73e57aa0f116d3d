/*
 * Shows the health-monitoring web page for the selected family member, or for the logged-in user
 * when none is selected, and lets the user add a blood sugar or blood pressure reading. The page
 * lives in a CommonH5Fragment. Back, from the key or the title bar, first steps back inside the
 * page and closes the activity only when the page cannot go back. The right title button opens a
 * popup whose choice arrives in onSelected, which starts the matching add screen. onActivityResult
 * reloads the page when that screen returns its success code with data.
 */
package com.lorvivan.homesignuser.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.constant.UrlH5;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Family;
import com.lorvivan.homesignuser.fragment.base.CommonH5Fragment;
import com.lorvivan.homesignuser.listener.OnSelectedListener;
import com.lorvivan.homesignuser.widget.BloodPressureSugarAddPopup;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class HealthMonitorActivity extends BaseActivity implements OnSelectedListener {

    /**
     * Compared with the popup's choice to pick the blood sugar screen; any other choice opens the
     * blood pressure screen.
     */
    private static final String BLOOD_SUGAR_ADD = "新增血糖";

    @BindView(R.id.title_bar)
    Titlebar mTitlebar;


    private CommonH5Fragment mCommonH5Fragment;

    /**
     * Anchor under which the add popup drops down.
     */
    private AppCompatCheckedTextView mRightCtv;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_monitor;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initContent();

        mRightCtv = mTitlebar.getRightCtv();

        // An optional title from the Intent; a null or empty value keeps the layout's title.
        String title = getIntent().getStringExtra("intent_title_h5");
        if (!TextUtils.isEmpty(title)) mTitlebar.setTitle(title);
    }

    private void initContent() {
        mCommonH5Fragment = new CommonH5Fragment();
        Bundle bundle = new Bundle();
        Family family = MainController.getInstance().getFamily();
        // With no family member selected, the page is built for the logged-in user's id.
        if (family == null) {
            bundle.putString("intent_url_h5", UrlH5.healthMonitor(MainController.getInstance().getCurrentUser().getId(), ""));
        } else {
            bundle.putString("intent_url_h5", UrlH5.healthMonitor(family.getMfFmPatientId(), ""));
        }
        mCommonH5Fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, mCommonH5Fragment).commit();
    }


    @OnClick({R.id.ctv_titlebar_left, R.id.ctv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_left:
                // Steps back within the web page while it has history, and closes the activity
                // only after that.
                if (mCommonH5Fragment.canBack()) {
                    mCommonH5Fragment.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.ctv_titlebar_right:
                BloodPressureSugarAddPopup bloodPressureSugarAddPopup = new BloodPressureSugarAddPopup(this);
                bloodPressureSugarAddPopup.setOnSelectedListener(this);
                bloodPressureSugarAddPopup.showAsDropDown(mRightCtv);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rule as the title bar's left button, and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mCommonH5Fragment.canBack()) {
                mCommonH5Fragment.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSelected(String data, int eventCode) {
        switch (eventCode) {
            // Only event code 261 is handled; other codes are ignored.
            case 261:
                if (BLOOD_SUGAR_ADD.equals(data)) {
                    // Request codes 259 and 260 are matched again in onActivityResult to decide
                    // when to reload the page.
                    startActivityForResult(new Intent(this, BloodSugarAddActivity.class), 259);
                } else {
                    startActivityForResult(new Intent(this, BloodPressureAddActivity.class), 260);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the pair matches the screen started (260 with result 276, or 259 with
        // 275) and data is not null. Any other result, such as a cancel, leaves the page as it is.
        if (260 == requestCode && 276 == resultCode && data != null) {
            mCommonH5Fragment.refresh();
        } else if (259 == requestCode && 275 == resultCode && data != null) {
            mCommonH5Fragment.refresh();
        }
    }
}
