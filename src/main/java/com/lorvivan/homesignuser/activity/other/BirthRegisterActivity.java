/*
 * Hosts two embedded web pages behind a two-tab switch button, plus a button that opens a separate
 * web page showing application progress. initView labels the tabs, registers this activity as the
 * switch listener and adds the first tab's fragment under tag "child". onSwitch then hides one
 * fragment and shows the other. The second tab's fragment is created on its first selection and
 * added under tag "birth", so afterwards both fragments stay in the container and are only
 * toggled. onSwitch relies on initView having set mChildFragment first.
 */
package com.lorvivan.homesignuser.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.fragment.base.CommonH5Fragment;
import com.lorvivan.homesignuser.constant.Url;
import com.fenbetor.library.widget.multibutton.SwitchMultiButton;

import java.util.Arrays;

/**
 * @Description: 计生办理
 */
public class BirthRegisterActivity extends BaseActivity implements SwitchMultiButton.OnSwitchListener{

    @BindView(R.id.smb_button)
    SwitchMultiButton mSmbButton;

    /**
     * Tab labels; their order matches the positions onSwitch handles, 0 for the first label and 1
     * for the second.
     */
    private  String[] mIndicators = {"一二孩", "再生育"};
    private CommonH5Fragment mChildFragment;
    /**
     * Null until tab 1 is first selected or a fragment tagged "birth" is restored, so onSwitch
     * checks it before hiding or showing.
     */
    private CommonH5Fragment mBirthFragment;

    @Override
    public int getContentViewId() {
        return R.layout.activity_birth_register;
    }

    @Override
    public void initView() {
        mSmbButton.setText(Arrays.asList(mIndicators));
        mSmbButton.setOnSwitchListener(this);

        // Created eagerly and added once, so tab 0 has a page before any switch. After the
        // activity is recreated, the restored fragments are reused instead.
        mChildFragment = (CommonH5Fragment) getSupportFragmentManager().findFragmentByTag("child");
        mBirthFragment = (CommonH5Fragment) getSupportFragmentManager().findFragmentByTag("birth");
        if (mChildFragment != null) {
            // The tabs start on tab 0 again, so its page is the one shown.
            onSwitch(0, null);
            return;
        }
        mChildFragment = new CommonH5Fragment();
        Bundle bundle = new Bundle();
        // The page URL reaches the fragment through its arguments under the "intent_url_h5" key,
        // built by Url.server from a fixed path.
        bundle.putString("intent_url_h5",Url.server("http://203.0.113.10:8087/smrkfw/m/yhz/shenqing.jspx"));
        mChildFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container,mChildFragment,"child").commit();
    }

    @OnClick({R.id.tv_progress_register})
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.tv_progress_register:
                // The progress page opens in a separate web activity that receives its URL and
                // title as extras.
                Intent intent = new Intent(this, CommonH5Activity.class);
                intent.putExtra("intent_url_h5",Url.server("http://203.0.113.10:8087/smrkfw/m/chaxun.jspx"));
                intent.putExtra("intent_title_h5","办理进度");
                startActivity(intent);
        }
    }

    @Override
    public void onSwitch(int position, String title) {
        // Each hide or show is committed as its own transaction; any position other than 0 or 1
        // does nothing.
        switch (position) {
            case 0:
                if (mBirthFragment != null) {
                    getSupportFragmentManager().beginTransaction().hide(mBirthFragment).commit();
                }
                getSupportFragmentManager().beginTransaction().show(mChildFragment).commit();
                break;
            case 1:
                // On the first visit to tab 1, adding the fragment already makes it visible, so
                // only later visits need show.
                if (mBirthFragment == null) {
                    mBirthFragment = new CommonH5Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("intent_url_h5",Url.server("http://203.0.113.10:8087/smrkfw/m/zsy/shenqing.jspx"));
                    mBirthFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().add(R.id.container,mBirthFragment,"birth").commit();
                } else {
                    getSupportFragmentManager().beginTransaction().show(mBirthFragment).commit();
                }
                // However tab 1's page became visible, tab 0's page is hidden so only one page is
                // seen in the container.
                getSupportFragmentManager().beginTransaction().hide(mChildFragment).commit();
                break;
        }
    }
}
