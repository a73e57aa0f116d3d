/*
 * Drives the family screens end to end under Robolectric. Each test logs a user in, starts the
 * activity with the intent the app would send, and waits on the named server calls through await.
 * It then checks both the rendered text and the rows the server's Store holds. Screens are chained
 * by reading the intent one activity queued with getNextStartedActivity and starting the next
 * activity from it, so each start must follow the click that queued it. The helpers build a server
 * user directly, a PNG that carries text as pixels, and the list row around a label.
 */
package com.lorvivan.homesignuser.activity.profile.family;

import static com.lorvivan.homesignuser.AppTestSupport.await;
import static com.lorvivan.homesignuser.AppTestSupport.click;
import static com.lorvivan.homesignuser.AppTestSupport.find;
import static com.lorvivan.homesignuser.AppTestSupport.idNumber;
import static com.lorvivan.homesignuser.AppTestSupport.login;
import static com.lorvivan.homesignuser.AppTestSupport.server;
import static com.lorvivan.homesignuser.AppTestSupport.start;
import static com.lorvivan.homesignuser.AppTestSupport.text;
import static com.lorvivan.homesignuser.AppTestSupport.texts;
import static com.lorvivan.homesignuser.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.home.HealthFileActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Family;
import com.lorvivan.homesignuser.util.ToMd5Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import stubs.server.Store;

/** J33-J37: family members listed, relation changed, unbound; added by hand (with OCR) and from the system; household head; agent signing. */
@RunWith(RobolectricTestRunner.class)
public class FamilyScreensTest {

    /**
     * Taken from server() before each test; the tests both assert on and edit its tables
     * (families, agentSigns, users, files) directly.
     */
    private Store st;

    @Before
    public void setUp() throws Exception {
        st = server().store;
    }

    @Test
    public void listOpenChangeRelationAndUnbind() throws Exception {
        // The id of the returned LoginUser is the mfMyPatientId by which the families table keys
        // this user's members.
        String me = login("13916000001").getId();
        // Adds 李强 with nick code "4" through the controller rather than the screen, so the list
        // starts with two rows; the same code is later expected as intent_family_relative.
        MainController.getInstance().addFamilyRelative("李强", "140102198805200014", "4", "", "");
        await("add_family_relative");
        // The "profile" origin is what makes rows show a sign state such as 未签约;
        // addFromTheSystemsHousehold shows that a caller without it gets none.
        MyFamilyActivity family = start(MyFamilyActivity.class, new Intent().putExtra("intent_family_from_where", "profile"));
        await("get_family_member");
        // texts joins the visible texts with newlines, so this also checks row order: the user
        // (本人) first, then 李强 as 父亲.
        assertTrue(texts(family), texts(family).contains("张0001\n本人\n未签约\n李强\n父亲\n未签约"));

        click(row(family, "李强")); // opens the member's health file
        // Robolectric only records the start, so the queued intent is read from the shadow to
        // check its target and extras.
        Intent file = shadowOf(family).getNextStartedActivity();
        assertEquals(HealthFileActivity.class.getName(), file.getComponent().getClassName());
        // The relative code given when the member was added (4) is passed on unchanged.
        assertEquals("4", file.getStringExtra("intent_family_relative"));

        row(family, "李强").performLongClick(); // change the relation
        Intent change = shadowOf(family).getNextStartedActivity();
        // The relation screen is started by hand from the intent the long click queued.
        MyFamilyRelativeActivity relative = start(MyFamilyRelativeActivity.class, change);
        await("get_family_relative");
        assertTrue(texts(relative).startsWith("修改关系"));
        // Picking 祖父 saves at once; the family list is checked below with no further
        // get_family_member wait.
        click(row(relative, "祖父"));
        await("modify_family_relative");
        assertTrue(relative.isFinishing());
        assertTrue(texts(family), texts(family).contains("李强\n祖父"));
        Map<String, Object> f = Store.find(Store.filter(st.table("families"), "mfMyPatientId", me), "mfFmName", "李强");
        // The stored code and the stored name change together: 祖父 is saved as code 6.
        assertEquals("6 祖父", f.get("mfFmNickCode") + " " + f.get("mfFmNickName"));

        MainController.getInstance().unBindFamilyMember(file.getStringExtra("intent_family_id")); // as the health file unbinds
        await("unbind_family_member");
        // The health file's success event is sent by hand because that screen is not running; the
        // list reloads in answer, hence the next await.
        com.fenbetor.library.util.EventBusUtil.sendEvent("unbind_family_member_success");
        await("get_family_member");
        assertFalse(texts(family).contains("李强"));
        // The row is removed from the store, not only hidden from the list.
        assertNull(Store.find(st.table("families"), "id", f.get("id")));
    }

