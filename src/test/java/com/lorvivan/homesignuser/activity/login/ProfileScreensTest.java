/*
 * Exercises the profile screens end to end: completing a new account's data, editing personal
 * info, changing card, phone and password, and the administrator's register-and-complete path.
 * Tests reach each screen through MainController calls, login or a started intent, drive it with
 * the AppTestSupport helpers and AccountScreensTest.pick, then check both the views and the user
 * rows in the server's Store. Screens that return a result, such as the name editor and the card
 * changer, are started from the intent their caller fired, and their result code and intent are
 * handed back to the caller with receiveResult, the round trip the framework would make. s renders
 * any stored field as a string so several fields can be compared in one joined line.
 */
package com.lorvivan.homesignuser.activity.login;

import static com.lorvivan.homesignuser.AppTestSupport.await;
import static com.lorvivan.homesignuser.AppTestSupport.click;
import static com.lorvivan.homesignuser.AppTestSupport.login;
import static com.lorvivan.homesignuser.AppTestSupport.server;
import static com.lorvivan.homesignuser.AppTestSupport.start;
import static com.lorvivan.homesignuser.AppTestSupport.text;
import static com.lorvivan.homesignuser.AppTestSupport.type;
import static com.lorvivan.homesignuser.activity.login.AccountScreensTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.net.Uri;
import android.os.Environment;

import com.lorvivan.homesignuser.AppTestSupport;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.MainActivity;
import com.lorvivan.homesignuser.activity.gly.GlyCompleteDataActivity;
import com.lorvivan.homesignuser.activity.gly.GlyRegisterActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.util.ToMd5Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import stubs.server.Store;

