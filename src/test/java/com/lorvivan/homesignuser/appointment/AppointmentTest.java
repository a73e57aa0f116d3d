/*
 * Exercises appointment booking against the server. The home menu's 预约挂号 entry, run through
 * ServiceClickUtil, opens the in-app hospital, department, doctor, date and time screens for 三明
 * residents, and a web page for another city. resident rewrites the user's city and card in the
 * server store and logs in again so the app sees them. The tests walk the screens by starting each
 * next intent, and they use idleUntil for lists that network replies fill. Orders are read back
 * from bookingOrders by ID number, and dates are worked out from today.
 */
package com.lorvivan.homesignuser.appointment;

import static com.lorvivan.homesignuser.AppTestSupport.awaitStarted;
import static com.lorvivan.homesignuser.AppTestSupport.idle;
import static com.lorvivan.homesignuser.AppTestSupport.idleUntil;
import static com.lorvivan.homesignuser.AppTestSupport.login;
import static com.lorvivan.homesignuser.AppTestSupport.next;
import static com.lorvivan.homesignuser.AppTestSupport.server;
import static com.lorvivan.homesignuser.AppTestSupport.start;
import static com.lorvivan.homesignuser.AppTestSupport.tap;
import static com.lorvivan.homesignuser.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenbetor.library.entity.MenuRole;
import com.lorvivan.homesignuser.AppTestSupport;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.MainActivity;
import com.lorvivan.homesignuser.activity.home.HealthFileActivity;
import com.lorvivan.homesignuser.activity.home.ReservationActivity;
import com.lorvivan.homesignuser.activity.home.appointment.*;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Family;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.fragment.appoint.DateModeFragment;
import com.lorvivan.homesignuser.fragment.appoint.ExpertsModeFragment;
import com.lorvivan.homesignuser.module.Module;
import com.lorvivan.homesignuser.util.ServiceClickUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.Store;

