/*
 * Collects app-wide constants: intent extra keys, shared-preference keys, activity request and
 * result codes, menu indices, and message, role, evaluation and consult type codes. There are no
 * methods and no mutable state; every field is static final. Only the four reservation URLs are
 * computed, each passed once through Url.server when the class loads. Several groups are meant to
 * line up, such as the weekday indices with WEEKS and the request codes with their result codes,
 * so changing one value means checking its partner.
 */
package com.lorvivan.homesignuser.constant;

public class Constant {

    public static final String FLAG = "flag";
    public static final String HEALTH_ORDER_PAY = "HEALTH_ORDER_PAY";
    /**
     * Positions match the weekday ints further down, MONDAY 0 through SUNDAY 6, with ONLYONE 7 at
     * the last slot. For example, WEEKS[FRIDAY] is WEEKS[4], the fifth label, so reordering the
     * array shifts every such lookup.
     */
    public static final String[] WEEKS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日", "仅一次"};
    /**
     * The feature menu codes cover 0 to 12 between them, each used once except 7.
     */
    public static final int CHILD_HEALTH_CARE = 9; //儿童保健 管理
    public static final int PREGNANT_HEALTH_CARE = 10; //孕产妇 管理
    public static final int VIACCINE = 8; //疫苗接种
    public static final int ONLYONE = 7; //仅一次
    /**
     * Shares the value 7 with ONLYONE, so an int compared against either matches both, and a
     * switch can label only one of them as a case.
     */
    public static final int HEALTH_CARE_SEARCH = 7; //健康查阅
    public static final int HEALTH_EDUCATION = 11; //健康教育
    public static final int CONSULT_ONLINE = 2; //在线咨询
    public static final int APPOINEMENT = 3; //一码通预约
    public static final int MEDICINE_CHEST = 6; //个人药箱
    public static final int INTELLIGENT_GUIDE = 12; //智能就医导诊
    public static final int HEALTH_INDICATOR = 4; //健康指标
    public static final int HEALTH_MONITOR = 5; //健康监测
    public static final int SIGN_MANAGER = 0; //签约管理
    public static final int HEALTH_FILE = 1; //电子健康档案
    /**
     * Reservation flags 1 to 3, named like the three URL templates that follow.
     */
    public static final int FLAG_TO_RESERVATION = 1; //前往预约
    public static final int FLAG_MY_RESERVATION = 2; //我的预约
    public static final int FLAG_MEDICAL = 3; //我的就诊
    /**
     * Each template has one %1$s slot in java.util.Formatter syntax, so String.format with a
     * single argument puts that value into the p query parameter; the value returned by Url.server
     * is fixed once at class load.
     */
    public static final String URL_TO_RESERVATION = Url.server("https://reservation.example:10005/appo/thAppointmentEntrance.html?p=%1$s");
    public static final String URL_MY_RESERVATION = Url.server("https://reservation.example:10005/appo/enterMyRegisterBythird.html?p=%1$s");
    public static final String URL_MEDICAL = Url.server("https://reservation.example:10005/normal/thMedicalQuery.html?p=%1$s");
    /**
     * Base address without a placeholder, ending in a slash so relative paths can be appended
     * directly.
     */
    public static final String URL_BASE_MST = Url.server("https://reservation.example:10005/");
    public static final String AuthorizationRule = "242884817";
    public static final String KEY_AES = "YOUR_AES_KEY";
    public static final int FRIDAY = 4; //周五
    public static final int THURSDAY = 3; //周四
    public static final int WEDNESDAY = 2; //周三
    public static final int TUESDAY = 1; //周二
    public static final int MONDAY = 0; //周一
    public static final int SUNDAY = 6; //周日
    public static final int SATURDAY = 5; //周六
    /**
     * These answer labels are stored as literal Chinese text rather than codes, so equality checks
     * against them depend on the exact characters.
     */
    public static final String BASE_YES = "基本是";
    public static final String PRETEND = "倾向是";
    /**
     * Sex codes are Strings, not ints, so they must be compared with equals rather than ==.
     */
    public static final String MAN = "1"; //男
    public static final String WOMEN = "2"; //女
    public static final String YES = "是";
    public static final String NO = "否";
    public static final String CHFS = "11";
    /**
     * Evaluation and consult status codes reuse the strings "1" and "2" that other groups here
     * also use, so a value has meaning only together with the field it was read from.
     */
    public static final String EVALUATION_TYPE_CONSULT = "1"; //评分类型：咨询评分
    public static final String EVALUATION_TYPE_SERVICE = "2"; //评分类型：服务评分
    public static final String CONSULT_STATUS_NO_REPLY = "0"; //聊天状态：未回复
    public static final String CONSULT_STATUS_REPLYING = "1"; //聊天状态：回复中
    public static final String CONSULT_STATUS_REPLY = "2"; //聊天状态：已回复
    public static final String FLAG_PROFILE = "flag_profile";
    /**
     * Open state is carried as the strings "1" and "0", the same two values the password modified
     * pair uses.
     */
    public static final String OPEN = "1";
    public static final String UN_OPEN = "0";
    public static final String PWD_STATE_KEY = "PWD_STATE_KEY";
    /**
     * PWD_STATE_CANCEL holds its own name rather than a digit, so it never equals
     * PWD_STATE_MODIFIED or PWD_STATE_NOT_MODIFIED.
     */
    public static final String PWD_STATE_CANCEL = "PWD_STATE_CANCEL";
    public static final String PWD_STATE_MODIFIED = "1"; //1--已修改，0--未修改
    public static final String PWD_STATE_NOT_MODIFIED = "0";
    public static final String LOGIN_USER = "login_user"; //当前登录的用户
    /**
     * Message type codes are numeric strings listed out of order; taken together they cover "0" to
     * "13" plus "16", "19" and "21", each exactly once, so a new type needs a string not yet
     * taken.
     */
    public static final String MESSAGE_TYPE_MEDICINE_GUIDE = "0"; //用药指导
    public static final String MESSAGE_TYPE_VACCINE_TIP = "2"; //疫苗提醒
    public static final String MESSAGE_TYPE_BODY_CHECK_TIP = "1"; //体检提醒
    public static final String MESSAGE_TYPE_MEDICINE_LACK_TIP = "9"; //药品不足提醒
    public static final String MESSAGE_TYPE_HOME_CARE = "10"; //上门保健（儿童保健、孕妇健康管理、上门护理）
    public static final String MESSAGE_TYPE_HEALTH_CONSULT = "5"; //健康咨询（在线咨询）
    public static final String MESSAGE_TYPE_HEALTH_EXECEPTION = "3"; //健康指标异常提醒
    public static final String MESSAGE_TYPE_SYSTEM_MSG = "4"; //系统通知
    public static final String MESSAGE_TYPE_CALL_MSG = "12"; //一码通呼号消息(就诊提醒)
    public static final String MESSAGE_TYPE_SIGN_MSG = "6"; //微医消息
    public static final String MESSAGE_TYPE_WORK_PLAN = "8"; //工作安排
    public static final String MESSAGE_TYPE_HEALTH_EDUCATION = "11"; //健康教育
    public static final String MESSAGE_TYPE_BODY_INDEX = "7"; //身体指标异常提醒
    public static final String MESSAGE_TYPE_CREATE_HEALTH_FILE = "19"; //电子健康档案成功或失败
    public static final String MESSAGE_TYPE_HEALTH_INDICATION = "13"; //在线就诊诊断
    public static final String MESSAGE_TYPE_MEDICINE_USAGE_REMIND = "16"; //用药提醒
    public static final String MESSAGE_TYPE_FORMULARY_INTERVENTION = "21"; //药方干预提醒
    /**
     * Role codes run "1" to "4", with TYPE_ROLE_CHANGE_TEL declared a few lines further down among
     * the sign and follow-up codes.
     */
    public static final String TYPE_ROLE_PATIENT = "1"; //普通用户
    public static final String TYPE_ROLE_DOCTOR = "2"; //签约医生
    public static final String TYPE_ROLE_REGISTER = "3"; //注册
    public static final String TYPE_SIGN_HOME_CARE = "1"; //居家签约
    /**
     * The follow-up codes are "1" and "3"; they overlap the sign type and role strings, which are
     * separate groups.
     */
    public static final String HIGH_BLOOD_PRESSURE_FOLLOW_UP = "1"; //高血压随访
    public static final String DIABETES_2_FOLLOW_UP = "3"; //2型糖尿病随访
    public static final String TYPE_SIGN_VIP = "2"; //vip签约
    public static final String TYPE_ROLE_CHANGE_TEL = "4"; //修改手机号

