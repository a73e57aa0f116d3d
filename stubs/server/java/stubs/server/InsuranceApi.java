// Part of the stand-in for the app's backends: the medical-insurance queries (/api/healthCare/*,
// reached by medical/network/QX_Request), answered as plain JSON (the app reads them with Gson, or as
// the raw text DecodConverterFactory hands over) from stubs/server/data/insurance.json, for the ID
// number, hospital stay or bill asked. A person is insured in 医保 (the app's queryType 1) or 农合
// (queryType 2); since/aae020/aae022 are a monthly contribution from that month on; record dates are
// held as days before today and given as yyyyMMdd (hospital stays and bills of queryType 2:
// yyyy-MM-dd).
package stubs.server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class InsuranceApi {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    @SuppressWarnings("unchecked")
    static void register(StubServer s) {
        Store st = s.store;
        String api = "/api/healthCare/";
        s.on(api + "ybzhQuery", r -> {
            Map<String, Object> p = insured(st, r);
            return p == null ? found(true, "查不到数据", null) : found(true, null, list(p, "aaz500", "aae240"));
        });
        s.on(api + "grcbQuery", r -> {
            Map<String, Object> p = insured(st, r);
            return p == null ? found(true, "找不到个人参保信息", null) : found(true, null, list(p, "aac012"));
        });
        s.on(api + "jfhbQuery", r -> {
            Map<String, Object> p = insured(st, r);
            String month = q(r, "yearMonth"), now = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM"));
            if (p == null || month.compareTo((String) p.get("since")) < 0 || month.compareTo(now) > 0)
                return found(true, "找不到缴费划拨信息", null);
            List<Object> rows = list(p, "aae020", "aae022");
            ((Map<String, Object>) rows.get(0)).put("aae150", month);
            return found(true, null, rows);
        });
        s.on(api + "heathCardStatus", r -> {
            Map<String, Object> p = Store.find(st.data("insurance", "persons"), "aac002", q(r, "idCard"));
            return p == null ? found(true, "查不到数据", null) : found(true, null, list(p, "aac002", "aac003", "aab997mc", "aaz500"));
        });
        s.on(api + "zyjlQuery", r -> {
            Map<String, Object> p = insured(st, r);
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> stay : p == null ? Collections.<Map<String, Object>>emptyList() : Store.filter(st.data("insurance", "stays"), "aac002", p.get("aac002"))) {
                LocalDate in = ago(stay.get("in"));
                if (!within(r, in)) continue;
                Map<String, Object> m = Store.copy(stay);
                m.put("akc192", date(r, in));
                m.put("akc194", date(r, ago(stay.get("out"))));
                m.put("aac003", p.get("aac003"));
                m.put("aaz500", p.get("aaz500"));
                rows.add(m);
            }
            return page(r, rows, "查无住院记录");
        });
        s.on(api + "mzsfQuery", r -> payments(st, r, "outpatient", "查无门诊收费记录"));
        s.on(api + "ydxfQuery", r -> payments(st, r, "pharmacy", "查无购药收费记录"));
        s.on(api + "zysfQuery", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> b : Store.filter(st.data("insurance", "bills"), "akc190", q(r, "serialNo"))) {
                Map<String, Object> m = Store.copy(b);
                m.put("yke530", date(r, ago(b.get("day"))));
                BigDecimal total = BigDecimal.ZERO; // the bill's total: the sum of its items
                for (Map<String, Object> i : Store.filter(st.data("insurance", "items"), "aae072", b.get("aae072")))
                    total = total.add(new BigDecimal((String) i.get("aae019")));
                m.put("akc264", total.toPlainString());
                rows.add(m);
            }
            return page(r, rows, "查无住院收费记录");
        });
        s.on(api + "zysfmxQuery", r -> {
            List<Object> rows = new ArrayList<>(Store.filter(st.data("insurance", "items"), "aae072", q(r, "billNo")));
            if (rows.isEmpty()) return reply("false", "查无收费明细", null);
            return reply("true", null, (Map<String, Object>) page(r, rows, null).get("data"));
        });
    }

    /** Outpatient or pharmacy payments of the person asked, in the dates asked (yke530 yyyyMMdd). */
    private static Map<String, Object> payments(Store st, StubServer.Req r, String kind, String none) {
        Map<String, Object> p = insured(st, r);
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> pay : p == null ? Collections.<Map<String, Object>>emptyList() : Store.filter(st.data("insurance", kind), "aac002", p.get("aac002"))) {
            LocalDate day = ago(pay.get("day"));
            if (!within(r, day)) continue;
            Map<String, Object> m = Store.copy(pay);
            m.put("yke530", day.format(DAY));
            m.put("aac003", p.get("aac003"));
            rows.add(m);
        }
        return page(r, rows, none);
    }

    /** The person of the ID number asked, when insured in the system the queryType names. */
    private static Map<String, Object> insured(Store st, StubServer.Req r) {
        Map<String, Object> p = Store.find(st.data("insurance", "persons"), "aac002", q(r, "idCard"));
        return p != null && p.get("aab997mc").equals("2".equals(q(r, "queryType")) ? "农合" : "医保") ? p : null;
    }

    private static String q(StubServer.Req r, String name) {
        return r.query.getOrDefault(name, "");
    }

    /** The date so many days before today (the data files date their records so). */
    static LocalDate ago(Object days) {
        return LocalDate.now().minusDays(((Number) days).longValue());
    }

    private static boolean within(StubServer.Req r, LocalDate d) {
        return !d.isBefore(LocalDate.parse(q(r, "startDate"))) && !d.isAfter(LocalDate.parse(q(r, "endDate")));
    }

    /** A date of a hospital stay or bill: yyyyMMdd, yyyy-MM-dd for queryType 2. */
    private static String date(StubServer.Req r, LocalDate d) {
        return "2".equals(q(r, "queryType")) ? d.toString() : d.format(DAY);
    }

    private static List<Object> list(Map<String, Object> p, String... fields) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : fields) m.put(f, p.get(f));
        List<Object> l = new ArrayList<>();
        l.add(m);
        return l;
    }

    /** The answer of the account queries (success a boolean): data.msg tells why nothing was found. */
    private static Map<String, Object> found(boolean success, String msg, List<Object> rows) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("msg", msg);
        data.put("list", rows);
        Map<String, Object> out = reply(success, null, data);
        out.put("counts", rows == null ? 0 : rows.size());
        return out;
    }

    /** One page (rows, cpage from 1) of the records found, or data.msg when there are none (success "true"). */
    private static Map<String, Object> page(StubServer.Req r, List<Object> all, String none) {
        int rows = Integer.parseInt(r.query.getOrDefault("rows", "10000")), cpage = Math.max(1, Integer.parseInt(r.query.getOrDefault("cpage", "1")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("msg", all.isEmpty() ? none : null);
        data.put("totalCounts", String.valueOf(all.size()));
        data.put("totalPages", String.valueOf((all.size() + rows - 1) / rows));
        data.put("currentPage", String.valueOf(cpage));
        data.put("list", new ArrayList<>(all.subList(Math.min(all.size(), (cpage - 1) * rows), Math.min(all.size(), cpage * rows))));
        Map<String, Object> out = reply("true", null, data);
        out.put("counts", String.valueOf(all.size()));
        return out;
    }

    private static Map<String, Object> reply(Object success, String msg, Map<String, Object> data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("success", success);
        out.put("msg", msg);
        out.put("data", data);
        return out;
    }
}
