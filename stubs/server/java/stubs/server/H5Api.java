// Part of the stand-in for the app's backends: the H5 pages the profile and special-service screens
// open (plain HTML). The health guide and education details (from stubs/server/data/healthfile.json;
// the education page's 收藏 link keeps a favourite, ProfileApi), the medicine store (open to a
// token of appEgodrugOpenLogin until it expires), the signing page that calls the app's bridge
// handlers, and the self-test, tool and birth-registration pages of the outside hosts. The resident's
// own records as pages: outpatient, in-hospital (insurance.json), examination and test records of an
// ID number, a follow-up's detail (healthfile.json, records.json), the immunisation plan, child and
// maternal care of the logged-in resident (records.json), and the intervention prescription of an
// ID number (home.json).
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class H5Api {

    /** Pages without data: path, title, body. */
    private static final String[][] PAGES = {
            {"/mfyjff/index", "药具申领", "<p>免费避孕药具：持身份证到社区卫生服务中心或自助发放机领取。</p>"},
            {"/Family/html/caloric.html", "运动热卡", "<p>快走30分钟约消耗150千卡，慢跑30分钟约消耗300千卡，游泳30分钟约消耗250千卡。</p>"},
            {"/normal//enterBmi.html", "BMI自测", "<p>身高(cm)<input id=h> 体重(kg)<input id=w> <button onclick=\"r.innerText=(w.value/Math.pow(h.value/100,2)).toFixed(1)\">计算</button> BMI：<b id=r></b></p>"},
            {"/normal/enterDueEvalu.html", "预产期自测", "<p>末次月经<input id=d type=date> <button onclick=\"r.innerText=new Date(Date.parse(d.value)+280*864e5).toISOString().slice(0,10)\">计算</button> 预产期：<b id=r></b></p>"},
            {"/normal/enterHepatEvalu.html", "乙肝自测", "<p>有乏力、食欲减退、厌油、黄疸等症状，或家人有乙肝病史者，请到医院检查乙肝两对半。</p>"},
            {"/normal/enterSmokeEvaluNew.html", "吸烟危害自测", "<p>每天吸烟支数 × 吸烟年数 ÷ 20 ≥ 30 包年者，为肺癌高危人群，建议每年做低剂量CT。</p>"},
            {"/healthInfo/enterInfoList.html", "健康资讯", "<ul><li>秋冬季流感预防</li><li>老年人合理用药</li><li>儿童近视防控</li></ul>"},
            {"/smrkfw/m/yhz/shenqing.jspx", "一孩、二孩生育登记", "<p>夫妻双方持身份证、户口簿、结婚证，到女方户籍地乡镇（街道）办理。</p>"},
            {"/smrkfw/m/zsy/shenqing.jspx", "再生育申请", "<p>符合再生育条件的夫妻，持身份证、户口簿、结婚证及相关证明，到县级卫生计生部门申请。</p>"},
            {"/smrkfw/m/chaxun.jspx", "办理进度查询", "<p>请输入身份证号查询生育登记的办理进度。</p>"},
            {"/Doctor/baseServerProject.html", "国家基本公共卫生服务项目", "<ol><li>居民健康档案管理</li><li>健康教育</li><li>预防接种</li>"
                    + "<li>0～6岁儿童健康管理</li><li>孕产妇健康管理</li><li>老年人健康管理</li><li>高血压、2型糖尿病患者健康管理</li>"
                    + "<li>严重精神障碍患者管理</li><li>肺结核患者健康管理</li><li>中医药健康管理</li>"
                    + "<li>传染病及突发公共卫生事件报告和处理</li><li>卫生计生监督协管</li></ol>"},
    };

    /** The national immunisation schedule: age in months, the doses due. */
    private static final String[][] VACCINES = {
            {"0", "乙肝疫苗第1剂、卡介苗"}, {"1", "乙肝疫苗第2剂"}, {"2", "脊灰灭活疫苗第1剂"}, {"3", "脊灰灭活疫苗第2剂、百白破疫苗第1剂"},
            {"4", "脊灰减毒活疫苗第1剂、百白破疫苗第2剂"}, {"5", "百白破疫苗第3剂"}, {"6", "乙肝疫苗第3剂、A群流脑多糖疫苗第1剂"},
            {"8", "麻腮风疫苗第1剂、乙脑减毒活疫苗第1剂"}, {"9", "A群流脑多糖疫苗第2剂"}, {"18", "百白破疫苗第4剂、麻腮风疫苗第2剂、甲肝减毒活疫苗"},
            {"24", "乙脑减毒活疫苗第2剂"}, {"36", "A群C群流脑多糖疫苗第1剂"}, {"48", "脊灰减毒活疫苗第2剂"}, {"72", "白破疫苗、A群C群流脑多糖疫苗第2剂"},
    };

    /** Pages of a logged-in resident (token in the URL): path, title, body. */
    private static final String[][] USER_PAGES = {
            {"/Doctor/medicationRecord.html", "用药指导记录", "<p>家庭医生的用药指导在此查看。</p>"},
            {"/Doctor/drugShortAlert.html", "用药预警消息", "<p>药盒中药品不足时在此提醒。</p>"},
    };

    @SuppressWarnings("unchecked")
    static void register(StubServer s) {
        Store st = s.store;
        for (String[] p : PAGES) s.on(p[0], r -> html(p[1], p[2]));
        for (String[] p : USER_PAGES) s.on(p[0], r -> {
            r.user();
            return html(p[1], p[2]);
        });
        s.on("/Family/html/SportsDet.html", r -> {
            r.user();
            Map<String, Object> g = Store.find(st.data("healthfile", "guides"), "id", r.query.get("id"));
            if (g == null) return new StubServer.Reply(404, "text/plain", new byte[0]);
            return html(String.valueOf(g.get("title")), "<p>" + g.get("disTypeName") + " · " + g.get("medTypeName") + "</p><p>"
                    + g.get("drName") + " " + g.get("time") + "</p>");
        });
        s.on("/Family/html/detailsInt.html", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> e = Store.find(st.data("healthfile", "educations"), "id", r.query.get("id"));
            if (e == null) return new StubServer.Reply(404, "text/plain", new byte[0]);
            String userId = r.query.getOrDefault("userId", "");
            String star = "";
            if (userId.equals(u.get("id"))) { // opened from the education list: the reader may keep it
                Map<String, Object> f = Store.find(Store.filter(st.table(ProfileApi.ENSHRINES), "userId", userId), "newsId", e.get("id"));
                if (f == null && "1".equals(r.query.get("enshrine"))) {
                    f = new LinkedHashMap<>();
                    f.put("id", st.nextId());
                    f.put("userId", userId);
                    f.put("newsId", e.get("id"));
                    f.put("timeStart", LocalDateTime.now().format(ProfileApi.TIME));
                    st.table(ProfileApi.ENSHRINES).add(f);
                }
                star = f != null ? "<p>已收藏</p>" : "<p><a id=\"enshrine\" href=\"detailsInt.html?token=" + r.query.get("token")
                        + "&id=" + e.get("id") + "&userId=" + userId + "&enshrine=1\">收藏</a></p>";
            }
            return html(String.valueOf(e.get("title")), "<p>" + e.get("drName") + " " + e.get("time") + "</p><p>"
                    + e.getOrDefault("content", "") + "</p>" + star);
        });
        s.on("/Family/outpatientRecord.html", r -> records(st, r));
        s.on("/Doctor/followDetails.html", r -> { // the follow-ups of a record, by their ids (";"-joined)
            r.user();
            StringBuilder b = new StringBuilder();
            for (String id : r.query.get("id").split(";"))
                for (Map<String, Object> f : st.data("healthfile", "followups"))
                    for (Map<String, Object> info : Store.filter((List<Map<String, Object>>) f.get("followInfo"), "followId", id)) {
                        b.append("<h4>").append(info.get("followTypeName")).append("（第").append(info.get("followNum")).append("次）</h4><p>随访日期：")
                                .append(f.get("followDate")).append(" 随访医生：").append(f.get("drName")).append("</p>");
                        if (info.get("visitThisType") != null) b.append("<p>此次随访分类：").append(info.get("visitThisType")).append("</p>");
                        Map<String, Object> rec = Store.find(st.data("records", "followups"), "sf_id0000", id);
                        if (rec != null) b.append("<p>血压：").append(rec.get("ssy")).append("/").append(rec.get("szy")).append("mmHg 下次随访：").append(rec.get("xcsfrq")).append("</p>");
                    }
            if (b.length() == 0) return new StubServer.Reply(404, "text/plain", new byte[0]);
            return html("随访详情", b.toString());
        });
        s.on("/Doctor/planImmune.html", r -> vaccines(st, r));
        s.on("/Family/html/implan.html", r -> vaccines(st, r));
        s.on("/Doctor/childPhysical.html", r -> html("儿童保健", table(Store.filter(st.data("records", "neonates"), "idno", r.user().get("patientIdno")),
                "姓名", "xm0000", "随访日期", "sfrq00", "体温(℃)", "tw0000", "随访医生", "sfys00", "下次随访", "xcsfrq")));
        s.on("/Doctor/dueDate.html", r -> {
            Object idno = r.user().get("patientIdno");
            return html("孕产妇保健", table(Store.filter(st.data("records", "firstPrenatal"), "idno", idno), "末次月经", "mcyj00", "预产期", "ycq000")
                    + "<h4>产前随访</h4>" + table(Store.filter(st.data("records", "prenatal"), "idno", idno),
                    "随访日期", "sfrq00", "孕周", "yz0000", "体重(kg)", "tz0000", "随访医生", "sfysqm", "下次随访", "xcsfrq")
                    + "<h4>产后访视</h4>" + table(Store.filter(st.data("records", "postnatal"), "idno", idno),
                    "访视日期", "sfrq00", "分娩日期", "fmrq00", "随访医生", "ywys00", "下次访视", "xcsfrq"));
        });
        s.on("/h5/prescription/list.html", r -> prescriptions(st, "nipIdno", r.query.get("idno")));
        s.on("/h5/prescription/detail.html", r -> prescriptions(st, "id", r.query.get("id")));
        s.on("/", r -> { // the medicine store, entered with its sign-in token
            Map<String, Object> t = Store.find(st.table(ProfileApi.DRUG_TOKENS), "token", r.query.get("token"));
            if (t == null || LocalDateTime.now().format(ProfileApi.TIME).compareTo((String) t.get("expireDate")) >= 0)
                return new StubServer.Reply(401, "text/html;charset=UTF-8", page("网上购药", "<p>登录已失效，请重新进入</p>"));
            return html("网上购药", "<p>欢迎，" + Store.find(st.users, "id", t.get("patientId")).get("patientName") + "</p>");
        });
        s.on("/Doctor/familyContract.html", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> team = Store.find(st.data("sign", "teams"), "teamId", r.query.get("signTeamId"));
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("drId", r.query.get("signDrId"));
            file.put("drHospMotoe", team == null ? "" : team.get("hospId"));
            file.put("cityCode", r.query.get("patientCity"));
            file.put("teamid", r.query.get("signTeamId"));
            return html("家庭医生签约", "<p>" + u.get("patientName") + "</p>"
                    + "<button onclick=\"call('returnOsFamily','')\">为家庭成员签约</button>"
                    + "<button onclick='call(\"startHealthFile\"," + StubServer.JSON.writeValueAsString(file) + ")'>建立健康档案</button>"
                    + "<button onclick=\"call('uploadPic','')\">上传图片</button><p id=out></p>"
                    + "<script>function call(n,d){WebViewJavascriptBridge.callHandler(n,d)}"
                    + "document.addEventListener('WebViewJavascriptBridgeReady',function(){var b=WebViewJavascriptBridge;"
                    + "b.registerHandler('testJavascriptHandler',function(d,f){out.innerText='家庭成员：'+JSON.parse(d).patientId;f('已选择家庭成员')});"
                    + "b.registerHandler('uploadPic',function(d,f){out.innerText='已上传'+JSON.parse(d).length+'张图片';f('ok')})})</script>");
        });
    }

    /** The records of UrlH5.getUrl's type for an ID number: title, then label and field pairs. */
    private static StubServer.Reply records(Store st, StubServer.Req r) throws Exception {
        r.user();
        String idno = r.query.get("idNo");
        Map<?, ?> person = StubServer.JSON.readValue(r.query.get("qvoStr"), Map.class);
        List<Map<String, Object>> rows = new ArrayList<>();
        String[] cols;
        switch (r.query.get("type")) {
            case "1":
                cols = new String[]{"门诊记录", "就诊日期", "date", "医院", "akb021", "费用(元)", "akc264"};
                for (Map<String, Object> m : Store.filter(st.data("insurance", "outpatient"), "aac002", idno)) rows.add(dated(m, "date", m.get("day")));
                break;
            case "2":
                cols = new String[]{"住院记录", "入院日期", "in", "出院日期", "out", "医院", "akb021", "科室", "akf001", "状态", "aaa131"};
                for (Map<String, Object> m : Store.filter(st.data("insurance", "stays"), "aac002", idno)) rows.add(dated(dated(m, "in", m.get("in")), "out", m.get("out")));
                break;
            case "3":
                cols = new String[]{"体检信息", "体检日期", "edate", "体检机构", "jname"};
                Map<String, Object> file = Store.find(st.data("records", "files"), "idno", idno);
                if (file != null) rows = Store.filter(st.data("records", "examinations"), "df_id", file.get("jmdah"));
                break;
            case "5": // the tests and examinations billed in the person's hospital stays
                cols = new String[]{"检验检查", "日期", "date", "医院", "akb021", "项目", "ake002", "类别", "ake003"};
                for (Map<String, Object> stay : Store.filter(st.data("insurance", "stays"), "aac002", idno))
                    for (Map<String, Object> bill : Store.filter(st.data("insurance", "bills"), "akc190", stay.get("akc190")))
                        for (Map<String, Object> item : Store.filter(st.data("insurance", "items"), "aae072", bill.get("aae072")))
                            if (String.valueOf(item.get("ake003")).matches("化验费|检查费")) {
                                Map<String, Object> m = dated(item, "date", bill.get("day"));
                                m.put("akb021", stay.get("akb021"));
                                rows.add(m);
                            }
                break;
            default:
                return new StubServer.Reply(404, "text/plain", new byte[0]);
        }
        return html(cols[0], "<p>" + person.get("userName") + "</p>" + table(rows, Arrays.copyOfRange(cols, 1, cols.length)));
    }

    /** A copy of the record with the field set to the date so many days before today. */
    private static Map<String, Object> dated(Map<String, Object> m, String field, Object daysAgo) {
        Map<String, Object> c = Store.copy(m);
        c.put(field, InsuranceApi.ago(daysAgo).toString());
        return c;
    }

    /** The immunisation plan of the resident's children (their newborn visits), dated from each birth date. */
    private static StubServer.Reply vaccines(Store st, StubServer.Req r) {
        StringBuilder b = new StringBuilder();
        for (Map<String, Object> child : Store.filter(st.data("records", "neonates"), "idno", r.user().get("patientIdno"))) {
            if (child.get("csrq00") == null) continue;
            LocalDate birth = LocalDate.parse((String) child.get("csrq00"));
            b.append("<h4>").append(child.get("xm0000")).append("（").append(birth).append("出生）</h4>");
            for (String[] v : VACCINES) b.append("<p>").append(birth.plusMonths(Long.parseLong(v[0]))).append(" ").append(v[1]).append("</p>");
        }
        return html("计划免疫", b.length() == 0 ? "<p>暂无记录</p>" : b.toString());
    }

    /** The intervention prescriptions of home.json whose field has this value, with their items and how they were kept. */
    private static StubServer.Reply prescriptions(Store st, String field, String value) {
        StringBuilder b = new StringBuilder();
        for (Map<String, Object> p : Store.filter(st.data("home", "prescriptions"), field, value))
            b.append("<h4>处方 ").append(p.get("id")).append("</h4>").append(table(Store.filter(st.data("home", "prescriptionItems"), "prescriptionId", p.get("id")),
                    "干预类型", "type", "干预内容", "content", "履约情况", "state"));
        return html("干预处方履约详情", b.length() == 0 ? "<p>暂无记录</p>" : b.toString());
    }

    /** A table of the records: label and field pairs, a field absent shown empty. */
    private static String table(List<Map<String, Object>> rows, String... cols) {
        if (rows.isEmpty()) return "<p>暂无记录</p>";
        StringBuilder b = new StringBuilder("<table border=1><tr>");
        for (int i = 0; i < cols.length; i += 2) b.append("<th>").append(cols[i]).append("</th>");
        for (Map<String, Object> m : rows) {
            b.append("</tr><tr>");
            for (int i = 1; i < cols.length; i += 2) b.append("<td>").append(m.getOrDefault(cols[i], "")).append("</td>");
        }
        return b.append("</tr></table>").toString();
    }

    private static byte[] page(String title, String body) {
        return ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>"
                + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static StubServer.Reply html(String title, String body) {
        return new StubServer.Reply(200, "text/html;charset=UTF-8", page(title, body));
    }
}
