// Part of the stand-in for the app's backends: order.action, the orders of family-doctor signing.
// A sign form (SignApi's "signForms" table) whose packages cost something is an order: its amount is
// the sum of the packages' fees (stubs/server/data/sign.json), its state follows the form's payState
// and signState. The cashier (getAppInitCashier) stands in for billing: it opens and answers unpaid,
// so no order is ever paid here (payState "1" is only ever set by a test).
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.ok;

final class OrderApi {

    @SuppressWarnings("unchecked")
    static void register(StubServer s) {
        Store st = s.store;
        List<Map<String, Object>> forms = st.table("signForms");
        s.on("/order.action?act=getAppFindOrderList", r -> {
            r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : Store.filter(forms, "patientId", r.s("patientId"))) {
                Map<String, Object> o = order(st, f);
                if (o != null) rows.add(0, o); // newest first
            }
            return ok("rows", rows);
        });
        s.on("/order.action?act=getPatientSignId", r -> {
            Map<String, Object> f = form(forms, r.user(), r.s("signFormId")), o = payable(st, f);
            Map<String, Object> sign = new LinkedHashMap<>();
            for (String k : new String[]{"teamName", "drName", "signFromDate", "signToDate", "signState"}) sign.put(k, f.get(k));
            sign.put("signDate", f.get("signFromDate"));
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("sign", sign);
            map.put("order", o);
            map.put("state", "1".equals(o.get("orderState")) ? "2" : "0".equals(o.get("orderState")) ? "1" : "0");
            return ok("map", map);
        });
        s.on("/order.action?act=getAppInitCashier", r -> {
            Map<String, Object> o = payable(st, form(forms, r.user(), r.s("signId")));
            if (!"0".equals(o.get("orderState"))) throw new StubServer.Fail("该订单不能支付");
            Map<String, Object> cashier = new LinkedHashMap<>(o);
            cashier.put("payState", "0"); // billing's stand-in: the payment did not happen
            return ok("entity", cashier);
        });
    }

    private static Map<String, Object> payable(Store st, Map<String, Object> f) {
        Map<String, Object> o = order(st, f);
        if (o == null) throw new StubServer.Fail("该签约单无需支付");
        return o;
    }

    /** One of the user's sign forms. */
    private static Map<String, Object> form(List<Map<String, Object>> forms, Map<String, Object> u, String id) {
        Map<String, Object> f = Store.find(forms, "signFormId", id);
        if (f == null || !f.get("patientId").equals(u.get("id"))) throw new StubServer.Fail("未找到该签约单");
        return f;
    }

    /** The order of a sign form (OrderDetail as the app reads it), or null when its packages are free. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> order(Store st, Map<String, Object> f) {
        double fee = 0;
        List<String> names = new ArrayList<>();
        for (String id : (List<String>) f.get("serveIds")) {
            Map<String, Object> p = Store.find(st.data("sign", "packages"), "serveId", id);
            fee += Double.parseDouble((String) p.get("fee"));
            names.add((String) p.get("serveName"));
        }
        if (fee == 0) return null;
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderChargeNo", "QY" + ((String) f.get("signFromDate")).replace("-", "") + f.get("signFormId"));
        o.put("orderDate", f.get("signFromDate"));
        o.put("orderPayMenActual", String.format("%.2f", fee));
        // 0 待付款, 1 已付款, 4 已取消 (the form ended unpaid)
        o.put("orderState", "1".equals(f.get("payState")) ? "1" : "1".equals(f.get("signState")) || "2".equals(f.get("signState")) ? "0" : "4");
        o.put("orderTitle", "家庭医生签约服务（" + String.join("、", names) + "）");
        return o;
    }
}
