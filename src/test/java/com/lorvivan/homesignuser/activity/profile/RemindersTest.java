/*
 * Tests the device list and the reminder settings screens for logged-in residents, checking the
 * views against the server's remindSetting, bpClock and drugRemind tables. Screens are started
 * through this class's own start, which records each ActivityController in SCREENS; close runs
 * after every test, and is also called in the middle of one, to pause, stop and destroy them all.
 * A server reply reaches a screen in two steps, an event the test can await and then a delivery on
 * the main thread, so settle waits for the event, sleeps briefly and idles the main looper, while
 * idleUntil polls where the timing is less direct. Store reads that can overlap the app's requests
 * are made under synchronized on the Store.
 */
package com.lorvivan.homesignuser.activity.profile;

import static com.lorvivan.homesignuser.AppTestSupport.await;
import static com.lorvivan.homesignuser.AppTestSupport.click;
import static com.lorvivan.homesignuser.AppTestSupport.idleUntil;
import static com.lorvivan.homesignuser.AppTestSupport.login;
import static com.lorvivan.homesignuser.AppTestSupport.server;
import static com.lorvivan.homesignuser.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.LoginUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.Store;

/**
 * J13-J15: my devices, reminder settings with the blood-pressure meter's clocks, drug reminders.
 * The data file binds a blood-pressure meter and a glucose meter to TEL's resident (by ID number).
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    /**
     * The resident whose meters the data file binds, and several tests log in as this number.
     */
    private static final String TEL = "13911001001";
    /**
     * Static so the static start helper can record controllers, and close empties it after each
     * test so none carry over into the next.
     */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    @Test
    public void myDevicesAreTheMetersBoundToTheResident() throws Exception {
        login(TEL);
        MyEquipmentActivity a = start(MyEquipmentActivity.class, new Intent());
        await("get_my_equipment");
        // The get_my_equipment event comes before the list is drawn, so the test also waits until
        // the glucose meter's name shows.
        idleUntil("the devices", () -> texts(a).contains("血糖仪"));
        String shown = texts(a);
        // Each device reads type, SIM, doctor (with a title where one is held) and bind time, one
        // per line, and the glucose meter's entry is matched only up to its doctor line.
        assertTrue(shown, shown.contains("血压计\nSIM:89860412345678900011\n王芳(主治医师)\n2023-03-06 09:30"));
        assertTrue(shown, shown.contains("血糖仪\nSIM:89860412345678900012\n王芳\n"));
    }

    @Test
    public void switchesAndClocksAreStoredAndShownAgain() throws Exception {
        LoginUser user = login(TEL);
        RemindSettingActivity a = openSettings(user);
        // With no time set for alarm 2 the switch refuses to turn on, shows a toast and stays off.
        click(a.findViewById(R.id.switch_alarm2)); // no time chosen yet
        assertEquals("请先设置闹铃2时间", ShadowToast.getTextOfLatestToast());
        assertFalse(((Checkable) a.findViewById(R.id.switch_alarm2)).isChecked());

        click(a.findViewById(R.id.switch_unusual));
        click(a.findViewById(R.id.tv_alarm1));
        pick(7, 30);
        Store st = server().store;
        // Saving happens in the background, so the test polls until remindSetting holds wsType 2
        // with wsState 1 and bpClock holds 07:30 as its first clock.
        idleUntil("the settings stored", () -> {
            synchronized (st) {
                Map<String, Object> unusual = Store.find(Store.filter(st.table("remindSetting"), "userId", user.getId()), "wsType", "2");
                Map<String, Object> clocks = Store.find(st.table("bpClock"), "userId", user.getId());
                return unusual != null && "1".equals(unusual.get("wsState")) && clocks != null && "07:30".equals(clocks.get("bpClockOne"));
            }
        });

        // A second settings screen loads from the server again, so these checks prove the values
        // were stored, and alarm 1 is found switched on by setting its time.
        RemindSettingActivity again = openSettings(user);
        assertEquals("07:30", ((TextView) again.findViewById(R.id.tv_alarm1)).getText().toString());
        assertTrue(((Checkable) again.findViewById(R.id.switch_alarm1)).isChecked());
        assertTrue(((Checkable) again.findViewById(R.id.switch_unusual)).isChecked());
        assertFalse(((Checkable) again.findViewById(R.id.switch_consult)).isChecked());

        // This tears down both settings screens before the second resident logs in.
        close(); // logging out closes the screens
        LoginUser other = login("13911000004"); // another resident, with no meter
        RemindSettingActivity theirs = openSettings(other);
        assertEquals("设置时间", ((TextView) theirs.findViewById(R.id.tv_alarm1)).getText().toString());
        assertFalse(((Checkable) theirs.findViewById(R.id.switch_unusual)).isChecked());
        click(theirs.findViewById(R.id.tv_alarm1));
        pick(9, 0);
        // The server refuses a clock for a resident with no blood-pressure meter, and the app
        // shows the refusal and then turns the switch back off.
        settle("set_remind_clock1");
        assertEquals("未绑定血压计，无法设置闹铃", ShadowToast.getTextOfLatestToast());
        idleUntil("the clock switched off", () -> !((Checkable) theirs.findViewById(R.id.switch_alarm1)).isChecked());
    }

    @Test
    public void testReminderKeepsItsAdvanceDays() throws Exception {
        LoginUser user = login("13911000005");
        Store st = server().store;
        Map<String, Object> row = new LinkedHashMap<>(); // 提前5天, set on an earlier visit
        row.put("userId", user.getId());
        row.put("wsType", "1");
        row.put("wsState", "1");
        // A wsNum of 5 is shown on the screen as 提前5天.
        row.put("wsNum", "5");
        synchronized (st) {
            st.table("remindSetting").add(row);
        }
        RemindSettingActivity a = openSettings(user);
        assertEquals("提前5天", ((TextView) a.findViewById(R.id.tv_advance)).getText().toString());
        click(a.findViewById(R.id.switch_test)); // off
        // row is the very map held in the Store, so the server's update is seen through it, and
        // wsNum must come through unchanged.
        idleUntil("the reminder switched off", () -> { synchronized (st) { return "0".equals(row.get("wsState")); } });
        assertEquals("5", row.get("wsNum"));
    }

    @Test
    public void drugReminderIsAddedEditedSwitchedAndDeleted() throws Exception {
        LoginUser user = login(TEL);
        RemindSettingActivity settings = openSettings(user);
        click(settings.findViewById(R.id.rlyt_drug));
        MedicalAlarmAddActivity add = start(MedicalAlarmAddActivity.class, shadowOf(settings).getNextStartedActivity());
        // Saving without a time is refused before any request is made.
        click(add.findViewById(R.id.btn_done));
        assertEquals("请选择提醒时间", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.rl_add_time));
        pick(8, 0);
        // Rows 0 and 1 of the drug list are chosen; the add screen joins their names with ";", and
        // the server stores their ids as D001;D002.
        chooseDrugs(add, 0, 1);
        assertEquals("硝苯地平缓释片;二甲双胍片", ((TextView) add.findViewById(R.id.tv_drugs)).getText().toString());
        click(((ViewGroup) add.findViewById(R.id.id_flowlayout)).getChildAt(0)); // 周一 ends 仅一次
        click(add.findViewById(R.id.btn_done));
        settle("SET_ADD_DRUG_REMINDER");
        assertTrue(add.isFinishing());
        List<Map<String, Object>> held = Store.filter(server().store.table("drugRemind"), "userId", user.getId());
        assertEquals(1, held.size());
        Map<String, Object> r = held.get(0);
        // Time, drug ids, monday 1, tuesday 0 and onlyOne 0.
        assertEquals("08:00 D001;D002 1 0 0", r.get("time") + " " + r.get("drugId") + " " + r.get("monday") + " " + r.get("tuesday") + " " + r.get("onlyOne"));

        // A fresh settings screen lists the stored reminder, and because r is the Store's own map,
        // later server edits can be read through it.
        settings = openSettings(user);
        ViewGroup list = settings.findViewById(R.id.llyt_medical_list);
        View row = list.getChildAt(0);
        assertEquals("08:00\n周一;\n硝苯地平缓释片;二甲双胍片", ((TextView) row.findViewById(R.id.tv_drug)).getText().toString());
        click(row.findViewById(R.id.switch_drug)); // off
        settle("SET_MODIFY_DRUG_REMINDER");
        assertEquals("0", r.get("state"));

        click(list.getChildAt(0));
        // Tapping a row opens MedicalAlarmAddActivity for a result with request code 306, in
        // modify mode.
        ShadowActivity.IntentForResult edit = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(306, edit.requestCode);
        MedicalAlarmAddActivity modify = start(MedicalAlarmAddActivity.class, edit.intent);
        assertEquals("修改用药提醒", ((TextView) modify.findViewById(R.id.ctv_titlebar_title)).getText().toString());
        click(((ViewGroup) modify.findViewById(R.id.id_flowlayout)).getChildAt(2)); // and 周三
        click(modify.findViewById(R.id.btn_done));
        settle("SET_MODIFY_DRUG_REMINDER");
        // Saving from the edit screen stores state 1 again, along with monday and the newly chosen
        // wednesday.
        assertEquals("1 1 1", r.get("state") + " " + r.get("monday") + " " + r.get("wednesday"));

        // A long press asks for confirmation, and the positive button deletes the reminder on the
        // server, after which the row leaves the list.
        list.getChildAt(0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle("SET_DEL_DRUG_REMINDER");
        assertTrue(Store.filter(server().store.table("drugRemind"), "userId", user.getId()).isEmpty());
        idleUntil("the row gone", () -> list.getChildCount() == 0);
    }

    @After
    public void close() {
        // Each controller goes through pause, stop and destroy, in lifecycle order.
        for (ActivityController<?> c : SCREENS) c.pause().stop().destroy();
        SCREENS.clear();
    }

    /** Starts a screen with its caller's intent; close() ends it. */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup runs the activity through create, start and resume, and idling the main looper
        // then runs the work posted during those steps.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        SCREENS.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    /** The reminder settings as ProfileFragment opens them, once the settings and the user's drug reminders show. */
    private static RemindSettingActivity openSettings(LoginUser user) throws Exception {
        RemindSettingActivity a = start(RemindSettingActivity.class, new Intent());
        // After get_remind the helper also waits until the list has as many rows as drugRemind
        // holds for this user, so callers can use the rows at once.
        settle("get_remind");
        int held = Store.filter(server().store.table("drugRemind"), "userId", user.getId()).size();
        ViewGroup list = a.findViewById(R.id.llyt_medical_list);
        idleUntil("the drug reminders", () -> list.getChildCount() == held);
        return a;
    }

    /** Opens the drug list from the add screen, ticks these rows and brings the choice back. */
    private static void chooseDrugs(MedicalAlarmAddActivity add, int... rows) throws Exception {
        click(add.findViewById(R.id.rl_add_drug));
        ShadowActivity.IntentForResult next = shadowOf(add).getNextStartedActivityForResult();
        // The drug list is opened for a result with request code 305.
        assertEquals(305, next.requestCode);
        MedicalListActivity list = start(MedicalListActivity.class, next.intent);
        settle("SET_FIND_DRUG_LIST");
        // The view with id recycler_view_drug may wrap the RecyclerView, so it is searched
        // depth-first.
        RecyclerView rv = findRecycler(list.findViewById(R.id.recycler_view_drug));
        for (int i : rows) click(rv.getChildAt(i).findViewById(R.id.cb_item));
        click(list.findViewById(R.id.ctv_titlebar_right));
        assertTrue(list.isFinishing());
        shadowOf(add).receiveResult(next.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    private static RecyclerView findRecycler(View v) {
        // Returns the first RecyclerView found depth-first, or null when the tree has none.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    /** Sets the open time picker's hour and minute wheels and confirms. */
    private static void pick(int hour, int minute) {
        Dialog d = ShadowDialog.getLatestDialog();
        List<View> all = new ArrayList<>();
        collect(d.getWindow().getDecorView(), all);
        List<NumberPicker> wheels = new ArrayList<>();
        // The NumberPickers are kept in tree order, and the first is taken as the hour wheel and
        // the second as the minute wheel.
        for (View v : all) if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(minute);
        // Every TextView reading 确定 gets a click.
        for (View v : all) if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) click(v);
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        // The search stops at a NumberPicker, so the wheels' inner views never enter the list and
        // cannot be matched as the confirm button.
        if (v instanceof ViewGroup && !(v instanceof NumberPicker))
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Waits for the app's event, then lets the screens take it on the main looper. */
    private static void settle(String code) throws InterruptedException {
        await(code);
        Thread.sleep(50); // the screens' main-thread delivery is queued just after the collector has it
        // Idling runs the deliveries queued on the main looper, so the screens have taken the
        // reply when settle returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
