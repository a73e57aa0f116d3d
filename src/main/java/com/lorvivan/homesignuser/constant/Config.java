/*
 * Derives the theme color and illness flags from the current user's lab title, which is read
 * afresh on each call through the MainController singleton, so results follow whichever user is
 * current and are false when there is none.
 */
package com.lorvivan.homesignuser.constant;

import android.text.TextUtils;

import com.lorvivan.homesignuser.controller.MainController;

public class Config {

    //    绿色（无慢病）：#2af598 红色（有慢病）：#FF184C
    public static String getThemeColor() {
        return hasSickOrUnknow() ? "#FF184C" : "#2AF598";
    }

    public static boolean hasSick() {
        if (MainController.getInstance().getCurrentUser() == null) {
            return false;
        }
        return !TextUtils.isEmpty(MainController.getInstance().getCurrentUser().getLabTitle());
    }

    public static boolean hasSickOrUnknow() {
        if (MainController.getInstance().getCurrentUser() == null) {
            return false;
        }
        String labTitle = MainController.getInstance().getCurrentUser().getLabTitle();
        if (TextUtils.isEmpty(labTitle)) {
            return false;
        }

        // Only a label that is exactly the single entry 未知 counts as no illness here: "未知" gives
        // false but "未知,高血压" gives true, whereas hasSick treats both as illness.
        String[] strings = labTitle.split(",");

        if (strings.length == 1 && "未知".equals(strings[0])) {
            return false;
        }
        return true;
    }

}
