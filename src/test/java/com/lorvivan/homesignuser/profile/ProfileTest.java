/*
 * Drives the profile tab of the main screen in Robolectric against the test server's store. Each
 * test logs a user in and seeds rows in the store's tables. It then opens a screen through the
 * profile menu and waits on the named request with settle. Finally it checks both what the screen
 * shows and what the store now holds. Where a test edits a stored user or switches users, it calls
 * login again so the session carries the change before any screen is opened.
 */
package com.lorvivan.homesignuser.profile;

import static com.lorvivan.homesignuser.AppTestSupport.click;
import static com.lorvivan.homesignuser.AppTestSupport.frames;
import static com.lorvivan.homesignuser.AppTestSupport.login;
import static com.lorvivan.homesignuser.AppTestSupport.next;
import static com.lorvivan.homesignuser.AppTestSupport.row;
import static com.lorvivan.homesignuser.AppTestSupport.server;
import static com.lorvivan.homesignuser.AppTestSupport.settle;
import static com.lorvivan.homesignuser.AppTestSupport.start;
import static com.lorvivan.homesignuser.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesignuser.AppTestSupport;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.MainActivity;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.activity.home.ReservationActivity;
import com.lorvivan.homesignuser.activity.home.order.OrderRecordActivity;
import com.lorvivan.homesignuser.activity.login.CompleteDataActivity;
import com.lorvivan.homesignuser.activity.profile.AboutUsActivity;
import com.lorvivan.homesignuser.activity.profile.EvaluateDetailActivity;
import com.lorvivan.homesignuser.activity.profile.LimitedSettingsActivity;
import com.lorvivan.homesignuser.activity.profile.MyEquipmentActivity;
import com.lorvivan.homesignuser.activity.profile.MyStartActivity;
import com.lorvivan.homesignuser.activity.profile.RemindSettingActivity;
import com.lorvivan.homesignuser.activity.profile.ScoreListActivity;
import com.lorvivan.homesignuser.activity.profile.family.MyFamilyActivity;
import com.lorvivan.homesignuser.application.AppApplication;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.service.DownloadService;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.Store;