    /**
     * In the four pairs from 257 to 260, each result code is its request code plus 16, for example
     * 258 and 274, so no result code here equals any request code.
     */
    public static final int REQUEST_CODE_EDIT_NAME = 258;//修改签约人姓名
    public static final int RESULT_CODE_EDIT_NAME = 274;//修改签约人姓名

    public static final int REQUEST_CODE_BOOLD_SUGAR_ADD = 259;//添加血糖
    public static final int RESULT_CODE_BOOLD_SUGAR_ADD = 275;//添加血糖

    public static final int REQUEST_CODE_BOOLD_PRESSURE_ADD = 260;//添加血压
    public static final int RESULT_CODE_BOOLD_PRESSURE_ADD = 276;//添加血压

    public static final int REQUEST_CODE_HEALTH_CONSULT_ADD = 257;//添加健康咨询
    public static final int RESULT_CODE_HEALTH_CONSULT_ADD = 273;//添加健康咨询

    /**
     * This pair differs by one instead of sixteen; 290 is not used by any other code in this
     * class.
     */
    public static final int REQUEST_CODE_CHANGE_CARD = 289;
    public static final int RESULT_CODE_CHANGE_CARD = 290;

    public static final int REQUEST_CODE_DRUG_LIST = 305;//获取药品列表
    public static final int REQUEST_CODE_DRUG_MODIFY = 306;//修改药品信息(药品名 替换 批准文号)

