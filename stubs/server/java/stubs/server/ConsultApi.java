// Part of the stand-in for the app's backends: consults and the IM side of the main API — the
// signed team's doctors (appComcon drList), consults saved and listed (saveCon, findList), the
// name behind an IM account (getEaseInfo), a doctor's working hours (ysworkday) and the notices
// held for a resident (appNotice). Teams, doctors and their hours are the signing area's (data/sign.json);
// notices are put in the "notices" table by whoever sends them (a doctor, the system).
package stubs.server;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.ok;

final class ConsultApi {

    private static final int PAGE_SIZE = 10;

    static void register(StubServer s) {
        Store st = s.store;
        s.on("/appComcon.action?act=drList", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : Store.filter(st.data("sign", "doctors"), "teamId", u.get("signTeamId")))
                if (String.valueOf(d.get("drName")).contains(r.s("drName"))) {
                    Map<String, Object> row = Store.copy(d);
                    row.remove("worksheet");
                    rows.add(row);
                }
            Map<String, Object> team = Store.find(st.data("sign", "teams"), "teamId", u.get("signTeamId"));
            return team == null ? ok("rows", rows) : ok("rows", rows, "vo", team);
        });
        s.on("/appComcon.action?act=saveCon", r -> {
            Map<String, Object> u = r.user();
            if (r.s("content").trim().isEmpty()) throw new StubServer.Fail("请输入咨询内容");
            Map<String, Object> dr = Store.find(st.data("sign", "doctors"), "drId", r.s("toUserId"));
            if ("0".equals(r.s("type")) && (dr == null || !dr.get("teamId").equals(u.get("signTeamId"))))
                throw new StubServer.Fail("请选择您的签约团队医生");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", st.nextId());
            c.put("createId", u.get("id"));
            c.put("toUserId", "0".equals(r.s("type")) ? r.s("toUserId") : "");
            c.put("type", "0".equals(r.s("type")) ? "0" : "1");
            c.put("title", r.s("title"));
            c.put("content", r.s("content"));
            c.put("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            if (!r.s("fileUrl").trim().isEmpty()) { // the picture, sent as Base64
                c.put("fileUrl", st.save(r, "consult_" + c.get("id"), r.s("fileUrl")));
            }
            st.table("consults").add(c);
            return ok("msg", "保存成功");
        });
        s.on("/appComcon.action?act=findList", r -> {
            r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : Store.filter(st.table("consults"), "type", "0".equals(r.s("type")) ? "0" : "1")) {
                if ("0".equals(c.get("type")) && !c.get("createId").equals(r.s("createId"))) continue;
                Map<String, Object> by = Store.find(st.users, "id", c.get("createId"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userId", c.get("createId"));
                row.put("userName", by.get("patientName"));
                row.put("userSex", "2".equals(by.get("patientGender")) ? "女" : "男");
                row.put("userAge", age(String.valueOf(by.get("patientIdno"))));
                row.put("time", c.get("time"));
                row.put("content", c.get("content"));
                rows.add(0, row); // newest first
            }
            return ok("rows", rows);
        });
        s.on("/appCommon.action?act=getEaseInfo", r -> {
            r.user();
            Map<String, Object> vo = new LinkedHashMap<>();
            Map<String, Object> d = Store.find(st.data("sign", "doctors"), "id", r.s("easeId"));
            Map<String, Object> p = Store.find(st.users, "easeId", r.s("easeId"));
            if (d != null) {
                vo.put("drId", d.get("drId"));
                vo.put("userName", d.get("drName"));
                vo.put("userGender", d.get("drGender"));
                vo.put("userImageUrl", d.get("drImageurl"));
                vo.put("userType", "2");
            } else if (p != null) {
                vo.put("userName", p.get("patientName"));
                vo.put("userGender", p.get("patientGender"));
                vo.put("userImageUrl", p.get("patientImageurl"));
                vo.put("userType", "1");
            } else {
                throw new StubServer.Fail("该用户不存在");
            }
            return ok("vo", vo);
        });
        s.on("/ysworkday.action?act=appWorksheetLook", r -> {
            r.user();
            Map<String, Object> d = Store.find(st.data("sign", "doctors"), "drId", r.s("wsDrId"));
            if (d == null) throw new StubServer.Fail("该医生不存在");
            return d.get("worksheet") == null ? ok() : ok("vo", d.get("worksheet"));
        });
        s.on("/appNotice.action?act=appNoticeTypeList", r -> {
            r.user();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> n : Store.filter(st.table("notices"), "receiveId", r.s("drPatientId")))
                if (n.get("noticeType").equals(r.s("noticeType"))) all.add(n);
            Collections.reverse(all); // newest first
            return StubServer.page(all, r.s("pageStartNo").isEmpty() ? 1 : Integer.parseInt(r.s("pageStartNo")), PAGE_SIZE);
        });
    }

    /** Age in years from an 18-digit ID number, "" when there is none. */
    private static String age(String idno) {
        return idno.length() != 18 ? "" : Store.age(Store.birth(idno));
    }
}
