// Part of the stand-in for the app's backends: the e-health card server (the card library's unified
// API, POST {"method","param"} to /ehc-portal-app/app/unifyapi/ answering {"respCode","respMsg","param"};
// Alipay's auth string under /alilivex/app/unifyapi; the card agreement page) and the host's
// ehc.action, which reads the cards that server issued. Cards are kept per person (ID number) for
// the run; the cities where the card is open and the cards' usage records at hospitals are
// read-only data in stubs/server/data/ehc.json. A bank verification's code goes to the log (SMS).
package stubs.server;

import com.valterio.healthcard.cardlib.utils.ValidateUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubs.server.StubServer.ok;

final class HealthCardApi {

    private static final String AGREEMENT = "<html><body><h3>领卡须知</h3><p>电子健康卡由卫生健康部门发放，"
            + "实名认证后用于就医时身份识别，请勿转借他人。</p></body></html>";

    static void register(StubServer s) {
        Store st = s.store;
        s.on("/ehc-portal-app/app/unifyapi/", r -> unify(r, () -> portal(st, r.s("method"), param(r))));
        s.on("/alilivex/app/unifyapi", r -> unify(r, () -> {
            Map<String, Object> p = param(r), out = new LinkedHashMap<>();
            out.put("authInfoStr", "apiname=com.alipay.account.auth&app_id=" + p.get("aliAppId") + "&target_id="
                    + p.get("target_id") + "&scope=kuaijie&auth_type=AUTHACCOUNT");
            return out;
        }));
        s.on("/ehc-portal-web/ext/cardAgreement", r -> new StubServer.Reply(200, "text/html;charset=UTF-8", AGREEMENT.getBytes(StandardCharsets.UTF_8)));
        StubServer.Handler people = r -> { // the card this account applied for, as EHCCResponse
            r.user();
            Map<String, Object> c = last(st, r.s("extUserId"));
            if (c == null) return ok();
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("userName", c.get("userName"));
            vo.put("idNo", c.get("idNo"));
            vo.put("ehcNo", c.get("ehcId"));
            return ok("vo", vo);
        };
        s.on("/ehc.action?act=getEhcPeople", people);
        s.on("/ehc.action?act=getEhcCarStateAndNo", people);
    }

    /** Adds to a user as the app reads it whether the card is open in the user's city, and the card the user applied for. */
    @SuppressWarnings("unchecked")
    static void view(Store st, Map<String, Object> v) {
        if (((List<Object>) ((Map<String, Object>) st.data("ehc")).get("openCities")).contains(v.get("patientCity"))) v.put("openEHCState", "1");
        Map<String, Object> c = last(st, v.get("id"));
        if (c != null) {
            v.put("patientEHCId", c.get("ehcId"));
            v.put("patientEHCNo", c.get("ehcId"));
        }
    }

    interface Call {
        Object run();
    }

