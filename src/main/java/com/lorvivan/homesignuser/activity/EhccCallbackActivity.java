/*
 * getData, which BaseActivity calls last in onCreate, shows a loading dialog and asks
 * MainController for the current user's card details. The reply arrives as a GET_EHCC_PEOPLE_INFO
 * DataEvent. onEvent then hides the dialog and either forwards the details to CompleteDataActivity
 * or shows a toast. The screen finishes in both cases.
 */
package com.lorvivan.homesignuser.activity;

import android.content.Intent;

import com.fenbetor.library.entity.DataEvent;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.activity.login.CompleteDataActivity;
import com.lorvivan.homesignuser.constant.Constant;
import com.lorvivan.homesignuser.constant.EventCode;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.EHCCResponse;

/**
 * 电子健康卡领卡后的回调界面：健康卡卡面关闭时按 EHCCUtil 给的类名打开它（带 ehcId）。
 * 向服务端查询本人的电子健康卡人员信息，再打开电子健康卡模式的完善资料界面，预填认证过的姓名、身份证号和卡号。
 */
public class EhccCallbackActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_ehcc_callback;
    }

    @Override
    public void getData() {
        showLoading();
        // Requires a logged-in user, because getCurrentUser() is dereferenced directly.
        MainController.getInstance().getEHCCPeopleInfo(MainController.getInstance().getCurrentUser().getId());
    }

    @Override
    public void onEvent(DataEvent event) {
        // There is no super call, so every other event, session expiry included, is ignored here.
        switch (event.getEventCode()) {
            case EventCode.GET_EHCC_PEOPLE_INFO:
                hideLoading();
                EHCCResponse response = (EHCCResponse) event.getResult();
                if (event.isSuccess() && response != null) {
                    Intent intent = new Intent(this, CompleteDataActivity.class);
                    intent.putExtra(Constant.INTENT_MST, "ehcc");
                    intent.putExtra(Constant.INTENT_EHCC_USERNAME, response.getUserName());
                    intent.putExtra(Constant.INTENT_EHCC_IDNO, response.getIdNo());
                    intent.putExtra(Constant.INTENT_EHCC_NO, response.getEhcNo());
                    startActivity(intent);
                } else {
                    // A successful reply without data shows the not-found text; a failed one shows
                    // the server's error message.
                    toast(event.isSuccess() ? "未查到电子健康卡信息" : event.getErrMessage());
                }
                finish();
                break;
            default:
                break;
        }
    }
}
