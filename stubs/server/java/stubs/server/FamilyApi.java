// Part of the stand-in for the app's backends: family members (hzFamily.action), a resident's sign
// state (ysGroup findSignByIdno), agent signing for family members (hzSign patientSignFormUser), and the OCR service (youtu generalocr).
// A member is a resident the system holds (a record of Store.users, with or without an account),
// linked to the user by a record of the table "families"; data/family.json holds the relations,
// the households the system knows; the doctors' packages are the signing area's (SignApi.meals).
package stubs.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static stubs.server.StubServer.ok;

final class FamilyApi {

    static void register(StubServer s) {
        Store st = s.store;
        List<Map<String, Object>> families = st.table("families");
        s.on("/hzFamily.action?act=appFindMyFamilyCode", r -> {
            r.user();
            return ok("rows", st.data("family", "relations"));
        });
        s.on("/hzFamily.action?act=appFindMyFamily", r -> {
            r.user();
            Map<String, Object> owner = Store.find(st.users, "id", r.s("userIdNo"));
            if (owner == null) throw new StubServer.Fail("用户不存在");
            if (Store.find(Store.filter(families, "mfMyPatientId", owner.get("id")), "mfFmNickCode", "49") == null)
                link(st, owner, owner, "49", "", (String) owner.get("patientName")); // the user heads the list as 本人
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : Store.filter(families, "mfMyPatientId", owner.get("id"))) {
                Map<String, Object> row = Store.copy(f), p = Store.find(st.users, "id", f.get("mfFmPatientId"));
                String idno = (String) f.get("mfFmIdno");
                if (idno.length() == 18) try {
                    LocalDate birth = Store.birth(idno);
                    row.put("strPatientBirthday", birth.toString());
                    row.put("strPatientAge", Store.age(birth));
                    row.put("strPatientGender", Store.gender(idno));
                } catch (DateTimeException e) { // no birth date in this number
                }
                row.put("patientSignState", p.getOrDefault("patientSignState", "99"));
                row.put("patientSignPayState", p.getOrDefault("patientSignPayState", "99"));
                rows.add("49".equals(f.get("mfFmNickCode")) ? 0 : rows.size(), row); // 本人 first
            }
            return ok("rows", rows);
        });
        s.on("/hzFamily.action?act=appAddMyFamily", r -> {
            add(st, r.user(), r.s("userIdNo"), r.s("userName"), r.s("userCard"), r.s("nickCode"), r.s("mykh"));
            return ok("msg", "添加成功");
        });
        s.on("/hzFamily.action?act=appAddMyFamilyMany", r -> {
            Map<String, Object> u = r.user();
            String[] idnos = r.s("userIdNo").split(";", -1), cards = r.s("userCard").split(";", -1),
                    names = r.s("userName").split(";", -1), codes = r.s("nickCode").split(";", -1);
            if (cards.length != idnos.length || names.length != idnos.length || codes.length != idnos.length)
                throw new StubServer.Fail("参数有误");
            for (int i = 0; i < idnos.length; i++) add(st, u, idnos[i], names[i], cards[i], codes[i], "");
            return ok("msg", "添加成功");
        });
        s.on("/hzFamily.action?act=appModifyMyFamily", r -> {
            Map<String, Object> u = r.user(), f = Store.find(families, "id", r.s("familyId"));
            if (f == null || !f.get("mfMyPatientId").equals(u.get("id"))) throw new StubServer.Fail("家庭成员不存在");
            if ("3".equals(r.s("type"))) { // the household head: one per family
                for (Map<String, Object> other : Store.filter(families, "mfMyPatientId", u.get("id"))) other.put("mfIsHzState", "0");
                f.put("mfIsHzState", "1");
            } else {
                if ("49".equals(f.get("mfFmNickCode"))) throw new StubServer.Fail("不能修改本人关系");
                f.put("mfFmNickCode", r.s("nickCode"));
                f.put("mfFmNickName", relation(st, r.s("nickCode")));
            }
            return ok("msg", "修改成功");
        });
        s.on("/hzFamily.action?act=appDeleteMyFamily", r -> {
            Map<String, Object> u = r.user(), f = Store.find(families, "id", r.s("familyId"));
            if (f == null || !f.get("mfMyPatientId").equals(u.get("id"))) throw new StubServer.Fail("家庭成员不存在");
            if ("49".equals(f.get("mfFmNickCode"))) throw new StubServer.Fail("不能解绑本人");
            families.remove(f);
            return ok("msg", "解绑成功");
        });
        s.on("/hzFamily.action?act=appFindSystemFmily", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> h : st.data("family", "households")) {
                @SuppressWarnings("unchecked") List<Map<String, Object>> members = (List<Map<String, Object>>) h.get("members");
                if (Store.find(members, "idno", u.get("patientIdno")) == null && !h.get("address").equals(u.get("patientAddress"))) continue;
                for (Map<String, Object> m : members) {
                    if (m.get("idno").equals(u.get("patientIdno"))) continue;
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("code", m.get("idno"));
                    row.put("name", m.get("name"));
                    row.put("sbCard", m.get("sbCard"));
                    row.put("booleanBund", member(st, u, (String) m.get("idno")) != null ? "1" : "0");
                    rows.add(row);
                }
            }
            return ok("rows", rows);
        });
        s.on("/ysGroup.action?act=findSignByIdno", r -> {
            r.user();
            Map<String, Object> p = Store.find(st.users, "patientIdno", r.s("patientIdno")), map = new LinkedHashMap<>();
            if (p != null && p.get("patientSignState") != null && !"99".equals(p.get("patientSignState"))) {
                map.put("signState", p.get("patientSignState"));
            }
            return ok("map", map);
        });
        s.on("/hzSign.action?act=patientSignFormUser", r -> {
            Map<String, Object> u = r.user();
            if (r.s("drId").isEmpty() || r.s("teamId").isEmpty()) throw new StubServer.Fail("您尚未签约家庭医生，不能代签");
            String[] ids = r.s("patientIds").split(";"), packages = r.s("signpackageid").split("&", -1), images = r.s("signImageUrl").split("&", -1);
            if (packages.length != ids.length) throw new StubServer.Fail("请选择服务套餐");
            List<Map<String, Object>> meals = SignApi.meals(st, r.s("drId"));
            List<Map<String, Object>> signs = new ArrayList<>();
            for (int i = 0; i < ids.length; i++) {
                Map<String, Object> f = Store.find(Store.filter(st.table("families"), "mfMyPatientId", u.get("id")), "mfFmPatientId", ids[i]);
                if (f == null) throw new StubServer.Fail("不是您的家庭成员");
                Map<String, Object> p = Store.find(st.users, "id", ids[i]);
                if (!"99".equals(p.getOrDefault("patientSignState", "99"))) throw new StubServer.Fail(f.get("mfFmName") + "已签约");
                List<String> chosen = new ArrayList<>();
                for (String id : packages[i].split(";")) {
                    if (Store.find(meals, "serveId", id) == null) throw new StubServer.Fail("请选择服务套餐");
                    chosen.add(id);
                }
                Map<String, Object> sign = new LinkedHashMap<>();
                sign.put("id", st.nextId());
                sign.put("patientId", ids[i]);
                sign.put("agentId", u.get("id"));
                sign.put("drId", r.s("drId"));
                sign.put("teamId", r.s("teamId"));
                sign.put("packages", chosen);
                List<String> pictures = new ArrayList<>();
                if (i < images.length && !images[i].isEmpty()) for (String b64 : images[i].split(";")) {
                    String path = "/upload/sign_" + sign.get("id") + "_" + pictures.size() + ".jpg";
                    st.files.put(path, Base64.getMimeDecoder().decode(b64));
                    pictures.add(path);
                }
                sign.put("pictures", pictures);
                signs.add(sign);
            }
            for (Map<String, Object> sign : signs) { // an application waits for the doctor: 待签约, not paid
                Map<String, Object> p = Store.find(st.users, "id", sign.get("patientId"));
                p.put("patientSignState", "1");
                p.put("patientSignPayState", "0");
            }
            st.table("agentSigns").addAll(signs);
            return ok("msg", "提交成功");
        });
        s.on("/youtu/ocrapi/generalocr", FamilyApi::ocr);
    }

    /** Adds a resident (found by ID number, or newly held) to the user's family. */
    private static void add(Store st, Map<String, Object> u, String idno, String name, String card, String code, String vaccineCard) {
        if (name.isEmpty()) throw new StubServer.Fail("姓名不能为空");
        if (!idno.matches("\\d{17}[\\dX]")) throw new StubServer.Fail("身份证号有误");
        if (idno.equals(u.get("patientIdno"))) throw new StubServer.Fail("不能添加本人");
        if (member(st, u, idno) != null) throw new StubServer.Fail(name + "已是您的家庭成员");
        relation(st, code);
        Map<String, Object> p = Store.find(st.users, "patientIdno", idno);
        if (p == null) {
            p = new LinkedHashMap<>();
            p.put("id", st.nextId());
            p.put("patientName", name);
            p.put("patientIdno", idno);
            st.users.add(p);
        }
        if (!card.isEmpty() && p.get("patientCard") == null) p.put("patientCard", card);
        if (!vaccineCard.isEmpty()) p.put("vaccineCard", vaccineCard);
        link(st, u, p, code, card, name);
    }

    private static void link(Store st, Map<String, Object> u, Map<String, Object> p, String code, String card, String name) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("id", st.nextId());
        f.put("mfMyPatientId", u.get("id"));
        f.put("mfFmPatientId", p.get("id"));
        f.put("mfFmIdno", String.valueOf(p.get("patientIdno")));
        f.put("mfFmName", name);
        f.put("mfFmNickCode", code);
        f.put("mfFmNickName", "49".equals(code) ? "本人" : relation(st, code));
        f.put("mfFmPatientCard", card.isEmpty() ? p.get("patientCard") : card);
        f.put("mfIsHzState", "0");
        st.table("families").add(f);
    }

    /** The user's family record of the resident with this ID number, or null. */
    private static Map<String, Object> member(Store st, Map<String, Object> u, String idno) {
        return Store.find(Store.filter(st.table("families"), "mfMyPatientId", u.get("id")), "mfFmIdno", idno);
    }

    private static String relation(Store st, String code) {
        Map<String, Object> rel = Store.find(st.data("family", "relations"), "codeValue", code);
        if (rel == null) throw new StubServer.Fail("请选择关系");
        return (String) rel.get("codeTitle");
    }

    /**
     * The OCR service's stand-in. It reads text written into the picture as 8x8-pixel cells, row by
     * row, dark = 1, eight cells a byte (most significant first), UTF-8 up to the first zero byte;
     * each line of the text is one item, as the service answers one item a line of print.
     */
    private static Object ocr(StubServer.Req r) throws Exception {
        Map<String, Object> out = new LinkedHashMap<>();
        BufferedImage img = r.s("image").isEmpty() ? null : ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(r.s("image"))));
        // Only whether an Authorization header is present is checked; its value is never verified,
        // whereas the Youtu OCR service rejects a request whose signature does not match.
        if (r.header("Authorization") == null || img == null) {
            out.put("errorcode", -1101);
            out.put("errormsg", img == null ? "图片解码失败" : "签名无效");
            return out;
        }
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        int bits = 0, n = 0;
        read:
        for (int y = 4; y < img.getHeight(); y += 8)
            for (int x = 4; x < img.getWidth(); x += 8) {
                int rgb = img.getRGB(x, y);
                bits = bits << 1 | (((rgb >> 16 & 255) + (rgb >> 8 & 255) + (rgb & 255)) / 3 < 128 ? 1 : 0);
                if (++n % 8 == 0) {
                    if ((bits & 255) == 0) break read;
                    text.write(bits & 255);
                }
            }
        List<Map<String, Object>> items = new ArrayList<>();
        for (String line : new String(text.toByteArray(), StandardCharsets.UTF_8).split("\n"))
            if (!line.isEmpty()) items.add(Collections.singletonMap("itemstring", line));
        out.put("errorcode", 0);
        out.put("errormsg", "OK");
        out.put("items", items);
        return out;
    }
}
