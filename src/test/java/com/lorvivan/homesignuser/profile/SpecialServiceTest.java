/*
 * Exercises the special-services grid, birth registration tabs, health lists and the H5 screen's
 * JavaScript bridge in Robolectric against the test server. Web content is checked by taking the
 * URL a WebView last loaded, requiring it to point at the server, and fetching it again with
 * ProfileTest.read. page(Intent) first starts the shared H5 screen and checks its title text. The
 * bridge test calls the bridge's native interface as page script would. It then feeds screen
 * results back through the shadow activity and reads the JavaScript the app evaluates in reply.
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
import static com.lorvivan.homesignuser.profile.ProfileTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.MainActivity;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.activity.home.FormularyInterventionActivity;
import com.lorvivan.homesignuser.activity.home.HealthEducationActivity;
import com.lorvivan.homesignuser.activity.home.HealthFilesDetailsActivity;
import com.lorvivan.homesignuser.activity.home.HealthGuideActivity;
import com.lorvivan.homesignuser.activity.home.MedicineChestActivity;
import com.lorvivan.homesignuser.activity.other.BirthRegisterActivity;
import com.lorvivan.homesignuser.activity.profile.family.AddPictureActivity;
import com.lorvivan.homesignuser.activity.profile.family.MyFamilyActivity;
import com.lorvivan.homesignuser.activity.home.HomeDoctorSignPolicyActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.entity.PictureInfo;
import com.lorvivan.homesignuser.util.SharedPreferencesUtil;
import com.fenbetor.library.entity.MenuRole;
import com.lorvivan.homesignuser.util.ServiceClickUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubs.server.Store;

/** J58-J61: the special-services tab, birth registration, the health lists, and the H5 pages' bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SpecialServiceTest {

    /** The page a screen's web view loaded, as the stand-in serves it. */
    static String page(View root) throws Exception {
        // The URL must start with the server's address so that the refetch reaches the same
        // server; the assertion message shows the URL when it does not.
        String url = shadowOf((WebView) root.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server().url()));
        return read(url);
    }

    static String page(Intent h5) throws Exception {
        // Starts the H5 screen from the Intent and requires its text to begin with the
        // intent_title_h5 extra before the page is read from the decor view.
        CommonH5Activity a = start(CommonH5Activity.class, h5);
        assertTrue(texts(a).startsWith(h5.getStringExtra("intent_title_h5")));
        return page(a.getWindow().getDecorView());
    }

    static RecyclerView serviceGrid(MainActivity main) {
        click(main.findViewById(R.id.rb_special_service));
        // Fragment index 1 is taken as the special-service page after the tab click, and its grid
        // is the item_recycler_view inside it.
        return main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.item_recycler_view);
    }

    @Test
    public void everyServiceOpensItsPage() throws Exception {
        LoginUser me = login("13920010101");
        MainActivity main = start(MainActivity.class, new Intent());
        RecyclerView grid = serviceGrid(main);
        // The null entries, at positions 3 and 8, open native screens rather than H5 pages. They
        // are clicked again after the loop and checked by class.
        String[] pages = {"健康资讯", "网上购药", "药具申领", null, "BMI自测", "预产期自测", "乙肝自测", "吸烟危害自测", null, "运动热卡"};
        for (int i = 0; i < pages.length; i++) {
            click(row(grid, i));
            // Item 1, the online pharmacy, signs in first with login_medicine_store, and its page
            // must then greet the user by name.
            if (i == 1) assertTrue(settle("login_medicine_store").isSuccess());
            if (pages[i] == null) continue;
            String shown = page(next(main, CommonH5Activity.class));
            assertTrue(shown, shown.contains("<h3>" + pages[i] + "</h3>"));
            if (i == 1) assertTrue(shown, shown.contains("欢迎，" + me.getPatientName()));
        }
        click(row(grid, 3));
        next(main, BirthRegisterActivity.class);
        click(row(grid, 8));
        next(main, HomeDoctorSignPolicyActivity.class);
    }

    @Test
    public void medicineStoreTokenIsKeptUntilItExpires() throws Exception {
        LoginUser me = login("13920010102");
        MainActivity main = start(MainActivity.class, new Intent());
        View store = row(serviceGrid(main), 1);
        click(store);
        settle("login_medicine_store");
        String first = next(main, CommonH5Activity.class).getStringExtra("intent_url_h5");
        click(store); // still valid: the same token, no new sign-in
        assertEquals(first, next(main, CommonH5Activity.class).getStringExtra("intent_url_h5"));
        // A single drugTokens row for this patient shows that the second click made no new
        // sign-in.
        assertEquals(1, Store.filter(server().store.table("drugTokens"), "patientId", me.getId()).size());

        // The preference stores the token with a timestamp. Replacing every yyyy-MM-dd HH:mm:ss
        // match with a past time makes the next click sign in again. That leaves a second
        // drugTokens row, whose token must end the new URL.
        String kept = SharedPreferencesUtil.getInstance().getString("token_medicine_store", null);
        SharedPreferencesUtil.getInstance().putString("token_medicine_store", kept.replaceAll("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d", "2020-01-01 08:00:00"));
        click(store);
        assertTrue(settle("login_medicine_store").isSuccess());
        String renewed = next(main, CommonH5Activity.class).getStringExtra("intent_url_h5");
        List<Map<String, Object>> tokens = Store.filter(server().store.table("drugTokens"), "patientId", me.getId());
        assertEquals(2, tokens.size());
        assertTrue(renewed, !renewed.equals(first) && renewed.endsWith("?token=" + tokens.get(1).get("token")));
    }

    @Test
    public void birthRegistrationTabsAndProgress() throws Exception {
        login("13920010103");
        MainActivity main = start(MainActivity.class, new Intent());
        click(row(serviceGrid(main), 3));
        // The first tab's page sits in container child 0. Clicking the segmented control's second
        // button hides child 0 and loads the repeat-birth page in child 1.
        BirthRegisterActivity birth = start(BirthRegisterActivity.class, next(main, BirthRegisterActivity.class));
        ViewGroup container = birth.findViewById(R.id.container);
        assertTrue(page(container.getChildAt(0)).contains("一孩、二孩生育登记"));
        click(((ViewGroup) birth.findViewById(R.id.smb_button)).getChildAt(1));
        assertEquals(View.GONE, container.getChildAt(0).getVisibility());
        assertTrue(page(container.getChildAt(1)).contains("再生育申请"));
        // The progress link opens its query page in the shared H5 screen.
        click(birth.findViewById(R.id.tv_progress_register));
        assertTrue(page(next(birth, CommonH5Activity.class)).contains("办理进度查询"));
    }

    @Test
    public void healthListsOpenTheirDetails() throws Exception {
        LoginUser me = login("13920010501");
        HealthGuideActivity guides = start(HealthGuideActivity.class, new Intent());
        // health_guide must settle before the list is read. Row 1 then opens the second guide's
        // page.
        settle("health_guide");
        assertTrue(texts(guides), texts(guides).contains("控制体重，晚餐七分饱\n2023-03-08\n糖尿病-饮食指导\n王建国"));
        click(row((RecyclerView) guides.findViewById(R.id.lib_recycler), 1));
        assertTrue(page(next(guides, CommonH5Activity.class)).contains("<h3>餐后散步二十分钟</h3>"));

        HealthEducationActivity education = start(HealthEducationActivity.class, new Intent());
        settle("health_edu");
        assertTrue(texts(education), texts(education).contains("糖尿病足的日常护理"));
        click(row((RecyclerView) education.findViewById(R.id.lib_recycler), 0));
        String shown = page(next(education, CommonH5Activity.class));
        // The education page's favourite link carries this user's id and enshrine=1; this is the
        // link the favourites test in ProfileTest follows.
        assertTrue(shown, shown.contains("每天温水洗脚") && shown.contains("&userId=" + me.getId() + "&enshrine=1\">收藏</a>"));

        // screens nothing in this build opens (the home grid's 处方干预 shows the prescription notice)
        FormularyInterventionActivity formulary = start(FormularyInterventionActivity.class, new Intent());
        // The formulary screen waits on the same health_guide request and shows the same guide
        // under its own title.
        settle("health_guide");
        assertTrue(texts(formulary), texts(formulary).contains("处方干预\n控制体重，晚餐七分饱\n2023-03-08\n王建国"));
        MedicineChestActivity chest = start(MedicineChestActivity.class, new Intent());
        assertTrue(texts(chest), texts(chest).contains("用药指导记录\n用药预警消息"));
        ViewPager pager = chest.findViewById(R.id.view_pager);
        assertTrue(page(pager.getChildAt(0)).contains("<h3>用药指导记录</h3>"));
        // After paging to item 1 and running frames, the second page is read through the fragment
        // manager's second fragment.
        pager.setCurrentItem(1);
        frames();
        assertTrue(page(chest.getSupportFragmentManager().getFragments().get(1).getView()).contains("<h3>用药预警消息</h3>"));
    }

    @Test
    public void signingPageBridgeChoosesFamilyOpensHealthFileAndUploadsPictures() throws Exception {
        login("13920010104");
        Store.find(server().store.users, "patientTel", "13920010104").put("patientCity", "140100000000"); // 太原市 signs on the H5 page
        login("13920010104");
        // A bare Activity serves as the host for ServiceClickUtil. Clicking the signing menu role
        // starts the shared H5 screen, whose page for this city calls the bridge.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MenuRole signing = new MenuRole("1", "家庭医生签约", "1", "SIGN_MANAGER", 0);
        ServiceClickUtil.onServiceClick(home, signing);
        CommonH5Activity h5 = start(CommonH5Activity.class, next(home, CommonH5Activity.class));
        BridgeWebView web = h5.findViewById(R.id.web_view);
        String shown = page(h5.getWindow().getDecorView());
        assertTrue(shown, shown.contains("call('returnOsFamily','')") && shown.contains("call('uploadPic','')"));
        // The native object registered as JsBridgeNative. send(handler, data, callback) stands in
        // for the page calling that handler.
        BridgeWebView.Native bridge = (BridgeWebView.Native) shadowOf(web).getJavascriptInterface("JsBridgeNative");
        ShadowActivity shadow = shadowOf(h5);

        bridge.send("returnOsFamily", "", "");
        bridge.send("returnOsFamily", "", ""); // a second tap while the first is open starts nothing
        frames();
        Intent family = shadow.getNextStartedActivity();
        assertEquals(MyFamilyActivity.class.getName(), family.getComponent().getClassName());
        assertEquals("sign_manage_h5", family.getStringExtra("intent_family_from_where"));
        assertNull(shadow.getNextStartedActivity());
        // Returning RESULT_OK with a patientId makes the screen evaluate JavaScript that calls the
        // page handler testJavascriptHandler with that id. Responding to callback java_1 then
        // shows the page's answer as a toast.
        shadow.receiveResult(family, Activity.RESULT_OK, new Intent().putExtra("patientId", "p77"));
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("\"handlerName\":\"testJavascriptHandler\"") && js.contains("p77"));
        bridge.respond("java_1", "已选择家庭成员");
        frames();
        assertEquals("已选择家庭成员", ShadowToast.getTextOfLatestToast());

        // With (?s) letting .* cross lines, the regex keeps only the JSON object the page passes
        // to startHealthFile, so the bridge sends the page's own data.
        String file = shown.replaceAll("(?s).*call\\(\"startHealthFile\",(\\{[^}]*\\})\\).*", "$1");
        bridge.send("startHealthFile", file, "");
        frames();
        Intent healthFile = shadow.getNextStartedActivity();
        assertEquals(HealthFilesDetailsActivity.class.getName(), healthFile.getComponent().getClassName());
        // The health-file screen opens in new_add mode with the city code stored on the user
        // above.
        assertEquals("new_add", healthFile.getStringExtra("flag"));
        assertEquals("140100000000", healthFile.getStringExtra("intent_city_code"));
        shadow.receiveResult(healthFile, Activity.RESULT_OK, new Intent());
        assertEquals(CommonH5Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName()); // back to signing

        bridge.send("uploadPic", "", "");
        frames();
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(AddPictureActivity.class.getName(), pick.getComponent().getClassName());
        // A four-byte temp file is placed in MainController's added-picture list before the picker
        // returns. Even a cancelled result sends that list to the page's uploadPic handler as
        // Base64. The page's reply on java_2 then clears the list to null.
        File pic = File.createTempFile("pic", ".jpg");
        Files.write(pic.toPath(), new byte[]{1, 2, 3, 4});
        MainController.getInstance().setAddedPictureList(Collections.singletonList(new PictureInfo(pic.getPath(), 1)));
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("\"handlerName\":\"uploadPic\"") && js.contains(Base64.getEncoder().encodeToString(new byte[]{1, 2, 3, 4})));
        bridge.respond("java_2", "ok");
        frames();
        assertNull(MainController.getInstance().getAddedPictureList());
    }
}
