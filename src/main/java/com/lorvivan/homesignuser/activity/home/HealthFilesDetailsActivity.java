/*
 * Shows one resident's health file in a single form fragment and saves it. initData takes the
 * doctor, team, organisation and city ids from the launching Intent when the flag is "new_add",
 * and from the logged-in user otherwise. getData sends a batch of requests. onEvent passes each
 * reply to the fragment and counts replies until the batch is complete, then hides the loading
 * view and shows or hides the retry panel. The fragment's next action comes back through onNext,
 * which reads the form and sends it to be saved.
 */
package com.lorvivan.homesignuser.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.HealthFileDetail;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.fragment.home.CitizenHealthFilesDetailsOneFragment;
import com.lorvivan.homesignuser.listener.OnNextClickListener;
import com.lorvivan.homesignuser.util.KeyboardHelper;
import com.fenbetor.library.entity.DataEvent;

import java.util.List;

public class HealthFilesDetailsActivity extends BaseActivity implements OnNextClickListener {

    /**
     * Retry panel shown when a load batch ends with an error; tapping it starts a new batch.
     */
    @BindView(R.id.ll_replay)
    LinearLayout mLlReplay;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;


    private CitizenHealthFilesDetailsOneFragment mOneFragment;

    private String mFlag;
    private String mDfId = "";
    private String mPatientId = "";
    private KeyboardHelper mKeyboardHelper;
    /**
     * Replies received so far in the current load batch; set back to 0 when the batch closes or
     * the retry panel is tapped.
     */
    private int mRequestTime;
    private int mFragmentIndex;
    private String mCityCode;
    private String mOrgId;
    private String mDoctorId;
    private String mTeamId;

    private HealthFileDetail mHealthFileDetail;
    /**
     * Error message from an earlier reply of the unfinished batch, kept so that a later successful
     * reply does not erase it.
     */
    private String mBatchError;

    /**
     * Left empty so the system back key does nothing here; the title bar's left button is the way
     * out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_files_details;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mFlag = intent.getStringExtra("flag");
        mDfId = intent.getStringExtra("intent_dfid");
        // A new file's ids come from the caller, and mPatientId stays empty in this case.
        if ("new_add".equals(mFlag)) {
            mDoctorId = intent.getStringExtra("intent_drId");
            mTeamId = intent.getStringExtra("intent_teamId");
            mOrgId = intent.getStringExtra("intent_org_id");
            mCityCode = intent.getStringExtra("intent_city_code");
        } else {
            // An existing file belongs to the logged-in user, so all ids come from that user.
            LoginUser lu = MainController.getInstance().getCurrentUser();
            mPatientId = lu.getId();
            mDoctorId = lu.getSignDrId();
            mTeamId = lu.getSignTeamId();
            mCityCode = lu.getCityCode();
            mOrgId = lu.getSignHospId();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so the two calls stay paired over the
        // activity's life.
        mKeyboardHelper = new KeyboardHelper(this, mFlContainer);
        mKeyboardHelper.onRegister();

        mOneFragment = new CitizenHealthFilesDetailsOneFragment();
        mOneFragment.setOnNextListener(this);
        addFragment(mOneFragment);
    }


    @Override
    public void getData() {
        // "flag_profile" loads by patient id, "new_add" loads no detail, and any other flag loads
        // by mDfId. A batch therefore has 2 replies for "new_add" and 3 otherwise, which is the
        // count onEvent waits for.
        showLoading();
        if ("flag_profile".equals(mFlag)) {
            MainController.getInstance().getHzHealthDetail(mPatientId);
        } else if (!"new_add".equals(mFlag)) {
            MainController.getInstance().getHealthArchivesDetail(mDfId);
        }
        MainController.getInstance().getHomeTown(mOrgId, mCityCode);
        MainController.getInstance().getCommunity(mOrgId, mCityCode);
    }


    @OnClick({R.id.ctv_titlebar_left, R.id.ll_replay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_left:
                finish();
                break;
            case R.id.ll_replay:
                // Restarts counting so the new batch closes after its own 2 or 3 replies.
                mRequestTime = 0;
                getData();
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        super.onEvent(event);
        // error carries the latest failure seen so far in the batch. It reaches the toast and the
        // retry panel when the batch closes.
        String error = mBatchError;
        if ("GET_HEALTH_ARCHIVES_DETAIL".equals(event.getEventCode()) || "GET_HZ_HEALTH_DETAIL".equals(event.getEventCode())) {
            mRequestTime++;
            if (event.isSuccess()) {
                mHealthFileDetail = (HealthFileDetail) event.getResult();
                mOneFragment.setDataHealthFileDetail(mHealthFileDetail);
            } else {
                error = event.getErrMessage();
            }
        } else if ("GET_HOMETWON".equals(event.getEventCode())) {
            mRequestTime++;
            if (event.isSuccess()) {
                List listCodeItem = (List) event.getResult();
                mOneFragment.initListHomeTown(listCodeItem);
            } else {
                error = event.getErrMessage();
                mOneFragment.setCommunityClickable(false);
            }
        } else if ("GET_COMMUNITY".equals(event.getEventCode())) {
            mRequestTime++;
            if (event.isSuccess()) {
                List listCodeItem = (List) event.getResult();
                mOneFragment.initListCommunity(listCodeItem);
            } else {
                error = event.getErrMessage();
                mOneFragment.setCommunityClickable(false);
            }
            // For a new file, basic info is filled in once the community reply arrives, whether it
            // succeeded or failed.
            if ("new_add".equals(mFlag)) {
                mOneFragment.setBasicInfo();
            }
        } else if ("SAVE_FILE".equals(event.getEventCode())) {
            if (event.isSuccess()) {
                toast("保存成功");
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                hideLoading();
                toast(event.getErrMessage());
            }
        }

        // Example with a flag other than "new_add": the home-town reply fails with message E
        // (count 1, E kept). The detail reply succeeds (count 2, E still kept). The community
        // reply succeeds (count 3), so the batch closes, E is shown in a toast and the retry panel
        // appears.
        if (mRequestTime == ("new_add".equals(mFlag) ? 2 : 3)) {
            mRequestTime = 0;
            mBatchError = null;
            hideLoading();
            if (!TextUtils.isEmpty(error)) {
                toast(error);
                showReplayView();
            } else {
                hideReplayView();
            }
        } else {
            // The batch is still open, so the error is carried to the next reply.
            mBatchError = error;
        }
    }


    @Override
    public void onNext(int dectate) {
        // Only 1 triggers a save. The loading view is hidden again on a failed save, and on
        // success the activity closes with RESULT_OK.
        if (dectate == 1) {
            mFragmentIndex = 1;
            showLoading();
            MainController.getInstance().saveFile(mDoctorId, mTeamId, distillDataFragmentOne());
        }
    }


    private void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().show(fragment).commit();
    }

    private void hideFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(fragment).commit();
    }



    /**
     * 提取第一个页面的数据
     */
    public HealthFileDetail distillDataFragmentOne() {
        // Reads the current form values from the fragment; onNext sends them to saveFile.
        return mOneFragment.distillData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mKeyboardHelper.onUnregister();
    }

    public void showReplayView() {
        mLlReplay.setVisibility(View.VISIBLE);
    }

    public void hideReplayView() {
        mLlReplay.setVisibility(View.GONE);
    }
}
