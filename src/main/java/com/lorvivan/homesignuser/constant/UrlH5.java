/*
 * Produces the addresses of web pages the app opens, as fixed constants or as strings built by
 * methods. Most external constants go through Url.server(), so the homesign.server property sends
 * them, together with BASE_URL, to a single server. Each method except getBaseServiceUrl reads the
 * logged-in user from the MainController singleton and puts its getUkey() value in the token
 * parameter. Other values are appended by plain concatenation, and only getUrl encodes anything.
 * getCurrentUser() must therefore return a user before those methods are called, and getUrl also
 * reads the selected family member.
 */
package com.lorvivan.homesignuser.constant;

import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Family;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.entity.RequestBodyH5;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlH5 {
    /**
     * Same literal and same server() rewrite as Url.BASE_URL, so both classes target one host
     * whether or not the property is set.
     */
    public static final String BASE_URL = Url.server("http://health-portal.example:65050/");

    public static final String SMOKE_HARM_TEST = Url.server("https://www.assess.example:10005/normal/enterSmokeEvaluNew.html");

    /**
     * TJJL and TJBG share the value 3, so they cannot be told apart by value. TJTYPE_TJJL and
     * TJTYPE_TJBG are distinct strings.
     */
    public static final String MZJL = "1";
    public static final String ZYJL = "2";
    public static final String JYJC = "5";
    public static final String TJJL = "3";
    public static final String TJBG = "3";
    public static final String TJTYPE_TJJL = "tjjl";
    public static final String TJTYPE_TJBG = "tjbg";
    /**
     * The double slash after normal survives, since server() replaces only the scheme, host and
     * port.
     */
    public static final String BMI_TEST = Url.server("https://www.assess.example:10005/normal//enterBmi.html");
    /**
     * Built from BASE_URL during class initialization, which needs BASE_URL declared above it. The
     * host rewrite is already in BASE_URL, so no second server() call is needed.
     */
    public static final String SPORT_CALORIE = BASE_URL + "Family/html/caloric.html"; //卡路里换算器
    /**
     * Not wrapped in server(), so the property never changes this local file address.
     */
    public static final String AUTO_GUIDE = "file:///android_asset/palmhospitalWebPage/views/autoguide/bodymap.html";
    public static final String HEPATITIS_B_TEST = Url.server("https://www.assess.example:10005/normal/enterHepatEvalu.html");  //乙肝自诊
    public static final String PROGRESS_REGISTER = Url.server("http://203.0.113.10:8087/smrkfw/m/chaxun.jspx");
    public static final String CHILD_CERTIFICATE_REGISTER = Url.server("http://203.0.113.10:8087/smrkfw/m/yhz/shenqing.jspx");
    public static final String BIRTH_CERTIFICATE_REGISTER = Url.server("http://203.0.113.10:8087/smrkfw/m/zsy/shenqing.jspx");
    //孕自测
    public static final String PRE_PRODUCTION_TEST = Url.server("https://www.assess.example:10005/normal/enterDueEvalu.html");

    public static final String BUY_MEDICINE_ONLINE = Url.server("http://h5.pharmacy.example?token=");  // 在线购药的超市
    public static final String HEALTH_COUNSULT = Url.server("https://www.assess.example:10005/healthInfo/enterInfoList.html?type=hot");    // 健康资讯

    public static final String APPLY_MEDICINE_TOOL = Url.server("http://www.medtool.example:5001/mfyjff/index");  //领药工具

    /**
     * Sends the selected family member's data, or the logged-in user's when getFamily() returns
     * null. Every field is chosen by the same isSelf flag, so the user's and a member's fields are
     * never mixed. The birthday is sent empty for the user.
     */
    public static String getUrl(String type) {
        Family selectedFamily = MainController.getInstance().getFamily();
        boolean isSelf = false;
        if (selectedFamily == null) {
            isSelf = true;
        }
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String userIdNo = "";
        if (isSelf) {
            userIdNo = loginUser.getPatientIdno();   //身份证号
        } else {
            userIdNo = selectedFamily.getMfFmIdno();
        }
        //医保卡号
        String userCard = "";
        if (isSelf) {
            userCard = loginUser.getPatientCard();   //医保卡号
        } else {
            userCard = selectedFamily.getMfFmPatientCard();
        }

        RequestBodyH5 requestBody = new RequestBodyH5();
        requestBody.setUserName(isSelf ? loginUser.getPatientName() : selectedFamily.getMfFmName());
        requestBody.setUserBirthDay(isSelf ? "" : selectedFamily.getStrPatientBirthday());
        requestBody.setUserCard(userCard);
        requestBody.setUserIdNo(userIdNo);
        // Gender is reduced to two values: 2 stays 2, and anything else, null included, becomes 1.
        // Calling equals on the literal keeps a null gender from throwing.
        requestBody.setUserSex("2".equals(isSelf ? loginUser.getPatientGender() : selectedFamily.getStrPatientGender()) ? "2" : "1");
        try {
            // qvoStr is a JSON object whose pieces are URL-encoded one by one, while the : and ,
            // between them stay raw. For a user named Ann with sex 1 it begins
            // %7B%22userName%22:%22Ann%22,%22userSex%22:%221%22. &login=0 ends the query.
            String url = outpatientRecord(userIdNo, userCard) + "&type=" + type + "&qvoStr=" +
                    URLEncoder.encode("{", "UTF-8") +
                    URLEncoder.encode("\"userName\"", "UTF-8") + ":" + URLEncoder.encode("\"" + requestBody.getUserName() + "\"", "UTF-8") + "," +
                    URLEncoder.encode("\"userSex\"", "UTF-8") + ":" + URLEncoder.encode("\"" + requestBody.getUserSex() + "\"", "UTF-8") + "," +
                    URLEncoder.encode("\"userBirthDay\"", "UTF-8") + ":" + URLEncoder.encode("\"" + requestBody.getUserBirthDay() + "\"", "UTF-8") + "," +
                    URLEncoder.encode("\"userIdNo\"", "UTF-8") + ":" + URLEncoder.encode("\"" + requestBody.getUserIdNo() + "\"", "UTF-8") + "," +
                    URLEncoder.encode("\"userCard\"", "UTF-8") + ":" + URLEncoder.encode("\"" + requestBody.getUserCard() + "\"}", "UTF-8")
                    + "&login=0";

            return url;
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run. If it
            // did, the empty string below would be returned.
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Serves as the base for getUrl. It already opens the query with ?, so getUrl's parameters
     * start with &.
     */
    public static String outpatientRecord(String userIdNo, String userCard) {
        LoginUser mCurrentUser = MainController.getInstance().getCurrentUser();

        return UrlH5.BASE_URL + "Family/outpatientRecord.html?token=" + mCurrentUser.getUkey()
                + "&idNo=" + userIdNo + "&card=" + userCard;
    }

    public static String signManagerUrl() {
        LoginUser mCurrentUser = MainController.getInstance().getCurrentUser();
        String url = BASE_URL + "Doctor/familyContract.html?" +
                "token=" + mCurrentUser.getUkey() +
                "&patientId=" + mCurrentUser.getId() +
                "&patientCommunity=" + mCurrentUser.getPatientCommunity() +
                "&patientCity=" + mCurrentUser.getPatientCity() +
                "&strManySignRole=" + mCurrentUser.getStrManySignRole() +
                "&signDrId=" + mCurrentUser.getSignDrId() +
                "&signTeamId=" + mCurrentUser.getSignTeamId();
        return url;
    }

    /**
     * Opens the same page as signManagerUrl for the given patientId, adds lookSign=1 and omits
     * signDrId and signTeamId. Community, city and sign role still come from the logged-in user,
     * not from that patient.
     */
    public static String signInfoUrl(String patientId) {
        LoginUser mCurrentUser = MainController.getInstance().getCurrentUser();
        String url = BASE_URL + "Doctor/familyContract.html?" +
                "token=" + mCurrentUser.getUkey() +
                "&patientId=" + patientId +
                "&patientCommunity=" + mCurrentUser.getPatientCommunity() +
                "&patientCity=" + mCurrentUser.getPatientCity() +
                "&strManySignRole=" + mCurrentUser.getStrManySignRole() +
                "&lookSign=" + "1";
        return url;
    }

    /**
     * Reads no user and adds no token, so it works before getCurrentUser() has a user.
     */
    public static String getBaseServiceUrl() {
        String url = BASE_URL + "Doctor/baseServerProject.html";
        return url;
    }

    /**
     * count is sent as deviceType and userId as patientId, so the patient can differ from the user
     * whose token is used.
     */
    public static String healthMonitor(String userId, String count) {
        LoginUser mCurrentUser = MainController.getInstance().getCurrentUser();
        String url = BASE_URL + "Doctor/PhysicalSign.html?" +
                "token=" + mCurrentUser.getUkey() +
                "&patientId=" + userId +
                "&deviceType=" + count;
        return url;
    }

    public static String medicineIndicator(String batchNum) {
        LoginUser mCurrentUser = MainController.getInstance().getCurrentUser();
        String url = BASE_URL + "Doctor/medicationRecord.html?" +
                "token=" + mCurrentUser.getUkey() +
                "&patientId=" + mCurrentUser.getId() +
                "&medicaBatchNum=" + batchNum;
        return url;
    }

    public static String medicineLackAlert() {
        LoginUser mCurrentUser = MainController.getInstance().getCurrentUser();
        String url = BASE_URL + "Doctor/drugShortAlert.html?" +
                "token=" + mCurrentUser.getUkey();
        return url;
    }


    public static String childHealthCare() {
        LoginUser mCurrentUser = MainController.getInstance().getCurrentUser();
        String url = BASE_URL + "Doctor/childPhysical.html?" +
                "token=" + mCurrentUser.getUkey();
        return url;
    }

    public static String pregnantHealthCare() {
        LoginUser mCurrentUser = MainController.getInstance().getCurrentUser();
        String url = BASE_URL + "Doctor/dueDate.html?" +
                "token=" + mCurrentUser.getUkey();
        return url;
    }


    public static String vaccine() {
        LoginUser mCurrentUser = MainController.getInstance().getCurrentUser();
        String url = BASE_URL + "Doctor/planImmune.html?" +
                "token=" + mCurrentUser.getUkey();
        return url;
    }
    /**
     *
     * 新疫苗预约接口
     * */
    public static String vaccineNew() {
        // Unlike vaccine, which is under Doctor/, this page is under Family/html/.
        LoginUser mCurrentUser = MainController.getInstance().getCurrentUser();
        String url = BASE_URL + "Family/html/implan.html?" +
                "token=" + mCurrentUser.getUkey();
        return url;
    }

    public static String healthGuideH5(String id) {
        LoginUser mCurrentUser = MainController.getInstance().getCurrentUser();
        String url = BASE_URL + "Family/html/SportsDet.html?" +
                "token=" + mCurrentUser.getUkey() +
                "&id=" + id;
        return url;
    }

    public static String healthEducationH5(String id,String userId) {
        LoginUser mCurrentUser = MainController.getInstance().getCurrentUser();
        String url = BASE_URL + "Family/html/detailsInt.html?" +
                "token=" + mCurrentUser.getUkey() +
                "&id=" + id+"&userId="+userId;
        return url;
    }
    /**
     *
     *签约服务包查询H5跳转
     */
    public static String homeDoctorSignPolicyH5(String id,String modId) {
        LoginUser mCurrentUser = MainController.getInstance().getCurrentUser();
        String url = BASE_URL + "Family/html/policy.html?" +
                "token=" + mCurrentUser.getUkey() +
                "&id=" + id+"&userId="+modId;
        return url;
    }

    /**
     *
     * 随访详情
     * */
    public static String followupDetails(String id, String patientId, String caseNo,String followNum,String visitsNum,String followDate,String followPerson) {
        LoginUser mCurrentUser = MainController.getInstance().getCurrentUser();
        String url = BASE_URL + "Doctor/followDetails.html?" +
                "token=" + mCurrentUser.getUkey() +
                "&id=" + id+"&type="+patientId+"&num="+caseNo+"&followState="+followNum+
                "&reason="+visitsNum+"&followDate="+followDate+"&drName="+followPerson;
        return url;
    }
    /**用来获取协议书链接*/
    public static String signProtocol(String patientId,String teamId,String doctorId) {
        LoginUser mCurrentUser = MainController.getInstance().getCurrentUser();
        String url = BASE_URL + "Family/html/seeprotocol.html?" +
                "token=" + mCurrentUser.getUkey() +
                "&patientId=" + patientId+"&teamId="+teamId+
                "&drId="+doctorId;
        return url;
    }
    //多人签约的凭证查看
    public static String checkAgreement(String teamId, String doctorId) {
        // qyType=1, type=2 and state=2 are fixed, and the logged-in user's id is the patientId, so
        // only the team and doctor vary between calls.
        LoginUser mCurrentUser = MainController.getInstance().getCurrentUser();
        String url = BASE_URL + "Doctor/protocol.html?token=" + mCurrentUser.getUkey() +
                "&teamId=" + teamId +
                "&patientId=" + mCurrentUser.getId() +
                "&qyType=1&type=2&state=2&drId=" + doctorId;
        return url;
    }
}