    @Test
    public void addByHandWithCardReading() throws Exception {
        String me = login("13916000002").getId();
        MyFamilyActivity family = start(MyFamilyActivity.class, new Intent().putExtra("intent_family_from_where", "profile"));
        await("get_family_member");
        // The title bar's right button opens a popup, and its tv_manual item leads to the relation
        // picker before the form.
        click(family, R.id.ctv_titlebar_right);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_manual));
        MyFamilyRelativeActivity relative = start(MyFamilyRelativeActivity.class, shadowOf(family).getNextStartedActivity());
        await("get_family_relative");
        click(row(relative, "母亲"));
        AddMyFamilyActivity add = start(AddMyFamilyActivity.class, shadowOf(relative).getNextStartedActivity());
        // The relation chosen in the picker arrives on the add form as its label.
        assertEquals("母亲", text(add, R.id.tv_relative));

        type(add, R.id.edt_name, "王芳"); // a mistake the screen checks: a 17-digit ID number
        type(add, R.id.edt_id_card, "14010219651103002");
        click(add, R.id.btn_sure);
        assertEquals("身份证号码长度应为15位或18位", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Store.filter(st.table("families"), "mfMyPatientId", me).size()); // nothing sent: 本人 alone
        // Cleared before scanning, so the final field check can only pass with what the photo
        // supplied.
        type(add, R.id.edt_name, "");
        type(add, R.id.edt_id_card, "");

        // the card read from a photo: the OCR stand-in reads the text the picture holds
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // tv_start_scan opens a photo picker for a result; the test answers it with a file path
        // under SELECTED_PHOTOS, the extra the screen reads.
        click(add, R.id.tv_start_scan);
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        // The picture carries three labelled lines as pixels, from which the OCR call takes the
        // name, the ID number and the card number.
        String photo = picture("姓名王芳\n社会保障号码140102196511030022\n卡号SX1401020016");
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(photo))));
        await("generalocr");
        await("find_card_address");
        for (int i = 0; i < 3; i++) await("get_sign_status"); // after the ID number, after the card, after the lookup
        // All three fields come from the card, and the 18-digit number passes the 15-or-18 length
        // check that refused the 17-digit one.
        assertEquals("王芳 140102196511030022 SX1401020016", text(add, R.id.edt_name) + " " + text(add, R.id.edt_id_card) + " " + text(add, R.id.edt_card_id));

        click(add, R.id.btn_sure);
        await("add_family_relative");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Saving closes both the form and the relation picker, leaving the family list, which then
        // reloads.
        assertTrue(add.isFinishing() && relative.isFinishing());
        await("get_family_member");
        assertTrue(texts(family), texts(family).contains("王芳\n母亲"));
        Map<String, Object> f = Store.find(Store.filter(st.table("families"), "mfMyPatientId", me), "mfFmIdno", "140102196511030022");
        // 母亲 is stored as nick code 5, and the card number read from the photo is kept as
        // mfFmPatientCard.
        assertEquals("王芳 5 SX1401020016", f.get("mfFmName") + " " + f.get("mfFmNickCode") + " " + f.get("mfFmPatientCard"));
    }

    @Test
    public void addFromTheSystemsHousehold() throws Exception {
        // No doctor is passed, so resident sets no sign doctor, team or city for 赵刚.
        String me = resident("13916000003", "赵刚", "140525198004120037", null);
        login("13916000003");
        FamilyAddBySystemActivity system = start(FamilyAddBySystemActivity.class, new Intent()); // as the add menu opens it
        await("get_family_member_by_system");
        // Both household members are offered as 亲人 with a 选择 button, and the 确定 title button is
        // present.
        assertTrue(texts(system), texts(system).contains("确定\n") && texts(system).contains("赵丽\n亲人\n选择\n赵小明\n亲人\n选择"));

        click(row(system, "赵小明").findViewById(R.id.rl_is_to_sign)); // he has no card: one must be given
        // Choosing a member shows a card-number dialog; confirming it without a number is refused
        // with a toast and leaves the dialog open, and it is then cancelled.
        MaterialDialog card = (MaterialDialog) ShadowDialog.getLatestDialog();
        click(card.getActionButton(DialogAction.POSITIVE));
        assertEquals("填写社保卡号", ShadowToast.getTextOfLatestToast());
        click(card.getActionButton(DialogAction.NEGATIVE));
        click(row(system, "赵丽").findViewById(R.id.rl_is_to_sign));
        // 赵丽's dialog is confirmed as shown, so she is the only member chosen.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        // The title button submits the chosen members in one add_my_family_many call.
        click(system, R.id.ctv_titlebar_right);
        await("add_my_family_many");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(system.isFinishing());
        List<Map<String, Object>> mine = Store.filter(st.table("families"), "mfMyPatientId", me);
        // mine holds 赵丽 alone: 赵小明 was cancelled, and the resident added by hand has no row for
        // himself here.
        assertEquals(1, mine.size());
        // A member taken from the system is stored with nick code 48 named 亲人, together with her
        // card number.
        assertEquals("赵丽 48 亲人 SX1405250002", String.join(" ", s(mine.get(0), "mfFmName"), s(mine.get(0), "mfFmNickCode"),
                s(mine.get(0), "mfFmNickName"), s(mine.get(0), "mfFmPatientCard")));

        MyFamilyActivity family = start(MyFamilyActivity.class, new Intent()); // a caller with no "from where": no sign states
        await("get_family_member");
        assertTrue(texts(family), texts(family).contains("赵刚\n本人\n赵丽\n亲人\n"));
        assertFalse(texts(family).contains("签约"));
    }

    @Test
    public void chooseTheHouseholdHead() throws Exception {
        String me = login("13916000004").getId();
        // Adds 孙梅 with code 1, so the household screen has a member other than the user to choose
        // as head.
        MainController.getInstance().addFamilyRelative("孙梅", idNumber("14010219920304162"), "1", "", "");
        await("add_family_relative");
        // The list is fetched here and taken from the await result, because the household screen
        // gets its members from the intent.
        MainController.getInstance().getFamilyMember(me);
        @SuppressWarnings("unchecked") List<Family> members = (List<Family>) await("get_family_member").getResult();
        // the Zezhou build's add menu opens it with the listed members
        FamilyHouseholdActivity household = start(FamilyHouseholdActivity.class, new Intent().putExtra("intent_family", new ArrayList<>(members)));
        click(row(household, "孙梅").findViewById(R.id.rl_is_to_sign)); // ticked, then unticked: no head chosen
        click(row(household, "孙梅").findViewById(R.id.rl_is_to_sign));
        click(household, R.id.ctv_titlebar_right);
        assertEquals("请选择一个户主", ShadowToast.getTextOfLatestToast());
        // Ticked once more, so 孙梅 is the chosen head for both attempts below.
        click(row(household, "孙梅").findViewById(R.id.rl_is_to_sign));
        // unbound elsewhere meanwhile: refused, and the screen is usable again
        Map<String, Object> sun = Store.find(Store.filter(st.table("families"), "mfMyPatientId", me), "mfFmName", "孙梅");
        // With the row gone, the server answers set_family_household with an error; the same map
        // is put back afterwards, so its id still matches.
        st.table("families").remove(sun);
        click(household, R.id.ctv_titlebar_right);
        // The server's error message is read from the await result.
        assertEquals("家庭成员不存在", await("set_family_household").getErrMessage());
        // No dialog is left showing and the screen stays open, so the user can send again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing() || household.isFinishing());
        st.table("families").add(sun);
        click(household, R.id.ctv_titlebar_right);
        await("set_family_household");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(household.isFinishing());
        // Setting a head clears the flag on every other member: only 孙梅 holds mfIsHzState "1".
        for (Map<String, Object> f : Store.filter(st.table("families"), "mfMyPatientId", me))
            assertEquals(f.get("mfFmName").equals("孙梅") ? "1" : "0", f.get("mfIsHzState"));
    }

    @Test
    public void signForFamilyMembers() throws Exception {
        // Passing a doctor makes resident fill in the sign doctor, the team and the city for 周平.
        String me = resident("13916000005", "周平", idNumber("14010219700101161"), "D1001");
        login("13916000005");
        // Two members with codes 2 and 3, listed below as 儿子 and 女儿.
        MainController.getInstance().addFamilyRelative("周一", idNumber("14010220000101163"), "2", "", "");
        await("add_family_relative");
        MainController.getInstance().addFamilyRelative("周二", idNumber("14010220020101164"), "3", "", "");
        await("add_family_relative");
        MyFamilyActivity family = start(MyFamilyActivity.class, new Intent().putExtra("intent_family_from_where", "profile"));
        await("get_family_member");
        // With no member ticked, the agent-sign button only shows a toast.
        click(family, R.id.btn_sign_agent);
        assertEquals("请选择家庭成员", ShadowToast.getTextOfLatestToast());
        click(row(family, "周一").findViewById(R.id.rl_is_to_sign));
        click(row(family, "周二").findViewById(R.id.rl_is_to_sign));
        click(family, R.id.btn_sign_agent);
        // The ticked members travel in the intent to the package screen, which lists them above
        // the packages loaded by FIND_SERVER_MEAL.
        FamilySelectServiceActivity select = start(FamilySelectServiceActivity.class, shadowOf(family).getNextStartedActivity());
        await("FIND_SERVER_MEAL");
        assertTrue(texts(select), texts(select).contains("周一\n儿子\n周二\n女儿\n基础服务包\n慢病管理服务包\n老年人服务包\n"));
        // Members are chosen but there is no package yet, so the screen refuses.
        click(select, R.id.btn_sign_agent);
        assertEquals("请选择服务套餐", ShadowToast.getTextOfLatestToast());

        click(row(select, "基础服务包").findViewById(R.id.cb_selected)); // for 周一, then 周二's own choice
        // The strip of members along the top selects whose packages the list edits; clicking the
        // second child and performing the item click makes 周二 current.
        com.lorvivan.homesignuser.widget.HorizontalListView members = select.findViewById(R.id.hor_listview);
        click(members.getChildAt(1));
        members.performItemClick(members.getChildAt(1), 1, 1);
        // Runs the main-looper work posted by the item click before the package rows are touched
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        click(row(select, "老年人服务包").findViewById(R.id.cb_selected));
        click(row(select, "慢病管理服务包").findViewById(R.id.cb_selected));

        click(select, R.id.rl_next); // 周二's signing photo
        Intent toPictures = shadowOf(select).getNextStartedActivityForResult().intent;
        AddPictureActivity pictures = start(AddPictureActivity.class, toPictures);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With CAMERA granted, the first cell of the picture grid opens the photo picker.
        click(((RecyclerView) pictures.findViewById(R.id.lib_recycler)).getChildAt(0));
        Intent picker = shadowOf(pictures).getNextStartedActivityForResult().intent;
        // The content of this picture does not matter; the final check only needs the stored file
        // to be non-empty.
        String photo = picture("周二");
        shadowOf(pictures).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(photo))));
        // The title button saves the chosen photo and closes the picture screen.
        click(pictures, R.id.ctv_titlebar_right);
        assertTrue(pictures.isFinishing());
        // The package screen gets back a cancelled result with no data, and the final check still
        // expects 周二's photo on the server.
        shadowOf(select).receiveResult(toPictures, Activity.RESULT_CANCELED, null);

        click(select, R.id.btn_sign_agent);
        await("sign_patient_agent");
        assertEquals("已提交签约申请", ShadowToast.getTextOfLatestToast());
        assertTrue(select.isFinishing());
        await("get_family_member");
        // Both members now show 待签约 in the refreshed list.
        assertTrue(texts(family), texts(family).contains("周一\n儿子\n待签约\n周二\n女儿\n待签约"));
        List<String> signed = new ArrayList<>();
        // Each agentSigns row with 周平 as agent becomes "name packages photoCount [photo
        // non-empty]", with the name looked up in users and the bytes in files.
        for (Map<String, Object> sign : Store.filter(st.table("agentSigns"), "agentId", me)) {
            Map<String, Object> p = Store.find(st.users, "id", sign.get("patientId"));
            List<?> pics = (List<?>) sign.get("pictures");
            signed.add(p.get("patientName") + " " + sign.get("packages") + " " + pics.size()
                    + (pics.isEmpty() ? "" : " " + (st.files.get(pics.get(0)).length > 0)));
        }
        // 周一 got one package and no photo; 周二 got two packages and one stored, non-empty photo.
        assertEquals("[周一 [S01] 0, 周二 [S02, S03] 1 true]", signed.toString());
    }

    /** A resident the system holds with an account (and, with a doctor, allowed to sign for the family). */
    private String resident(String tel, String name, String idno, String doctor) {
        // LinkedHashMap keeps the fields in the order they are put.
        Map<String, Object> u = new LinkedHashMap<>();
        // The id from nextId is reused for easeId and as the password key.
        u.put("id", st.nextId());
        u.put("patientTel", tel);
        u.put("patientName", name);
        u.put("patientIdno", idno);
        u.put("patientFirstState", "1");
        u.put("easeId", "p" + u.get("id"));
        if (doctor != null) {
            u.put("signDrId", doctor);
            u.put("signTeamId", "T" + doctor);
            u.put("patientCity", "140500000000"); // 晋城市, whose residents sign for their family in the app
        }
        st.users.add(u);
        // The password is the MD5 of the phone number from its sixth character on; for example,
        // "13916000003".substring(5) is "000003".
        st.passwords.put((String) u.get("id"), ToMd5Util.md5(tel.substring(5)));
        return (String) u.get("id");
    }

    /** A photo holding the text as the OCR stand-in reads it: 8x8 cells, dark = 1, a byte a row of eight. */
    public static String picture(String text) throws Exception {
        // The trailing NUL marks the end of the text; in UTF-8 each Chinese character takes three
        // bytes, so "周二" plus NUL is 7 bytes, or 56 bits.
        byte[] b = (text + "\0").getBytes(StandardCharsets.UTF_8);
        // The image is 256 px wide, that is 32 cells of 8 px per row, one bit per cell; the height
        // has a spare row of cells, so 56 bits give (56/32+1)*8 = 16 px.
        BufferedImage img = new BufferedImage(256, (b.length * 8 / 32 + 1) * 8, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < img.getWidth() * img.getHeight(); i++) {
            // Pixel (x, y) belongs to cell y/8*32 + x/8, with cells numbered left to right and
            // then top to bottom; for example, pixel (17, 9) lies in cell 34.
            int x = i % 256, y = i / 256, cell = y / 8 * 32 + x / 8;
            // Cell n shows bit n of the byte stream, most significant bit of each byte first, and
            // cells past the last bit stay white.
            boolean dark = cell < b.length * 8 && (b[cell / 8] >> (7 - cell % 8) & 1) == 1;
            img.setRGB(x, y, dark ? 0 : 0xFFFFFF);
        }
        // Written as a PNG to a temp file; only the path is returned, because the photo pickers
        // are answered with paths in SELECTED_PHOTOS.
        File f = File.createTempFile("photo", ".png");
        ImageIO.write(img, "png", f);
        return f.getPath();
    }

    /** The list row (or the row's root) showing this text. */
    static View row(Activity a, String text) {
        // find locates a TextView showing this text under the window's decor view, and the loop
        // then climbs to the ancestor whose parent is a RecyclerView, which is the item view.
        View v = find(a.getWindow().getDecorView(), TextView.class, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static String s(Map<String, Object> m, String k) {
        // String.valueOf turns a missing key into "null" instead of throwing, so a missing field
        // shows up in the joined assertion.
        return String.valueOf(m.get(k));
    }
}