/** J5-J7: complete and edit the profile (card lookup, address cascade, avatar, sex), change phone, password and card; the administrator variant. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    /**
     * Server data, fetched again before each test.
     */
    private Store st;

    @Before
    public void setUp() throws Exception {
        st = server().store;
    }

    @Test
    public void completeProfileWithCardAddressAndAvatar() throws Exception {
        String tel = "13909000011";
        MainController c = MainController.getInstance();
        // The account is registered straight through the controller, not the screens: first a
        // type-3 code, then register with the code the server stored for it.
        c.getTelShort(tel, "3", "");
        await("telshort");
        c.register("", "", tel, st.smsCodes.get(tel + "|3"));
        await("register");
        login(tel); // a new account: LoginActivity opens this screen with no extras
        CompleteDataActivity screen = start(CompleteDataActivity.class, new Intent());
        editName(screen, "张伟");
        // This number's final digit fails the ID checksum, so the screen toasts and the card row
        // keeps asking for the ID first.
        type(screen, R.id.et_idno, "140581199003150011");
        assertEquals("身份证校验码错误，不是合法的身份证号码", ShadowToast.getTextOfLatestToast());
        assertEquals("请先完善身份证号", text(screen, R.id.tv_card));
        // With the correct check digit the screen derives birth date and sex from the number:
        // 19900315 gives 1990-03-15, and the odd seventeenth digit 1 gives 男.
        type(screen, R.id.et_idno, "140581199003150010");
        assertEquals("1990-03-15 男", text(screen, R.id.tv_birth) + " " + text(screen, R.id.tv_sex));

        // The first tap asks the server for the cards held under this ID number and name and shows
        // the first one found.
        click(screen, R.id.rlyt_card); // the cards held for this ID number and name
        await("find_card_address");
        assertEquals("SX1405810001", text(screen, R.id.tv_card));
        // The second tap opens a picker over the cards already fetched, so there is no await
        // before pick.
        click(screen, R.id.rlyt_card);
        pick("SX1405810002"); // a card brings its address
        // Choosing a card fills city, area and street from the address stored with that card.
        assertEquals("晋城市 高平市 米山镇", text(screen, R.id.tv_city) + " " + text(screen, R.id.tv_area) + " " + text(screen, R.id.tv_street));
        // The committee row fetches its choices from the server before the picker opens.
        click(screen, R.id.rlyt_hospName);
        await("addressData");
        pick("米山村委会");
        type(screen, R.id.et_adddetail, "米山村3组"); // located in its city by the map stand-in

        click(screen, R.id.rlyt_head); // avatar: album, then crop
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album));
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // Returning an image uri from the album makes the screen start a crop activity for a
        // result.
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The crop result carries no data, so the screen takes the cropped image from small.jpg in
        // external storage, and the test puts a real PNG there first.
        Files.copy(new File("src/main/res/drawable/icon_man.png").toPath(), new File(Environment.getExternalStorageDirectory(), "small.jpg").toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());

        click(screen, R.id.btn_done);
        await("perfectData");
        assertEquals("完善资料成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Map<String, Object> u = Store.find(st.users, "patientTel", tel);
        // Name, ID number, chosen card, committee and community codes, detail address, ordinate
        // and a first state of 1, which shows that completion moved the state on from 0.
        assertEquals("张伟 140581199003150010 SX1405810002 140581100201 H14058102 米山村3组 112.8513 1",
                String.join(" ", s(u, "patientName"), s(u, "patientIdno"), s(u, "patientCard"), s(u, "patientNeighborhoodCommittee"),
                        s(u, "patientCommunity"), s(u, "patientAddress"), s(u, "patientOrdinate"), s(u, "patientFirstState")));
        String avatar = s(u, "patientImageurl");
        // The avatar URL stored for the user must name an upload the server holds with some bytes,
        // and its path from "/upload/" on is the Store's file key.
        assertTrue(st.files.get(avatar.substring(avatar.indexOf("/upload/"))).length > 0);
    }

    @Test
    public void completionLooksUpTheCardsOfTheStoredIdNumber() throws Exception {
        String tel = "13909000015";
        // The account is put straight into the Store with an ID number and first state 0, so the
        // completion screen opens with the ID already known.
        Map<String, Object> u = new java.util.LinkedHashMap<>();
        u.put("id", st.nextId());
        u.put("patientTel", tel);
        u.put("patientName", "李娜");
        u.put("patientIdno", "140105198507200023"); // stored, so the ID field is hidden; she holds a card
        u.put("patientFirstState", "0");
        u.put("easeId", "p" + u.get("id"));
        st.users.add(u);
        // The password is the MD5 of the phone's last six digits, the same initial password
        // registration gives, so login(tel) can sign in.
        st.passwords.put((String) u.get("id"), ToMd5Util.md5(tel.substring(5)));
        login(tel);
        CompleteDataActivity screen = start(CompleteDataActivity.class, new Intent());
        click(screen, R.id.rlyt_card);
        // No ID is typed in this test, so the lookup can only have used the stored one.
        assertTrue(await("find_card_address").isSuccess());
        assertEquals("SX1401050001", text(screen, R.id.tv_card));
    }

    @Test
    public void editPersonalInfoSexAddressAndBody() throws Exception {
        String tel = "13909000012";
        login(tel);
        Intent intent = new Intent().putExtra("INTENT_MST_TYPE", "personal_info"); // as ProfileFragment opens it
        CompleteDataActivity screen = start(CompleteDataActivity.class, intent);
        // With the personal_info extra the screen looks up cards as soon as it opens, using
        // find_card and not find_card_address.
        await("find_card");
        assertEquals("请输入", text(screen, R.id.tv_card)); // no card held for this ID number
        click(screen, R.id.rlyt_sex);
        // In the sex popup the tv_album entry is the one that chooses 女, which is stored as gender
        // 2 below.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album));
        assertEquals("女", text(screen, R.id.tv_sex));
        // The address cascade is walked from province down to committee, and each row is opened
        // only after the one above it has been picked and its data has arrived.
        int[] rows = {R.id.rlyt_province, R.id.rlyt_city, R.id.rlyt_area, R.id.rlyt_street, R.id.rlyt_hospName};
        String[] names = {"山西省", "晋城市", "城区", "东街街道", "东街社区居委会"};
        for (int i = 0; i < rows.length; i++) {
            click(screen, rows[i]);
            await("addressData");
            pick(names[i]);
        }
        type(screen, R.id.et_adddetail, "东街1号");
        type(screen, R.id.et_w, "60");
        type(screen, R.id.et_h, "170");
        // The title bar's right button saves through changeData and then closes the screen.
        click(screen, R.id.ctv_titlebar_right);
        await("changeData");
        assertEquals("修改资料成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        Map<String, Object> u = Store.find(st.users, "patientTel", tel);
        // Gender 2 for 女, then the area, committee and community codes from the cascade, the
        // detail address, and the weight and height as typed.
        assertEquals("2 140502000000 140502001001 H14050201 东街1号 60 170",
                String.join(" ", s(u, "patientGender"), s(u, "patientArea"), s(u, "patientNeighborhoodCommittee"),
                        s(u, "patientCommunity"), s(u, "patientAddress"), s(u, "patientWeight"), s(u, "patientHeight")));
    }

    @Test
    public void changeCardPhoneAndPassword() throws Exception {
        String tel = "13909000013", newTel = "13909000014";
        // Seeded with first state 1 so the account counts as complete, and with an easeId like
        // every other account.
        Map<String, Object> u = new java.util.LinkedHashMap<>();
        u.put("id", st.nextId());
        u.put("patientTel", tel);
        u.put("patientName", "李娜");
        u.put("patientIdno", "140105198507200023"); // the card data holds a card for her
        u.put("patientFirstState", "1");
        u.put("easeId", "p" + u.get("id")); // the IM account every account gets
        st.users.add(u);
        st.passwords.put((String) u.get("id"), ToMd5Util.md5(tel.substring(5)));
        login(tel);
        CompleteDataActivity screen = start(CompleteDataActivity.class, new Intent().putExtra("INTENT_MST_TYPE", "personal_info"));

        click(screen, R.id.rlyt_card);
        // The card row starts ChangeCardActivity for a result, and that result is handed back to
        // this screen further down.
        Intent toCard = shadowOf(screen).getNextStartedActivityForResult().intent;
        ChangeCardActivity card = start(ChangeCardActivity.class, toCard);
        click(card, R.id.rlyt_card);
        pick("SX1401050001");
        // The code goes to the current phone and is stored under type 4.
        click(card, R.id.btn_validate);
        await("telshort");
        type(card, R.id.edt_validate, st.smsCodes.get(tel + "|4"));
        click(card, R.id.btn_change_tel);
        await("change_card");
        // Passing back ChangeCardActivity's result updates the card row, and the assert checks
        // that the screen and the stored user agree.
        shadowOf(screen).receiveResult(toCard, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        assertEquals("SX1401050001 SX1401050001", text(screen, R.id.tv_card) + " " + u.get("patientCard"));

        click(screen, R.id.rlyt_tel);
        // The phone row starts ChangeTelActivity without asking for a result.
        ChangeTelActivity phone = start(ChangeTelActivity.class, shadowOf(screen).getNextStartedActivity());
        type(phone, R.id.edt_tel, newTel);
        click(phone, R.id.btn_validate);
        await("telshort");
        // This time the code goes to the new number, also under type 4.
        type(phone, R.id.edt_validate, st.smsCodes.get(newTel + "|4"));
        click(phone, R.id.btn_change_tel);
        await("change_tel");
        assertEquals("修改手机成功", ShadowToast.getTextOfLatestToast());
        assertEquals(newTel, u.get("patientTel"));

        click(screen, R.id.rlyt_pwd);
        ChangePwdActivity pwd = start(ChangePwdActivity.class, shadowOf(screen).getNextStartedActivity());
        // The old password is still the initial one, the phone's last six digits.
        type(pwd, R.id.edt_old_pwd, tel.substring(5));
        type(pwd, R.id.edt_new_pwd, "pass9999");
        type(pwd, R.id.edt_new_pwd2, "pass9999");
        click(pwd, R.id.btn_change_pwd);
        await("change_pwd");
        assertEquals("修改密码成功,请重新登录", ShadowToast.getTextOfLatestToast());
        // A password change ends the session and sends the user back to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(pwd).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ToMd5Util.md5("pass9999"), st.passwords.get(u.get("id")));
    }

    @Test
    public void administratorRegistersAndCompletesData() throws Exception {
        // The administrator registers with an account name and password, with no phone or SMS
        // code.
        GlyRegisterActivity reg = start(GlyRegisterActivity.class, new Intent());
        type(reg, R.id.et_name, "gly0901");
        type(reg, R.id.edt_pwd, "gly123");
        type(reg, R.id.edt_pwd2, "gly123");
        // A click toggles the box, so this relies on it starting unticked.
        click(reg, R.id.cb_agree);
        click(reg, R.id.btn_register);
        await("register");
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The rule is fetched again before logging in, because this class has no setUp that
        // fetches it.
        MainController.getInstance().getAuthorizationRule();
        await("GET_AUTHORIZATION_RULE");
        // The password is passed to login already as its MD5 digest.
        MainController.getInstance().login("gly0901", ToMd5Util.md5("gly123"), "0", ""); // the gly build's account login
        assertTrue(await("login").isSuccess());

        GlyCompleteDataActivity screen = start(GlyCompleteDataActivity.class, new Intent());
        assertEquals("gly0901", text(screen, R.id.tv_account));
        editName(screen, "王芳");
        // AppTestSupport.idNumber gets the first seventeen digits, and the checks below use
        // whatever full number it returns.
        String idno = AppTestSupport.idNumber("14050219850101002");
        type(screen, R.id.et_idno, idno);
        click(screen, R.id.rlyt_card);
        await("find_card_address");
        // When no card is found the screen shows a text field so the card number can be typed by
        // hand.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.et_card).getVisibility()); // no card found: typed by hand
        type(screen, R.id.et_card, "SX1405029999");
        click(screen, R.id.btn_done);
        await("perfectData");
        assertEquals("完善资料成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> u = Store.find(st.users, "patientAccount", "gly0901");
        // The seventeenth digit of this ID is 2, which is even, so the gender is stored as 2.
        assertEquals("王芳 " + idno + " SX1405029999 2 1", String.join(" ", s(u, "patientName"), s(u, "patientIdno"),
                s(u, "patientCard"), s(u, "patientGender"), s(u, "patientFirstState")));
    }

    /** Opens EditNameActivity from the name row, saves the name there and hands the result back. */
    private static void editName(Activity screen, String name) {
        // The name row opens EditNameActivity for a result, and tv_name changes only once that
        // result has been delivered.
        click(screen, R.id.rl_name);
        Intent toEdit = shadowOf(screen).getNextStartedActivityForResult().intent;
        EditNameActivity edit = start(EditNameActivity.class, toEdit);
        type(edit, R.id.edt_name, name);
        click(edit, R.id.ctv_titlebar_right);
        shadowOf(screen).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals(name, text(screen, R.id.tv_name));
    }

    private static String s(Map<String, Object> m, String key) {
        // String.valueOf turns a missing key into "null", so an absent field shows up in the
        // joined comparison without throwing.
        return String.valueOf(m.get(key));
    }
}
