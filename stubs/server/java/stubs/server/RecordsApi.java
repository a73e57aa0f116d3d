// Part of the stand-in for the app's backends: the health records held by the basic public-health
// system (basicHealth.action: file number and open services, examinations, chronic-disease,
// maternal, child, mental-illness follow-ups, birth certificates, infectious-disease reports,
// referrals) and the resident's follow-up list (follow.action), read from data/records.json and
// filtered by the ids the app sends.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.ok;

final class RecordsApi {

    private static final String P = "/basicHealth.action?act=";

    /** The record kinds behind each index of findHomeServiceItems' flagList (HealthRecordActivity's menu). */
    private static final String[][] SERVICES = {
            {"files", "idno"}, {"referrals", "idno"}, {"examinations", "df_id"}, {"followups", "df_id", "mxjbbz", "1"},
            {"followups", "df_id", "mxjbbz", "3"}, {"firstPrenatal", "idno"}, {"prenatal", "idno"},
            {"postnatal", "idno", "xm0000", "1"}, {"postnatal", "idno", "xm0000", "2"}, {"mentalInfo", "df_id"},
            {"mentalFollowups", "df_id"}, {"birthCertificates", "idno"}, {"neonates", "idno", "ageType", "4"},
            {"neonates", "idno", "ageType", "0"}, {"infectionReports", "idno"}};

    static void register(StubServer s) {
        Store st = s.store;
        // the file number (jmdah) of an ID number, and which record services are open for it
        s.on(P + "findHomeServiceItems", r -> {
            r.user();
            Map<String, Object> vo = new LinkedHashMap<>();
            Map<String, Object> file = Store.find(st.data("records", "files"), "idno", r.s("idno"));
            List<String> flags = new ArrayList<>();
            for (String[] kind : SERVICES) {
                Object key = "idno".equals(kind[1]) ? r.s("idno") : file == null ? null : file.get("jmdah");
                List<Map<String, Object>> rows = key == null ? new ArrayList<>() : Store.filter(st.data("records", kind[0]), kind[1], key);
                if (kind.length > 2) rows = Store.filter(rows, kind[2], kind[3]);
                flags.add(rows.isEmpty() ? "0" : "1");
            }
            if (file != null) vo.put("jmdah", file.get("jmdah"));
            vo.put("flagList", flags);
            return ok("vo", vo);
        });
        rows(s, "findJmjktjList", "examinations", "df_id");
        rows(s, "getJmjktj", "examinations", "df_id", "jktj_ybzkid");
        rows(s, "getMxjbsfList", "followups", "df_id", "mxjbbz");
        s.on(P + "getMxjbsf", r -> ok("vo", one(r, "followups", "df_id", "mxjbbz", "sfid00:sf_id0000")));
        rows(s, "findSccqsf", "firstPrenatal", "idno");
        rows(s, "findCqsf", "prenatal", "idno");
        rows(s, "findChsf", "postnatal", "idno", "xm0000");
        rows(s, "findNeonateList", "neonates", "idno", "ageType");
        rows(s, "findZxjsbxx", "mentalInfo", "df_id");
        rows(s, "findZxjsbsfList", "mentalFollowups", "df_id");
        rows(s, "findBirthCertificate", "birthCertificates", "idno");
        s.on(P + "findInfectiousReport", r -> ok("vo", one(r, "infectionReports", "idno")));
        rows(s, "getReferralOrg", "referrals", "idno");
        rows(s, "getReferralRcord", "referrals", "idno", "orgid");
    }

    /** A path answering the records of a kind whose fields equal what the app sent under the same names. */
    private static void rows(StubServer s, String act, String kind, String... keys) {
        s.on(P + act, r -> ok("rows", match(r, kind, keys)));
    }

    /** The records of a kind matching the request; a key "sent:field" compares a sent value with a record field of another name. */
    private static List<Map<String, Object>> match(StubServer.Req r, String kind, String... keys) {
        r.user();
        List<Map<String, Object>> rows = r.server.store.data("records", kind);
        for (String k : keys) {
            String[] p = k.split(":");
            rows = Store.filter(rows, p[p.length - 1], r.s(p[0]));
        }
        return rows;
    }

    private static Map<String, Object> one(StubServer.Req r, String kind, String... keys) {
        List<Map<String, Object>> rows = match(r, kind, keys);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
