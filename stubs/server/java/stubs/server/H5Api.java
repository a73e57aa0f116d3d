// Part of the stand-in for the app's backends: the H5 pages the profile and special-service screens
// open (plain HTML). The health guide and education details (from stubs/server/data/healthfile.json;
// the education page's 收藏 link keeps a favourite, ProfileApi), the medicine store (open to a
// token of appEgodrugOpenLogin until it expires), the signing page that calls the app's bridge
// handlers, and the self-test, tool and birth-registration pages of the outside hosts.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;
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
    };

    /** Pages of a logged-in resident (token in the URL): path, title, body. */
    private static final String[][] USER_PAGES = {
            {"/Doctor/medicationRecord.html", "用药指导记录", "<p>家庭医生的用药指导在此查看。</p>"},
            {"/Doctor/drugShortAlert.html", "用药预警消息", "<p>药盒中药品不足时在此提醒。</p>"},
    };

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

    private static byte[] page(String title, String body) {
        return ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>"
                + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static StubServer.Reply html(String title, String body) {
        return new StubServer.Reply(200, "text/html;charset=UTF-8", page(title, body));
    }
}
