/*
 * Gathers the string keys that name the app's events and requests, covering notifications, chat
 * connection states, login, family members, constitution questions, drug reminders, call
 * signalling, appointments and orders. The class holds only public static final String fields set
 * from literals, so each is a compile-time constant that javac copies into every class that reads
 * it, and changing a value means rebuilding those classes. The values follow no single style: some
 * are lower snake case, some repeat the upper-case field name, and a few are camelCase. Code that
 * matches on these keys sees only the value, never the field name.
 */
package com.lorvivan.homesignuser.constant;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but every field is static
 * and is read through the class name without an instance.
 */
public class EventCode {
    /**
     * 接收后的通知
     */
    public static final String ACTION_NOTIFICATION_RECEIVED = "action_notification_received";
    /**
     * 打开后的通知
     */
    public static final String ACTION_NOTIFICATION_OPENED = "action_notification_opened";

    /// socket
    public static final String EASE_CONNECT_SUCCESS = "ease_connect_success";
    /**
     * Pairs with EASE_CONNECT_SUCCESS above; the two values differ only in their last word, so a
     * mistyped suffix gives a key that matches neither.
     */
    public static final String EASE_CONNECT_FAIL = "ease_connect_fail";
    /**
     * The re-login success and fail keys follow the same pattern as the connect pair, differing
     * only in the final word.
     */
    public static final String EASE_RE_LOGIN_SUCCESS ="ease_re_login_success";
    public static final String EASE_RE_LOGIN_FAIL = "ease_re_login_fail";
    /**
     * The value repeats the field name in upper case, unlike the lower-case connection keys above,
     * so a lower-case comparison would not match it.
     */
    public static final String NEW_MESSAGE = "NEW_MESSAGE";
    /**
     * 刷新会话列表
     */
    public static final String REFRESH_CONVERSATION_LIST = "REFRESH_CONVERSATION_LIST";
    /**
     * 环信登陆
     */
    public static final String GET_EASE_INFO = "get_ease_info";
    /**
     * 注销需要
     */
    public static final String EVENT_LOGIN_OVERTIME = "event_login_overtime";

    /**
     * This is also an upper-case value equal to its field name.
     */
    public static final String EVENT_SHOW_LOADING = "EVENT_SHOW_LOADING";


    /**
     * 登陆
     */
    public static final String LOGIN = "login";
    /**
     * 注册
     */
    public static final String REGISTER = "register";

    /**
     * 发送随访分组触发方案
     */
    public static final String TRIGGER = "trigger";
    /**
     * 产前
     */
    public static final String PRENATAL = "prenatal";
    /**
     * 首次产前
     */
    public static final String PRENATAL_FIRST = "prenatal_first";
    /**
     * 新生儿产后
     */
    public static final String POSTNATAL = "postnatal";
    /**
     * 产后42天
     */
    public static final String POSTNATAL42 = "postnatal42";

    /**
     * 发送有没有签约协议的状态
     */
    public static final String GET_SIGN_STATUS = "get_sign_status";

    /**
     * The value is the field name in lower case.
     */
    public static final String GET_MY_SERVICE_UPDATE = "get_my_service_update";

    /**
     * 发送所有重点人群的table栏
     */
    public static final String GET_MY_START = "get_my_start";
    /**
     * It shares the _my_start ending with GET_MY_START and differs from it only in the leading
     * verb.
     */
    public static final String CANCEL_MY_START = "cancel_my_start";
    /**
     * The value spells idcard as one word, as the field name does.
     */
    public static final String GET_DF_ID_BY_IDCARD = "get_df_id_by_idcard";
    ///组装表发布数据
    public static final String PROFECT_DATA = "perfectData";
    ////上传本地文件
    public static final String SAVE_FILE = "SAVE_FILE";
    ////获取详细信息
    public static final String CUSTOM_DATA = "customData";
    ////修改实体化数据
    public static final String CHANGE_DATA = "changeData";
    ////请求地址需要的数据
    public static final String ADDRESS_DATA = "addressData";
    /**
     * The value is the field name lowered, with no underscore in it.
     */
    public static final String GENERALOCR = "generalocr";

