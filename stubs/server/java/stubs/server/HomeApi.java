// Part of the stand-in for the app's backends: the home tab (the user's own services saved by
// appCommon.action getMyServiceUpdate, the convenience-service lists, BMI and latest readings in
// the user info, the intervention-prescription notice of hzCon.action). Read-only records:
// stubs/server/data/home.json.
package stubs.server;

import com.fenbetor.library.entity.MenuRole;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.map.OptionsMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.ok;

final class HomeApi {

    static void register(StubServer s) {
        Store st = s.store;
        // menuId "3;7;": the home-menu entries (OptionsMap's ids) in the user's order
        s.on("/appCommon.action?act=getMyServiceUpdate", r -> {
            Map<String, Object> u = r.user();
            if (!r.s("drPaiteintId").equals(u.get("id"))) throw new StubServer.Fail("无权修改他人的服务");
            List<Object> menu = new ArrayList<>();
            for (String id : r.s("menuId").split(";")) {
                MenuRole role = id.isEmpty() ? null : OptionsMap.getHomeMenuRole(id);
                if (role == null) throw new StubServer.Fail("服务不存在");
                menu.add(StubServer.JSON.convertValue(role, Map.class));
            }
            u.put("myServiceMenu", menu);
            return ok("msg", "保存成功");
        });
        // the caller's intervention prescription (by ID number), or no vo when there is none
        s.on("/hzCon.action?act=findPrescriptionNotice", r -> {
            Map<String, Object> p = Store.find(st.data("home", "prescriptions"), "nipIdno", r.user().get("patientIdno"));
            if (p == null) return ok();
            Map<String, Object> vo = Store.copy(p);
            vo.put("nipLbUrl", r.base() + "/h5/prescription/list.html?idno=" + p.get("nipIdno"));
            vo.put("nipXqUrl", r.base() + "/h5/prescription/detail.html?id=" + p.get("id"));
            return ok("vo", vo);
        });
    }

    /**
     * Adds to a user as the app reads it the convenience-service lists, the BMI of its weight and
     * height, and the latest blood pressure and blood sugar it recorded (VitalsApi's readings).
     */
    static void view(Store st, Map<String, Object> v) {
        v.put("strBloodpress", latest(st.table("pressure"), v.get("id"), "time"));
        Map<String, Object> glu = Store.copy(latest(st.table("sugar"), v.get("id"), "testtime"));
        if (glu != null) glu.put("strGlu", glu.get("bloodglu"));
        v.put("strBloodglu", glu);
        for (String list : new String[]{"servicesFacilitate", "servicesFacilitate3502", "servicesFacilitateFZ"}) {
            List<Object> menu = new ArrayList<>();
            for (Map<String, Object> m : st.data("home", list)) {
                Map<String, Object> role = new LinkedHashMap<>(m);
                try { // the icon as the app's build numbers its drawables
                    role.put("menuImgRes", R.drawable.class.getField((String) role.remove("icon")).getInt(null));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                menu.add(role);
            }
            v.put(list, menu);
        }
        try {
            double kg = Double.parseDouble(String.valueOf(v.get("patientWeight"))), m = Double.parseDouble(String.valueOf(v.get("patientHeight"))) / 100;
            v.put("patientBmi", String.valueOf(Math.round(kg / (m * m) * 10) / 10.0));
        } catch (NumberFormatException e) {
            v.remove("patientBmi");
        }
    }

    /** The user's reading of the latest time (of equal times, the one recorded last), or null. */
    private static Map<String, Object> latest(List<Map<String, Object>> readings, Object userId, String time) {
        Map<String, Object> last = null;
        for (Map<String, Object> m : Store.filter(readings, "userId", userId))
            if (last == null || String.valueOf(m.get(time)).compareTo(String.valueOf(last.get(time))) >= 0) last = m;
        return last;
    }
}