    public static final String PHOTOS = "PHOTOS";//拍照的照片集合的key
    public static final String PHOTOS_POSITION = "PHOTOS_POSITION";//图片编辑位置

    /**
     * Intent extra keys: the sender and the receiver must use the same constant, because Android
     * returns no value for a key spelled differently.
     */
    public static final String INTENT_SIGN_ID = "intent_sign_id";
    public static final String INTENT_DOCTOR_ID = "intent_drId";
    public static final String INTENT_DF_ID = "intent_dfid";
    public static final String INTENT_TEAM_ID = "intent_teamId";
    public static final String INTENT_TITLE_H5 = "intent_title_h5";//精准随访-
    public static final String INTENT_URL_H5 = "intent_url_h5";//精准随访
    public static final String INTENT_PHOTO_SELECTED = "intent_photo_selected";//选择要编辑的照片(索引)
    public static final String INTENT_PHOTO_URL = "intent_photo_url";//选择要编辑的照片
    public static final String INTENT_EDIT_NAME_DONE = "intent_edit_name_done";//修改好的签约人姓名
    public static final String INTENT_EDIT_NAME = "intent_edit_name";//待修改签约人姓名
    public static final String INTENT_CITY_CODE = "intent_city_code";//SelectCityActivity 选择的城市
    public static final String INTENT_FROM = "intent_from";
    public static final int FROM_TRANSFER_SIGN = 0;

