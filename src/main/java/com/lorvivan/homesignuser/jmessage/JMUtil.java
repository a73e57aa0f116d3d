/*
 * Logs the current user into JMessage, using their ease id as both user name and password, and
 * reports the outcome as EventBus string events. An unregistered account is registered with the
 * patient's name and gender and then logged in again. Any other failure triggers one
 * logout-and-retry, guarded by the static first flag, before jm_login_fail is posted.
 */
package com.lorvivan.homesignuser.jmessage;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.LogUtil;

public class JMUtil {

    /**
     * Allows one retry for generic login failures; it is cleared when a retry starts and set back
     * to true after success or after the second failure.
     */
    private static boolean first = true;

    //登录极光
    public static void login(){
        final String id = MainController.getInstance().getCurrentUser().getEaseId();
        JMessageClient.login(id, id, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                if (i == 0) {
                    LogUtil.d("loginJM，success");
                    first = true;
                    LogUtil.d("id:"+id);
                    LoginUser loginUser = MainController.getInstance().getCurrentUser();
                    if (loginUser == null)
                        return;
                    loginUser.setHxLogined(true);
                    // Stores the user, now flagged as logged in, back through MainController
                    // before jm_login_success is posted.
                    MainController.getInstance().setCurrentUser(loginUser, null, true);
                    EventBusUtil.sendEvent("jm_login_success");
                } else if (i == 801003) {
                    // 用户未注册，先注册再登录
                    final LoginUser loginUser = MainController.getInstance().getCurrentUser();
                    RegisterOptionalUserInfo info = new RegisterOptionalUserInfo();
                    info.setNickname(loginUser.getPatientName());
                    // Only the exact string 男 maps to male; any other value, including null,
                    // registers the user as female.
                    info.setGender("男".equals(loginUser.getPatientGender()) ?
                            UserInfo.Gender.male : UserInfo.Gender.female);
                    JMessageClient.register(id, id, info, new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            if (i == 0) {
                                // After registration succeeds, login runs again from the top with
                                // the same id.
                                login();
                            } else {
                                LogUtil.e(s);
                                EventBusUtil.sendEvent("jm_login_fail");
                            }
                        }
                    });
                } else {
                    // Example: the first generic error sets first to false, logs out and calls
                    // login again. If that attempt fails too, first is already false, so this
                    // branch resets it and posts jm_login_fail instead of looping.
                    if (first){
                        first = false;
                        JMUtil.logout();
                        JMUtil.login();
                    }else {
                        first = true;
                        LogUtil.e(s);
                        EventBusUtil.sendEvent("jm_login_fail");
                    }
                }
            }
        });
    }

    //解绑极光
    public static void logout(){
        JMessageClient.logout();
    }

}
