/*
 * Robolectric tests of MainController's account calls against the shared stub server. The tests
 * fetch the authorization rule, request an SMS code, register with the code the server stored, log
 * in, read the user back, and then drop the server-side session to see the login-expiry event.
 * Each call reports through a DataEvent posted on EventBus; the test registers itself as a
 * subscriber, queues the events, and await pulls out the first one with the expected event code.
 */
package com.lorvivan.homesignuser.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.retrofit.ResponseCodeError;
import com.fenbetor.library.retrofit.WebFailAction;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.util.ToMd5Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubs.server.Store;
import stubs.server.StubServer;

/** J2/J3/J8: register with an SMS code, log in with the initial password, read the user back, lose the session. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {

    /**
     * Filled by onEvent; await drains it. Events with other codes are taken off and dropped while
     * await waits.
     */
    private final BlockingQueue<DataEvent> events = new LinkedBlockingQueue<>();

    @Subscribe
    public void onEvent(DataEvent event) {
        events.add(event);
    }

    @Test
    public void registerLoginAndUserInfoAgainstTheServer() throws Exception {
        StubServer server = StubServer.shared();
        MainController c = MainController.getInstance();
        // Registered before any call so that no event is missed, and unregistered in finally so
        // that later tests do not feed this queue.
        EventBus.getDefault().register(this);
        try {
            // The rule is fetched first because the app turns the server's session key into its
            // token with it, and the token check below depends on that.
            c.getAuthorizationRule();
            await("GET_AUTHORIZATION_RULE");
            String tel = "13912340001";
            // Type "3" is the registration code; the server stores the code under the key tel +
            // "|3", which register reads back.
            c.getTelShort(tel, "3", "");
            assertTrue(await("telshort").isSuccess());
            c.register("", "", tel, server.store.smsCodes.get(tel + "|3"));
            assertTrue(await("register").isSuccess());

            // 初始密码为手机后六位, hashed as LoginActivity does
            c.login(tel, ToMd5Util.md5(tel.substring(5)), "0", "");
            DataEvent login = await("login");
            assertTrue(login.getErrMessage(), login.isSuccess());
            c.getUserInfo(c.getCurrentUser().getId());
            DataEvent info = await("GET_USER_INFO");
            assertEquals(tel, ((LoginUser) info.getResult()).getPatientTel());
            // the app's token is the session key the server handed out, turned by the rule
            assertSame(Store.find(server.store.users, "patientTel", tel), server.store.userByToken(c.getCurrentUser().getUkey()));

            // a session the server no longer holds: "用户未登录!" becomes the login-expiry event
            server.store.sessions.values().remove(c.getCurrentUser().getId());
            c.getUserInfo(c.getCurrentUser().getId());
            assertEquals("用户未登录!", await("event_login_overtime").getErrMessage());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void aFailureWithNoMessageStillPostsItsEvent() throws Exception {
        EventBus.getDefault().register(this);
        try {
            // an answer with neither msg nor msgCode, as WebSuccessAction passes it on
            new WebFailAction("no_message").call(new ResponseCodeError(null));
            assertFalse(await("no_message").isSuccess());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Spins for up to 15 seconds. Each round it idles the main looper, because the controller's
     * callbacks are posted there, then polls for 20 ms. Failing with AssertionError names the code
     * that never came.
     */
    private DataEvent await(String code) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            DataEvent e = events.poll(20, TimeUnit.MILLISECONDS);
            if (e != null && code.equals(e.getEventCode())) return e;
        }
        throw new AssertionError("no event " + code);
    }
}
