package com.lorvivan.homesignuser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbetor.library.entity.DataEvent;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.util.ToMd5Util;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.server.Store;
import stubs.server.StubServer;

/** Shared by the job tests: the stand-in server, a logged-in resident, and waiting for the app's background calls. */
public final class AppTestSupport {

    private static final List<DataEvent> EVENTS = new ArrayList<>();

    private static Application app;

    /**
     * Robolectric gives each test a new Application; here it also gets a new EventBus with the
     * collector on it. Screens of earlier tests stay on the old bus, and a main-thread delivery that
     * an earlier test left queued (dropped when Robolectric resets the looper, which would leave the
     * bus waiting for it) cannot stall this test's. The helpers below call it; a test that starts
     * screens by other means first calls it itself.
     */
    public static synchronized void newTest() {
        if (RuntimeEnvironment.getApplication() == app) return;
        app = RuntimeEnvironment.getApplication();
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        clearEvents();
        EventBus.getDefault().register(new Collector());
        MainController.getInstance().setFamily(null); // the process-wide choice a fresh start has not made
        // ButterKnife re-enables its debounced clicks from a main-looper runnable, which the reset
        // drops too when a test ends right after a click
        try {
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Keeps every DataEvent the app posts (EventBus needs a public subscriber class), on the main
     * thread as the screens get them. Its priority puts it after every screen in the main thread's
     * queue, so the screens have handled an event once await returns it.
     */
    public static final class Collector {
        @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
        public void onEvent(DataEvent e) {
            synchronized (EVENTS) {
                EVENTS.add(e);
            }
        }
    }

    /** Forgets the events that earlier tests left unclaimed, so that await sees only this test's. */
    public static void clearEvents() {
        synchronized (EVENTS) {
            EVENTS.clear();
        }
    }

    public static StubServer server() throws IOException {
        newTest();
        return StubServer.shared();
    }

    /**
     * A resident held by the stand-in with a name and a valid ID number (as after completing the
     * profile), logged in through the app's own MainController; the password is the initial one.
     */
    public static LoginUser login(String tel) throws Exception {
        Store st = server().store;
        Map<String, Object> u = Store.find(st.users, "patientTel", tel);
        if (u == null) {
            u = new LinkedHashMap<>();
            String id = st.nextId();
            u.put("id", id);
            u.put("patientTel", tel);
            u.put("patientName", "张" + tel.substring(7));
            u.put("patientIdno", idNumber("140102199001" + tel.substring(6)));
            u.put("patientGender", "1");
            u.put("patientFirstState", "1");
            u.put("jpushCode", "jp" + id);
            u.put("easeId", "p" + id);
            st.users.add(u);
            st.passwords.put(id, ToMd5Util.md5(tel.substring(tel.length() - 6)));
        }
        MainController.getInstance().getAuthorizationRule();
        await("GET_AUTHORIZATION_RULE");
        MainController.getInstance().login(tel, st.passwords.get(u.get("id")), "0", "");
        DataEvent e = await("login");
        if (!e.isSuccess()) throw new AssertionError(e.getErrMessage());
        return MainController.getInstance().getCurrentUser();
    }

    /** An 18-digit ID number with its check digit, from the first 17 digits (GB 11643). */
    public static String idNumber(String first17) {
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (first17.charAt(i) - '0') * w[i];
        return first17 + "10X98765432".charAt(sum % 11);
    }

    /** Idles the main looper until the app has posted a DataEvent with this code, and takes it. */
    public static DataEvent await(String code) {
        newTest();
        DataEvent[] found = new DataEvent[1];
        idleUntil("event " + code, () -> {
            synchronized (EVENTS) {
                for (Iterator<DataEvent> it = EVENTS.iterator(); it.hasNext(); ) {
                    DataEvent e = it.next();
                    if (code.equals(e.getEventCode())) {
                        it.remove();
                        found[0] = e;
                        return true;
                    }
                }
                return false;
            }
        });
        return found[0];
    }

    /** Idles the main looper (the app's requests run on background threads) until the condition holds. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts a screen with the intent its caller builds, as far as onResume. */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        newTest();
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Every text the screen shows, in view order, joined by newlines. */
    public static String texts(Activity a) {
        StringBuilder b = new StringBuilder();
        collect(a.getWindow().getDecorView(), b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }

    /** Lets the main looper run what is due. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's next 200 ms run: animations and delayed posts. */
    public static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The app's event, and the screens' handling of it (delivered on the main thread after the collector's). */
    public static DataEvent settle(String code) {
        DataEvent e = await(code);
        frames();
        return e;
    }

    /** Clicks, then lets the main looper run (ButterKnife ignores a click until then). */
    public static void click(View v) {
        v.performClick();
        idle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Clicks the clickable view holding the n-th (from 0) shown text that reads so. */
    public static void tap(View root, String text, int n) {
        List<TextView> found = views(root, TextView.class, text);
        if (found.size() <= n) throw new AssertionError("no view " + n + " shows " + text);
        View v = found.get(n);
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
    }

    public static void tap(View root, String text) {
        tap(root, text, 0);
    }

    public static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text, 0);
    }

    /** The shown views under v, in view order, of this type and, unless text is null, reading this text. */
    public static <T extends View> List<T> views(View v, Class<T> type, String text) {
        List<T> out = new ArrayList<>();
        collect(v, type, text, out);
        return out;
    }

    private static <T extends View> void collect(View v, Class<T> type, String text, List<T> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) out.add(type.cast(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, text, out);
    }

    /** The first of views(v, type, text), or null. */
    public static <T extends View> T find(View v, Class<T> type, String text) {
        List<T> found = views(v, type, text);
        return found.isEmpty() ? null : found.get(0);
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The screen an activity opened last, checked to be the expected one. */
    public static Intent next(Activity from, Class<?> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null || !cls.getName().equals(i.getComponent().getClassName()))
            throw new AssertionError("expected " + cls.getName() + ", started " + i);
        return i;
    }

    /** Waits for the activity to open the next screen (after a background call), checked to be the expected one. */
    public static Intent awaitStarted(Activity a, Class<?> cls) {
        idleUntil(cls.getSimpleName(), () -> shadowOf(a).peekNextStartedActivity() != null);
        return next(a, cls);
    }

    /** The row of a list at this position, scrolled to and laid out. */
    public static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        frames();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
