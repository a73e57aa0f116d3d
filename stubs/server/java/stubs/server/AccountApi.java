// Part of the stand-in for the app's backends: accounts, sessions and the authorization rule
// (hzlogin.action, appCommon.action's SMS code, common key and address table, the rule server).
package stubs.server;

import com.lorvivan.homesignuser.util.ToMd5Util;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.ok;

final class AccountApi {

    private static final String[] ADDRESS = {"patientProvince", "patientCity", "patientArea", "patientStreet", "patientNeighborhoodCommittee"};
    private static final String[] INFO = {"patientName", "patientGender", "patientHealthy", "patientAddress", "patientWeight", "patientHeight"};

    static void register(StubServer s) {
        Store st = s.store;
        s.on("/interface-system/appCommon.action?act=getAuthorizationRules", r -> ok("entity", st.rule));
        s.on("/appCommon.action?act=appTelShort", r -> {
            String tel = r.s("tel"), type = r.s("type");
            if (!tel.matches("1\\d{10}")) throw new StubServer.Fail("手机号输入有误");
            Map<String, Object> u = Store.find(st.users, "patientTel", tel);
            if ("3".equals(type) && u != null) throw new StubServer.Fail("该手机号已注册");
            if ("1".equals(type) && u == null) throw new StubServer.Fail("该手机号未注册");
            String code = st.sendSms(tel, type);
            // sendType "1": the build that shows the code in a dialog instead of by SMS
            return ok("msg", "1".equals(r.s("sendType")) ? "您的验证码为：" + code : "验证码已发送，请注意查收");
        });
        s.on("/hzlogin.action?act=appRegister", r -> {
            Map<String, Object> u = new LinkedHashMap<>();
            String pwd;
            if (r.body.containsKey("userAccount")) { // the administrator build's form
                String account = r.s("userAccount");
                if (account.isEmpty() || r.s("userPassWord").isEmpty()) throw new StubServer.Fail("请填写完整资料");
                if (Store.find(st.users, "patientAccount", account) != null) throw new StubServer.Fail("该用户名已注册");
                u.put("patientAccount", account);
                pwd = r.s("userPassWord");
            } else {
                String tel = r.s("userTel");
                if (Store.find(st.users, "patientTel", tel) != null) throw new StubServer.Fail("该手机号已注册");
                if (!st.checkSms(tel, "3", r.s("userShort"))) throw new StubServer.Fail("验证码错误");
                u.put("patientTel", tel);
                u.put("patientName", r.s("userName"));
                u.put("patientIdno", r.s("userCard"));
                pwd = ToMd5Util.md5(tel.substring(tel.length() - 6)); // 初始密码为手机后六位
            }
            String id = st.nextId();
            u.put("id", id);
            u.put("patientFirstState", "0");
            u.put("jpushCode", "jp" + id); // push alias
            u.put("easeId", "p" + id); // IM account
            st.users.add(u);
            st.passwords.put(id, pwd);
            return ok("msg", "注册成功");
        });
        s.on("/hzlogin.action?act=appLogin", r -> {
            String account = r.s("userAccount");
            Map<String, Object> u;
            if ("1".equals(r.s("selectType"))) {
                u = Store.find(st.users, "patientTel", account);
                if (u == null) throw new StubServer.Fail("该手机号未注册");
                if (!st.checkSms(account, "1", r.s("userShort"))) throw new StubServer.Fail("验证码错误");
            } else {
                u = Store.find(st.users, "patientTel", account);
                if (u == null) u = Store.find(st.users, "patientIdno", account);
                if (u == null) u = Store.find(st.users, "patientAccount", account);
                if (u == null || !r.s("userPass").equals(st.passwords.get(u.get("id")))) throw new StubServer.Fail("账号或密码错误");
            }
            return ok("msg", "登录成功", "vo", view(st, u), "ukey", st.newSession(u));
        });
        s.on("/appCommon.action?act=getAppCommonAjson", r -> {
            Map<String, Object> u = Store.find(st.users, "id", r.s("commonId"));
            if (u == null) throw new StubServer.Fail("用户未登录!");
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("commonEntity", st.newSession(u));
            return ok("vo", vo);
        });
        s.on("/hzlogin.action?act=apForgetPwd", r -> {
            Map<String, Object> u = Store.find(st.users, "patientTel", r.s("userTel"));
            if (u == null) throw new StubServer.Fail("该手机号未注册");
            if (!st.checkSms(r.s("userTel"), "1", r.s("userShort"))) throw new StubServer.Fail("验证码错误");
            st.passwords.put((String) u.get("id"), r.s("newPwd"));
            return ok("msg", "密码重置成功");
        });
        s.on("/hzlogin.action?act=appChangePwd", r -> {
            Map<String, Object> u = r.user();
            if (!r.s("oldPwd").equals(st.passwords.get(u.get("id")))) throw new StubServer.Fail("原密码错误");
            st.passwords.put((String) u.get("id"), r.s("newPwd"));
            return ok("msg", "修改成功");
        });
        s.on("/hzlogin.action?act=appChangeTel", r -> {
            Map<String, Object> u = r.user();
            String tel = r.s("newTel");
            if (Store.find(st.users, "patientTel", tel) != null) throw new StubServer.Fail("该手机号已注册");
            if (!st.checkSms(tel, "4", r.s("userShort"))) throw new StubServer.Fail("验证码错误");
            u.put("patientTel", tel);
            return ok("msg", "修改成功");
        });
        s.on("/hzlogin.action?act=appChangeCard", r -> {
            Map<String, Object> u = r.user();
            if (!st.checkSms(String.valueOf(u.get("patientTel")), "4", r.s("userShort"))) throw new StubServer.Fail("验证码错误");
            u.put("patientCard", r.s("newUserCard"));
            return ok("msg", "修改成功");
        });
        s.on("/hzlogin.action?act=appChangeInfo", r -> ok("vo", update(st, r, r.user())));
        s.on("/hzlogin.action?act=appPerfectData", r -> {
            Map<String, Object> u = r.user();
            String idno = r.s("patientIdNo");
            if (!idno.isEmpty()) {
                u.put("patientIdno", idno);
                if (idno.length() == 18) {
                    LocalDate birth = Store.birth(idno);
                    u.put("patientBirthday", birth.toString());
                    u.put("patientAge", Store.age(birth));
                    u.put("patientGender", Store.gender(idno));
                }
            }
            if (!r.s("patientCard").isEmpty()) u.put("patientCard", r.s("patientCard"));
            u.put("patientFirstState", "1");
            return ok("vo", update(st, r, u));
        });
        s.on("/hzlogin.action?act=appPatientUserInfo", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> asked = Store.find(st.users, "id", r.s("id"));
            return ok("vo", view(st, asked != null ? asked : u));
        });
        s.on("/hzlogin.action?act=appFindChangeCard", r -> {
            r.user();
            Map<String, Object> vo = new LinkedHashMap<>();
            String cards = cards(st, r.s("userIdNo"), r.s("userName"));
            if (!cards.isEmpty()) vo.put("userCard", cards);
            return ok("vo", vo);
        });
        s.on("/hzlogin.action?act=appFindChangeCardPerfect", r -> {
            r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : Store.filter(st.data("cards", "cards"), "userIdNo", r.s("userIdNo")))
                if (c.get("userName").equals(r.s("userName"))) rows.add(names(st, Store.copy(c)));
            return ok("rows", rows);
        });
        s.on("/appCommon.action?act=appAddressResult", r -> {
            r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : Store.filter(st.data("regions", "regions"), "upId", r.s("upId"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", a.get("id"));
                row.put("areaSname", a.get("areaSname"));
                row.put("areaSource", a.get("areaSource"));
                rows.add(row);
            }
            return ok("rows", rows);
        });
        s.on("/manage.action?act=appAddressResult", r -> {
            r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : Store.filter(st.data("regions", "communities"), "upId", r.s("upId"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", c.get("id"));
                row.put("name", c.get("name"));
                rows.add(row);
            }
            return ok("rows", rows);
        });
        s.on("/upload/", r -> {
            byte[] b = st.files.get(r.path);
            return b == null ? new StubServer.Reply(404, "text/plain", new byte[0]) : new StubServer.Reply(200, "image/jpeg", b);
        });
    }

    /** Applies the profile fields the app sent (appChangeInfo, appPerfectData) and returns the user as the app reads it. */
    private static Map<String, Object> update(Store st, StubServer.Req r, Map<String, Object> u) {
        for (String f : INFO) if (r.body.get(f) != null) u.put(f, r.s(f));
        for (String f : ADDRESS) if (r.body.get(f) != null) u.put(f, r.s(f));
        u.put("patientOrdinate", r.s("patientOrdinate"));
        u.put("patientAbscissa", r.s("patientAbscissa"));
        String image = r.s("patientImageurl");
        if (!image.isEmpty() && !image.startsWith("http")) { // a new avatar, sent as Base64
            u.put("patientImageurl", st.save(r, u.get("id") + "_" + r.s("patientImageName"), image));
            u.put("patientImageName", r.s("patientImageName"));
        }
        names(st, u);
        Map<String, Object> committee = Store.find(st.data("regions", "regions"), "id", u.get("patientNeighborhoodCommittee"));
        if (committee != null) u.put("patientCommunity", committee.get("community"));
        Map<String, Object> city = Store.find(st.data("regions", "regions"), "id", u.get("patientCity"));
        if (city != null) u.put("cityCode", city.get("cityCode"));
        return view(st, u);
    }

    /** Adds the region names (patientProvinceName...) for the region ids a record holds. */
    private static Map<String, Object> names(Store st, Map<String, Object> m) {
        for (String f : ADDRESS) {
            Map<String, Object> a = Store.find(st.data("regions", "regions"), "id", m.get(f));
            if (a != null) m.put(f + "Name", a.get("areaSname"));
        }
        return m;
    }

    /** The social-security cards held for an ID number and name, comma-separated. */
    private static String cards(Store st, String idno, String name) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> c : Store.filter(st.data("cards", "cards"), "userIdNo", idno))
            if (name == null || c.get("userName").equals(name)) out.add((String) c.get("userCard"));
        return String.join(",", out);
    }

    /**
     * The user as the app reads it (LoginUser), with the cards found for the user's ID number, how
     * the user's city signs for a family (strManySignRole: "1" in the app, "2" on the H5 signing
     * page) and whether the signing hospital takes health files in the app (openRecord "1").
     */
    static Map<String, Object> view(Store st, Map<String, Object> u) {
        Map<String, Object> v = Store.copy(u);
        String cards = cards(st, String.valueOf(u.get("patientIdno")), null);
        if (!cards.isEmpty()) v.put("paitentIdCardTemp", cards);
        Map<String, Object> city = Store.find(st.data("regions", "regions"), "id", u.get("patientCity"));
        if (city != null) v.put("strManySignRole", city.get("manySignRole"));
        Map<String, Object> hosp = Store.find(st.data("regions", "communities"), "id", u.get("signHospId"));
        if (hosp != null) v.put("openRecord", hosp.get("openRecord"));
        HomeApi.view(st, v);
        HealthCardApi.view(st, v);
        return v;
    }
}
