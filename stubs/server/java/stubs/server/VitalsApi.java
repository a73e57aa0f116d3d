// Part of the stand-in for the app's backends: vital signs, devices and reminders (monitor.action's
// blood pressure, blood sugar and device list, the monitor H5 page Doctor/PhysicalSign.html,
// appCommon.action's reminder settings, hzDrug.action's drug reminders and drug list). Devices and
// drugs are read-only records of data/vitals.json; readings and settings are what the app sent.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.ok;

final class VitalsApi {

    private static final String[] CLOCKS = {"bpClockOne", "bpClockTwo", "bpClockThr", "bpClockFour"};
    private static final String[] DRUG_REMIND = {"state", "time", "drugId", "monday", "tuesday", "wednesday",
            "thursday", "friday", "saturday", "sunday", "onlyOne"};
    /** bgstate codes 1-9, as the app sends them (OptionsMap's monitor times). */
    private static final String[] MEALS = {"", "空腹", "早餐后", "午餐前", "午餐后", "晚餐前", "晚餐后", "睡前", "凌晨", "随机"};

    static void register(StubServer s) {
        Store st = s.store;
        s.on("/monitor.action?act=appPressure", r -> {
            r.user();
            number(r.s("sys"));
            number(r.s("dia"));
            st.table("pressure").add(record(st, r, "userId", "sys", "dia", "pul", "time"));
            return ok("msg", "添加成功");
        });
        s.on("/monitor.action?act=appBloodglu", r -> {
            r.user();
            Double.parseDouble(r.s("bloodglu"));
            st.table("sugar").add(record(st, r, "userId", "bgstate", "testtime", "bloodglu"));
            return ok("msg", "添加成功");
        });
        s.on("/monitor.action?act=appFindDev", r -> {
            r.user();
            return ok("rows", devices(st, r.s("patientId"), null));
        });
        s.on("/Doctor/PhysicalSign.html", r -> {
            r.user();
            return new StubServer.Reply(200, "text/html;charset=UTF-8",
                    page(st, r.query.get("patientId"), r.query.get("deviceType")).getBytes(StandardCharsets.UTF_8));
        });
        s.on("/appCommon.action?act=appFindSetting", r -> {
            r.user();
            String userId = r.s("userId");
            Map<String, Object> map = new LinkedHashMap<>();
            List<Map<String, Object>> meters = devices(st, userId, "1");
            if (!meters.isEmpty()) { // the blood-pressure meter's clocks
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("bpDevId", meters.get(0).get("devId"));
                p.put("bpIccid", meters.get(0).get("sim"));
                for (String f : CLOCKS) p.put(f, clocks(st, userId).get(f));
                map.put("pressure", p);
            }
            map.put("setList", Store.filter(st.table("remindSetting"), "userId", userId));
            return ok("map", map);
        });
        s.on("/appCommon.action?act=appWarningSetting", r -> {
            r.user();
            String userId = r.s("userId");
            if ("5".equals(r.s("type"))) {
                if (devices(st, userId, "1").isEmpty()) throw new StubServer.Fail("未绑定血压计，无法设置闹铃");
                Map<String, Object> c = clocks(st, userId);
                for (int i = 0; i < 4; i++) if (r.body.get("clock" + (i + 1)) != null) c.put(CLOCKS[i], r.s("clock" + (i + 1)));
                return ok("msg", "设置成功");
            }
            Map<String, Object> row = null;
            for (Map<String, Object> m : Store.filter(st.table("remindSetting"), "userId", userId))
                if (r.s("type").equals(m.get("wsType"))) row = m;
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("userId", userId);
                row.put("wsType", r.s("type"));
                st.table("remindSetting").add(row);
            }
            row.put("wsState", r.s("state"));
            if (!r.s("num").isEmpty()) row.put("wsNum", r.s("num"));
            return ok("msg", "设置成功");
        });
        s.on("/hzDrug.action?act=appFindRemindDrug", r -> {
            r.user();
            return ok("rows", st.data("vitals", "drugs"));
        });
        s.on("/hzDrug.action?act=appDrugReminder", r -> {
            Map<String, Object> u = r.user();
            if (r.s("time").isEmpty() || r.s("drugId").isEmpty()) throw new StubServer.Fail("请选择药物和提醒时间");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", st.nextId());
            m.put("userId", u.get("id"));
            for (String f : DRUG_REMIND) m.put(f, r.s(f));
            st.table("drugRemind").add(m);
            return ok("msg", "添加成功");
        });
        s.on("/hzDrug.action?act=modifyDrugReminder", r -> {
            Map<String, Object> m = drugRemind(st, r);
            for (String f : DRUG_REMIND) if (r.body.get(f) != null) m.put(f, r.s(f));
            return ok("msg", "修改成功");
        });
        s.on("/hzDrug.action?act=deleteDrugReminder", r -> {
            st.table("drugRemind").remove(drugRemind(st, r));
            return ok("msg", "删除成功");
        });
        s.on("/hzDrug.action?act=appFindDrugReminder", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : Store.filter(st.table("drugRemind"), "userId", r.user().get("id"))) {
                Map<String, Object> row = Store.copy(m);
                List<String> ids = Arrays.asList(String.valueOf(m.get("drugId")).split(";")), names = new ArrayList<>();
                for (String id : ids) {
                    Map<String, Object> d = Store.find(st.data("vitals", "drugs"), "drugId", id);
                    names.add(d == null ? id : String.valueOf(d.get("drugName")));
                }
                row.put("drugId", ids);
                row.put("drugName", names);
                rows.add(row);
            }
            return ok("rows", rows);
        });
    }

    private static void number(String s) {
        try {
            Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("血压值有误");
        }
    }

    private static Map<String, Object> record(Store st, StubServer.Req r, String... fields) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", st.nextId());
        for (String f : fields) m.put(f, r.s(f));
        return m;
    }

    /** The devices bound to a patient (by the patient's ID number), of one type or all. */
    private static List<Map<String, Object>> devices(Store st, String patientId, String type) {
        Map<String, Object> u = Store.find(st.users, "id", patientId);
        List<Map<String, Object>> out = new ArrayList<>();
        if (u == null) return out;
        for (Map<String, Object> d : Store.filter(st.data("vitals", "devices"), "patientIdno", u.get("patientIdno")))
            if (type == null || type.equals(d.get("type"))) out.add(d);
        return out;
    }

    private static Map<String, Object> clocks(Store st, String userId) {
        Map<String, Object> c = Store.find(st.table("bpClock"), "userId", userId);
        if (c == null) {
            c = new LinkedHashMap<>();
            c.put("userId", userId);
            st.table("bpClock").add(c);
        }
        return c;
    }

    private static Map<String, Object> drugRemind(Store st, StubServer.Req r) {
        Map<String, Object> m = Store.find(st.table("drugRemind"), "id", r.s("id"));
        if (m == null || !m.get("userId").equals(r.user().get("id"))) throw new StubServer.Fail("该用药提醒不存在");
        return m;
    }

    /** The monitor page: the patient's blood pressure ("1") and/or blood sugar ("2") readings, newest first. */
    private static String page(Store st, String patientId, String deviceType) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>健康监测</title></head><body>");
        if (deviceType == null || deviceType.isEmpty() || "1".equals(deviceType)) {
            b.append("<h3>血压</h3><ul>");
            List<Map<String, Object>> rows = Store.filter(st.table("pressure"), "userId", patientId);
            for (int i = rows.size() - 1; i >= 0; i--) {
                Map<String, Object> m = rows.get(i);
                b.append("<li>").append(m.get("time")).append(" ").append(m.get("sys")).append("/").append(m.get("dia")).append(" mmHg");
                if (!"".equals(m.get("pul"))) b.append(" 心率").append(m.get("pul")).append("次/分");
                b.append("</li>");
            }
            b.append("</ul>");
        }
        if (deviceType == null || deviceType.isEmpty() || "2".equals(deviceType)) {
            b.append("<h3>血糖</h3><ul>");
            List<Map<String, Object>> rows = Store.filter(st.table("sugar"), "userId", patientId);
            for (int i = rows.size() - 1; i >= 0; i--) {
                Map<String, Object> m = rows.get(i);
                String meal = String.valueOf(m.get("bgstate"));
                b.append("<li>").append(m.get("testtime")).append(" ").append(meal.matches("[1-9]") ? MEALS[Integer.parseInt(meal)] : meal)
                        .append(" ").append(m.get("bloodglu")).append(" mmol/L</li>");
            }
            b.append("</ul>");
        }
        return b.append("</body></html>").toString();
    }
}
