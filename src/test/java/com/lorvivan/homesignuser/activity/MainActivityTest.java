package com.lorvivan.homesignuser.activity;

import static com.lorvivan.homesignuser.AppTestSupport.login;
import static com.lorvivan.homesignuser.AppTestSupport.start;
import static com.lorvivan.homesignuser.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.lorvivan.homesignuser.AppTestSupport;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.login.CompleteDataActivity;
import com.lorvivan.homesignuser.activity.login.LoginActivity;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.fragment.home.HomeFragmentJK;
import com.lorvivan.homesignuser.fragment.home.HomeFragmentTV;
import com.lorvivan.homesignuser.fragment.profile.ProfileFragment;
import com.lorvivan.homesignuser.fragment.specialservice.SpecialServiceFragment;
import com.lorvivan.homesignuser.module.Module;
import com.lorvivan.homesignuser.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

/** J9: the main screen's tabs; J8: log out from the profile tab, and a session the server ended. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Gives each test a fresh EventBus and clears events left over from earlier tests before
     * anything is logged in.
     */
    @Before
    public void freshProcess() throws Exception {
        AppTestSupport.newTest();
    }

    /**
     * Returns the last visible fragment hosted in fl_container, or null when none there is
     * visible.
     */
    private Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.getId() == R.id.fl_container && f.isVisible()) shown = f;
        return shown;
    }

    /**
     * Home starts on HomeFragmentJK, and the other two tabs show their own fragments. Going back
     * home must show the very same fragment object, not a new one.
     */
    @Test
    public void tabsShowEachFragment() throws Exception {
        LoginUser user = login("13908000011");
        MainActivity main = start(MainActivity.class, new Intent());
        Fragment home = shown(main);
        assertTrue(home instanceof HomeFragmentJK);
        main.findViewById(R.id.rb_special_service).performClick();
        // The tab switch is applied on the main looper, so the looper has to run before the shown
        // fragment is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof SpecialServiceFragment);
        assertTrue(texts(main).contains(Module.createSpecialServiceTab().get(0).getMenuName()));
        main.findViewById(R.id.rb_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof ProfileFragment);
        assertTrue(texts(main).contains(user.getPatientName()));
        main.findViewById(R.id.rb_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home, shown(main));
    }

    @Test
    public void aRecreatedMainShowsOneTab() throws Exception {
        login("13908000015");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        // Recreation restores the fragments already added; the count below fails if a second home
        // fragment ends up added on top of the restored one.
        c.recreate(); // turned, or restored after the process was gone
        shadowOf(Looper.getMainLooper()).idle();
        int visible = 0;
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) if (f.getId() == R.id.fl_container && f.isVisible()) visible++;
        assertEquals(1, visible);
        assertTrue(shown(c.get()) instanceof HomeFragmentJK);
    }

    @Test
    public void tvHomeShowsTheRecommendedServices() throws Exception {
        login("13908000012");
        MainActivity main = start(MainActivity.class, new Intent());
        // commitNow swaps in the TV layout synchronously, so its views exist before the looper is
        // idled.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new HomeFragmentTV()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        String texts = texts(main);
        assertTrue(texts, texts.contains("健康中国")
                && texts.contains(Module.createHomeTabRecommend().get(0).getMenuName()));
    }

    @Test
    public void logoutFromTheProfileTab() throws Exception {
        login("13908000013");
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.rb_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the header opens CompleteDataActivity, which holds the logout button.
        main.findViewById(R.id.rl_head).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CompleteDataActivity.class.getName(), next.getComponent().getClassName());
        CompleteDataActivity info = start(CompleteDataActivity.class, next);
        assertTrue(texts(info).contains("退出登录"));
        info.findViewById(R.id.btn_login_exit).performClick();
        next = shadowOf(info).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(info.isFinishing());
        // Logout must clear the saved login_user, the messaging client's own user and push
        // delivery.
        assertNull(SharedPreferencesUtil.getInstance().getString("login_user", null));
        assertNull(JMessageClient.getMyInfo());
        assertTrue(JPushInterface.isPushStopped(main));
    }

    @Test
    public void anEndedSessionGoesBackToLoginOnce() throws Exception {
        LoginUser user = login("13908000014");
        AppTestSupport.server().store.sessions.values().remove(user.getId()); // the server ends the session
        MainActivity main = start(MainActivity.class, new Intent());
        HomeFragmentJK home = (HomeFragmentJK) shown(main);
        // Two refreshes yield two GET_USER_INFO events; both are awaited so that the screen has
        // handled each one before the checks.
        home.onRefresh(); // two pulls to refresh: two refusals, two expiry events
        home.onRefresh();
        AppTestSupport.await("GET_USER_INFO");
        AppTestSupport.await("GET_USER_INFO");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing()); // the screen alive gets both events and goes to login once
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Exactly one LoginActivity start is recorded on the application; the null after it shows
        // that the second expiry started no other screen.
        assertEquals(LoginActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertNull(app.getNextStartedActivity());
        assertNull(SharedPreferencesUtil.getInstance().getString("login_user", null));
    }
}
