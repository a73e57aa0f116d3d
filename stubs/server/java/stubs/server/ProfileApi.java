// Part of the stand-in for the app's backends: the profile tab's paths. The version check
// (appCommon getSystemUpdate, versions in stubs/server/data/profile.json) and the update packages it
// names (/download/); the resident's evaluations of doctors (appEvaluation, from the signing area's
// "evaluations" table); favourites (appHealth findEnshrine / delEnsh, added by the 收藏 link of the
// health-education page, H5Api); privacy settings (hzSecurty, the health-file area's "securty"
// table, and mfFmState of the family area's links); the medicine store's sign-in (appCommon
// appEgodrugOpenLogin), whose tokens the store's page (H5Api) accepts until they expire.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubs.server.StubServer.ok;

final class ProfileApi {

    /** Favourites: id, userId, newsId (the education's id), timeStart. */
    static final String ENSHRINES = "enshrines";
    /** Medicine-store sign-ins: token, patientId, expireDate. */
    static final String DRUG_TOKENS = "drugTokens";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] RATINGS = {"professionalAbility", "serviceAttitude", "recoverySpeed"};

    static void register(StubServer s) {
        Store st = s.store;
        s.on("/appCommon.action?act=getSystemUpdate", r -> {
            r.user();
            int local = Integer.parseInt(r.s("version"));
            Map<String, Object> latest = null;
            boolean force = false; // a forced version between this one and the latest forces the update
            for (Map<String, Object> v : Store.filter(st.data("profile", "versions"), "system", r.s("system")))
                if (code(v) > local) {
                    force |= Boolean.TRUE.equals(v.get("force"));
                    if (latest == null || code(v) > code(latest)) latest = v;
                }
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("update", latest != null);
            vo.put("force", force);
            if (latest != null) {
                vo.put("vsersionName", latest.get("versionName"));
                vo.put("changeLog", latest.get("changeLog"));
                vo.put("downLoadUrl", r.base() + "/download/homesign-" + latest.get("versionName") + ".apk");
            }
            return ok("vo", vo);
        });
        s.on("/download/", r -> {
            String name = r.path.substring("/download/".length());
            for (Map<String, Object> v : st.data("profile", "versions"))
                if (name.equals("homesign-" + v.get("versionName") + ".apk")) return new StubServer.Reply(200,
                        "application/vnd.android.package-archive", pkg(v));
            return new StubServer.Reply(404, "text/plain", new byte[0]);
        });
        s.on("/appEvaluation.action?act=appFindEvaluationPatient", r -> {
            Map<String, Object> u = r.user();
            Map<Object, List<Map<String, Object>>> byDoctor = new LinkedHashMap<>();
            for (Map<String, Object> e : Store.filter(st.table("evaluations"), "patientId", u.get("id")))
                byDoctor.computeIfAbsent(e.get("drId"), k -> new ArrayList<>()).add(e);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<Object, List<Map<String, Object>>> d : byDoctor.entrySet()) {
                Map<String, Object> dr = Store.find(st.data("sign", "doctors"), "drId", d.getKey());
                double sum = 0;
                for (Map<String, Object> e : d.getValue()) for (String f : RATINGS) sum += Double.parseDouble((String) e.get(f));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("patientId", u.get("id"));
                for (String f : new String[]{"drId", "drName", "drGender", "teamId"}) row.put(f, dr.get(f));
                row.put("strTeamName", Store.find(st.data("sign", "teams"), "teamId", dr.get("teamId")).get("teamName"));
                row.put("countAvgResult", String.format("%.1f", sum / RATINGS.length / d.getValue().size()));
                rows.add(row);
            }
            return ok("rows", rows);
        });
        s.on("/appEvaluation.action?act=appFindEvaluationPatientView", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> e : Store.filter(st.table("evaluations"), "patientId", u.get("id"))) {
                if (!r.s("drId").equals(e.get("drId"))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("patientName", "1".equals(e.get("anonymous")) ? "匿名" : u.get("patientName"));
                row.put("patientGender", u.get("patientGender"));
                row.put("strPatientImageUrl", u.get("patientImageUrl"));
                row.put("date", e.get("time"));
                row.put("content", e.get("content"));
                for (String f : RATINGS) row.put(f, e.get(f));
                rows.add(0, row); // newest first
            }
            return ok("rows", rows);
        });
        s.on("/appHealth.action?act=findEnshrine", r -> {
            r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : Store.filter(st.table(ENSHRINES), "userId", r.s("userId"))) {
                Map<String, Object> edu = Store.find(st.data("healthfile", "educations"), "id", f.get("newsId"));
                if (!String.valueOf(edu.get("title")).contains(r.s("content"))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", edu.get("id"));
                row.put("newsId", edu.get("id"));
                for (String k : new String[]{"title", "drName", "imageUrl"}) row.put(k, edu.get(k));
                row.put("timeCreate", edu.get("time"));
                row.put("timeStart", f.get("timeStart"));
                row.put("lll", edu.get("browse"));
                row.put("scl", String.valueOf(Integer.parseInt((String) edu.get("enshrine"))
                        + Store.filter(st.table(ENSHRINES), "newsId", edu.get("id")).size()));
                rows.add(0, row); // newest first
            }
            return ok("rows", rows);
        });
        s.on("/appHealth.action?act=delEnsh", r -> {
            r.user();
            Map<String, Object> f = Store.find(Store.filter(st.table(ENSHRINES), "userId", r.s("userId")), "newsId", r.s("id"));
            if (f == null) throw new StubServer.Fail("该收藏已取消");
            st.table(ENSHRINES).remove(f);
            return ok("msg", "取消成功");
        });
        s.on("/hzSecurty.action?act=findSecurtySetting", r -> {
            r.user();
            String patientId = r.s("drPatientId");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String type : new String[]{"1", "2"}) rows.add(securty(st, patientId, type));
            List<Map<String, Object>> family = new ArrayList<>();
            for (Map<String, Object> f : Store.filter(st.table("families"), "mfMyPatientId", patientId))
                if (!"49".equals(f.get("mfFmNickCode"))) { // not the user's own entry
                    Map<String, Object> m = Store.copy(f);
                    m.putIfAbsent("mfFmState", "1");
                    family.add(m);
                }
            return ok("rows", rows, "map", Collections.singletonMap("myfamily", family));
        });
        s.on("/hzSecurty.action?act=appModifySecurty", r -> {
            Map<String, Object> u = r.user();
            if (!r.s("state").matches("[01]")) throw new StubServer.Fail("参数错误");
            Map<String, Object> set = "1".equals(r.s("type"))
                    ? Store.find(Store.filter(st.table(HealthFileApi.SECURTY), "patientId", u.get("id")), "id", r.s("id"))
                    : Store.find(Store.filter(st.table("families"), "mfMyPatientId", u.get("id")), "mfFmPatientId", r.s("id"));
            if (set == null) throw new StubServer.Fail("未找到该权限设置");
            set.put("1".equals(r.s("type")) ? "securtyState" : "mfFmState", r.s("state"));
            return ok("msg", "设置成功");
        });
        s.on("/appCommon.action?act=appEgodrugOpenLogin", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("token", UUID.randomUUID().toString().replace("-", ""));
            t.put("expireDate", LocalDateTime.now().plusHours(2).format(TIME));
            Map<String, Object> kept = new LinkedHashMap<>(t);
            kept.put("patientId", u.get("id"));
            st.table(DRUG_TOKENS).add(kept);
            return ok("vo", t);
        });
    }

    private static int code(Map<String, Object> version) {
        return ((Number) version.get("versionCode")).intValue();
    }

    /** The update package of a version: a small file that names it. */
    static byte[] pkg(Map<String, Object> version) {
        return ("HOMESIGN-PACKAGE " + version.get("versionName") + " (" + code(version) + ")\n").getBytes(StandardCharsets.UTF_8);
    }

    /** The user's privacy setting of a type ("1" family, "2" doctor), open until set otherwise. */
    private static Map<String, Object> securty(Store st, String patientId, String type) {
        for (Map<String, Object> m : Store.filter(st.table(HealthFileApi.SECURTY), "patientId", patientId))
            if (type.equals(m.get("securtyType"))) return m;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", st.nextId());
        m.put("patientId", patientId);
        m.put("securtyType", type);
        m.put("securtyState", "1");
        st.table(HealthFileApi.SECURTY).add(m);
        return m;
    }
}
