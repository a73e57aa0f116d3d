/*
 * Drives the login, registration and password-reset screens under Robolectric against the
 * in-process server, whose Store the tests read for the SMS codes it issued and for the accounts
 * and password digests it holds. Each test starts a screen, types and clicks through the
 * AppTestSupport helpers, blocks with await on the named server event, then checks the latest
 * toast, the next started activity and the Store. setUp fetches the authorization rule before
 * every test, so each screen's requests run with it in place. The pick helper is also used by
 * ProfileScreensTest.
 */
package com.lorvivan.homesignuser.activity.login;

import static com.lorvivan.homesignuser.AppTestSupport.await;
import static com.lorvivan.homesignuser.AppTestSupport.click;
import static com.lorvivan.homesignuser.AppTestSupport.find;
import static com.lorvivan.homesignuser.AppTestSupport.login;
import static com.lorvivan.homesignuser.AppTestSupport.server;
import static com.lorvivan.homesignuser.AppTestSupport.start;
import static com.lorvivan.homesignuser.AppTestSupport.texts;
import static com.lorvivan.homesignuser.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.MainActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.util.ToMd5Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import stubs.server.Store;

/** J2-J4: register, log in by password and by SMS code, reset a forgotten password, through the screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * The server's data, taken again in setUp before each test.
     */
    private Store st;

    @Before
    public void setUp() throws Exception {
        st = server().store;
        MainController.getInstance().getAuthorizationRule(); // as the splash screen does
        // Blocks until the rule call's event arrives, so no test starts with that request still in
        // flight.
        await("GET_AUTHORIZATION_RULE");
    }

    @Test
    public void registerThenLogInWithTheInitialPassword() {
        String tel = "13909000001";
        LoginActivity loginScreen = start(LoginActivity.class, new Intent());
        click(loginScreen, R.id.llyt_to_register);
        // The register screen is started from the intent the login screen fired, so it receives
        // the same extras it would in the app.
        RegisterActivity reg = start(RegisterActivity.class, shadowOf(loginScreen).getNextStartedActivity());
        type(reg, R.id.et_tel, tel);
        click(reg, R.id.btn_getshort);
        await("telshort");
        assertEquals("验证码已发送，请注意查收", ShadowToast.getTextOfLatestToast());
        // The server keeps each issued code under the phone number and the code type joined by
        // "|", and the register screen's request is stored under type 3.
        type(reg, R.id.et_short, st.smsCodes.get(tel + "|3"));
        ((CheckBox) reg.findViewById(R.id.cb_agree)).setChecked(true);
        click(reg, R.id.btn_register);
        await("register");
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(reg.isFinishing());
        Map<String, Object> u = Store.find(st.users, "patientTel", tel);
        // A fresh account is stored with patientFirstState "0", and this is why the login below
        // leads to CompleteDataActivity and not MainActivity.
        assertEquals("0", u.get("patientFirstState"));

        LoginActivity again = start(LoginActivity.class, shadowOf(reg).getNextStartedActivity());
        type(again, R.id.et_username, tel);
        // For 13909000001, substring(5) keeps 000001.
        type(again, R.id.et_password, tel.substring(5)); // 初始密码为手机后六位
        click(again, R.id.btn_login);
        await("login");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // a new account has no profile yet: the app asks for it first
        assertEquals(CompleteDataActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // The ukey the app now holds for its current user must resolve on the server to the very
        // record registered above.
        assertEquals(u, st.userByToken(MainController.getInstance().getCurrentUser().getUkey()));
    }

    @Test
    public void logInBySmsCode() throws Exception {
        String tel = "13909000002";
        login(tel); // a resident whose profile is complete
        LoginActivity screen = start(LoginActivity.class, new Intent());
        // Toggling the login type makes the link offer password login, which shows the screen is
        // now in SMS-code mode.
        click(screen, R.id.tv_login_type);
        assertTrue(texts(screen).contains("账号密码登录"));
        type(screen, R.id.et_username, tel);
        click(screen, R.id.btn_short);
        await("telshort");
        // In SMS mode the code is typed into the password field, and the login screen's request is
        // stored under type 1.
        type(screen, R.id.et_password, st.smsCodes.get(tel + "|1"));
        click(screen, R.id.btn_login);
        await("login");
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Once a login consumes a code the server drops it, so the same key now gives null.
        assertTrue(st.smsCodes.get(tel + "|1") == null); // the code is used up
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        String tel = "13909000003";
        login(tel);
        LoginActivity loginScreen = start(LoginActivity.class, new Intent());
        type(loginScreen, R.id.et_username, tel);
        // The phone typed here must reach ForgetPwdActivity through the started intent, because
        // that screen requests its code without the phone being typed again.
        click(loginScreen, R.id.tv_forgetpwd);
        ForgetPwdActivity screen = start(ForgetPwdActivity.class, shadowOf(loginScreen).getNextStartedActivity());
        click(screen, R.id.btn_validate);
        await("telshort");
        type(screen, R.id.edt_validate, st.smsCodes.get(tel + "|1"));
        type(screen, R.id.edt_new_pwd, "newpass1");
        type(screen, R.id.edt_confirm_pwd, "newpass1");
        click(screen, R.id.btn_reset_pwd);
        await("forget_pwd");
        assertEquals("密码已重置，请重新登录", ShadowToast.getTextOfLatestToast());
        // The server keeps passwords as MD5 digests keyed by user id, so the check hashes the new
        // password the same way.
        assertEquals(ToMd5Util.md5("newpass1"), st.passwords.get(Store.find(st.users, "patientTel", tel).get("id")));
    }

    @Test
    public void serverRefusalAndBadPhoneAreShown() throws Exception {
        String tel = "13909000004";
        login(tel);
        RegisterActivity reg = start(RegisterActivity.class, new Intent());
        // A seven-digit number fails the screen's own check before any request, so the toast is
        // checked without an await.
        type(reg, R.id.et_tel, "1390900");
        click(reg, R.id.btn_getshort);
        assertEquals("手机号输入有误", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_tel, tel);
        // login(tel) above already registered this number, so the server refuses to send a code
        // and the app shows that refusal.
        click(reg, R.id.btn_getshort);
        await("telshort");
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
    }

    /** Chooses an item in the picker dialog on top and confirms. */
    static void pick(String item) {
        // The picker must be the dialog shown most recently.
        Dialog d = ShadowDialog.getLatestDialog();
        // A null text makes find take the first NumberPicker under the dialog's decor view.
        NumberPicker wheel = find(d.getWindow().getDecorView(), NumberPicker.class, null);
        // The wheel value is the item's index among the displayed values, so the label passed in
        // must match a displayed value exactly.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(item));
        click(find(d.getWindow().getDecorView(), TextView.class, "确定"));
    }
}
