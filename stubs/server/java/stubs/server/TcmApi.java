// Part of the stand-in for the app's backends: TCM constitution identification (appTcm.action's
// saveTcm, findByPersonal, findGuideResult, findAnswer; appTcmGuide.action's guidance templates;
// basicHealth.action getConstitutionTcm, a resident's nine scores by ID number). saveTcm scores the
// 33-item questionnaire the app sends; the nine constitutions (their items, a negative number
// scored in reverse, and their guidance) are the read-only records of data/tcm.json.
package stubs.server;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.ok;

final class TcmApi {

    private static final String[] GUIDE = {"qzts", "ysty", "qjts", "ydbj", "xwbj", "qt"};

    static void register(StubServer s) {
        Store st = s.store;
        // question "1;2;..." and result "A;C;..." (A-E: 1-5 points); jlId: the record to answer again
        s.on("/appTcm.action?act=saveTcm", r -> {
            Map<String, Object> u = r.user();
            String[] qs = r.s("question").split(";"), as = r.s("result").split(";");
            List<Map<String, Object>> answers = new ArrayList<>();
            for (int i = 0; i < qs.length && i < as.length; i++) {
                int df = "ABCDE".indexOf(as[i]) + 1;
                if (df < 1 || as[i].length() != 1) throw new StubServer.Fail("第" + qs[i] + "题答案有误");
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("th", Integer.parseInt(qs[i]));
                a.put("xx", as[i]);
                a.put("df", String.valueOf(df));
                answers.add(a);
            }
            Map<String, Object> rec = r.s("jlId").isEmpty() ? null : own(st, r, r.s("jlId"));
            boolean added = rec == null;
            if (added) {
                rec = new LinkedHashMap<>();
                rec.put("id", st.nextId());
                rec.put("patientId", u.get("id"));
                Map<String, Object> dr = Store.find(st.data("sign", "doctors"), "drId", u.get("signDrId"));
                rec.put("drName", dr == null ? null : dr.get("drName"));
            }
            rec.put("resulList", score(st, rec.get("id"), answers));
            if (added) st.table("tcm").add(rec);
            rec.put("answers", answers);
            rec.put("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            return ok("rows", rec.get("resulList"));
        });
        s.on("/appTcm.action?act=findByPersonal", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : Store.filter(st.table("tcm"), "patientId", r.user().get("id"))) {
                Map<String, Object> rec = Store.copy(m);
                rec.remove("answers");
                list.add(rec);
            }
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("reasult", list);
            return ok("vo", vo);
        });
        s.on("/appTcm.action?act=findAnswer", r -> ok("rows", own(st, r, r.s("id")).get("answers")));
        s.on("/appTcm.action?act=findGuideResult", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> item : items(own(st, r, r.s("jlId")))) {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("id", item.get("id"));
                g.put("tcmId", item.get("jlId"));
                g.put("tzlx", item.get("tzType"));
                g.put("tzName", item.get("tzName"));
                g.put("df", item.get("df"));
                g.put("result", item.get("tzbs"));
                g.put("resultName", item.get("tzbsName"));
                g.put("resultList", mould(Store.find(st.data("tcm", "types"), "tzlx", item.get("tzType"))));
                rows.add(g);
            }
            return ok("rows", rows);
        });
        // tzlx "2;3": the guidance templates of these constitution types, in that order
        s.on("/appTcmGuide.action?act=findGuideMod", r -> {
            r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String t : r.s("tzlx").split(";")) {
                Map<String, Object> type = Store.find(st.data("tcm", "types"), "tzlx", t);
                if (type != null) rows.add(mould(type));
            }
            return ok("rows", rows);
        });
        // the nine scores (vo, by the types' score fields) of the latest record of the resident with
        // this ID number, and the guidance of each type (rows)
        s.on("/basicHealth.action?act=getConstitutionTcm", r -> {
            r.user();
            Map<String, Object> p = Store.find(st.users, "patientIdno", r.s("idNo"));
            List<Map<String, Object>> recs = p == null ? new ArrayList<>() : Store.filter(st.table("tcm"), "patientId", p.get("id"));
            if (recs.isEmpty()) throw new StubServer.Fail("未查询到该居民的中医体质辨识记录");
            Map<String, Object> vo = new LinkedHashMap<>();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> item : items(recs.get(recs.size() - 1))) {
                Map<String, Object> type = Store.find(st.data("tcm", "types"), "tzlx", item.get("tzType"));
                vo.put((String) type.get("code"), item.get("df"));
                Map<String, Object> guide = new LinkedHashMap<>();
                guide.put("tzmc", type.get("strTzlx"));
                for (String f : GUIDE) guide.put(f, type.get(f));
                rows.add(guide);
            }
            return ok("vo", vo, "rows", rows);
        });
    }

    /**
     * The 33-item questionnaire's scoring: a constitution's score is the sum of its items' points
     * (reverse items: 6 - points). A leaning type is 是 from 11, 倾向是 at 9-10; 平和质 is 是 from 17
     * with every other type at 8 or less, 基本是 from 17 with every other at 10 or less.
     */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> score(Store st, Object jlId, List<Map<String, Object>> answers) {
        List<Map<String, Object>> items = new ArrayList<>();
        int maxOther = 0;
        for (Map<String, Object> type : st.data("tcm", "types")) {
            int df = 0;
            for (int no : (List<Integer>) type.get("items")) {
                Map<String, Object> a = Store.find(answers, "th", Math.abs(no));
                if (a == null) throw new StubServer.Fail("第" + Math.abs(no) + "题没有选择");
                int p = Integer.parseInt((String) a.get("df"));
                df += no > 0 ? p : 6 - p;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", st.nextId());
            item.put("jlId", jlId);
            item.put("tzType", type.get("tzlx"));
            item.put("tzName", type.get("strTzlx"));
            item.put("df", String.valueOf(df));
            if (!"平和质".equals(type.get("strTzlx"))) maxOther = Math.max(maxOther, df);
            items.add(item);
        }
        for (Map<String, Object> item : items) {
            int df = Integer.parseInt((String) item.get("df"));
            String name = !"平和质".equals(item.get("tzName")) ? (df >= 11 ? "是" : df >= 9 ? "倾向是" : "否")
                    : df >= 17 && maxOther <= 8 ? "是" : df >= 17 && maxOther <= 10 ? "基本是" : "否";
            item.put("tzbs", String.valueOf(Arrays.asList("否", "是", "倾向是", "基本是").indexOf(name)));
            item.put("tzbsName", name);
        }
        return items;
    }

    private static Map<String, Object> own(Store st, StubServer.Req r, String id) {
        Map<String, Object> rec = Store.find(st.table("tcm"), "id", id);
        if (rec == null || !rec.get("patientId").equals(r.user().get("id"))) throw new StubServer.Fail("未找到该体质辨识记录");
        return rec;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Map<String, Object> rec) {
        return (List<Map<String, Object>>) rec.get("resulList");
    }

    /** A type's guidance template, as TcmGuideMould reads it. */
    private static Map<String, Object> mould(Map<String, Object> type) {
        Map<String, Object> m = Store.copy(type);
        m.remove("code");
        m.remove("items");
        return m;
    }
}
