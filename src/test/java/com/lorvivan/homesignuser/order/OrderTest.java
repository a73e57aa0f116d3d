/*
 * Robolectric tests of the orders that signing with paid packages creates, and of the cashier
 * screen. signed() signs the user with two packages and returns the server's last sign form for
 * that user. The tests then read the order list and the unpaid-order screen and set payState on
 * that stored map to stand for payment. They also check that a revoked sign cancels its order and
 * that an empty sign id is refused.
 */
package com.lorvivan.homesignuser.order;

import static com.lorvivan.homesignuser.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.home.order.OrderRecordActivity;
import com.lorvivan.homesignuser.activity.home.order.PaySuccessActivity;
import com.lorvivan.homesignuser.activity.home.order.UnPayOrderActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import stubs.server.Store;

/** J42, J43: the orders of signing (a sign form with packages that cost) and the cashier. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /** The user signs with 王建国 taking 慢病管理 (120) and 老年人 (60) packages: the server's sign form. */
    private static Map<String, Object> signed(String tel) throws Exception {
        LoginUser me = login(tel);
        // "S02;S03" names the two packages; their prices, 120 and 60, give the 180.00 order amount
        // checked below.
        MainController.getInstance().patientSign("T1405810101", "D1001", "S02;S03", null);
        assertTrue(await("sign_patient").isSuccess());
        List<Map<String, Object>> forms = Store.filter(server().store.table("signForms"), "patientId", me.getId());
        // The last form of the user is the one this sign just created.
        return forms.get(forms.size() - 1);
    }

    @Test
    public void orderListShowsTheSignOrderAndAPaidOrderOpensItsDetail() throws Exception {
        Map<String, Object> form = signed("13918020001");
        // The order number is "QY", then today's ISO date without hyphens, then the sign form id.
        String no = "QY" + LocalDate.now().toString().replace("-", "") + form.get("signFormId");
        OrderRecordActivity list = start(OrderRecordActivity.class, new Intent()); // ProfileFragment's 支付记录
        await("HEALTH_ORDER_LIST_EVENT");
        String shown = texts(list);
        assertTrue(shown, shown.contains("订单名称：家庭医生签约服务（慢病管理服务包、老年人服务包）\n订单编号：" + no
                + "\n订单金额：￥180.00\n订单状态：待付款"));
        ViewGroup lv = list.findViewById(R.id.lv);
        // The unpaid order's row is child 1; clicking it must start nothing.
        lv.getChildAt(1).performClick(); // an unpaid order opens nothing
        assertNull(shadowOf(list).getNextStartedActivity());

        // The test changes the stored map itself, so the server's next answer reports the order as
        // paid.
        form.put("payState", "1"); // paid: only a test does this (billing's stand-in answers unpaid)
        list = start(OrderRecordActivity.class, new Intent());
        await("HEALTH_ORDER_LIST_EVENT");
        ((ViewGroup) list.findViewById(R.id.lv)).getChildAt(1).performClick();
        PaySuccessActivity detail = start(PaySuccessActivity.class, shadowOf(list).getNextStartedActivity());
        shown = texts(detail);
        assertTrue(shown, shown.contains("￥180.00\n签约日期:" + LocalDate.now() + "\n") && shown.contains(no));
    }

    @Test
    public void unpaidSignOrderGoesToTheCashierAndStaysUnpaidUntilPaid() throws Exception {
        Map<String, Object> form = signed("13918020002");
        // as MessageListActivity opens it from a 签约 notice (type 6, mtype 1) naming the sign form
        Intent intent = new Intent().putExtra("signId", String.valueOf(form.get("signFormId")));
        newTest();
        // Built through a controller so that the screen can be paused and resumed later to
        // re-query the order.
        ActivityController<UnPayOrderActivity> c = Robolectric.buildActivity(UnPayOrderActivity.class, intent).setup();
        UnPayOrderActivity pay = c.get();
        await("UNPAY_ORDER_QUERY_EVENT");
        String today = LocalDate.now().toString(), shown = texts(pay);
        assertTrue(shown, shown.contains("您已经签约北城第一家庭医生团队团队\n签约团队:\n北城第一家庭医生团队\n签约医生:\n王建国\n签约日期:\n" + today
                + "\n有效期:\n" + today + "至" + LocalDate.now().plusYears(1).minusDays(1)));
        assertFalse(shown.contains("暂无待支付"));

        pay.findViewById(R.id.btn_pay).performClick();
        assertTrue(await("HEALTH_ORDER_EVENT").isSuccess());
        // Paying opens the cashier and leaves the order's data stored under HEALTH_ORDER_PAY,
        // while the form stays unpaid.
        assertNotNull(SharedPreferencesUtil.getInstance().getString("HEALTH_ORDER_PAY", null));
        assertEquals("0", form.get("payState")); // the cashier opened, nothing was paid

        form.put("payState", "1"); // paid (test-only), then the user comes back to the screen
        // Resuming re-queries the order. Now that it is paid, the screen starts PaySuccessActivity
        // and finishes itself.
        c.pause().resume();
        await("UNPAY_ORDER_QUERY_EVENT");
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void aRevokedSignCancelsItsOrderAndAMissingSignIdIsRefused() throws Exception {
        Map<String, Object> form = signed("13918020003");
        // Revoking the sign must mark its order as cancelled in the list.
        MainController.getInstance().cancelSignForm((String) form.get("signFormId"), "不需要了"); // as SignedActivity's 撤销 does
        assertTrue(await("CANCEL_SIGN_FORM").isSuccess());
        OrderRecordActivity list = start(OrderRecordActivity.class, new Intent());
        await("HEALTH_ORDER_LIST_EVENT");
        assertTrue(texts(list).contains("订单状态：已取消"));
        UnPayOrderActivity pay = start(UnPayOrderActivity.class, new Intent().putExtra("signId", (String) form.get("signFormId")));
        await("UNPAY_ORDER_QUERY_EVENT");
        // The unpaid-order screen finds the sign revoked, says so in a toast and finishes.
        assertEquals("已退约", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());

        // An empty sign id is refused with a toast, and the screen finishes.
        pay = start(UnPayOrderActivity.class, new Intent().putExtra("signId", ""));
        assertEquals("签约Id信息不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
    }
}