    /**
     * The value is upper case, while its lower-case neighbours below use snake case.
     */
    public static final String GET_AUTHORIZATION_RULE = "GET_AUTHORIZATION_RULE";
    /**
     * The value shares the limited_settings ending with GET_LIMITED_SETTINGS and differs from it
     * only in the verb.
     */
    public static final String MODIFY_LIMITED_SETTINGS = "modify_limited_settings";
    /**
     * get_family_member, further down, is a prefix of this value, so matching with startsWith
     * instead of equals would mix the two up.
     */
    public static final String GET_FAMILY_MEMBER_BY_SYSTEM = "get_family_member_by_system";
    /**
     * 获取关联家庭成员
     */
    public static final String GET_FAMILY_RELATIVE = "get_family_relative";
    /**
     * This is the read-side counterpart of MODIFY_LIMITED_SETTINGS above.
     */
    public static final String GET_LIMITED_SETTINGS = "get_limited_settings";
    /**
     * 登陆的事件
     */
    public static final String SEND_TV_USER_LOGIN = "send_tv_user_login";
    /**
     * The value shares the get_message_ prefix with GET_MESSAGE_COUNT below.
     */
    public static final String GET_MESSAGE_LIST = "get_message_list";

    /**
     *
     * 未读数量
     */
    public static final String GET_MESSAGE_COUNT = "get_message_count";

    /**
     * The value is lower snake case and equals the field name lowered.
     */
    public static final String SET_HEALTH_CARE= "set_health_care";

    /**
     * 获取是否发给家人
     */
    public static final String GET_LIMITED_TO_FAMILY = "get_limited_to_family";

    /**
     * This is lower snake case, the same as set_health_care above.
     */
    public static final String SET_FAMILY_HOUSEHOLD= "set_family_household";

    /**
     * 请求中医体质 事件
     */
    public static final String GET_TCM_CONSTITUTION = "GET_TCM_CONSTITUTION";

    /**
     * 请求证候问题
     */
    public static final String GET_TCM_ANSWER= "get_tcm_answer";

    /**
     * 提交问句
     */
    public static final String GET_TCM_GUIDE_RESULT= "get_tcm_guide_result";

    /**
     * 获取模板
     */
    public static final String GET_TCM_GUIDE_MOULD= "get_tcm_guide_mould";

    /**
     * 发送模板
     */
    public static final String SEND_TCM_GUIDE= "send_tcm_guide";

    /**
     * 关联亲属
     */
    public static final String ADD_FAMILY_RELATIVE = "add_family_relative";

    /**
     * 添加成员
     */
    public static final String ADD_MY_FAMILY_MANY = "add_my_family_many";

    /**
     * 修改关系
     */
    public static final String MODIFY_FAMILY_RELATIVE  = "modify_family_relative";

    /**
     * 解绑
     */
    public static final String UNBIND_FAMILY_MEMBER  = "unbind_family_member";

    /**转签约数据 */
    public static final String SIGN_TRANSFER_SIGN  = "sign_transfer_sign";
    /**代签 */
    public static final String SIGN_PATIENT_AGENT  = "sign_patient_agent";
    /**签约 */
    public static final String SIGN_PATIENT  = "sign_patient";
    /**解约 */
    public static final String SIGN_RESIGN_PATIENT  = "sign_resign_patient";
    /**
     * The value is upper case and equal to the field name.
     */
    public static final String FIND_TCM_LIST= "FIND_TCM_LIST";
    /**
     * 宣教 事件
     */
    public static final String HEALTH_EDUCATION= "health_edu";
    /**
     * 导诊 事件
     */
    public static final String HEALTH_GUIDE= "health_guide";
    //////////////////////////////////////////////////////////////////////////
    public static final String GET_EVALUATE_DETAIL = "get_evaluate_detail";
    /**
     * 个人健康档案
     */
    public static final String GET_PERSONAL_HEALTH_FILE = "get_personal_health_file";
    /**
     * The value is upper case like FIND_TCM_LIST, so the two share a FIND_TCM_ prefix.
     */
    public static final String FIND_TCM_PEOPLE = "FIND_TCM_PEOPLE";
    /**
     * Neither of the next two drug values is a prefix of the other, so either equals or startsWith
     * tells them apart.
     */
    public static final String SET_FIND_DRUG_LIST = "SET_FIND_DRUG_LIST";
    /**
     * It shares the SET_FIND_DRUG_ prefix with the line above.
     */
    public static final String SET_FIND_DRUG_REMINDER_LIST = "SET_FIND_DRUG_REMINDER_LIST";
    /**
     * This is the add key of a set that also holds delete and modify keys just below, all upper
     * case.
     */
    public static final String SET_ADD_DRUG_REMINDER = "SET_ADD_DRUG_REMINDER";
    /**
     * 删除药品
     */
    public static final String SET_DEL_DRUG_REMINDER = "SET_DEL_DRUG_REMINDER";
    /**
     * 修改药品
     */
    public static final String SET_MODIFY_DRUG_REMINDER = "SET_MODIFY_DRUG_REMINDER";