    public static final String INTENT_FORGET_PWD = "intent_forget_pwd";
    public static final String INTENT_ORG_ID = "intent_org_id";
    public static final String INTENT_MESSAGE_TYPE = "intent_message_type";//消息传递参数类型key
    public static final String INTENT_MENU_ROLE = "intent_menu_role";//银发俱乐部首页按钮（申请加入，申请编辑）
    public static final String INTENT_TRANSFER_REASON = "intent_transfer_reason";//签转方式
    public static final String INTENT_CHANGE_CARD = "intent_change_card";
    public static final String INTENT_FAMILY_FROM_WHERE = "intent_family_from_where";
    public static final String INTENT_FAMILY = "intent_family";
    public static final String INTENT_FAMILY_ID = "intent_family_id";
    public static final String INTENT_ID = "intent_id";
    public static final String INTENT_EXAMINATION = "intent_examination";
    public static final String INTENT_IDCARD_NULL = "intent_idcard_null";
    public static final String TYPE_CONSULT_HOME_DOCTOR = "0"; //咨询签约医生
    public static final String TYPE_CONSULT_PUBLIC = "1"; //咨询公众号
    public static final String INTENT_HEALTH_CONSULT_TYPE = "intent_health_consult_type";//健康咨询咨询类型 0咨询自己的签约医生 1咨询公众号
    public static final String INTENT_IDCARD_NO = "intent_idcard_no";
    public static final String INTENT_FAMILY_RELATIVE = "intent_family_relative";
    public static final String INTENT_FAMILY_RELATIVE_HUSBAND_WIFE = "intent_family_relative_husband_wife";
    public static final String INTENT_FAMILY_RELATIVE_CODE = "intent_family_relative_code";
    /**
     * Same string as MESSAGE_TYPE_HEALTH_EXECEPTION, so the two are told apart only by where the
     * value is read.
     */
    public static final String TYPE_SYSTEM = "3"; //系统通知
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_FOOT = 1;


    //    共用宝分类
    public static final String SETTING_TEST = "1"; //检验检查
    /**
     * Settings categories are numbered "1" to "5"; SETTING_CHILD at the end of the class continues
     * with "7".
     */
    public static final String SETTING_HEALTH = "2"; //健康教育
    public static final String SETTING_CONSULT = "3"; //智能导诊
    public static final String SETTING_MEDICINE = "4"; //药方干预
    public static final String SETTING_DEVICE = "5"; //远程诊断

    /**
     * The value of INTENT_MST ends in _TYPE, unlike its field name, so a search for the raw key
     * string must use that spelling.
     */
    public static final String INTENT_JMDAH = "INTENT_JMDAH";
    public static final String INTENT_MST = "INTENT_MST_TYPE";
    public static final String INTENT_MXJBBZ = "INTENT_MXJBBZ";
    public static final String INTENT_SCORE = "intent_score";
    public static final String INTENT_TCM_RECORD = "intent_tcm_record";
    public static final String INTENT_TCM_GUIDE = "intent_tcm_guide";

    /**
     * Service item codes use "1" to "10" and "13" to "16", each once, so parsing one as an int
     * gives a distinct number.
     */
    public static final String YQBJFW = "10"; //预期保健服务
    public static final String TNB = "7"; //糖尿病
    public static final String YZJCZI = "8"; //疫苗接种
    public static final String ETTJ = "5"; //儿童体检
    public static final String ETXSFS = "4"; //儿童喂养
    public static final String JHB = "9";
    public static final String GXY = "6"; //高血压
    public static final String ZYYJKZD = "13";
    public static final String JKTJ = "14"; //健康体检
    public static final String ZYTZBS = "15"; //中医体质辨识
    public static final String YYZD = "16"; //用药诊断
    public static final String JKZD = "2"; //健康指导
    public static final String JKZX = "3"; //在线咨询
    public static final String JKJY = "1"; //健康教育
    /**
     * The colors are lowercase English words, not hex values, unlike the theme color returned by
     * Config.
     */
    public static final String GRAY = "gray"; //浅灰色
    public static final String GREEN = "green"; //绿色
    public static final String RED = "red"; //红色
    public static final String YELLOW = "yellow"; //黄色
    /**
     * Module codes run "1" to "4" in declaration order, from home to profile.
     */
    public static final String MODULE_HOME = "1"; //首页
    public static final String MODULE_SERVICE = "2"; //服务
    public static final String MODULE_MESSAGE = "3"; //消息
    public static final String MODULE_PROFILE = "4"; //我的

