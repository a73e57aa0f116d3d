/*
 * Shows one saved assessment, passed in the intent as intent_tcm_record, as two tabs of a
 * SwitchMultiButton: a result-and-guidance fragment and an answer-sheet fragment. The guidance
 * fragment is added on first start. The answer fragment is created only when tab 1 is first
 * chosen, after which switching tabs shows one fragment and hides the other. Both fragments get
 * the same record in their arguments, and the guide and answer tags let a recreated activity find
 * them again.
 */
package com.lorvivan.homesignuser.activity.home.tcm;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.entity.TcmResult;
import com.lorvivan.homesignuser.fragment.home.tcm.TcmAnswerRecordFragment;
import com.lorvivan.homesignuser.fragment.home.tcm.TcmResultGuideFragment;
import com.fenbetor.library.widget.multibutton.SwitchMultiButton;

import java.util.Arrays;

public class TcmRecordActivity extends BaseActivity implements SwitchMultiButton.OnSwitchListener {

    private String[] mIndicators = {"结果及指导", "中医体质辨识表"};

    @BindView(R.id.smb_button)
    SwitchMultiButton mSmbButton;

    private TcmResult mTcmResult;
    private TcmResultGuideFragment mTcmResultGuideFragment;
    private TcmAnswerRecordFragment mTcmAnswerRecordFragment;


    @Override
    public int getContentViewId() {
        return R.layout.activity_tcm_record;
    }

    @Override
    public void initData() {
        // The record is null if the extra is absent, and it is handed to the fragments as it is.
        mTcmResult = (TcmResult) getIntent().getSerializableExtra("intent_tcm_record");
    }

    @Override
    public void initView() {
        mSmbButton.setText(Arrays.asList(mIndicators));
        mSmbButton.setOnSwitchListener(this);

        // After the activity is recreated, the restored fragments are reused, and tab 0's page is
        // the one shown, as the tabs start on tab 0 again.
        mTcmResultGuideFragment = (TcmResultGuideFragment) getSupportFragmentManager().findFragmentByTag("guide");
        mTcmAnswerRecordFragment = (TcmAnswerRecordFragment) getSupportFragmentManager().findFragmentByTag("answer");
        if (mTcmResultGuideFragment != null) {
            if (mTcmAnswerRecordFragment != null) {
                onSwitch(0, null);
            }
            // Returning here avoids adding a second guidance fragment over the restored one.
            return;
        }
        mTcmResultGuideFragment = new TcmResultGuideFragment();
        setArgument(mTcmResultGuideFragment, mTcmResult);
        addFragment(mTcmResultGuideFragment);
    }

    @Override
    public void onSwitch(int position, String tabText) {
        switch (position) {
            case 0:
                showFragment(mTcmResultGuideFragment);
                hideFragment(mTcmAnswerRecordFragment);
                break;
            case 1:
                // The answer fragment is built on the first switch to tab 1, and adding it makes
                // it visible, so only the guidance fragment needs hiding.
                if (mTcmAnswerRecordFragment == null) {
                    mTcmAnswerRecordFragment = new TcmAnswerRecordFragment();
                    setArgument(mTcmAnswerRecordFragment, mTcmResult);
                    addFragment(mTcmAnswerRecordFragment);
                } else {
                    showFragment(mTcmAnswerRecordFragment);
                }
                hideFragment(mTcmResultGuideFragment);
                break;
            default:
                break;
        }
    }

    private void addFragment(Fragment fragment) {
        // The tag is chosen by identity: the guidance fragment gets guide and any other fragment
        // gets answer, matching the lookups in initView.
        getSupportFragmentManager().beginTransaction().add(R.id.container,
                fragment, fragment == mTcmResultGuideFragment ? "guide" : "answer").commit();
    }

    private void hideFragment(Fragment fragment) {
        // Each show or hide is its own committed transaction.
        getSupportFragmentManager().beginTransaction().hide(fragment).commit();
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().show(fragment).commit();
    }

    private void setArgument(Fragment fragment, TcmResult tcmResult) {
        Bundle bundle = new Bundle();
        // Uses the same key as the intent extra, so the fragments read the record under the name
        // the caller used.
        bundle.putSerializable("intent_tcm_record", tcmResult);
        fragment.setArguments(bundle);
    }
}