/** J39-J41: booking in 三明 (home menu, health file), the records (cancel, book again), other cities' pages. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {

    /** A resident of 三明 with a social-security card, logged in. */
    private static LoginUser sanming(String tel) throws Exception {
        // The card number is "SB" plus the phone number, for example SB13917100001, which the
        // intents and orders are expected to carry.
        return resident(tel, "三明市", "SB" + tel);
    }

    private static LoginUser resident(String tel, String city, String card) throws Exception {
        // Logs in once so the server has this user's row, edits the city and card there, then logs
        // in again so the returned LoginUser carries them.
        login(tel);
        Map<String, Object> u = Store.find(server().store.users, "patientTel", tel);
        u.put("patientCityName", city);
        u.put("patientCard", card);
        return login(tel);
    }

    /** The screen the home menu's 预约挂号 opens. */
    private static Intent fromHomeMenu() {
        MainActivity home = start(MainActivity.class, new Intent());
        // Uses the same menu list and click handler as the home screen, acting on the
        // APPOINTMENT_REGISTER entry, and returns the intent that handler queued.
        for (MenuRole m : Module.createHomeTabAddMore())
            if ("APPOINTMENT_REGISTER".equals(m.getMenuLab())) ServiceClickUtil.onServiceClick(home, m);
        return shadowOf(home).getNextStartedActivity();
    }

    private static String day(int offset, String pattern) {
        // Today plus offset days in the given pattern; for example, offset 1 with yyyyMMdd gives
        // tomorrow as eight digits.
        return LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern(pattern));
    }

    private static List<Map<String, Object>> ordersOf(LoginUser u) throws Exception {
        // Orders belong to a user through idNo, and the list index follows the order in which they
        // were added.
        return Store.filter(server().store.table("bookingOrders"), "idNo", u.getPatientIdno());
    }

    @Test
    public void bookFromTheHomeMenu() throws Exception {
        LoginUser me = sanming("13917100001");
        Intent toHospitals = fromHomeMenu();
        assertEquals(SelectHospitalActivity.class.getName(), toHospitals.getComponent().getClassName());
        // The patient's ID and card numbers travel in the intent to the booking screens.
        assertEquals(me.getPatientIdno(), toHospitals.getStringExtra("pIdno"));
        assertEquals("SB13917100001", toHospitals.getStringExtra("pCardno"));

        // the hospitals of 三明 (0598), by pinyin initial; the box filters by name or pinyin
        SelectHospitalActivity hospitals = start(SelectHospitalActivity.class, toHospitals);
        // The list fills from a network reply, so the looper is run until the last hospital
        // appears.
        idleUntil("hospitals", () -> texts(hospitals).contains("永安市立医院"));
        assertTrue(texts(hospitals), texts(hospitals).contains("S\n三明市第一医院\n三明市中西医结合医院\n沙县总医院\nY\n永安市立医院"));
        assertFalse(texts(hospitals).contains("福州"));
        ((TextView) hospitals.findViewById(R.id.filter_edit)).setText("yong");
        // Typing "yong" keeps 永安市立医院 by pinyin and drops the others; the box is cleared again
        // before the tap.
        idle();
        assertFalse(texts(hospitals).contains("沙县总医院"));
        ((TextView) hospitals.findViewById(R.id.filter_edit)).setText("");
        idle();
        tap(hospitals, "三明市第一医院");

        SearchDepartmentActivity departments = start(SearchDepartmentActivity.class, next(hospitals, SearchDepartmentActivity.class));
        idleUntil("departments", () -> texts(departments).contains("内科"));
        assertTrue(texts(departments), texts(departments).contains("E\n儿科\nK\n口腔科\nN\n内科\nY\n眼科"));
        tap(departments, "内科");

        // 按专家预约 lists the department's doctors with a free number; 按日期预约 those of the day chosen
        Intent toDoctors = next(departments, AppointmentDoctorListActivity.class);
        // The department's id is passed to the doctor list.
        assertEquals("SM01-NK", toDoctors.getStringExtra("specialtyId"));
        AppointmentDoctorListActivity doctors = start(AppointmentDoctorListActivity.class, toDoctors);
        // Each mode is a fragment in the ViewPager, and fragment() finds it by class.
        ListView experts = fragment(doctors, ExpertsModeFragment.class).getView().findViewById(R.id.lv);
        idleUntil("experts", () -> experts.getAdapter().getCount() == 2);
        assertTrue(texts(doctors), texts(doctors).startsWith("选择医生\n按专家预约\n按日期预约\n陈志明\n(主任医师)\n三明市第一医院\n预约\n林美华"));
        ((ViewPager) doctors.findViewById(R.id.view_pager)).setCurrentItem(1);
        View byDate = fragment(doctors, DateModeFragment.class).getView();
        ListView ofDay = byDate.findViewById(R.id.lv);
        idleUntil("today's doctors", () -> ofDay.getAdapter().getCount() == 1); // 陈志明 works today, 林美华 does not
        // Tapping the date two days out switches the day, and on that day both doctors have
        // numbers.
        tap(byDate, day(2, "yyyy-MM-dd"));
        idleUntil("doctors of the day after tomorrow", () -> ofDay.getAdapter().getCount() == 2);
        ((ViewPager) doctors.findViewById(R.id.view_pager)).setCurrentItem(0);
        // Back on the experts tab, the first doctor's 预约 button leads to his days.
        experts.getChildAt(0).findViewById(R.id.tv_appointment).performClick();

        // the doctor's days with free numbers, then tomorrow's morning
        SelecteDateActivity dates = start(SelecteDateActivity.class, next(doctors, SelecteDateActivity.class));
        idleUntil("days", () -> texts(dates).contains("\n预约\n")); // not the hint 请选择预约日期
        // Index 1 picks the second 预约 on screen, so hsu_date below is tomorrow.
        tap(dates.getWindow().getDecorView(), "预约", 1); // today is the first
        Intent toTimes = next(dates, SelectTimeActivity.class);
        assertEquals(day(1, "yyyyMMdd"), toTimes.getStringExtra("hsu_date"));
        SelectTimeActivity times = start(SelectTimeActivity.class, toTimes);
        idleUntil("morning", () -> texts(times).contains("09:30"));
        tap(times, "下午"); // none in the afternoon
        idleUntil("afternoon", () -> !texts(times).contains("09:30"));
        assertEquals("未找到数据，请尝试切换到上午", ShadowToast.getTextOfLatestToast());
        tap(times, "上午");
        idleUntil("morning again", () -> texts(times).contains("09:30"));
        // Each slot shows its time, queue number and 候诊号; the 09:00 slot holds number 2.
        assertTrue(texts(times), texts(times).contains("08:30\n1\n候诊号\n预约\n09:00\n2\n候诊号"));
        // Index 1 taps the second slot, 09:00.
        tap(times.getWindow().getDecorView(), "预约", 1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        String when = day(1, "yyyy-MM-dd") + " 09:00";
        tap(confirm.getWindow().getDecorView(), "确认预约");
        // Booking closes the time screen, and the test waits for that rather than for a named
        // call.
        idleUntil("booked", times::isFinishing);
        assertEquals("挂号成功！", ShadowToast.getTextOfLatestToast());

        AppointmentSuccessActivity done = start(AppointmentSuccessActivity.class, next(times, AppointmentSuccessActivity.class));
        assertTrue(texts(done), texts(done).contains("三明市第一医院\n科室：\n内科\n医生：\n陈志明\n时间：\n" + when));
        Map<String, Object> order = ordersOf(me).get(0);
        // The source id joins the doctor id, tomorrow's date, 1 and the queue number 2 taken at
        // 09:00.
        assertEquals("SMD01-" + day(1, "yyyyMMdd") + "-1-2", order.get("sourceId"));
        assertEquals("SB13917100001", order.get("cardNo"));
        // the number is taken: it is no longer offered
        SelectTimeActivity again = start(SelectTimeActivity.class, toTimes);
        idleUntil("morning", () -> texts(again).contains("09:30"));
        assertFalse(texts(again).contains("09:00"));
    }

    @Test
    public void recordsCancelThenBookTheFreedNumberAgain() throws Exception {
        LoginUser me = sanming("13917100002");
        String date = day(2, "yyyyMMdd");
        // An order for 林美华 two days out at 08:00 goes straight into bookingOrders with status "1",
        // which the records list shows as 未就诊.
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", server().store.nextId());
        o.put("sourceId", "SMD02-" + date + "-1-1");
        o.put("status", "1");
        o.put("treatTime", date + "080000");
        String[] f = {"hospId", "SM01", "hospName", "三明市第一医院", "merchId", "MSM", "departId", "SM01-NK", "departName", "内科",
                "doctorId", "SMD02", "doctorName", "林美华", "name", me.getPatientName(), "idNo", me.getPatientIdno(),
                "phone", me.getPatientTel(), "cardNo", me.getPatientCard()};
        // Copies the flat array into the map two entries at a time, as key then value.
        for (int i = 0; i < f.length; i += 2) o.put(f[i], f[i + 1]);
        server().store.table("bookingOrders").add(o);

        // 预约记录 in the hospital screen's title bar, once its token came
        SelectHospitalActivity hospitals = start(SelectHospitalActivity.class, fromHomeMenu());
        idleUntil("hospitals", () -> texts(hospitals).contains("永安市立医院"));
        // The right title button opens 预约记录, pressed only after the hospital list has loaded.
        hospitals.findViewById(R.id.ctv_titlebar_right).performClick();
        AppointmentRecordActivity records = start(AppointmentRecordActivity.class, next(hospitals, AppointmentRecordActivity.class));
        idleUntil("records", () -> texts(records).contains("林美华"));
        assertTrue(texts(records), texts(records).contains(day(2, "yyyy-MM-dd") + " 08:00\n未就诊\n三明市第一医院\n内科\n林美华"));
        tap(records, "林美华");
        Intent toDetails = next(records, AppointmentDetailsActivity.class);
        AppointmentDetailsActivity details = start(AppointmentDetailsActivity.class, toDetails);
        tap(details, "取消挂号");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        idleUntil("cancelled", details::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // Cancelling sets status "3" on the same map that was added above.
        assertEquals("3", o.get("status"));
        // Hands the records screen result code 1001 with an empty intent; after that the list
        // reloads and shows 已取消.
        shadowOf(records).receiveResult(toDetails, 1001, new Intent());
        idleUntil("records again", () -> texts(records).contains("已取消"));

        // 再次预约: the same doctor's days, and the number given back is free again
        AppointmentDetailsActivity cancelled = start(AppointmentDetailsActivity.class, toDetails);
        tap(cancelled, "再次预约");
        SelecteDateActivity2 dates = start(SelecteDateActivity2.class, next(cancelled, SelecteDateActivity2.class));
        idleUntil("days", () -> texts(dates).contains("\n预约\n")); // not the hint 请选择预约日期
        tap(dates, "预约");
        SelectTimeActivity2 times = start(SelectTimeActivity2.class, next(dates, SelectTimeActivity2.class));
        idleUntil("morning", () -> texts(times).contains("08:00"));
        tap(times, "预约");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认预约");
        // awaitStarted waits until the time screen has started the success screen.
        AppointmentSuccessActivity done = start(AppointmentSuccessActivity.class, awaitStarted(times, AppointmentSuccessActivity.class));
        assertTrue(texts(done), texts(done).contains("林美华\n时间：\n" + day(2, "yyyy-MM-dd") + " 08:00"));
        Map<String, Object> again = ordersOf(me).get(1);
        // The new order reuses the freed source id and is active again with status "1".
        assertEquals(o.get("sourceId"), again.get("sourceId"));
        assertEquals("1", again.get("status"));
    }

    @Test
    public void healthFileBooksForAFamilyMemberWithACardOnly() throws Exception {
        LoginUser me = sanming("13917100003");
        Family mother = new Family();
        mother.setId("1700301");
        mother.setMfFmName("李秀英");
        mother.setMfFmIdno(AppTestSupport.idNumber("35040219600101001"));
        mother.setMfFmNickCode("5");
        // setFamily makes this member the controller's current family member before the health
        // file opens.
        MainController.getInstance().setFamily(mother);
        HealthFileActivity hub = start(HealthFileActivity.class, new Intent().putExtra("intent_family_relative", "5")
                .putExtra("intent_family_id", mother.getId()).putStringArrayListExtra("intent_family_relative_husband_wife", new ArrayList<>()));
        tap(hub, "预约挂号");
        // Without mfFmPatientCard the entry shows a toast and starts nothing.
        assertEquals("李秀英没有社保卡号，不能进行预约挂号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(hub).getNextStartedActivity());

        // The card is set on the same object, so the next tap sees it without the screen being
        // reopened.
        mother.setMfFmPatientCard("SB350402001");
        tap(hub, "预约挂号");
        Intent toHospitals = next(hub, SelectHospitalActivity.class);
        assertEquals("李秀英", toHospitals.getStringExtra("pName"));
        assertEquals(mother.getMfFmIdno(), toHospitals.getStringExtra("pIdno"));
        assertEquals("SB350402001", toHospitals.getStringExtra("pCardno"));
        // Name, ID and card are the member's, while the phone number is the logged-in user's.
        assertEquals(me.getPatientTel(), toHospitals.getStringExtra("pMobilePhone"));
    }

    @Test
    public void otherCitiesBookOnTheirPageWithEncryptedParameters() throws Exception {
        LoginUser me = resident("13917100004", "福州市", "SB13917100004");
        Intent toPage = fromHomeMenu();
        // The home menu sends a user of another city to the web page with INTENT_MST_TYPE 1.
        assertEquals(1, toPage.getIntExtra("INTENT_MST_TYPE", 0));
        ReservationActivity page = start(ReservationActivity.class, toPage);
        assertTrue(texts(page), texts(page).contains("预约挂号"));
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // homesign.server is the server address for the test run, and the parameters travel
        // encoded in p.
        assertTrue(url, url.startsWith(System.getProperty("homesign.server") + "/appo/thAppointmentEntrance.html?p="));
        // The ID number must not appear in plain text in the URL.
        assertFalse(url, url.contains(me.getPatientIdno()));
        String html;
        // Fetches the page the server builds from p, which must show the decoded parameters.
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String s : new String[]{"pIdno: " + me.getPatientIdno(), "pCardno: SB13917100004", "pName: " + me.getPatientName(), "cityCode: 0592"})
            assertTrue(html, html.contains(s));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        // Returns the first attached fragment of the class, or fails the test with the class name.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return (T) f;
        throw new AssertionError(cls.getName());
    }
}