    public static final String INTENT_EHCC_USERNAME = "INTENT_EHCC_USERNAME";
    public static final String INTENT_EHCC_IDNO = "INTENT_EHCC_IDNO";
    public static final String INTENT_EHCC_NO = "INTENT_EHCC_NO";
    public static final String INTENT_NEONATE = "INTENT_NEONATE";
    public static final String INTENT_NEONATE_TITLE = "INTENT_NEONATE_TITLE";

    //签约管理
    public static final String INTENT_SIGN_MANAGER = "INTENT_SIGN_MANAGER";
    public static final String INTENT_SIGN_MANAGER_DOCTOR_COMMUNITY = "INTENT_SIGN_MANAGER_DOCTOR_COMMUNITY";
    public static final String INTENT_SIGN_MANAGER_DOCTOR = "INTENT_SIGN_MANAGER_DOCTOR";//当前服务的签约医生
    public static final String INTENT_SIGN_MANAGER_SIGN_PACKAGE_ID = "INTENT_SIGN_MANAGER_SIGN_PACKAGE_ID";//当前的健康签约包ID
    public static final String INTENT_SIGN_MANAGER_SERVICE_LIST = "INTENT_SIGN_MANAGER_SERVICE_LIST";
    public static final String INTENT_SIGN_MANAGER_SIGN_FORMS = "INTENT_SIGN_MANAGER_SIGN_FORMS";

    //    评价类型  1咨询服务       2整体服务评价
    public static final String INTENT_EVALUATION_TYPE_SERVICE = "INTENT_EVALUATION_TYPE_SERVICE";

    /**
     * These three keys are lowercase snake case, like most preference keys here, while the intent
     * keys just above use upper case.
     */
    public static final String DATA_VACCINE_H5 = "data_vaccine_h5";
    public static final String DATA_CHILD_HEALTH_H5 = "data_child_health_h5";
    public static final String SP_INTERACTIVE_H5 = "sp_interactive_h5";

    /**
     * The value is its own name rather than an address, so it works as a lookup key, not as a
     * download location.
     */
    public static final String APK_DOWNLOAD_URL = "APK_DOWNLOAD_URL";
    public static final String USER_NAME = "user_name";
    /**
     * Stored under the key pass_word, which differs in spelling from the field name USER_PWD.
     */
    public static final String USER_PWD = "pass_word";
    public static final String USER_TYPE = "user_type";
    public static final String SP_JPUSH_ALIAS = "sp_jpush_alias";
    /**
     * SM_TOKEN and TOKEN_MEDICINE_STORE are separate keys, so the two tokens are stored and read
     * independently.
     */
    public static final String SM_TOKEN = "sm_token";
    public static final String NEW_ADD = "new_add";
    public static final String TOKEN_MEDICINE_STORE = "token_medicine_store";
    public static final String SP_IS_TODAY = "sp_is_today";

    //同步电子健康档案
    public static final String SP_SYNC_HEALTH_FILE = "sp_sync_health_file";

    /**
     * The drug keys hold their own names as values, which are distinct from the lowercase intent_
     * keys above.
     */
    public static final String INTENT_DRUG_ID = "INTENT_DRUG_ID";
    public static final String INTENT_DRUG_NAME = "INTENT_DRUG_NAME";

    public static final String INTENT_DRUG_MODIFY = "INTENT_DRUG_MODIFY";

    /**
     * Upper case like the drug keys, and distinct from INTENT_SIGN_MANAGER and the other
     * upper-case keys.
     */
    public static final String INTENT_SERVER = "INTENT_SERVER";
    public static final String SP_IS_READ = "SP_IS_READ";

    /**
     * Takes "7" in the settings sequence whose first five codes appear further up.
     */
    public static final String SETTING_CHILD = "7";

}
