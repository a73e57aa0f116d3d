// Part of the stand-in for the app's backends: family-doctor signing (hzSign.action's teams, doctor
// details, sign requests, revocation, renewal, transfer and performance; appCommon.action's
// agreement; appEvaluation.action's evaluation; ysSign.action's packages; ysHealth.action's policy
// list) and the agreement and policy H5 pages. Teams, doctors, packages and policies are read from
// stubs/server/data/sign.json; sign forms and evaluations are kept for the run, and the signing
// doctor, team and hospital of a user follow the user's current sign form.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.ok;

final class SignApi {

    /** Sign states (as the app's OptionsMap): 1 待签约, 2 已签约, 4 已解约, 7 已退约. */
    private static final List<String> ACTIVE = Arrays.asList("1", "2");

    @SuppressWarnings("unchecked")
    static void register(StubServer s) {
        Store st = s.store;
        List<Map<String, Object>> forms = st.table("signForms");
        s.on("/hzSign.action?act=appTeamListTwo", r -> {
            r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : Store.filter(st.data("sign", "teams"), "hospId", r.s("teamHospId"))) {
                Map<String, Object> row = Store.copy(t);
                List<Map<String, Object>> drs = new ArrayList<>();
                for (Map<String, Object> d : Store.filter(st.data("sign", "doctors"), "teamId", t.get("teamId"))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", d.get("drId"));
                    m.put("memDrId", d.get("drId"));
                    m.put("memDrName", d.get("drName"));
                    m.put("memTeamid", t.get("teamId"));
                    m.put("memTeamName", t.get("teamName"));
                    m.put("memWorkType", d.get("teamWorkType"));
                    m.put("memState", "1");
                    for (String f : new String[]{"drGender", "drRole", "drTel"}) m.put(f, d.get(f));
                    drs.add(m);
                }
                row.put("drList", drs);
                row.put("drId", drs.isEmpty() ? null : drs.get(0).get("memDrId"));
                row.put("drName", drs.isEmpty() ? null : drs.get(0).get("memDrName"));
                int num = 0;
                for (Map<String, Object> f : Store.filter(forms, "teamId", t.get("teamId"))) if (ACTIVE.contains(f.get("signState"))) num++;
                row.put("num", String.valueOf(num));
                rows.add(row);
            }
            return ok("rows", rows);
        });
        s.on("/hzSign.action?act=findDrInfoByid", r -> {
            r.user();
            Map<String, Object> vo = Store.copy(doctor(st, r.s("drId"), r.s("teamId")));
            vo.put("serveList", packages(st, (List<String>) team(st, r.s("teamId")).get("serveIds")));
            return ok("vo", vo);
        });
        s.on("/appCommon.action?act=appAgreeMent", r -> ok("msg", agreement(st, r.user(), r.s("teamId"), r.s("drId"))));
        s.on("/Doctor/protocol.html", r -> html(agreement(st, r.user(), r.query.get("teamId"), r.query.get("drId"))));
        s.on("/hzSign.action?act=signFormUser", r -> {
            Map<String, Object> u = r.user();
            if (current(forms, u) != null) throw new StubServer.Fail("您已有签约申请，请勿重复提交");
            Map<String, Object> f = newForm(st, r, u);
            List<String> images = new ArrayList<>();
            for (String b64 : r.s("signImageUrl").split(";"))
                if (!b64.trim().isEmpty()) images.add(st.save(r, "sign/" + f.get("signFormId") + "_" + images.size(), b64));
            f.put("signImageUrl", images);
            forms.add(f);
            follow(u, f);
            // "901": the request is in, but the resident has no health file yet (the app offers to make one)
            boolean file = Store.find(st.table(HealthFileApi.FILES), "patientId", u.get("id")) != null;
            return StubServer.envelope(file ? "800" : "901", "msg", "签约申请已提交");
        });
        s.on("/hzSign.action?act=findSignFormByUserOrTeam", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : Store.filter(forms, "patientId", r.user().get("id"))) { // newest first
                Map<String, Object> row = Store.copy(f);
                row.put("serveList", packages(st, (List<String>) f.get("serveIds")));
                rows.add(0, row);
            }
            return ok("rows", rows);
        });
        s.on("/hzSign.action?act=getSignApplicationRevocation", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> f = own(forms, u, r.s("signFormId"));
            if (!"1".equals(f.get("signState"))) throw new StubServer.Fail("只有待签约的申请可以撤销");
            f.put("signState", "7");
            f.put("signOthnerReason", r.s("signOthnerReason"));
            follow(u, current(forms, u));
            return ok("msg", "撤销成功");
        });
        s.on("/hzSign.action?act=reSignForm", r -> {
            Map<String, Object> f = own(forms, r.user(), r.s("signFormId"));
            if (!ACTIVE.contains(f.get("signState")) || "0".equals(f.get("renewState"))) throw new StubServer.Fail("该签约记录不能续约");
            f.put("signToDate", LocalDate.parse((String) f.get("signToDate")).plusYears(1).toString());
            f.put("renewState", "0");
            return ok("msg", "续约成功");
        });
        s.on("/hzSign.action?act=goToSign", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> old = own(forms, u, r.s("signId"));
            if (!ACTIVE.contains(old.get("signState")) || !"0".equals(old.get("signGoToSignState")))
                throw new StubServer.Fail("该签约记录不能转签");
            if (r.s("drId").equals(old.get("drId"))) throw new StubServer.Fail("请选择其他签约医生");
            Map<String, Object> f = newForm(st, r, u);
            List<String> reasons = new ArrayList<>();
            List<String> texts = (List<String>) sign(st).get("transferReasons");
            for (String n : r.s("reason").split(";")) if (n.matches("\\d+") && Integer.parseInt(n) <= texts.size()) reasons.add(texts.get(Integer.parseInt(n) - 1));
            old.put("signState", "4");
            old.put("signGoToSignState", "1");
            old.put("signOthnerReason", "转签：" + String.join("；", reasons));
            forms.add(f);
            follow(u, f);
            return ok("msg", "转签成功");
        });
        s.on("/hzSign.action?act=appSignPerformance", r -> {
            r.user();
            int year = Integer.parseInt(r.s("signYear"));
            LocalDate today = LocalDate.now();
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> type : ((Map<String, Object>) sign(st).get("serviceTypes")).entrySet()) {
                int month = 0, inYear = 0, history = 0;
                for (Map<String, Object> f : Store.filter(forms, "patientId", r.s("patientId"))) {
                    if ("7".equals(f.get("signState")) || !services(st, f).contains(type.getValue())) continue;
                    LocalDate from = LocalDate.parse((String) f.get("signFromDate"));
                    history++;
                    if (from.getYear() == year) inYear++;
                    if (from.getYear() == year && year == today.getYear() && from.getMonth() == today.getMonth()) month++;
                }
                if (history == 0) continue;
                Map<String, Object> count = new LinkedHashMap<>();
                count.put("countMonth", String.valueOf(month));
                count.put("countyear", String.valueOf(inYear));
                count.put("countHistory", String.valueOf(history));
                map.put(type.getKey(), count);
            }
            return ok("map", map);
        });
        s.on("/appEvaluation.action?act=appAddEvaluation", r -> {
            Map<String, Object> u = r.user();
            if (Store.find(st.data("sign", "doctors"), "drId", r.s("drId")) == null) throw new StubServer.Fail("请先签约家庭医生");
            for (String f : new String[]{"professionalAbility", "serviceAttitude", "recoverySpeed"})
                if (!r.s(f).matches("[1-5](\\.[05])?|0\\.5")) throw new StubServer.Fail("请评分");
            Map<String, Object> e = new LinkedHashMap<>(r.body);
            e.put("patientId", u.get("id"));
            e.put("time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            st.table("evaluations").add(e);
            return ok("msg", "评价成功");
        });
        s.on("/ysSign.action?act=findSeverMeal", r -> {
            r.user();
            return ok("rows", meals(st, r.s("drId")));
        });
        s.on("/ysHealth.action?act=findListMod", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : st.data("sign", "policies"))
                if ("".equals(p.get("street")) || p.get("street").equals(u.get("patientStreet"))) {
                    Map<String, Object> row = Store.copy(p);
                    row.remove("content");
                    rows.add(row);
                }
            return ok("rows", rows);
        });
        s.on("/Family/html/policy.html", r -> {
            r.user();
            Map<String, Object> p = Store.find(st.data("sign", "policies"), "id", r.query.get("id"));
            if (p == null) return new StubServer.Reply(404, "text/plain", new byte[0]);
            return html("<h3>" + p.get("title") + "</h3><p>" + p.get("content") + "</p>");
        });
    }

    private static Map<String, Object> sign(Store st) {
        @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) st.data("sign");
        return m;
    }

    private static Map<String, Object> team(Store st, String teamId) {
        Map<String, Object> t = Store.find(st.data("sign", "teams"), "teamId", teamId);
        if (t == null) throw new StubServer.Fail("未找到该签约团队");
        return t;
    }

    /** The packages a doctor's team offers (none for a doctor the data does not hold). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> meals(Store st, String drId) {
        Map<String, Object> d = Store.find(st.data("sign", "doctors"), "drId", drId);
        return d == null ? Collections.emptyList() : packages(st, (List<String>) team(st, (String) d.get("teamId")).get("serveIds"));
    }

    /** A doctor of the given team. */
    private static Map<String, Object> doctor(Store st, String drId, String teamId) {
        Map<String, Object> d = Store.find(st.data("sign", "doctors"), "drId", drId);
        if (d == null || !d.get("teamId").equals(teamId)) throw new StubServer.Fail("未找到该签约医生");
        return d;
    }

    private static List<Map<String, Object>> packages(Store st, List<String> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids) out.add(Store.find(st.data("sign", "packages"), "serveId", id));
        return out;
    }

    /** The service names the packages of a sign form hold. */
    @SuppressWarnings("unchecked")
    private static List<String> services(Store st, Map<String, Object> form) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> p : packages(st, (List<String>) form.get("serveIds")))
            for (Map<String, Object> g : (List<Map<String, Object>>) p.get("groupList")) out.addAll(Arrays.asList(((String) g.get("pkName")).split(",")));
        return out;
    }

    private static String agreement(Store st, Map<String, Object> u, String teamId, String drId) {
        Map<String, Object> t = team(st, teamId), d = doctor(st, drId, teamId);
        return String.format((String) sign(st).get("agreement"), u.get("patientName"), hospName(st, t), t.get("teamName"), d.get("drName"));
    }

    private static Object hospName(Store st, Map<String, Object> team) {
        Map<String, Object> c = Store.find(st.data("regions", "communities"), "id", team.get("hospId"));
        return c == null ? "" : c.get("name");
    }

    /** A pending sign form for the doctor, team and packages a request names (signFormUser, goToSign). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> newForm(Store st, StubServer.Req r, Map<String, Object> u) {
        Map<String, Object> t = team(st, r.s("teamId")), d = doctor(st, r.s("drId"), r.s("teamId"));
        List<String> ids = new ArrayList<>();
        for (String id : r.s("signpackageid").split(";"))
            if (((List<String>) t.get("serveIds")).contains(id)) ids.add(id);
        if (ids.isEmpty()) throw new StubServer.Fail("请选择服务套餐");
        LocalDate today = LocalDate.now();
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("signFormId", st.nextId());
        f.put("patientId", u.get("id"));
        f.put("teamId", t.get("teamId"));
        f.put("teamName", t.get("teamName"));
        f.put("teamHospId", t.get("hospId"));
        f.put("teamHospName", hospName(st, t));
        f.put("drId", d.get("drId"));
        f.put("drName", d.get("drName"));
        f.put("signState", "1");
        f.put("payState", "0");
        f.put("renewState", "1");
        f.put("signGoToSignState", "0");
        f.put("signFromDate", today.toString());
        f.put("signToDate", today.plusYears(1).minusDays(1).toString());
        f.put("serveIds", ids);
        if (!r.s("signatureImageUrl").isEmpty()) f.put("signatureImageUrl", st.save(r, "sign/" + f.get("signFormId") + "_signature", r.s("signatureImageUrl")));
        return f;
    }

    /** The user's pending or signed form, the latest one, or null. */
    private static Map<String, Object> current(List<Map<String, Object>> forms, Map<String, Object> u) {
        Map<String, Object> last = null;
        for (Map<String, Object> f : Store.filter(forms, "patientId", u.get("id"))) if (ACTIVE.contains(f.get("signState"))) last = f;
        return last;
    }

    private static Map<String, Object> own(List<Map<String, Object>> forms, Map<String, Object> u, String id) {
        Map<String, Object> f = Store.find(forms, "signFormId", id);
        if (f == null || !f.get("patientId").equals(u.get("id"))) throw new StubServer.Fail("未找到该签约记录");
        return f;
    }

    /** The user's signing doctor, team and hospital follow the current form (none: cleared). */
    private static void follow(Map<String, Object> u, Map<String, Object> f) {
        u.put("signDrId", f == null ? null : f.get("drId"));
        u.put("signTeamId", f == null ? null : f.get("teamId"));
        u.put("signHospId", f == null ? null : f.get("teamHospId"));
        u.put("signType", f == null ? null : "1"); // 居家签约
    }

    private static StubServer.Reply html(String body) {
        return new StubServer.Reply(200, "text/html;charset=UTF-8",
                ("<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