    /**
     * The value is the field name lowered, with no underscore.
     */
    public static final String TELSHORT = "telshort";
    /**
     * 余额变动 事件
     */
    public static final String CHANGE_CARD = "change_card";
    /**
     * The next key, find_card, is a prefix of this value, so only exact matching tells them apart.
     */
    public static final String FIND_CARD_ADDRESS = "find_card_address";
    /**
     * This is the shorter key of the find_card pair above.
     */
    public static final String FIND_CARD = "find_card";
    /**
     * 提醒弹窗
     */
    public static final String SET_REMIND = "set_remind";
    /**
     * The value is get_remind, the read-side counterpart of set_remind.
     */
    public static final String GET_REMIND = "get_remind";
    /**
     * Each of the four clock keys carries the same digit in its value as in its field name.
     */
    public static final String SET_REMIND_CLOCK1 = "set_remind_clock1";
    /**
     * The digit 2 appears both in the field name and in the value.
     */
    public static final String SET_REMIND_CLOCK2 = "set_remind_clock2";
    /**
     * The digit 3 appears both in the field name and in the value.
     */
    public static final String SET_REMIND_CLOCK3 = "set_remind_clock3";
    /**
     * The digit 4 appears both in the field name and in the value.
     */
    public static final String SET_REMIND_CLOCK4 = "set_remind_clock4";
    /**
     * This key shares the set_remind_ prefix with the clock keys above.
     */
    public static final String SET_REMIND_DRUG = "set_remind_drug";
    /**
     * The value is lower snake case and equals the field name lowered.
     */
    public static final String SET_WARNING = "set_warning";
    /**
     * This value and the next one differ only in their last word.
     */
    public static final String ADD_BLOOD_PRESSURE = "add_blood_pressure";
    /**
     * It shares the add_blood_ prefix with add_blood_pressure.
     */
    public static final String ADD_BLOOD_SUGAR = "add_blood_sugar";

    ///////////////
    /////////////////////////////////////////
    /**
     * 慢病管理员工端获取随访记录列表
     */
    public static final String GET_FOLLOWUP_RECORD_PATIENT = "get_followup_record_patient";
    /**
     * The value is lower snake case.
     */
    public static final String HYP_DIA_DETAILS = "hyp_dia_details";
    /**
     * 获取病人所签约的医生团队
     */
    public static final String GET_DOCTOR_LIST_BY_PATIENT_ID = "get_doctor_list_by_patient_id";
    /**
     * This value is a prefix of get_doctor_list_by_patient_id, so matching with startsWith would
     * confuse the two.
     */
    public static final String GET_DOCTOR_LIST = "get_doctor_list";
    /**
     * Each MSG_CALL_ key from here through MSG_CALL_SWITCH_CAMERA uses its field name verbatim as
     * its value.
     */
    public static final String MSG_CALL_MAKE_VOICE = "MSG_CALL_MAKE_VOICE";
    /**
     * This is the video counterpart of the voice key above.
     */
    public static final String MSG_CALL_MAKE_VIDEO = "MSG_CALL_MAKE_VIDEO";
    /**
     * ANSWER, REJECT and ACCEPT differ only after the MSG_CALL_ prefix.
     */
    public static final String MSG_CALL_ANSWER= "MSG_CALL_ANSWER";
    /**
     * The value is equal to the field name.
     */
    public static final String MSG_CALL_REJECT= "MSG_CALL_REJECT";
    /**
     * The value is equal to the field name.
     */
    public static final String MSG_CALL_ACCEPT= "MSG_CALL_ACCEPT";
    /**
     * The value is equal to the field name.
     */
    public static final String MSG_CALL_CANCEL= "MSG_CALL_CANCEL";
    /**
     * The BE- prefixed keys here and below are separate values from REJECT.
     */
    public static final String MSG_CALL_BEBUSY= "MSG_CALL_BEBUSY";
    /**
     * It differs from MSG_CALL_REJECT only by the BE inserted before REJECT.
     */
    public static final String MSG_CALL_BEREJECT= "MSG_CALL_BEREJECT";
    /**
     * END and CLOSE are separate values.
     */
    public static final String MSG_CALL_END= "MSG_CALL_END";
    /**
     * The value is equal to the field name.
     */
    public static final String MSG_CALL_CLOSE= "MSG_CALL_CLOSE";
    /**
     * The value is equal to the field name.
     */
    public static final String MSG_CALL_NO_RESPONSE= "MSG_CALL_NO_RESPONSE";
    /**
     * The value is equal to the field name, spelled exactly as written.
     */
    public static final String MSG_CALL_RLEASE_HANDLER= "MSG_CALL_RLEASE_HANDLER";
    /**
     * This is the last key of the MSG_CALL_ run.
     */
    public static final String MSG_CALL_SWITCH_CAMERA= "MSG_CALL_SWITCH_CAMERA";
    ////传染病报告传递
    public static final String INFECTION_REPORT = "infection_report";
    ////出生证明传递
    public static final String BIRTH_CERTIFICATE = "birth_certificate";
    ////转诊登记修改传递
    public static final String TRANSFER_HOSPITAL_RECORD = "transfer_hospital_record";



