/*
 * Checks the launch flow. launch starts the activity that the manifest names as launcher, waits
 * for the authorization-rule call, advances the main looper by two seconds and returns the intent
 * the splash queued as it finished. The first-run test follows that intent through the guide to
 * the login screen. The second test stores a login and the read-guide flag first, then expects the
 * main screen with the session, push and IM restored. AppTestSupport.newTest runs before each
 * test.
 */
package com.lorvivan.homesignuser.activity.splash;

import static com.lorvivan.homesignuser.AppTestSupport.await;
import static com.lorvivan.homesignuser.AppTestSupport.start;
import static com.lorvivan.homesignuser.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.RadioButton;

import com.lorvivan.homesignuser.AppTestSupport;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.MainActivity;
import com.lorvivan.homesignuser.activity.login.LoginActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.fragment.home.HomeFragmentJK;
import com.lorvivan.homesignuser.model.MainModel;
import com.lorvivan.homesignuser.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import stubs.server.StubServer;

/** J1: the launcher splash fetches the rule, then shows the guide on first run, else login or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void freshProcess() throws Exception {
        AppTestSupport.newTest();
    }

    /** Starts the launcher intent from the manifest and lets the rule answer and the 2 s timer run; returns the next screen's intent. */
    private Intent launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the manifest's launcher entry is the splash screen, so the test starts
        // what a home-screen tap would.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Activity splash = start(SplashActivity.class, launcher);
        await("GET_AUTHORIZATION_RULE");
        // Advances the main looper clock by 2 s so the splash's delayed hand-off runs; the
        // isFinishing check below depends on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        // Only the first queued start is read, and it is the screen the splash chose.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheGuideThenLogin() throws Exception {
        StubServer server = AppTestSupport.server();
        Intent next = launch();
        // MainModel holds the very rule the server returned.
        assertEquals(server.store.rule, MainModel.getInstance().getRule());
        assertEquals(AppGuideActivity.class.getName(), next.getComponent().getClassName());
        // The first run sets SP_IS_READ; storedLoginGoesToTheHomeTab sets it to take the non-guide
        // path.
        assertTrue(SharedPreferencesUtil.getInstance().getBoolean("SP_IS_READ", false));

        AppGuideActivity guide = start(AppGuideActivity.class, next);
        // The start button is checked on the third page (index 2), where the guide shows 立即体验.
        guide.mViewPager.setCurrentItem(2);
        assertTrue(texts(guide).contains("立即体验"));
        guide.mBtnStart.performClick();
        next = shadowOf(guide).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        String login = texts(start(LoginActivity.class, next));
        assertTrue(login, login.contains("登录") && login.contains("忘记密码？"));
    }

    @Test
    public void storedLoginGoesToTheHomeTab() throws Exception {
        LoginUser user = AppTestSupport.login("13908000001");
        // Marks the guide as read so the splash moves past it, as it would after a first run.
        SharedPreferencesUtil.getInstance().putBoolean("SP_IS_READ", true);
        // Push is stopped first, so the check after launch shows that the launch restarted it.
        JPushInterface.stopPush(RuntimeEnvironment.getApplication());
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the stored session key, turned by the rule just fetched, is a token the server accepts
        String token = MainController.getInstance().getCurrentUser().getUkey();
        assertEquals(user.getId(), AppTestSupport.server().store.userByToken(token).get("id"));
        assertFalse(JPushInterface.isPushStopped(RuntimeEnvironment.getApplication())); // push resumed
        assertEquals(user.getEaseId(), JMessageClient.getMyInfo().getUserName()); // IM logged in

        FragmentActivity main = start(MainActivity.class, next);
        // The main screen opens on the home tab, with HomeFragmentJK in fl_container and visible.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(home instanceof HomeFragmentJK && home.isVisible());
    }
}
