/*
 * Holds the shared tags, clock times and numeric limits for blood sugar and blood pressure records
 * as static fields, with no methods or other state. The operation, meal and monitor strings are
 * plain tags, and the times are fixed HH:mm labels. The float and int limits are not final, so any
 * caller can reassign them at runtime and every later reader sees the new value.
 */
package com.lorvivan.homesignuser.constant;

public class BloodConstant {

    public static final String OPERATION_ADD = "add";
    public static final String OPERATION_DELETE = "delete";
    public static final String OPERATION_MODIFY = "modify";
    public static final String OPERATION_EDIT = "hsu_edit";

    public static final String PRE_MEAL = "premeal";
    public static final String AFTER_MEAL = "aftermeal";

    /**
     * Each meal has a criticality value below its maximum, so a reading can fall between them. For
     * example, 6.5 before a meal is above 6.1 but below 7.0, and SUGAR_MIN of 3.9 sits under both
     * pairs.
     */
    public static float SUGAR_PRE_MEAL_MAX = 7.0f;
    public static float SUGAR_AFTER_MEAL_MAX = 11.1f;
    public static float SUGAR_PRE_MEAL_CRITICALITY = 6.1f;
    public static float SUGAR_AFTER_MEAL_CRITICALITY = 7.8f;
    public static float SUGAR_MIN = 3.9f;

    /**
     * Systolic spans 90 to 139 and diastolic 60 to 89.
     */
    public static int SBP_MIN = 90
            , SBP_MAX = 139;
    public static int DBP_MIN = 60, DBP_MAX = 89;

    public static final String TIME_PRE_BREAKFAST = "08:00";

    public static final String TIME_AFTER_BREAKFAST = "10:00";

    public static final String TIME_PRE_LUNCH = "12:00";
    public static final String TIME_AFTER_LUNCH = "14:00";
    public static final String TIME_RANDOM = "00:00";

    public static final String TIME_PRE_DINNER = "18:00";
    public static final String TIME_AFTER_DINNER = "20:00";
    public static final String TIME_DAYBREAK = "06:00";
    public static final String TIME_BEDTIME = "22:00";

    public static final String MONITOR_BREAKFAST = "breakfast";//早餐
    public static final String MONITOR_LUNCH = "lunch";//午餐
    public static final String MONITOR_DINNER = "dinner";//晚餐
    public static final String MONITOR_DAYBREAK = "daybreak";//早晨
    public static final String MONITOR_BEDTIME = "bedtime";//睡前
    public static final String MONITOR_RANDOM = "random";//随机

    public static final String SBP = "SBP";//收缩压
    public static final String DBP = "DBP";//舒张压
}
