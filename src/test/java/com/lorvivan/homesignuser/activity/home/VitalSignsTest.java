package com.lorvivan.homesignuser.activity.home;

import static com.lorvivan.homesignuser.AppTestSupport.await;
import static com.lorvivan.homesignuser.AppTestSupport.click;
import static com.lorvivan.homesignuser.AppTestSupport.login;
import static com.lorvivan.homesignuser.AppTestSupport.server;
import static com.lorvivan.homesignuser.AppTestSupport.start;
import static com.lorvivan.homesignuser.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.LoginUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

import stubs.server.Store;

/** J12: blood pressure and blood sugar recorded from the monitor page's menu, which then reloads. */
@RunWith(RobolectricTestRunner.class)
public class VitalSignsTest {

    @Test
    public void readingsFromTheMenuReachThePage() throws Exception {
        LoginUser user = login("13911000002");
        HealthMonitorActivity monitor = start(HealthMonitorActivity.class, new Intent()); // as ServiceClickUtil opens it
        ShadowWebView web = shadowOf((WebView) monitor.findViewById(R.id.web_view));
        // The page URL must carry this resident's token and id; on failure the message shows the
        // loaded URL next to the key.
        assertTrue(web.getLastLoadedUrl() + " " + user.getUkey(), web.getLastLoadedUrl().contains("Doctor/PhysicalSign.html?token=" + user.getUkey() + "&patientId=" + user.getId()));

        // 260 is the request code the monitor is expected to use for blood pressure; 259 below is
        // the one for blood sugar.
        BloodPressureAddActivity bp = open(monitor, R.id.tv_blood_pressure_add, BloodPressureAddActivity.class, 260);
        // The systolic starts at 120, so 30 marks of one unit each give 150. The screen rates that
        // high, while the untouched diastolic stays normal.
        drag(bp.findViewById(R.id.ruler_view_sbp), 30); // 120 -> 150
        assertEquals("150", text(bp, R.id.tv_record_sbp));
        assertEquals("高", text(bp, R.id.tv_sp_status));
        assertEquals("正常", text(bp, R.id.tv_dp_status));
        click(bp.findViewById(R.id.ctv_titlebar_right));
        settle("add_blood_pressure");
        // The entry screen must have finished with result code 276 (275 for blood sugar), and that
        // result is then delivered to the monitor.
        returnTo(monitor, bp, 276);

        BloodSugarAddActivity bs = open(monitor, R.id.tv_blood_sugar_add, BloodSugarAddActivity.class, 259);
        // After lunch is chosen before the drag, so the status is judged against an after-meal
        // range and the stored bgstate is checked as "4" below.
        click(bs.findViewById(R.id.tv_after_lunch));
        drag(bs.findViewById(R.id.ruler_view_bloodsugar), 19); // 6.1 -> 8.0, normal after a meal
        assertEquals("8.0", text(bs, R.id.tv_record_bloodsugar));
        // The second field shows the same reading in the older unit: 8.0 × 18 = 144.0.
        assertEquals("144.0", text(bs, R.id.tv_bloodsugar_oldunit));
        assertEquals("正常", text(bs, R.id.tv_bloodsugar_status));
        click(bs.findViewById(R.id.ctv_titlebar_right));
        settle("add_blood_sugar");
        returnTo(monitor, bs, 275);
        // One reload for each result the monitor received, so two in all.
        assertEquals(2, web.getReloadInvocations());

        Store st = server().store;
        Map<String, Object> p = Store.find(st.table("pressure"), "userId", user.getId());
        assertEquals("150/80", p.get("sys") + "/" + p.get("dia"));
        assertEquals("4", Store.find(st.table("sugar"), "userId", user.getId()).get("bgstate")); // 午餐后
        String page;
        try (InputStream in = new URL(web.getLastLoadedUrl()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains(" 150/80 mmHg") && page.contains(" 午餐后 8.0 mmol/L"));
    }

    @Test
    public void diastolicAboveSystolicIsRefusedAndBackStepsThroughThePage() throws Exception {
        LoginUser user = login("13911000003");
        BloodPressureAddActivity bp = start(BloodPressureAddActivity.class, new Intent());
        idle();
        // The diastolic rises from 80 to 130, above the systolic of 120.
        drag(bp.findViewById(R.id.ruler_view_dbp), 50); // 80 -> 130 over a systolic 120
        click(bp.findViewById(R.id.ctv_titlebar_right));
        assertEquals("收缩压必须高于舒张压", ShadowToast.getTextOfLatestToast());
        assertFalse(bp.isFinishing());
        // The refused reading never reached the server: the store holds no pressure row for this
        // resident.
        assertTrue(Store.filter(server().store.table("pressure"), "userId", user.getId()).isEmpty());

        HealthMonitorActivity monitor = start(HealthMonitorActivity.class, new Intent());
        ShadowWebView web = shadowOf((WebView) monitor.findViewById(R.id.web_view));
        // With web history to step back through, the back key must call goBack once and leave the
        // monitor open.
        web.setCanGoBack(true);
        monitor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        monitor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(monitor.isFinishing());
    }

    /** Picks an item of the title bar's add menu and starts the screen it asks for. */
    private static <T extends Activity> T open(HealthMonitorActivity monitor, int item, Class<T> cls, int requestCode) {
        // The add button shows a popup, and its item starts the entry screen for a result. The
        // recorded intent and request code are checked, then used to start that screen, because
        // Robolectric only records the start.
        click(monitor.findViewById(R.id.ctv_titlebar_right));
        click(shadowOf(monitor.getApplication()).getLatestPopupWindow().getContentView().findViewById(item));
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(monitor).getNextStartedActivityForResult();
        assertEquals(cls.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        T screen = start(cls, next.intent);
        idle();
        return screen;
    }

    private static void returnTo(HealthMonitorActivity monitor, Activity screen, int resultCode) {
        assertTrue(screen.isFinishing());
        assertEquals(resultCode, shadowOf(screen).getResultCode());
        // Robolectric does not pass a finished screen's result back on its own, so it is fed to
        // the monitor here with the entry screen's own intent and result intent.
        shadowOf(monitor).receiveResult(screen.getIntent(), resultCode, shadowOf(screen).getResultIntent());
    }

    /** Drags a ruler by this many marks to the right of its centre (10 dp each). */
    private static void drag(View ruler, int marks) {
        long t = SystemClock.uptimeMillis();
        // The press lands marks × 10 dp to the right of x = 20 and moves back to 20, a leftward
        // drag of that many marks. For 30 marks at density 1 it starts at x = 320.
        float x = 20 + marks * 10 * ruler.getResources().getDisplayMetrics().density;
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 20, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 20, 10, 0));
    }

    /** Waits for the app's event, then lets the screens take it on the main looper. */
    private static void settle(String code) throws InterruptedException {
        await(code);
        // The collector gets the event first; the screens' delivery is posted right after it, so a
        // short wait and then an idle let them handle it.
        Thread.sleep(50); // the screens' main-thread delivery is queued just after the collector has it
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the rulers' opening animations run. */
    private static void idle() {
        // Idles over two seconds of the looper's clock, not just what is already due, so delayed
        // posts also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
