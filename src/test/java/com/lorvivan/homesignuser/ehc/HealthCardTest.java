/*
 * Robolectric tests of the e-health card flow, which a card library hosts inside the app. The
 * portal activity stops at its licence check and shows nothing. The tests therefore place the
 * library's verification fragments into its content frame themselves, feeding each the
 * PortalEntity taken from the portal's intent. They then drive those fragments against the stub
 * server and check the ehcCards table, toasts and the next started intent. One test follows the
 * issued card back to the app's callback activity and on to the profile form.
 */
package com.lorvivan.homesignuser.ehc;

import static com.lorvivan.homesignuser.AppTestSupport.await;
import static com.lorvivan.homesignuser.AppTestSupport.click;
import static com.lorvivan.homesignuser.AppTestSupport.idleUntil;
import static com.lorvivan.homesignuser.AppTestSupport.login;
import static com.lorvivan.homesignuser.AppTestSupport.server;
import static com.lorvivan.homesignuser.AppTestSupport.start;
import static com.lorvivan.homesignuser.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvivan.ehui.utils.SPUtils;
import com.lorvivan.homesignuser.activity.EhccCallbackActivity;
import com.lorvivan.homesignuser.activity.MainActivity;
import com.lorvivan.homesignuser.activity.login.CompleteDataActivity;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.util.EHCCUtil;
import com.valterio.healthcard.cardlib.R;
import com.valterio.healthcard.cardlib.entity.PortalEntity;
import com.valterio.healthcard.cardlib.entity.PortalInitResponseEntity;
import com.valterio.healthcard.cardlib.mvp_p.PortalPresenter;
import com.valterio.healthcard.cardlib.mvp_v.PortalView;
import com.valterio.healthcard.cardlib.ui.activity.EhcCardActivity;
import com.valterio.healthcard.cardlib.ui.activity.PortalActivity;
import com.valterio.healthcard.cardlib.ui.fragment.VerifyByAliPayFragment;
import com.valterio.healthcard.cardlib.ui.fragment.VerifyByBankCardFragment;
import com.valterio.healthcard.cardlib.ui.fragment.VerifyByNameAndIdFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import io.reactivex.disposables.Disposable;
import stubs.server.Store;

