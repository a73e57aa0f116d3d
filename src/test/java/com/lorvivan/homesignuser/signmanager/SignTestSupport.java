package com.lorvivan.homesignuser.signmanager;

import static com.lorvivan.homesignuser.AppTestSupport.next;
import static com.lorvivan.homesignuser.AppTestSupport.settle;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fenbetor.library.entity.MenuRole;
import com.lorvivan.homesignuser.AppTestSupport;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.util.ServiceClickUtil;

import org.robolectric.Robolectric;

import java.util.Map;

import stubs.server.Store;

/** Steps the signing tests share: a resident of 高平市, a signed one, the home grid's entry. */
final class SignTestSupport {

    /** Checks that the screen shows the text (in view order), telling what it shows when not. */
    static void shows(Activity a, String expected) {
        String t = AppTestSupport.texts(a);
        assertTrue(t, t.contains(expected));
    }

    /** What the home grid's 家庭医生签约 entry opens now (ServiceClickUtil). */
    static Intent homeSignEntry(Class<?> expected) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceClickUtil.onServiceClick(host, new MenuRole("1", "家庭医生签约", "1", "SIGN_MANAGER", 0));
        return next(host, expected);
    }

    /** A logged-in resident of 高平市 (晋城市) whose profile names the given community (or none). */
    static Map<String, Object> resident(String tel, String community) throws Exception {
        AppTestSupport.login(tel);
        Map<String, Object> u = Store.find(AppTestSupport.server().store.users, "patientTel", tel);
        u.put("patientCity", "140500000000");
        u.put("patientCommunity", community);
        AppTestSupport.login(tel);
        AppTestSupport.clearEvents();
        return u;
    }

    /** Signs the current user with a doctor through the controller, as the contract screen does, and reloads the user. */
    static void signed(String teamId, String drId, String packages) {
        MainController.getInstance().patientSign(teamId, drId, packages, null);
        assertTrue(settle("sign_patient").isSuccess());
        MainController.getInstance().getUserInfo(MainController.getInstance().getCurrentUser().getId());
        settle("GET_USER_INFO");
    }
}