    /** The unified API's answer: respCode "000000" with the method's param, or another code with the refusal. */
    private static Map<String, Object> unify(StubServer.Req r, Call call) {
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            Object param = call.run();
            out.put("respCode", "000000");
            out.put("respMsg", "成功");
            out.put("param", param);
        } catch (StubServer.Fail f) {
            out.put("respCode", "100001");
            out.put("respMsg", f.getMessage());
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> param(StubServer.Req r) {
        Object p = r.body.get("param");
        return p == null ? new LinkedHashMap<>() : (Map<String, Object>) p;
    }

    private static String s(Map<String, Object> p, String name) {
        return p.get(name) == null ? "" : String.valueOf(p.get(name));
    }

    private static Object portal(Store st, String method, Map<String, Object> p) {
        List<Map<String, Object>> cards = st.table("ehcCards");
        switch (method) {
            case "portal.sdk.extInit": { // the account's card, else how the person is to verify
                Map<String, Object> c = last(st, p.get("extUserId"));
                if (c == null) c = Store.find(cards, "idNo", p.get("idNo"));
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("status", c != null ? "SUCCESS" : s(p, "idNo").isEmpty() ? "INPUT" : "CHECK");
                if (c != null) out.put("ehcId", c.get("ehcId"));
                return out;
            }
            case "portal.sdk.ehcRegister":
                return issue(st, p, "CHECK");
            case "portal.app.certifyUser":
                bank(p);
                st.sendSms(s(p, "mobilePhone"), "ehc" + s(p, "bankNo"));
                return null;
            case "portal.sdk.ehcCertify":
                bank(p);
                if (st.smsCodes.remove(s(p, "mobilePhone") + "|ehc" + s(p, "bankNo")) == null) throw new StubServer.Fail("请先获取银行预留手机的验证码");
                return issue(st, p, "BANK");
            case "portal.sdk.aliCertify": // no Alipay sign-in here hands out an auth code
                throw new StubServer.Fail("支付宝授权码无效");
            case "portal.sdk.ehcInfo":
                return info(card(st, p.get("ehcId")));
            case "portal.sdk.ehcDynamicQrcode": {
                Map<String, Object> c = card(st, p.get("ehcId")), qr = new LinkedHashMap<>();
                qr.put("qrcode", c.get("ehcId") + ":" + st.nextId());
                qr.put("ehcId", c.get("ehcId"));
                st.table("ehcQrcodes").add(qr);
                return qr;
            }
            case "portal.app.getCardRecordByCode": { // the hospitals' use of the card this code belongs to
                Map<String, Object> qr = Store.find(st.table("ehcQrcodes"), "qrcode", p.get("code"));
                if (qr == null) throw new StubServer.Fail("二维码无效");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> u : Store.filter(st.data("ehc", "records"), "idNo", card(st, qr.get("ehcId")).get("idNo"))) {
                    Map<String, Object> row = Store.copy(u);
                    row.remove("idNo");
                    out.add(row);
                }
                return out;
            }
            default:
                throw new StubServer.Fail("未知方法 " + method);
        }
    }

    private static void bank(Map<String, Object> p) {
        if (!ValidateUtil.validateBankCard(s(p, "bankNo"))) throw new StubServer.Fail("银行卡号有误");
        if (!ValidateUtil.validatePhone(s(p, "mobilePhone"))) throw new StubServer.Fail("手机号有误");
    }

    /** The person's card (one per ID number), issued at the first verification; the account that verified last holds it. */
    private static Map<String, Object> issue(Store st, Map<String, Object> p, String way) {
        String name = s(p, "userName"), idNo = s(p, "idNo");
        if (name.isEmpty() || !ValidateUtil.validateIdCard(idNo)) throw new StubServer.Fail("姓名或身份证号有误");
        Map<String, Object> c = Store.find(st.table("ehcCards"), "idNo", idNo);
        if (c == null) {
            c = new LinkedHashMap<>();
            c.put("ehcId", UUID.randomUUID().toString().replace("-", "").toUpperCase());
            c.put("idNo", idNo);
            c.put("userName", name);
        } else if (!name.equals(c.get("userName"))) {
            throw new StubServer.Fail("姓名与身份证号不一致");
        }
        st.table("ehcCards").remove(c); // the cards in the order they were last verified
        st.table("ehcCards").add(c);
        c.put("extUserId", p.get("extUserId"));
        c.put("mobilePhone", p.get("mobilePhone"));
        c.put("way", way);
        return info(c);
    }

    /** The card an account verified last, or null. */
    private static Map<String, Object> last(Store st, Object extUserId) {
        List<Map<String, Object>> mine = extUserId == null ? new ArrayList<>() : Store.filter(st.table("ehcCards"), "extUserId", extUserId);
        return mine.isEmpty() ? null : mine.get(mine.size() - 1);
    }

    private static Map<String, Object> card(Store st, Object ehcId) {
        Map<String, Object> c = Store.find(st.table("ehcCards"), "ehcId", ehcId);
        if (c == null) throw new StubServer.Fail("健康卡不存在");
        return c;
    }

    private static Map<String, Object> info(Map<String, Object> c) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("ehcId", c.get("ehcId"));
        out.put("userName", c.get("userName"));
        return out;
    }
}
