/*
 * Holds the addresses of the server endpoints the app calls, as string constants. Only BASE_URL is
 * a full address. Every other constant is a path with a query, mostly in the form
 * controller.action?act=operation, with no scheme or host, so it has to be joined to a base
 * address. BASE_URL is passed through server(), which reads the homesign.server system property.
 * Static finals are set once, when the class is initialized, so the property must be set before
 * Url is first touched, and later changes to it are not seen.
 */
package com.lorvivan.homesignuser.constant;

/**
 * 功能：接口url
 */

public class Url {

    public static final String BASE_URL = Url.server("http://health-portal.example:65050/");
    /**
     * The paths down to GET_USERINFO share the hzlogin.action controller and differ only in their
     * act value. FIND_CARD_ADDRESS and SEND_TV_USER_LOGIN further down use the same controller.
     */
    public static final String FIND_CARD = "hzlogin.action?act=appFindChangeCard";
    public static final String REGISTER = "hzlogin.action?act=appRegister";
    public static final String PERFECT_DATA = "hzlogin.action?act=appPerfectData";
    public static final String LOGIN = "hzlogin.action?act=appLogin";
    public static final String FORGET_PWD = "hzlogin.action?act=apForgetPwd";
    public static final String CHANGE_PWD = "hzlogin.action?act=appChangePwd";
    public static final String CHANGE_CARD = "hzlogin.action?act=appChangeCard";
    public static final String CHANGE_TEL = "hzlogin.action?act=appChangeTel";
    public static final String CHANGE_DATA = "hzlogin.action?act=appChangeInfo";
    public static final String GET_USERINFO = "hzlogin.action?act=appPatientUserInfo";
    /**
     * The guide template lookup is on appTcmGuide.action, while the answer, save, result and list
     * calls below are on appTcm.action. The two groups cannot be swapped by changing only the act
     * value.
     */
    public static final String GET_TCM_GUIDE_MOULD = "appTcmGuide.action?act=findGuideMod";
    public static final String GET_TCM_ANSWER = "appTcm.action?act=findAnswer";
    public static final String SAVE_TCM = "appTcm.action?act=saveTcm";
    public static final String GET_TCM_GUIDE_RESULT = "appTcm.action?act=findGuideResult";
    public static final String FIND_TCM_LIST = "appTcm.action?act=findByPersonal";
    /**
     * Unlike the other paths, this one is a plain path with no query string.
     */
    public static final String GENERALOCR = "ocrapi/generalocr";

    //首页设置
    public static final String SET_WARNING = "appCommon.action?act=appWarningSetting";
    public static final String SET_HEALTH_CARE = "hzPlan.action?act=appHealthCareSetting";
    public static final String SET_ADD_DRUG_REMINDER = "hzDrug.action?act=appDrugReminder";
    public static final String SET_FIND_DRUG_REMINDER_LIST = "hzDrug.action?act=appFindDrugReminder";
    public static final String SET_DEL_DRUG_REMINDER = "hzDrug.action?act=deleteDrugReminder";
    public static final String SET_MODIFY_DRUG_REMINDER = "hzDrug.action?act=modifyDrugReminder";
    public static final String SET_FIND_DRUG_LIST = "hzDrug.action?act=appFindRemindDrug";

    public static final String SYNC_HEALTH_FILE = "basicHealth.action?act=getHealthInfoPatientSynchro";
    public static final String GET_HEALTH_ARCHIVES_DETAIL = "appCommon.action?act=findHealthFile";
    //HZ健康档案
    public static final String GET_HZ_HEALTH_DETAIL = "appCommon.action?act=findFile";
    public static final String FIND_PRESCRIPTION_NOTICE = "hzCon.action?act=findPrescriptionNotice";
    //家庭成员
    public static final String GET_PERSONAL_HEALTH_FILE = "basicHealth.action?act=getEnterpatientResidentRecords";
    public static final String GET_FAMILY_MEMBER = "hzFamily.action?act=appFindMyFamily";
    public static final String GET_FAMILY_MEMBER_BY_SYSTEM = "hzFamily.action?act=appFindSystemFmily";
    public static final String GET_FAMILY_RELATIVE = "hzFamily.action?act=appFindMyFamilyCode";
    public static final String ADD_FAMILY_RELATIVE = "hzFamily.action?act=appAddMyFamily";
    public static final String ADD_MY_FAMILY_MANY = "hzFamily.action?act=appAddMyFamilyMany";
    public static final String MODIFY_FAMILY_RELATIVE = "hzFamily.action?act=appModifyMyFamily";
    public static final String UNBIND_FAMILY_MEMBER = "hzFamily.action?act=appDeleteMyFamily";

