/*
 * Shows the app's version name and offers two actions: opening this app's store listing for
 * rating, and asking MainController to check for an update. The update check reports back
 * asynchronously as a DataEvent with code "CHECK_VERSION". onEvent handles it by hiding the
 * loading indicator, then toasting either the up-to-date message or the error text.
 */
package com.lorvivan.homesignuser.activity.profile;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.UpdateInfo;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.SystemUtil;

/**
 * @Description: 关于我们 activity
 */
public class AboutUsActivity extends BaseActivity{

    @BindView(R.id.tv_version_code)
    TextView mTvVersionCode;

    private int color3 = 0xFF39C1E9;

    @Override
    public int getContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The version name from SystemUtil fills the %1$s slot of the label.
        mTvVersionCode.setText(String.format("当前版本号：%1$s", SystemUtil.getVersionName()));
    }

    @OnClick({R.id.fl_score,R.id.fl_check_version})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_score:
                score();
                break;
            case R.id.fl_check_version:
                toast("检测更新");
                checkVersion();
                break;
        }

    }

    @Override
    public void onEvent(DataEvent event) {
        String eventCode = event.getEventCode();
        switch (eventCode) {

            //检测更新完成
            case "CHECK_VERSION":
                hideLoading();
                // On success only the no-update case is reported here; when an update exists, this
                // method shows nothing.
                if (event.isSuccess()) {
                    UpdateInfo updateInfo = (UpdateInfo) event.getResult();
                    if(!updateInfo.isUpdate()){
                        toast("当前版本为最新版本");
                    }
                } else {
                    toast(event.getErrMessage());
                }
                break;
        }
    }

    //检测版本
    private void checkVersion() {
        // The package info lookup is for the app's own package; any exception is printed and the
        // check request is skipped.
        try {
            PackageManager pm = getPackageManager();
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            // Passes the integer versionCode, not the version name shown in the label.
            MainController.getInstance().checkVersion(info.versionCode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //去评价
    private void score(){
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.tencent.android.qqdownloader");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


}