    /**
     * The value is lower snake case and equals the field name lowered.
     */
    public static final String FIND_EVALUATION_PATIENT = "find_evaluation_patient";
    public static final String ADD_EVALUATION = "add_evaluation";//评价返回提示失败重来
    public static final String ADD_HEALTH_CONSULT = "add_health_consult";//咨询返回提示失败
    public static final String ADD_CONSULT_PUBLIC_SUCCESS= "add_consult_public_success";//咨询公共信息返回的时候
    public static final String GET_CONSULT_PUBLIC_LIST= "get_consult_public_list";//咨询公共信息
    public static final String GET_CONSULT_HOME_DOCTOR_LIST= "get_consult_home_doctor_list";//咨询家庭医生列表
    public static final String ADD_CONSULT_HOME_DOCTOR_SUCCESS= "add_consult_home_doctor_success";//咨询家庭医生返回成功的时候
    public static final String ADD_FAMILY_RELATIVE_SUCCESS= "add_family_relative_success";//关联亲属的时候
    public static final String UNBIND_FAMILY_MEMBER_SUCCESS= "unbind_family_member_success";//解绑成功
    public static final String ADD_FAMILY_SYSTEM_SUCCESS= "add_family_system_success";//关联系统成员
    /**
     * This value and the next share the prefix GET_WORKTIME, so only exact matching separates
     * them.
     */
    public static final String GET_HOMETWON= "GET_HOMETWON";//获取籍贯
    public static final String GET_USER_INFO= "GET_USER_INFO";//验证身份成功的时候
    public static final String GET_WORKTIME = "GET_WORKTIME";//获取上班时间
    public static final String GET_WORKTIME_BOOLEAN= "GET_WORKTIME_BOOLEAN";//获取上班时间
    public static final String CHANGE_PWD= "change_pwd";/////用户修改密码
    public static final String FORGET_PWD = "forget_pwd";//////忘记密码
    public static final String CHANGE_TEL = "change_tel";//////更换手机号
    /**
     * From here to CHECK_COMMUNITY, each value is the upper-case field name.
     */
    public static final String HOME_DOCTOR_SIGN_POLICY= "HOME_DOCTOR_SIGN_POLICY";
    public static final String CHECK_SIGN_AGREEMENT= "CHECK_SIGN_AGREEMENT";
    public static final String CHECK_SIGN_FORM_INFO= "CHECK_SIGN_FORM_INFO";
    public static final String CHECK_DOCTOR_TEAM= "CHECK_DOCTOR_TEAM";
    public static final String CANCEL_SIGN_FORM= "CANCEL_SIGN_FORM";
    public static final String CHECK_DOCTOR_DETAILED_INFO= "CHECK_DOCTOR_DETAILED_INFO";
    /**
     * This key shares the _COMMUNITY ending with CHECK_COMMUNITY and differs only in the verb.
     */
    public static final String GET_COMMUNITY= "GET_COMMUNITY";
    public static final String CHECK_COMMUNITY= "CHECK_COMMUNITY";
    ////检测更新
    public static final String CHECK_VERSION= "CHECK_VERSION";
    /**
     * A lower-case value sits among upper-case keys here.
     */
    public static final String LOGIN_MEDICINE_STORE= "login_medicine_store";
    /**
     * Each SM_APPOINT_ key from here through SM_APPOINT_ORDERLIST uses its field name verbatim as
     * its value.
     */
    public static final String SM_APPOINT_HOSPITAL= "SM_APPOINT_HOSPITAL";
    ///////我的预约挂号获取科室
    public static final String SM_APPOINT_DEPARTMENT= "SM_APPOINT_DEPARTMENT";
    ///////我的预约挂号获取医生
    public static final String SM_APPOINT_DOCTOR= "SM_APPOINT_DOCTOR";
    ///////我的预约挂号获取时间段
    public static final String SM_APPOINT_SOURCELIST= "SM_APPOINT_SOURCELIST";
    ///////我的预约挂号获取时间段号
    public static final String SM_APPOINT_TOKEN= "SM_APPOINT_TOKEN";
    ///////我的预约挂号结果变化的时候
    public static final String SM_APPOINT_RESULT= "SM_APPOINT_RESULT";
    /**
     * The value is equal to the field name as spelled.
     */
    public static final String SM_APPOINT_CANCLE= "SM_APPOINT_CANCLE";
    /**
     * This is the last key of the SM_APPOINT_ run.
     */
    public static final String SM_APPOINT_ORDERLIST= "SM_APPOINT_ORDERLIST";
    ///////下载进度条
    public static final String DOWNLOAD_APK_PROGRESS= "DOWNLOAD_APK_PROGRESS";
    /////获取家庭成员关系
    public static final String GET_FAMILY_MEMBER = "get_family_member";
    ////精神患者报结果数据
    public static final String MENTAL_DISEASE= "mental_disease";
    ////精神患者报总数量
    public static final String MENTAL_DISEASE_INFO= "mental_disease_info";
    /**
     * This value and the next share the get_health_examination_ prefix and differ only in the last
     * word.
     */
    public static final String GET_HEALTH_EXAMINATION_RECORD= "get_health_examination_record";
    public static final String GET_HEALTH_EXAMINATION_DETAIL= "get_health_examination_detail";
    /////发送转诊列表的部分
    public static final String TRANSFER_HOSPITAL_LIST= "transfer_hospital_list";
    ////////////////////////////////////////////////////////////////////////////
    public static final String GET_AJSON = "GET_AJSON";
    /**
     * The values from here are upper case and equal to their field names, except get_my_equipment.
     */
    public static final String REQUEST_FORMULARY_INTERVENTION_DATA = "REQUEST_FORMULARY_INTERVENTION_DATA";
    public static final String FIND_SERVER_MEAL = "FIND_SERVER_MEAL";
    public static final String FIND_PERFORMANCE = "FIND_PERFORMANCE";
    public static final String FIND_PRESCRIPTION_NOTICE = "FIND_PRESCRIPTION_NOTICE";
    public static final String SAVE_TCM = "SAVE_TCM";
    public static final String GET_EHCC_STATE = "GET_EHCC_STATE";
    /**
     * A lower-case value sits in the middle of a run of upper-case keys.
     */
    public static final String GET_MY_EQUIPMENT = "get_my_equipment";
    public static final String GET_HEALTH_ARCHIVES_DETAIL = "GET_HEALTH_ARCHIVES_DETAIL";
    public static final String GET_HZ_HEALTH_DETAIL = "GET_HZ_HEALTH_DETAIL";
    public static final String GET_EHCC_PEOPLE_INFO = "GET_EHCC_PEOPLE_INFO";
    /**
     * The value is equal to the field name.
     */
    public static final String HEALTH_RECORD_GET_MXJBSF_LIST = "HEALTH_RECORD_GET_MXJBSF_LIST";
    public static final String HEALTH_RECORD_FIND_HOMESERVICEITEMS = "HEALTH_RECORD_FIND_HOMESERVICEITEMS";
    public static final String HEALTH_RECORD_NEONATE_LIST = "HEALTH_RECORD_NEONATE_LIST";
    ///////////////////////////////////////////////////////////////////////////
    public static final String UNPAY_ORDER_QUERY_EVENT = "UNPAY_ORDER_QUERY_EVENT";
    /**
     * Each order key ends in _EVENT in both its field name and its value.
     */
    public static final String HEALTH_ORDER_EVENT = "HEALTH_ORDER_EVENT";
    public static final String HEALTH_ORDER_LIST_EVENT = "HEALTH_ORDER_LIST_EVENT";
    public static final String HEALTH_ORDER_QUERY_EVENT = "HEALTH_ORDER_QUERY_EVENT";
}