    //生命体征
    public static final String ADD_BLOOD_PRESSURE = "monitor.action?act=appPressure";
    public static final String ADD_BLOOD_SUGAR = "monitor.action?act=appBloodglu";
    public static final String GET_MY_EQUIPMENT = "monitor.action?act=appFindDev";

    //签约
    public static final String FIND_SERVER_MEAL = "ysSign.action?act=findSeverMeal";
    public static final String SIGN_TRANSFER_SIGN = "hzSign.action?act=goToSign";
    public static final String SIGN_PATIENT_AGENT = "hzSign.action?act=patientSignFormUser";
    public static final String SIGN_PATIENT_SUBMIT = "hzSign.action?act=signFormUser";
    public static final String SIGN_RE_SIGN = "hzSign.action?act=reSignForm";
    public static final String HEALTH_EDUCATION = "hzSign.action?act=findByIdHealth";
    public static final String CHECK_DOCTOR_TEAM = "hzSign.action?act=appTeamListTwo";
    public static final String CHECK_DOCTOR_DETAILED_INFO = "hzSign.action?act=findDrInfoByid";
    public static final String CHECK_SIGN_FORM_INFO = "hzSign.action?act=findSignFormByUserOrTeam";
    public static final String CHECK_SIGN_AGREEMENT = "appCommon.action?act=appAgreeMent";
    //手机短号
    public static final String TELSHORT = "appCommon.action?act=appTelShort";

    /**
     * Uses the same act value as ADDRESS, appAddressResult, but on manage.action rather than
     * appCommon.action, so the two are separate paths.
     */
    public static final String CHECK_COMMUNITY = "manage.action?act=appAddressResult";

    //首页
    public static final String GET_SIGN_STATUS = "ysGroup.action?act=findSignByIdno";
    public static final String TRIGGER = "appCommon.action?act=hzScheduling";
    public static final String GET_TCM_CONSTITUTION = "basicHealth.action?act=getConstitutionTcm";

    /**
     * GET_DOCTOR_LIST and GET_DOCTOR_LIST_BY_PATIENT_ID hold the same string, so the choice
     * between them does not change the request.
     */
    public static final String GET_DOCTOR_LIST = "appComcon.action?act=drList";
    public static final String ADD_HEALTH_CONSULT = "appComcon.action?act=saveCon";
    public static final String GET_DOCTOR_LIST_BY_PATIENT_ID = "appComcon.action?act=drList";
    public static final String GET_HEALTH_EXAMINATION_RECORD = "basicHealth.action?act=findJmjktjList";
    public static final String GET_HEALTH_EXAMINATION_DETAIL = "basicHealth.action?act=getJmjktj";
    public static final String GET_CONSULT_LIST = "appComcon.action?act=findList";

    //回执单
    public static final String SAVE_FILE = "hzSign.action?act=saveFile";
    public static final String CANCEL_SIGN_FORM = "hzSign.action?act=getSignApplicationRevocation";
    //检查版本更新
    public static final String CHECK_VERSION = "appCommon.action?act=getSystemUpdate";
    //地址
    public static final String ADDRESS = "appCommon.action?act=appAddressResult";
    public static final String GET_FOLLOWUP_RECORD_PATIENT = "follow.action?act=appFindPersonFollow";

    public static final String FIRST_PRENATAL = "basicHealth.action?act=findSccqsf";

    public static final String POSTNATAL = "basicHealth.action?act=findChsf";

    public static final String HYPERTENSION_DIABETES_DETAILS = "basicHealth.action?act=getMxjbsf";

    public static final String FIND_CARD_ADDRESS = "hzlogin.action?act=appFindChangeCardPerfect";

    public static final String GET_EVALUATE_DETAIL = "appEvaluation.action?act=appFindEvaluationPatientView";

    public static final String TRANSFER_HOSPITAL_LIST = "basicHealth.action?act=getReferralOrg";

    public static final String TRANSFER_HOSPITAL_RECORD = "basicHealth.action?act=getReferralRcord";

    public static final String GET_AJSON = "appCommon.action?act=getAppCommonAjson";

    public static final String GET_MY_SERVICE_UPDATE = "appCommon.action?act=getMyServiceUpdate";

    public static final String ADD_EVALUATION = "appEvaluation.action?act=appAddEvaluation";
    /**
     * Same string as HEALTH_RECORD_FIND_HOMESERVICEITEMS, so both constants name one request path.
     */
    public static final String GET_DF_ID = "basicHealth.action?act=findHomeServiceItems";
    public static final String FIND_EVALUATION_PATIENT = "appEvaluation.action?act=appFindEvaluationPatient";


