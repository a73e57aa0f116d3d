// Part of the stand-in for the app's backends: the appointment-booking platform that GH_Request
// calls under /rest/ (its replies are {"success","message","entity"}), and the reservation pages
// of other cities that ReservationActivity opens. Hospitals, departments, doctors and their
// schedules come from data/booking.json (a schedule's days are offsets from today); each time of a
// schedule is one source (one patient's number), taken while a booked order holds it.
package stubs.server;

import com.lorvivan.homesignuser.constant.Constant;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class BookingApi {

    static void register(StubServer s) {
        Store st = s.store;
        List<Map<String, Object>> orders = st.table("bookingOrders");
        s.on("/rest/user/api/login/login", r -> {
            Map<?, ?> account = (Map<?, ?>) ((Map<?, ?>) st.data("booking")).get("account");
            if (!account.get("mobile").equals(r.s("mobile")) || !account.get("pwd").equals(r.s("pwd")))
                return reply(false, "账号或密码错误", null);
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("token", UUID.randomUUID().toString().replace("-", ""));
            st.table("bookingTokens").add(t);
            return reply(true, "登录成功", t);
        });
        on(s, "getHospList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> h : Store.filter(st.data("booking", "hospitals"), "cityCode", r.s("cityCode")))
                if (String.valueOf(h.get("name")).contains(r.s("hospName")) && rows.size() < Integer.parseInt(r.s("rows"))) rows.add(h);
            return reply(true, "", rows);
        });
        on(s, "getSpecialtyList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : Store.filter(st.data("booking", "departments"), "hospId", r.s("hospId"))) {
                List<Map<String, Object>> all = Store.filter(sources(st, orders), "departId", d.get("id"));
                List<Map<String, Object>> free = Store.filter(all, "taken", false);
                Set<Object> dates = new LinkedHashSet<>();
                for (Map<String, Object> src : free) dates.add(src.get("date"));
                Map<String, Object> row = Store.copy(d);
                row.put("totalSrcNums", String.valueOf(all.size()));
                row.put("avaiSrcNums", String.valueOf(free.size()));
                row.put("sourceDateNums", String.valueOf(dates.size()));
                rows.add(row);
            }
            return reply(true, "", rows);
        });
        // the department's doctors with a free source between the dates (yyyy-MM-dd; none: any day)
        on(s, "getDoctorList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : Store.filter(st.data("booking", "doctors"), "departId", r.s("departId"))) {
                List<Map<String, Object>> free = Store.filter(Store.filter(sources(st, orders), "doctorId", d.get("id")), "taken", false);
                if (between(free, r.s("startDate"), r.s("endDate")).isEmpty()) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                for (String f : new String[]{"id", "name", "gradeName"}) row.put(f, d.get(f));
                for (String f : new String[]{"hospName", "departId", "departName"}) row.put(f, free.get(0).get(f));
                row.put("sectionName", free.get(0).get("departName"));
                rows.add(row);
            }
            return reply(true, "", rows);
        });
        // a doctor's free sources between the dates, of one period ("1" morning, "2" afternoon) or both
        on(s, "getSourceList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> src : between(Store.filter(sources(st, orders), "doctorId", r.s("doctorId")), r.s("startDate"), r.s("endDate")))
                if (!(Boolean) src.get("taken") && (r.s("schedPeriod").isEmpty() || r.s("schedPeriod").equals(src.get("schedPeriod")))) rows.add(src);
            return rows.isEmpty() ? reply(false, "未找到数据", null) : reply(true, "", rows);
        });
        on(s, "bookReg", r -> {
            if (r.s("pName").isEmpty() || r.s("pIdno").isEmpty() || r.s("pMobilePhone").isEmpty())
                return reply(false, "就诊人信息不完整", null);
            Map<String, Object> src = Store.find(sources(st, orders), "id", r.s("sourceId"));
            if (src == null || (Boolean) src.get("taken")) return reply(false, "该号源已被预约，请选择其他时段", null);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", st.nextId());
            o.put("sourceId", src.get("id"));
            o.put("status", "1");
            o.put("treatTime", src.get("date") + "" + src.get("time"));
            for (String f : new String[]{"hospId", "hospName", "merchId", "departId", "departName", "doctorId", "doctorName"}) o.put(f, src.get(f));
            o.put("name", r.s("pName"));
            o.put("idNo", r.s("pIdno"));
            o.put("phone", r.s("pMobilePhone"));
            o.put("cardNo", r.s("pCardno"));
            orders.add(o);
            return reply(true, "预约成功", o);
        });
        on(s, "getOrderList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>(Store.filter(orders, "idNo", r.s("pIdno")));
            java.util.Collections.reverse(rows); // newest first
            return reply(true, "", rows);
        });
        on(s, "cancelBook", r -> {
            Map<String, Object> o = Store.find(orders, "id", r.s("orderId"));
            if (o == null || !o.get("idNo").equals(r.s("pIdno"))) return reply(false, "未找到该预约", null);
            if (!"1".equals(o.get("status"))) return reply(false, "该预约不能取消", null);
            o.put("status", "3"); // its source is free again
            return reply(true, "取消成功", null);
        });
        // the other cities' pages: the parameters come encrypted in p (EncodeUtil's AES under the shared key)
        String[][] pages = {{"/appo/thAppointmentEntrance.html", "预约挂号"}, {"/appo/enterMyRegisterBythird.html", "我的预约"},
                {"/normal/thMedicalQuery.html", "医保查询"}};
        for (String[] page : pages)
            s.on(page[0], r -> {
                Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
                c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(Constant.KEY_AES.getBytes(StandardCharsets.UTF_8), 16), "AES"));
                Map<?, ?> p = StubServer.JSON.readValue(c.doFinal(Base64.getDecoder().decode(r.query.get("p"))), Map.class);
                StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>" + page[1] + "</h3>");
                for (Map.Entry<?, ?> e : p.entrySet()) b.append("<p>").append(e.getKey()).append(": ").append(e.getValue()).append("</p>");
                return new StubServer.Reply(200, "text/html;charset=UTF-8", b.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
            });
    }

    /** A booking-platform path, answered only for a token its login handed out. */
    private static void on(StubServer s, String path, StubServer.Handler h) {
        s.on("/rest/appointment/" + path, r -> Store.find(s.store.table("bookingTokens"), "token", r.header("token")) == null
                ? reply(false, "登录已失效，请重新进入", null) : h.handle(r));
    }

    private static Map<String, Object> reply(boolean success, String message, Object entity) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        m.put("message", message);
        if (entity != null) m.put("entity", entity);
        return m;
    }

    /** Every source of the schedules from today on, each marked taken while a booked order holds it. */
    private static List<Map<String, Object>> sources(Store st, List<Map<String, Object>> orders) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : st.data("booking", "doctors")) {
            Map<String, Object> dept = Store.find(st.data("booking", "departments"), "id", d.get("departId"));
            Map<String, Object> hosp = Store.find(st.data("booking", "hospitals"), "id", dept.get("hospId"));
            @SuppressWarnings("unchecked") List<Map<String, Object>> schedules = (List<Map<String, Object>>) d.get("schedules");
            for (Map<String, Object> sc : schedules)
                for (Object day : (List<?>) sc.get("days")) {
                    String date = LocalDate.now().plusDays((Integer) day).format(DateTimeFormatter.BASIC_ISO_DATE);
                    String scheduleId = d.get("id") + "-" + date + "-" + sc.get("period");
                    int seq = 0;
                    for (Object time : (List<?>) sc.get("times")) {
                        Map<String, Object> src = new LinkedHashMap<>();
                        src.put("id", scheduleId + "-" + ++seq);
                        src.put("date", date);
                        src.put("time", time);
                        src.put("sequence", String.valueOf(seq));
                        src.put("schedPeriod", sc.get("period"));
                        src.put("sourceType", "1");
                        src.put("scheduleId", scheduleId);
                        src.put("hospId", hosp.get("id"));
                        src.put("hospName", hosp.get("name"));
                        src.put("merchId", hosp.get("merchId"));
                        src.put("departId", dept.get("id"));
                        src.put("departName", dept.get("name"));
                        src.put("doctorId", d.get("id"));
                        src.put("doctorName", d.get("name"));
                        boolean taken = false;
                        for (Map<String, Object> o : Store.filter(orders, "sourceId", src.get("id"))) taken |= "1".equals(o.get("status"));
                        src.put("taken", taken);
                        out.add(src);
                    }
                }
        }
        return out;
    }

    /** The sources dated from start to end (yyyy-MM-dd or yyyyMMdd), all of them when no dates are given. */
    private static List<Map<String, Object>> between(List<Map<String, Object>> sources, String start, String end) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> src : sources) {
            String date = (String) src.get("date");
            if ((start.isEmpty() || date.compareTo(start.replace("-", "")) >= 0) && (end.isEmpty() || date.compareTo(end.replace("-", "")) <= 0))
                out.add(src);
        }
        return out;
    }
}
