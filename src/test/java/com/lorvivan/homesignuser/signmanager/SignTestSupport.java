package com.lorvivan.homesignuser.signmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.entity.MenuRole;
import com.lorvivan.homesignuser.AppTestSupport;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.util.ServiceClickUtil;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Map;

import stubs.server.Store;

/** Steps the signing tests share: clicks that let the frames run, the next screen, the rows of a list. */
final class SignTestSupport {

    static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The app's event, and the screens' handling of it (delivered on the main thread). */
    static DataEvent await(String code) {
        DataEvent e = AppTestSupport.await(code);
        frames();
        return e;
    }

    /** Checks that the screen shows the text (in view order), telling what it shows when not. */
    static void shows(Activity a, String expected) {
        String t = AppTestSupport.texts(a);
        assertTrue(t, t.contains(expected));
    }

    static void click(View v) {
        v.performClick();
        frames();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** The screen an activity opened last, checked to be the expected one. */
    static Intent next(Activity from, Class<?> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    static View row(RecyclerView rv, int position) {
        frames();
        return rv.findViewHolderForAdapterPosition(position).itemView;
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
        assertTrue(await("sign_patient").isSuccess());
        MainController.getInstance().getUserInfo(MainController.getInstance().getCurrentUser().getId());
        await("GET_USER_INFO");
    }
}