    //查找对应社区
    public static final String GET_COMMUNITY = "basicHealth.action?act=getCommitteeByOrg";
    //查找对应乡镇
    public static final String GET_HOME_TOWN = "basicHealth.action?act=getCountryByOrg";
    //查找当前医生签约总人数和已签约人数
    public static final String FIND_PERFORMANCE = "hzSign.action?act=appSignPerformance";

    //新生儿随访
    public static final String HEALTH_RECORD_NEONATE_LIST = "basicHealth.action?act=findNeonateList";

    //孕产妇保健管理表
    public static final String PRENATAL = "basicHealth.action?act=findCqsf";

    //查找签约服务包查询
    public static final String GET_HOME_DOCTOR_SIGN_POLICY = "ysHealth.action?act=findListMod";
    //精神病人信息
    public static final String MENTAL_DISEASE_PERSONAL_INFO = "basicHealth.action?act=findZxjsbxx";

    //精神病随访表
    public static final String MENTAL_DISEASE_DETAIL = "basicHealth.action?act=findZxjsbsfList";

    //家庭医生设置有权查看健康信息和服务记录的人
    public static final String MODIFY_LIMITED_SETTINGS = "hzSecurty.action?act=appModifySecurty";
    //获取家庭医生有权查看健康信息和服务记录的人
    public static final String GET_LIMITED_SETTINGS = "hzSecurty.action?act=findSecurtySetting";

    /**
     * The two appNotice.action paths differ only in act. GET_REMIND and SET_REMIND below use
     * appCommon.action, and SET_REMIND equals SET_WARNING.
     */
    public static final String GET_MESSAGE_LIST = "appNotice.action?act=appNoticeTypeList";
    public static final String GET_MESSAGE_COUNT = "appNotice.action?act=appUnReadNoticeCount";
    public static final String GET_REMIND = "appCommon.action?act=appFindSetting";
    public static final String SET_REMIND = "appCommon.action?act=appWarningSetting";
    public static final String HEALTH_RECORD_FIND_HOMESERVICEITEMS = "basicHealth.action?act=findHomeServiceItems";
    public static final String GET_WORKTIME = "ysworkday.action?act=appWorksheetLook";
    //查看是否有医生给我坐诊
    public static final String GET_WORKTIME_BOOLEAN = "ysworkday.action?act=appWorkBooleanWork";
    public static final String INFECTION_REPORT = "basicHealth.action?act=findInfectiousReport";
    public static final String BIRTH_CERTIFICATE = "basicHealth.action?act=findBirthCertificate";
    public static final String LOGIN_MEDICINE_STORE = "appCommon.action?act=appEgodrugOpenLogin";
    public static final String HEALTH_PAY_ORDER = "order.action?act=getAppInitCashier";
    public static final String HEALTH_PAY_ORDER_LIST_QUERY = "order.action?act=getAppFindOrderList";
    public static final String HEALTH_PAY_ORDER_QUERY = "order.action?act=getAppFindOrder";
    public static final String UN_PAY_SIGN_ORDER = "order.action?act=getPatientSignId";

    //收藏
    public static final String CANCEL_MY_START = "appHealth.action?act=delEnsh";
    public static final String GET_MY_START = "appHealth.action?act=findEnshrine";

    public static final String HEALTH_RECORD_GET_MXJBSF_LIST = "basicHealth.action?act=getMxjbsfList";

    public static final String HEALTH_GUIDE = "appCommon.action?act=findHealthGuide";

    public static final String SEND_TV_USER_LOGIN = "hzlogin.action?act=tvLogin";  //发送登录的用户信息

    public static final String GET_AUTHORIZATION_RULE = "interface-system/appCommon.action?act=getAuthorizationRules";
    //获取电子健康卡状态
    public static final String GET_EHCC_STATE = "ehc.action?act=getEhcCarStateAndNo";
    //获取电子健康卡个人信息
    public static final String GET_EHCC_PEOPLE_INFO = "ehc.action?act=getEhcPeople";
    //获取环信信息
    public static final String GET_EASE_INFO ="appCommon.action?act=getEaseInfo";
    public static final String GET_LIMITED_TO_FAMILY = "ysGroup.action?act=appFindPatientInfo"; //获取医生向居民申请的身份验证信息


    /**
     * The address as given, or, with the JVM property homesign.server set (e.g. http://127.0.0.1:8080),
     * the same address on that server: its scheme, host and port replaced.
     */
    public static String server(String url) {
        String server = System.getProperty("homesign.server");
        return server == null ? url : url.replaceFirst("^[a-z]+://[^/?#]+", java.util.regex.Matcher.quoteReplacement(server));
    }
}
