/*
 * Opens the electronic health card portal (PortalActivity) for the logged-in user. It copies the
 * user's id, phone, name, ID number and health card id into a PortalEntity, together with app
 * credentials and a callback activity name.
 */
package com.lorvivan.homesignuser.util;

import android.app.Activity;

import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.valterio.healthcard.cardlib.entity.PortalEntity;
import com.valterio.healthcard.cardlib.ui.activity.PortalActivity;

/*
电子健康卡授权登录工具类
 */
public class EHCCUtil {
    public static void openAuth(Activity activity){
        LoginUser currentUser = MainController.getInstance().getCurrentUser();
        PortalEntity portalEntity = new PortalEntity();
        portalEntity.setExtUserId(currentUser.getId());
        portalEntity.setMobilePhone(currentUser.getPatientTel());
        portalEntity.setAppId("YOUR_APP_ID");
        portalEntity.setAppSecret("YOUR_APP_SECRET");
        portalEntity.setUserName(currentUser.getPatientName());
        portalEntity.setIdNo(currentUser.getPatientIdno());
        // The callback is a fully qualified class name string, so renaming that activity means
        // updating this literal.
        portalEntity.setCallbackUrl("com.lorvivan.homesignuser.activity.EhccCallbackActivity");
        portalEntity.setEhcId(currentUser.getPatientEHCId());
        activity.startActivity(PortalActivity.getIntent(portalEntity));
    }
}