/** J53-J57: the profile tab's menu, about and update, evaluations, favourites, privacy settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ProfileTest {

    /** The page at the address, sent as a WebView sends it (non-ASCII characters percent-encoded). */
    public static String read(String url) throws Exception {
        // URI.toASCIIString percent-encodes non-ASCII characters as UTF-8 before URL opens the
        // stream, so addresses with Chinese query text reach the server in the form a WebView
        // sends. The try-with-resources closes the stream even when reading fails.
        try (InputStream in = new URL(new java.net.URI(url).toASCIIString()).openStream()) {
            // The body is decoded as UTF-8 whatever charset the response declares.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The profile tab of the main screen, as the user opens it. */
    static MainActivity profileTab() {
        // start builds the main screen from an empty Intent. Clicking rb_profile then shows the
        // page that holds item_recycler_view, the menu the other helpers read.
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.rb_profile));
        return main;
    }

    /** Opens the profile menu's entry by its name and returns the screen it starts. */
    static <T extends Activity> T open(MainActivity main, String name, Class<T> cls) {
        // Scans rows in adapter order and clicks the first one whose joined text equals name
        // exactly. next checks that the started Intent targets cls, and that Intent then starts
        // the screen, so the caller gets the live activity. A name that matches no row fails the
        // test with AssertionError instead of returning null.
        RecyclerView menu = main.findViewById(R.id.item_recycler_view);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            View r = row(menu, i);
            if (texts(r).equals(name)) {
                click(r);
                return start(cls, next(main, cls));
            }
        }
        throw new AssertionError("no menu entry " + name);
    }

    /**
     * Joins the text of every TextView under v, depth-first in child order, with no separator. A
     * view that is neither a TextView nor a ViewGroup adds an empty string. Declared in this
     * class, it hides the statically imported AppTestSupport.texts, so calls meant for a whole
     * screen name AppTestSupport explicitly.
     */
    static String texts(View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    @Test
    public void menuOpensEachScreen() throws Exception {
        // login returns the session's user. The header must show the patient's name followed, on
        // the next line, by the gender text.
        LoginUser me = login("13920010001");
        MainActivity main = profileTab();
        assertTrue(AppTestSupport.texts(main).contains(me.getPatientName() + "\n男"));
        Object[][] routes = {{"我的设备", MyEquipmentActivity.class}, {"我的预约", ReservationActivity.class}, {"我的家庭", MyFamilyActivity.class},
                {"我的收藏", MyStartActivity.class}, {"提醒设置", RemindSettingActivity.class}, {"支付记录", OrderRecordActivity.class},
                {"个人资料", CompleteDataActivity.class}, {"评价记录", ScoreListActivity.class}, {"安全设置", LimitedSettingsActivity.class},
                {"关于我们", AboutUsActivity.class}};
        RecyclerView menu = main.findViewById(R.id.item_recycler_view);
        // Ten routed entries plus the health-card row at position 0 give eleven rows, which is why
        // routes[i] is checked against row i + 1.
        assertEquals(routes.length + 1, menu.getAdapter().getItemCount());
        click(row(menu, 0)); // 电子健康卡: nothing until the card is opened for the user
        // A null here means the click on the card row started no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        for (int i = 0; i < routes.length; i++) {
            View r = row(menu, i + 1);
            assertEquals(routes[i][0], texts(r));
            click(r);
            // next checks that this row's click started the screen paired with its name in routes.
            Intent started = next(main, (Class<?>) routes[i][1]);
            // getActivityInfo throws NameNotFoundException for a component the manifest does not
            // declare, so an entry routing to an unregistered activity fails the test here.
            main.getPackageManager().getActivityInfo(started.getComponent(), 0);
        }
        click(main.findViewById(R.id.rl_head));
        // Tapping the header opens the same profile-data screen as the menu entry; the
        // INTENT_MST_TYPE extra tells the two apart.
        assertEquals("personal_info", next(main, CompleteDataActivity.class).getStringExtra("INTENT_MST_TYPE"));
    }

    @Test
    public void appointmentOfASanmingResidentNeedsTheSocialSecurityCard() throws Exception {
        login("13920010002");
        // The stored user's city is changed straight in the store, and the second login refreshes
        // the session so the app sees the new city.
        Store.find(server().store.users, "patientTel", "13920010002").put("patientCityName", "三明市");
        login("13920010002");
        MainActivity main = profileTab();
        RecyclerView menu = main.findViewById(R.id.item_recycler_view);
        // Row 2 is the appointment entry, since row 0 is the health card and row 1 the devices
        // entry. For this user it starts nothing and asks, by toast, for the social security
        // number to be filled in on the profile data screen.
        click(row(menu, 2));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("请到个人资料界面完善资料填写社保卡号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutChecksTheVersionAndDownloadsTheUpdate() throws Exception {
        login("13920010003");
        MainActivity main = profileTab();
        AboutUsActivity about = open(main, "关于我们", AboutUsActivity.class);
        // The about screen shows the installed version. The check request must succeed before its
        // offer dialog is read.
        assertTrue(AppTestSupport.texts(about).contains("当前版本号：1.0"));
        click(about.findViewById(R.id.fl_check_version));
        assertTrue(settle("CHECK_VERSION").isSuccess());
        MaterialDialog offer = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("版本号：1.2\n新增评价记录与我的收藏", offer.getContentView().getText().toString());
        // 1.1 lies between this version and 1.2 and is a forced update: no 取消
        assertEquals(View.GONE, offer.getActionButton(DialogAction.NEGATIVE).getVisibility());
        click(offer.getActionButton(DialogAction.POSITIVE));

        // Accepting the offer starts DownloadService rather than an activity.
        // buildIntentService(...).handleIntent() runs the service on that Intent synchronously,
        // and settle then waits for the progress request that ends the download.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildIntentService(DownloadService.class, download).handleIntent();
        settle("DOWNLOAD_APK_PROGRESS");
        // The file at the app's APK path must hold exactly the package body. Its length must also
        // match what the download URL serves when fetched again through read.
        byte[] got = Files.readAllBytes(Paths.get(AppApplication.getInstance().getApkPath()));
        assertEquals("HOMESIGN-PACKAGE 1.2 (3)\n", new String(got, StandardCharsets.UTF_8));
        assertEquals(got.length, read(download.getStringExtra("APK_DOWNLOAD_URL")).getBytes(StandardCharsets.UTF_8).length);
        MaterialDialog done = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("下载完成，请点击安装", done.getContentView().getText().toString());
        // After the completion dialog, the application has started the package installer,
        // recognised by the APK MIME type.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // one installer prompt
    }

    @Test
    public void evaluationsByDoctorAndTheirDetail() throws Exception {
        LoginUser me = login("13920010004");
        // Rows added to the server's evaluations table are what find_evaluation_patient returns.
        // Both rows here belong to this patient and the same doctor.
        List<Map<String, Object>> evaluations = server().store.table("evaluations");
        evaluations.add(evaluation(me.getId(), "D1001", "5", "4", "4", "随访很及时", "0", "2023-03-01 10:00:00"));
        evaluations.add(evaluation(me.getId(), "D1001", "3", "3", "4", "电话常打不通", "1", "2023-03-08 09:00:00"));
        ScoreListActivity list = open(profileTab(), "评价记录", ScoreListActivity.class);
        settle("find_evaluation_patient");
        String shown = AppTestSupport.texts(list);
        // The expected service score 3.8 agrees with the mean of the six seeded scores, 23 / 6 ≈
        // 3.83, shown to one decimal place. The assertFalse keeps a doctor with no evaluations
        // from this patient off the list.
        assertTrue(shown, shown.contains("评价记录\n") && shown.contains("王建国\n男\n北城第一家庭医生团队\n医生服务：3.8"));
        assertFalse(shown, shown.contains("李秀梅"));

        // Clicking the first doctor row opens the detail screen. The second seeded evaluation has
        // anonymous set to "1", matching the anonymous label right after the doctor's name, while
        // the patient's own name still appears for the other evaluation.
        click(row((RecyclerView) list.findViewById(R.id.lib_recycler), 0));
        EvaluateDetailActivity detail = start(EvaluateDetailActivity.class, next(list, EvaluateDetailActivity.class));
        settle("get_evaluate_detail");
        shown = AppTestSupport.texts(detail);
        assertTrue(shown, shown.startsWith("王建国\n匿名\n"));
        assertTrue(shown, shown.contains("电话常打不通") && shown.contains(me.getPatientName()) && shown.contains("随访很及时"));
    }

    /**
     * Builds one evaluations row, with LinkedHashMap keeping insertion order. f must hold six
     * strings in this order: professional ability, service attitude, recovery speed, content,
     * anonymous flag and time. Fewer than six throws ArrayIndexOutOfBoundsException.
     */
    static Map<String, Object> evaluation(String patientId, String drId, String... f) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("patientId", patientId);
        e.put("drId", drId);
        e.put("professionalAbility", f[0]);
        e.put("serviceAttitude", f[1]);
        e.put("recoverySpeed", f[2]);
        e.put("content", f[3]);
        e.put("anonymous", f[4]);
        e.put("time", f[5]);
        return e;
    }

    @Test
    public void favouritesSearchOpenAndCancel() throws Exception {
        LoginUser me = login("13920010501");
        for (String id : new String[]{"e501", "e502"}) { // kept from the education page's 收藏 link
            String page = read(com.lorvivan.homesignuser.constant.UrlH5.healthEducationH5(id, me.getId()));
            // The (?s) flag lets .* cross line breaks, so the whole page collapses to the href
            // just before the favourite link's text. Fetching that relative path saves the item,
            // so this user ends up with two favourites.
            String link = page.replaceAll("(?s).*href=\"([^\"]*)\">收藏.*", "$1");
            assertTrue(read(server().url() + "/Family/html/" + link).contains("已收藏"));
        }
        // Opening favourites triggers get_my_start, which lists both saved items.
        MyStartActivity favourites = open(profileTab(), "我的收藏", MyStartActivity.class);
        settle("get_my_start");
        String shown = AppTestSupport.texts(favourites);
        assertTrue(shown, shown.contains("糖尿病足的日常护理") && shown.contains("胰岛素注射的正确方法"));

        ((EditText) favourites.findViewById(R.id.edt_search)).setText("胰岛素");
        // The search text goes out with the next get_my_start, which narrows the list to the
        // single item e502. Clicking that item opens the shared H5 screen with the user's token
        // and that id in its URL.
        click(favourites.findViewById(R.id.tv_search));
        settle("get_my_start");
        RecyclerView rv = favourites.findViewById(R.id.lib_recycler);
        assertEquals(1, rv.getAdapter().getItemCount());
        click(row(rv, 0));
        assertTrue(next(favourites, CommonH5Activity.class).getStringExtra("intent_url_h5").contains("detailsInt.html?token=" + me.getUkey() + "&id=e502&"));

        // The swipe opens the row's menu, and its one item cancels the favourite. Afterwards the
        // store must hold only the e501 save for this user.
        swipeAndTapMenu(rv, row(rv, 0));
        settle("cancel_my_start");
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rv.getAdapter().getItemCount());
        List<Map<String, Object>> kept = Store.filter(server().store.table("enshrines"), "userId", me.getId());
        assertEquals(1, kept.size());
        assertEquals("e501", kept.get(0).get("newsId"));
    }

    /** Swipes the row left to open its menu, then taps the menu's (only) item. */
    static void swipeAndTapMenu(RecyclerView rv, View row) {
        // Touches run along the row's vertical centre, starting 5 px inside its right edge. The
        // drag moves 60 px and then 400 px left. A second down/up at the starting point then taps
        // the menu item the drag uncovered.
        float y = row.getTop() + row.getHeight() / 2f, right = row.getRight() - 5;
        // Every event gets this same down time and event time t.
        long t = SystemClock.uptimeMillis();
        float[][] moves = {{MotionEvent.ACTION_DOWN, right}, {MotionEvent.ACTION_MOVE, right - 60}, {MotionEvent.ACTION_MOVE, right - 400},
                {MotionEvent.ACTION_UP, right - 400}, {MotionEvent.ACTION_DOWN, right}, {MotionEvent.ACTION_UP, right}};
        for (float[] m : moves) {
            // Each event is built with metaState 0, dispatched to the RecyclerView and recycled.
            // frames is called between events.
            MotionEvent e = MotionEvent.obtain(t, t, (int) m[0], m[1], y, 0);
            rv.dispatchTouchEvent(e);
            e.recycle();
            frames();
        }
    }

    @Test
    public void privacySettingsOfMineAndOfMyFamily() throws Exception {
        // Logging in the second number yields the mother's user, and logging in the first number
        // again returns the session to that user. The families row linking the two is then stored
        // directly, with mfMyPatientId as this user and mfFmPatientId as the mother.
        LoginUser me = login("13920010006");
        LoginUser mother = login("13920010007");
        me = login("13920010006");
        Map<String, Object> link = new LinkedHashMap<>();
        link.put("id", server().store.nextId());
        link.put("mfMyPatientId", me.getId());
        link.put("mfFmPatientId", mother.getId());
        link.put("mfFmName", mother.getPatientName());
        link.put("mfFmNickCode", "3");
        server().store.table("families").add(link);

        // The settings screen must list the family-record permission with the linked member, and
        // load both switches checked.
        LimitedSettingsActivity settings = open(profileTab(), "安全设置", LimitedSettingsActivity.class);
        settle("get_limited_settings");
        assertTrue(AppTestSupport.texts(settings).contains("允许查看家庭成员的健康档案\n" + mother.getPatientName()));
        SwitchButton family = settings.findViewById(R.id.swb_family);
        assertTrue(family.isChecked() && ((SwitchButton) settings.findViewById(R.id.swb_doctor)).isChecked());

        // The loaded states' switch animations send those states back as they end (the screen's
        // flag covers setChecked, not the animation's end): let both land before the user's change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One settle for each of the two modify requests the animations send back.
        settle("modify_limited_settings");
        settle("modify_limited_settings");
        // Turning off family access must set the store's type 1 securty row for this user to "0";
        // idleUntil keeps idling until it does.
        family.toggle(false);
        Map<String, Object> mine = Store.find(Store.filter(server().store.table("securty"), "patientId", me.getId()), "securtyType", "1");
        AppTestSupport.idleUntil("family access closed", () -> "0".equals(mine.get("securtyState")));
        ((SwitchButton) row((RecyclerView) settings.findViewById(R.id.recycler_view), 0).findViewById(R.id.switch_button)).toggle(false);
        // Switching off the member's row writes mfFmState on the families map added above, which
        // is read in place. The type 2 row stays "1", so each switch changes only its own setting.
        AppTestSupport.idleUntil("mother's access closed", () -> "0".equals(link.get("mfFmState")));
        assertEquals("1", Store.find(Store.filter(server().store.table("securty"), "patientId", me.getId()), "securtyType", "2").get("securtyState"));
    }
}
