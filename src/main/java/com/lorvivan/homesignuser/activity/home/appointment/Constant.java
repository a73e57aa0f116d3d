/*
 * Defines the shared constants for the appointment and health-monitor screens: flag values, a
 * card-type code, chat message attribute keys, request and result codes for blood sugar and blood
 * pressure, the monitor-type key and its two values, and intent action names.
 */
package com.lorvivan.homesignuser.activity.home.appointment;

public class Constant {
    public static final String FLAG_HAS_BUILD = "1";
    public static final String FLAG_NON_BUILD_HEALTH_FILE = "NON_BUILD_HEALTH_FILE";//未建立居民健康档案

    public static final String P_CARD_TYPE = "01";// 民户身份证件类型：身份证

    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";// 语音聊天
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";// 视频聊天

    /**
     * The codes are built from powers of two so that no two of the four are equal: the sugar
     * request is 1 << 8 = 256 and its result is 256 + 16 = 272.
     */
    public static final int REQUEST_CODE_BLOOD_SUGAR = 1 << 8;// 血糖
    public static final int RESULT_CODE_BLOOD_SUGAR = REQUEST_CODE_BLOOD_SUGAR + (1 << 4);// 血糖
    /**
     * The pressure request is 256 + 256 = 512 and its result is 512 + 16 = 528, which keeps them
     * clear of both blood sugar codes.
     */
    public static final int REQUEST_CODE_BLOOD_PRESSURE = REQUEST_CODE_BLOOD_SUGAR + (1 << 8);// 血压
    public static final int RESULT_CODE_BLOOD_PRESSURE = REQUEST_CODE_BLOOD_PRESSURE + (1 << 4);// 血压

    public static final String MONITOR_TYPE = "MONITOR_TYPE";//监测类型
    public static final String TYPE_BLOOD_SUGAR_MONITOR = "BLOOD_SUGAR_MONITOR";// 血糖监测
    public static final String TYPE_BLOOD_PRESSURE_MONITOR = "BLOOD_PRESSURE_MONITOR";// 血压

    public static final String INTENT_DELETE_BLOOD_SUGAR = "intent_delete_blood_sugar";// 血糖
    public static final String INTENT_ADD_UPDATE_BLOOD_SUGAR = "intent_add_update_blood_sugar";// 血糖
    public static final String INTENT_DELETE_BLOOD_PRESSURE = "intent_delete_blood_pressure";// 血压
    public static final String INTENT_ADD_UPDATE_BLOOD_PRESSURE = "intent_add_update_blood_pressure";// 血压

}