/**
 * J62: the e-health card. The profile tab opens the portal, whose licence check refuses; the
 * verifications it would show run from behind it, in it, with the entity it was handed.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthCardTest {

    /**
     * Set before each test from the stub server; the card and resident helpers read and write the
     * same Store through it.
     */
    private Store st;

    @Before
    public void setUp() throws Exception {
        // JUnit runs this before every test, so each test's helpers see the current server's
        // store.
        st = server().store;
    }

    /** A resident of 太原, where the card is open, logged in. */
    private LoginUser resident(String tel) throws Exception {
        // The first login makes sure the user row exists, then the city is written into it. The
        // second login returns a user that reflects the new city.
        login(tel);
        Store.find(st.users, "patientTel", tel).put("patientCity", "140100000000");
        return login(tel);
    }

    /** The portal as EHCCUtil.openAuth opens it for the logged-in user. */
    private static PortalActivity portal() {
        // A freshly built activity gives openAuth something to start from; the portal intent it
        // starts is taken from its shadow and launched with start.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        EHCCUtil.openAuth(from);
        return start(PortalActivity.class, shadowOf(from).getNextStartedActivity());
    }

    private static <F extends Fragment> F show(PortalActivity portal, F f) {
        // commitNow runs the transaction at once, so the fragment's view exists when the helper
        // returns. replace drops whatever fragment held the frame before.
        portal.getSupportFragmentManager().beginTransaction().replace(R.id.fl_portal_content, f).commitNow();
        return f;
    }

    private static PortalEntity entity(PortalActivity portal) {
        // This is the entity openAuth put under "portal", the same one the portal itself would
        // pass on.
        return portal.getIntent().getParcelableExtra("portal");
    }

    private static void type(Fragment f, int id, String text) {
        ((EditText) f.getView().findViewById(id)).setText(text);
    }

    private static Intent next(Activity a) {
        // Polling uses peek so the intent is not consumed while waiting; the get that follows
        // consumes it, so the next call sees the screen started after it.
        idleUntil("the next screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    private Map<String, Object> card(LoginUser user) {
        // Cards are found by ID number; the result is null until one is issued for this user.
        return Store.find(st.table("ehcCards"), "idNo", user.getPatientIdno());
    }

    @Test
    public void profileTabOpensThePortalWhichStopsAtItsLicenceCheck() throws Exception {
        LoginUser user = resident("13921015024");
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(com.lorvivan.homesignuser.R.id.rb_profile));
        RecyclerView menu = main.findViewById(com.lorvivan.homesignuser.R.id.item_recycler_view);
        // The card entry is expected to be the first row of the profile menu.
        assertEquals("电子健康卡", ((TextView) menu.getChildAt(0).findViewById(com.fenbetor.library.R.id.tv_title)).getText());
        // With no card issued yet the row opens a dialog, and its confirm button starts the
        // portal.
        click(menu.getChildAt(0)); // no card yet: the query dialog
        click(ShadowDialog.getLatestDialog().findViewById(com.lorvivan.homesignuser.R.id.btn_confirm));
        Intent open = shadowOf(main).getNextStartedActivity();
        PortalEntity e = open.getParcelableExtra("portal");
        // The five entity fields are joined and compared as one string, so a mismatch shows them
        // all together; the callback is the app's EhccCallbackActivity class name.
        assertEquals(String.join(" ", user.getId(), user.getPatientTel(), user.getPatientName(), user.getPatientIdno(), EhccCallbackActivity.class.getName()),
                String.join(" ", e.getExtUserId(), e.getMobilePhone(), e.getUserName(), e.getIdNo(), e.getCallbackUrl()));
        PortalActivity portal = start(PortalActivity.class, open);
        // An empty content frame and no fragments show that the licence check stopped the portal
        // before any verification screen; no card is issued either.
        assertEquals(0, ((ViewGroup) portal.findViewById(R.id.fl_portal_content)).getChildCount());
        assertTrue(portal.getSupportFragmentManager().getFragments().isEmpty());
        assertNull(card(user));
    }

    @Test
    public void nameAndIdVerificationIssuesTheCardShownWithItsQrCode() throws Exception {
        LoginUser user = resident("13921015021");
        // A child's card is verified first from another portal, to check that the later
        // verification still binds the resident's own card.
        PortalActivity first = portal(); // the account verifies a child's card first; its own, verified last, is the one it holds
        VerifyByNameAndIdFragment child = show(first, VerifyByNameAndIdFragment.getInstance(entity(first), "CHECK"));
        type(child, R.id.et_input_name, "张小红");
        type(child, R.id.et_input_id_no, "140102201501010021");
        click(child.getView().findViewById(R.id.bt_submit));
        // Waiting for the child's next screen makes sure that verification finished before the
        // resident's own one starts.
        next(first);
        PortalActivity portal = portal();
        VerifyByNameAndIdFragment f = show(portal, VerifyByNameAndIdFragment.getInstance(entity(portal), "CHECK"));
        // Only the ID field is filled in, with a wrong check digit. The fragment refuses it on
        // screen, before any card is made.
        type(f, R.id.et_input_id_no, "140102199001150213"); // a wrong check digit
        click(f.getView().findViewById(R.id.bt_submit));
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        assertNull(card(user));
        // With the resident's real ID number the same fragment now verifies.
        type(f, R.id.et_input_id_no, user.getPatientIdno());
        click(f.getView().findViewById(R.id.bt_submit));
        // The portal's next screen is the card screen, and it carries the issued ehcId.
        Intent toCard = next(portal);
        Map<String, Object> card = card(user);
        String ehcId = (String) card.get("ehcId");
        // Name, extUserId and way are checked in one string; "CHECK" is the way passed to
        // getInstance above.
        assertEquals(user.getPatientName() + " " + user.getId() + " CHECK", card.get("userName") + " " + card.get("extUserId") + " " + card.get("way"));
        assertEquals(ehcId, toCard.getStringExtra("ehcId"));

        EhcCardActivity screen = start(EhcCardActivity.class, toCard);
        // The card screen loads its use asynchronously; a known hospital name appearing marks that
        // it is done.
        idleUntil("the card's use", () -> texts(screen).contains("太原市中心医院"));
        // The name and the card id appear on consecutive lines of the screen's text.
        assertTrue(texts(screen), texts(screen).contains(user.getPatientName() + "\n" + ehcId + "\n"));
        assertNotNull(((ImageView) screen.findViewById(R.id.iv_ehc_card_qr_code)).getDrawable());
        // Showing the card also stores a QR code row for that ehcId on the server.
        assertNotNull(Store.find(st.table("ehcQrcodes"), "ehcId", ehcId));

        // the portal's first call, were it allowed, would now go straight to this card
        PortalInitResponseEntity.Param[] init = new PortalInitResponseEntity.Param[1];
        // The presenter is used on its own with an anonymous view. The callback result goes into a
        // one-slot array because the inner class can only capture an effectively final variable.
        PortalPresenter presenter = new PortalPresenter();
        presenter.attachView(new PortalView() {
            public void loadPortalParams(PortalInitResponseEntity.Param param) { init[0] = param; }
            // The disposable is not tracked here; the test only waits for the parameters.
            public void bind2Lifecycle(Disposable disposable) { }
            public void onError(String message) { }
        });
        presenter.requestPortalParam(entity(portal));
        // requestPortalParam answers asynchronously, so the test waits until the view has been
        // called.
        idleUntil("the portal's parameters", () -> init[0] != null);
        // A SUCCESS status with this same ehcId shows the server now leads the portal straight to
        // the issued card.
        assertEquals("SUCCESS " + ehcId, init[0].getStatus() + " " + init[0].getEhcId());

        // The back icon starts the host's callback activity with the card's ehcId.
        click(screen.findViewById(R.id.iv_ehc_card_back)); // back to the host's callback
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(EhccCallbackActivity.class.getName() + " " + ehcId, back.getComponent().getClassName() + " " + back.getStringExtra("ehcId"));
        EhccCallbackActivity callback = start(EhccCallbackActivity.class, back);
        // The callback asks the server for the card holder's details before moving on to the
        // profile form.
        await("GET_EHCC_PEOPLE_INFO");
        CompleteDataActivity complete = start(CompleteDataActivity.class, shadowOf(callback).getNextStartedActivity());
        assertTrue(texts(complete).contains(user.getPatientName() + "\n"));
        // The card id is masked: the first 4 and everything from index 28 stay visible, and the 24
        // characters at positions 4 to 27 become 24 stars.
        assertTrue(texts(complete).contains(ehcId.substring(0, 4) + "************************" + ehcId.substring(28)));
    }

    @Test
    public void bankCardVerificationWithItsCode() throws Exception {
        LoginUser user = resident("13921015022");
        PortalActivity portal = portal();
        // The way "BANK" makes the name-and-ID fragment hand over to the bank card fragment on
        // submit, without verifying by ID.
        VerifyByNameAndIdFragment byName = show(portal, VerifyByNameAndIdFragment.getInstance(entity(portal), "BANK"));
        click(byName.getView().findViewById(R.id.bt_submit)); // this portal's way goes on to the bank card
        assertTrue(portal.getSupportFragmentManager().findFragmentById(R.id.fl_portal_content) instanceof VerifyByBankCardFragment);

        // A fresh bank card fragment is placed by the test, replacing the one the hand-over
        // created.
        VerifyByBankCardFragment f = show(portal, VerifyByBankCardFragment.getInstance(entity(portal)));
        String bankNo = "6222021234567890128", phone = "13921015122";
        type(f, R.id.et_input_bank_no, bankNo);
        type(f, R.id.et_input_phone_no, phone);
        click(f.getView().findViewById(R.id.bt_submit)); // no code asked for yet
        // Submitting before asking for a code is refused with a toast; the wait covers the
        // asynchronous check.
        idleUntil("the refusal", () -> "请先获取银行预留手机的验证码".equals(ShadowToast.getTextOfLatestToast()));
        click(f.getView().findViewById(R.id.identify_code));
        idleUntil("the code", () -> "验证码已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        // The stub keeps the code under the phone number, "|ehc" and the card number.
        assertNotNull(st.smsCodes.get(phone + "|ehc" + bankNo));
        click(f.getView().findViewById(R.id.bt_submit));
        Intent toCard = next(portal);
        Map<String, Object> card = card(user);
        assertEquals(card.get("ehcId"), toCard.getStringExtra("ehcId"));
        assertEquals(user.getPatientName() + " " + phone + " BANK", card.get("userName") + " " + card.get("mobilePhone") + " " + card.get("way"));
        // The code is gone from the store once the card is issued, so it cannot be used twice.
        assertNull(st.smsCodes.get(phone + "|ehc" + bankNo));
    }

    @Test
    public void aliPayVerificationStopsAtTheAlipaySignIn() throws Exception {
        LoginUser user = resident("13921015023");
        PortalActivity portal = portal();
        VerifyByAliPayFragment f = show(portal, VerifyByAliPayFragment.getInstance(entity(portal)));
        click(f.getView().findViewById(R.id.bt_verify_ali_pay));
        // The verify button refuses until the card notice has been read and agreed.
        assertEquals("请先同意并阅读《领卡须知》", ShadowToast.getTextOfLatestToast());
        CheckBox protocol = f.getView().findViewById(R.id.cb_ali_pay_receive_protocol);
        ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class)[0].onClick(protocol); // 《领卡须知》
        // Clicking the span shows a dialog fragment, and idling the main looper lets the fragment
        // manager add it.
        shadowOf(Looper.getMainLooper()).idle();
        View notice = ((DialogFragment) portal.getSupportFragmentManager().findFragmentByTag("ConfirmNoticeDialog")).getView();
        // The notice's web view loads the card agreement page from the stub server's own URL.
        assertEquals(server().url() + "/ehc-portal-web/ext/cardAgreement", shadowOf((android.webkit.WebView) notice.findViewById(R.id.wv_appointment_notice_content)).getLastLoadedUrl());
        click(notice.findViewById(R.id.cb_appointment_notice_close));
        click(notice.findViewById(R.id.bt_appointment_notice_agree));
        // Agreeing ticks the protocol box and also stores receiveCardPopup in shared preferences.
        assertTrue(protocol.isChecked() && SPUtils.getInstance().get("receiveCardPopup", false));
        click(f.getView().findViewById(R.id.bt_verify_ali_pay));
        // Against the stub the sign-in fails, and the portal shows a retry toast.
        idleUntil("the sign-in's answer", () -> "认证失败,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the portal stays open and no card is issued.
        assertFalse(portal.isFinishing());
        assertNull(card(user));
    }
}
