/*
 * Tests the home tab of MainActivity and the TV home fragment under Robolectric, logging a
 * resident in and, where needed, editing that resident's record on the server first. Server calls
 * made through MainController are waited on with await by event tag, and their results reach the
 * screen once the main looper has run. Menu routing is checked by passing each MenuRole to
 * ServiceClickUtil.onServiceClick and reading the Intent it starts, and page contents are fetched
 * with ProfileTest.read. userOnServer gives the server's own user map, so edits to it are seen by
 * the app's next request.
 */
package com.lorvivan.homesignuser.home;

import static com.lorvivan.homesignuser.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.lorvivan.homesignuser.profile.ProfileTest.read;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.fenbetor.library.entity.MenuRole;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.MainActivity;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.activity.home.*;
import com.lorvivan.homesignuser.activity.home.healthfile.HealthRecordActivity;
import com.lorvivan.homesignuser.activity.signmanager.SignManagerActivity;
import com.lorvivan.homesignuser.activity.login.CompleteDataActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.BloodPressure;
import com.lorvivan.homesignuser.entity.BloodSugar;
import com.lorvivan.homesignuser.fragment.home.HomeFragmentTV;
import com.lorvivan.homesignuser.module.Module;
import com.lorvivan.homesignuser.util.ServiceClickUtil;
import com.lorvivan.homesignuser.util.zxing.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** J10: the home dashboard (cards, pull to refresh, scan), its menu routes and the prescription notice; the TV home. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Test
    public void dashboardRefreshesFromTheServerAndScans() throws Exception {
        // userOnServer has already logged in once; weight and height are put on the stored user,
        // and the login below loads them into the app.
        Map<String, Object> u = userOnServer("13910000001");
        u.put("patientWeight", "60");
        u.put("patientHeight", "170");
        login("13910000001");
        MainActivity a = start(MainActivity.class, new Intent());
        // BMI is weight over height squared: 60 / (1.70 × 1.70) = 60 / 2.89 ≈ 20.76, shown to one
        // decimal as 20.8.
        assertTrue(texts(a), texts(a).contains("健康中国\n扫一扫\n体重\n60公斤\n身高\n170cm\nBMI\n20.8Kg/m²\n签约管理"));
        // Before any reading there are three cards: weight, height and BMI.
        cardsShareTheRow(a, 3);
        View consult = (View) find(a.getWindow().getDecorView(), TextView.class, "健康咨询").getParent();
        Drawable icon = ((ImageView) consult.findViewById(R.id.iv_indicator)).getDrawable();
        assertEquals(icon.getIntrinsicWidth(), icon.getIntrinsicHeight()); // a shape, not a line

        // the doctor labels the resident, who records readings; a pull down reloads the user and shows the four sick cards
        u.put("labTitle", "高血压,糖尿病");
        // Labels and colours are comma-separated and paired by position.
        u.put("labColor", "red,yellow");
        BloodPressure bp = new BloodPressure();
        bp.setUserId((String) u.get("id"));
        bp.setSys("135");
        bp.setDia("85");
        bp.setPul("72");
        bp.setTime("2024-05-02 08:00");
        // Each reading is awaited so the server holds it before the refresh asks for the user
        // again.
        MainController.getInstance().addBloodPressure(bp);
        await("add_blood_pressure");
        BloodSugar bs = new BloodSugar();
        bs.setUserId((String) u.get("id"));
        bs.setBgstate("4");
        bs.setBloodglu("7.2");
        bs.setTesttime("2024-05-02 13:00");
        MainController.getInstance().addBloodSugar(bs);
        await("add_blood_sugar");
        ((SwipeToLoadLayout) a.findViewById(R.id.swipe_to_load_layout)).setRefreshing(true);
        assertTrue(await("GET_USER_INFO").isSuccess());
        idleUntil("cards", () -> texts(a).contains("血压\nmmHg"));
        assertEquals("信息更新成功", ShadowToast.getTextOfLatestToast());
        // The four cards show pressure as systolic/diastolic, sugar with its state (state "4"
        // shows as after lunch), the pulse as heart rate, and BMI still 20.8 since weight and
        // height are unchanged.
        assertTrue(texts(a), texts(a).contains("血压\nmmHg\n135/85\n血糖\nmmol/L\n午餐后\n7.2\n心率\n次/分钟\n72\nBMI\nKg/m²\n20.8"));
        cardsShareTheRow(a, 4);

        // With camera permission granted, the scan button goes straight to ScanActivity without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        a.findViewById(R.id.ctv_titlebar_right).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife's debounced clicks are enabled again from the looper
        Intent scan = next(a, ScanActivity.class);
        // The same scan Intent starts two scanners: text that is a server address opens
        // CommonH5Activity with that URL, and any other text is shown as a toast before the
        // scanner finishes.
        ScanActivity web = start(ScanActivity.class, scan); // an address opens as a page
        find(web.getWindow().getDecorView(), EditText.class, null).setText(server().url() + "/h5/qr");
        tap(web, "确定");
        assertEquals(server().url() + "/h5/qr", next(web, CommonH5Activity.class).getStringExtra("intent_url_h5"));
        ScanActivity text = start(ScanActivity.class, scan); // other text is shown
        find(text.getWindow().getDecorView(), EditText.class, null).setText("家庭医生签约 TV001");
        tap(text, "确定");
        assertEquals("家庭医生签约 TV001", ShadowToast.getTextOfLatestToast());
        assertTrue(text.isFinishing());
    }

    /** The weight, height and BMI cards (or the four sick cards) each take an equal share of the row, so their values show whole. */
    private static void cardsShareTheRow(MainActivity a, int n) {
        ViewGroup cards = a.findViewById(R.id.ll_info);
        // Widths are compared with a tolerance of 1 because of integer division: a 1000 px row
        // split three ways gives 333, and a child of 333 or 334 passes.
        for (int i = 0; i < n; i++) assertEquals(cards.getWidth() / n, cards.getChildAt(i).getWidth(), 1);
    }

    /**
     * Checks that every home menu item starts the screen mapped for its label, that every page it
     * names exists, and that a resident without an ID number is sent to complete the profile.
     */
    @Test
    public void everyMenuItemOpensItsScreen() throws Exception {
        login("13910001002");
        MainActivity a = start(MainActivity.class, new Intent());
        Map<String, Class<?>> routes = new HashMap<>();
        // These seven labels all open pages in CommonH5Activity, which differ only by the URL
        // extra.
        for (String lab : "MEDICINE_USAGE_GUIDE VACCINE NEW_VACCINE CHILD_HEALTH_CARE PREGNANT_HEALTH_CARE INTELLIGENT_GUIDE FACILITATE2".split(" "))
            routes.put(lab, CommonH5Activity.class);
        routes.put("SIGN_MANAGER", SignManagerActivity.class);
        routes.put("BUILD_FILE", HealthFileActivity.class);
        routes.put("HEALTH_CONSULT", HealthConsultActivity.class);
        routes.put("APPOINTMENT_REGISTER", ReservationActivity.class);
        routes.put("HEALTH_GUIDE", HealthGuideActivity.class);
        routes.put("HEALTH_MONITOR", HealthMonitorActivity.class);
        routes.put("HEALTH_CARE_SEARCH", ReservationActivity.class);
        routes.put("HEALTH_EDUCATION", HealthEducationActivity.class);
        routes.put("HEALTH_RECORD", HealthRecordActivity.class);
        routes.put("FACILITATE", ServicesFacilitateActivity.class);
        routes.put("MORE", ServicesCustomActivity.class);
        routes.put("FORMULARY_INTERVENTION", CommonH5Activity.class); // the prescription notice, below

        // the first item through the home grid itself
        ViewGroup pager = (ViewGroup) ((ViewGroup) a.findViewById(R.id.recycler_view_with_indicator)).getChildAt(0);
        ((RecyclerView) pager.getChildAt(0)).getChildAt(0).performClick();
        // The first cell of the first grid page starts SignManagerActivity, so the grid's own
        // click handler is covered as well as onServiceClick.
        assertEquals(SignManagerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // unseen starts with every label in routes and loses each one an item opens; the final
        // assertion fails for any route with no item on the menu.
        java.util.Set<String> unseen = new java.util.HashSet<>(routes.keySet());
        // Copying into a new list lets addAll append the user's convenience services without
        // touching the list Module returned.
        List<MenuRole> menu = new ArrayList<>(Module.createHomeTabAddMore());
        menu.addAll(MainController.getInstance().getCurrentUser().getServicesFacilitate3502());
        for (MenuRole role : menu) {
            ServiceClickUtil.onServiceClick(a, role);
            // The prescription item first queries the notice, and its page is started only after
            // that answer, so the event is awaited before the Intent is read.
            if ("FORMULARY_INTERVENTION".equals(role.getMenuLab())) assertTrue(await("FIND_PRESCRIPTION_NOTICE").isSuccess());
            Intent started = shadowOf(a).getNextStartedActivity();
            assertNotNull(role.getMenuLab(), started);
            assertEquals(role.getMenuLab(), routes.get(role.getMenuLab()).getName(), started.getComponent().getClassName());
            unseen.remove(role.getMenuLab());
            // getActivityInfo throws when the component is not in the manifest, which would fail
            // the test.
            a.getPackageManager().getActivityInfo(started.getComponent(), 0); // declared in the manifest
            if ("FORMULARY_INTERVENTION".equals(role.getMenuLab()))
                assertTrue(started.getStringExtra("intent_url_h5").endsWith("/h5/prescription/list.html?idno=140102199001010025"));
            String url = started.getStringExtra("intent_url_h5"); // each page is there: packaged with the app or served
            if (url != null && url.startsWith("file:///android_asset/")) a.getAssets().open(url.substring(22)).close();
            else if (url != null) assertTrue(url, read(url).contains(url.contains("prescription") ? "每日快走30分钟" : "<h3>"));
        }
        assertTrue("no item for " + unseen, unseen.isEmpty());

        // a resident without an ID number is sent to complete the profile first
        MainController.getInstance().getCurrentUser().setPatientIdno(null);
        ServiceClickUtil.onServiceClick(a, menu.get(0));
        assertEquals(CompleteDataActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请先完善个人资料", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void carePagesShowTheResidentsOwnRecords() throws Exception {
        // Each of the three care pages is reached by routing a MenuRole made from its label, and
        // the HTML at the started URL must hold both fragments taken from this resident's records.
        login("13910010001"); // 140102199001100012, whose records the data files hold
        MainActivity a = start(MainActivity.class, new Intent());
        String[][] pages = {{"VACCINE", "赵小宝（2023-08-24出生）", "<p>2024-02-24 乙肝疫苗第3剂、A群流脑多糖疫苗第1剂</p>"},
                {"CHILD_HEALTH_CARE", "<td>赵小宝</td><td>2023-09-01</td>", "<td>2023-09-24</td>"},
                {"PREGNANT_HEALTH_CARE", "<td>2022-11-18</td><td>2023-08-25</td>", "<td>2023-04-20</td><td>22</td>"}};
        for (String[] p : pages) {
            ServiceClickUtil.onServiceClick(a, new MenuRole("1", p[0], "1", p[0], 0));
            String shown = read(shadowOf(a).getNextStartedActivity().getStringExtra("intent_url_h5"));
            assertTrue(shown, shown.contains(p[1]) && shown.contains(p[2]));
        }
    }

    @Test
    public void prescriptionNoticeOpensNothingWithoutAPrescription() throws Exception {
        login("13910000003");
        MainActivity a = start(MainActivity.class, new Intent());
        // The item at index 16 of the recommended list is clicked; its notice query succeeds, yet
        // after the looper runs no activity has been started.
        ServiceClickUtil.onServiceClick(a, Module.createHomeTabRecommend().get(16));
        assertTrue(await("FIND_PRESCRIPTION_NOTICE").isSuccess());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void tvHomeShowsTheServicesGrid() throws Exception {
        login("13910000004");
        // The fragment is hosted in a plain FragmentActivity and added with commitNow so its view
        // exists at once; idling one second lets its data arrive.
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragmentTV()).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(texts(a), texts(a).startsWith("健康中国\n签约管理\n就诊记录"));
        RecyclerView grid = a.findViewById(R.id.recycler_view);
        // The grid holds 17 services, and its second cell starts HealthFileActivity.
        assertEquals(17, grid.getAdapter().getItemCount());
        grid.getChildAt(1).performClick();
        assertEquals(HealthFileActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    static Map<String, Object> userOnServer(String tel) throws Exception {
        login(tel);
        // Returns the server's own map, not a copy, which is why callers' puts reach the app.
        return stubs.server.Store.find(server().store.users, "patientTel", tel);
    }
}
