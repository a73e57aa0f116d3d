/*
 * Maps blood sugar and blood pressure readings to a display color and a short status text, using
 * the thresholds in BloodConstant. Sugar readings are judged against an after-meal or a pre-meal
 * upper limit depending on the type string. Pressure readings are judged against systolic or
 * diastolic limits. The color methods share lazily filled static color fields, so a resource color
 * is looked up only the first time it is needed.
 */
package com.lorvivan.homesignuser.util;

import android.content.res.Resources;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.constant.BloodConstant;

public class BloodSugarPressureUtil {

    /**
     * A value of 0 means "not loaded yet". Colors resolved from the first Resources passed in are
     * reused by all later calls, and a color whose value is 0 would be looked up again on every
     * call.
     */
    private static int sugar_red;
    private static int sugar_yellow;
    private static int sugar_green;
    private static int sugar_white;
    private static int sugar_gray;


    public static int getBlSugarColor(Resources resources, float value, String type) {
        int color;
        // Only the exact string "aftermeal" selects the after-meal limit; null or any other type
        // uses the pre-meal limit.
        if (type != null && type.equals("aftermeal")) {
            // Both limits are exclusive, so a value exactly at SUGAR_MIN or at the maximum counts
            // as normal (green). Below the minimum is yellow, and above the maximum is red.
            if (value < BloodConstant.SUGAR_MIN) {
                if (sugar_yellow == 0) {
                    sugar_yellow = resources.getColor(R.color.sugar_yellow);
                }
                color = sugar_yellow;
            } else if (value > BloodConstant.SUGAR_AFTER_MEAL_MAX) {
                if (sugar_red == 0) {
                    sugar_red = resources.getColor(R.color.sugar_red);
                }
                color = sugar_red;
            } else {
                if (sugar_green == 0) {
                    sugar_green = resources.getColor(R.color.sugar_green);
                }
                color = sugar_green;
            }
        } else {
            if (value < BloodConstant.SUGAR_MIN) {
                if (sugar_yellow == 0) {
                    sugar_yellow = resources.getColor(R.color.sugar_yellow);
                }
                color = sugar_yellow;
            } else if (value > BloodConstant.SUGAR_PRE_MEAL_MAX) {
                if (sugar_red == 0) {
                    sugar_red = resources.getColor(R.color.sugar_red);
                }
                color = sugar_red;
            } else {
                if (sugar_green == 0) {
                    sugar_green = resources.getColor(R.color.sugar_green);
                }
                color = sugar_green;
            }
        }
        return color;
    }

    public static String getBlSugarStatus(float value, String type) {
        String status;
        if (type != null && type.equals("aftermeal")) {
            if (value < BloodConstant.SUGAR_MIN) {
                status = "偏低";
            } else if (value > BloodConstant.SUGAR_AFTER_MEAL_MAX) {
                status = "高";
            } else {
                status = "正常";
            }
        } else {
            if (value < BloodConstant.SUGAR_MIN) {
                status = "偏低";
            } else if (value > BloodConstant.SUGAR_PRE_MEAL_MAX) {
                status = "高";
            } else {
                status = "正常";
            }
        }
        return status;
    }

    public static int getBlPressureColor(Resources resources, float value, String type) {
        return getBlPressureColor(resources, value,type,false);
    }


    public static int getBlPressureColor(Resources resources, float value, String type,boolean normalWhite) {
        int color;

        // "SBP" selects the systolic limits; any other type, including null, is treated as
        // diastolic. A value outside the range is red whether it is too high or too low.
        if (type != null && type.equals("SBP")) {
            if (value < BloodConstant.SBP_MIN || value > BloodConstant.SBP_MAX) {
                if (sugar_red == 0) {
                    sugar_red = resources.getColor(R.color.sugar_red);
                }
                color = sugar_red;
            } else {
                if (sugar_green == 0) {
                    sugar_green = resources.getColor(R.color.sugar_green);
                }
                color = sugar_green;
            }
        } else {
            if (value < BloodConstant.DBP_MIN || value > BloodConstant.DBP_MAX) {
                if (sugar_red == 0) {
                    sugar_red = resources.getColor(R.color.sugar_red);
                }
                color = sugar_red;
            } else {
                if (sugar_green == 0) {
                    sugar_green = resources.getColor(R.color.sugar_green);
                }
                color = sugar_green;
            }
        }
        // When normalWhite is set, an in-range reading is shown in lib_white instead of green,
        // while out-of-range readings stay red.
        if (normalWhite&&color==sugar_green){
            if (sugar_white == 0) {
                sugar_white = resources.getColor(R.color.lib_white);
            }
            color = sugar_white;
        }
        return color;
    }

    public static String getBlPressureStatus(float value, String type) {
        String status;
        // The upper limit is checked first. A reading equal to either limit counts as normal,
        // matching the color method, which also treats the limits as exclusive.
        if (type != null && type.equals("SBP")) {
            if (value > BloodConstant.SBP_MAX) {
                status = "高";
            } else if (value < BloodConstant.SBP_MIN) {
                status = "低";
            } else {
                status = "正常";
            }
        } else {
            if (value > BloodConstant.DBP_MAX) {
                status = "高";
            } else if (value < BloodConstant.DBP_MIN) {
                status = "低";
            } else {
                status = "正常";
            }
        }
        return status;

    }
}
