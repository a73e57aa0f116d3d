/*
 * Keeps user state in the preferences store: the account name, the chosen patient's insurance
 * record as Gson JSON, and the query type. Clearing writes an empty string or the value 1 rather
 * than removing keys. Those values match what the getters treat as no record and the integer
 * default, so a cleared store reads back like a fresh one.
 */
package com.lorvivan.homesignuser.medical.tool;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvivan.homesignuser.medical.entity.MedicalInsurance;

public class UserData {
    /**
     * 保存账号到SharePreferences中
     *
     * @param context 上下文
     * @param account 账号
     */
    public static void saveAccount(Context context, String account) {
        // Empty or null accounts are skipped, leaving any earlier account in place.
        if (!TextUtils.isEmpty(account)) {
            SharePreferencesManager.setParam(context, "account", account, SharePreferencesManager.STRING);
        }

    }

    /**
     * 保存看病人信息到SharePreferences中
     *
     * @param context   上下文
     * @param medicalInsurance 看病人信息
     */
    public static void saveMedicalInsuranceInfo(Context context, MedicalInsurance medicalInsurance) {
        if (medicalInsurance != null) {
            // The record is saved as its Gson JSON text under one key, replacing any earlier one.
            SharePreferencesManager.setParam(context, "medicalInsurance", new Gson().toJson(medicalInsurance), SharePreferencesManager.STRING);
        }
    }

    /**
     * 获取看病人信息
     *
     * @param context 上下文
     * @return 看病人信息
     */
    public static MedicalInsurance getMedicalInsuranceInfo(Context context) {
        String medicalInsuranceStr = (String) SharePreferencesManager.getParam(context, "medicalInsurance", "String");
        // Both a never-written key and the empty string written by cleanMedicalInsuranceInfo yield
        // null here.
        if (!TextUtils.isEmpty(medicalInsuranceStr)) {
            return new Gson().fromJson(medicalInsuranceStr, MedicalInsurance.class);
        }
        return null;
    }

    /**
     * 清除看病人信息
     *
     * @param context 上下文
     */
    public static void cleanMedicalInsuranceInfo(Context context) {
        SharePreferencesManager.setParam(context, "medicalInsurance", "", "String");
    }

    /**
     * 保存查询方式
     */
    public static void setQueryType(Context context, int type) {
        SharePreferencesManager.setParam(context, "queryType", type, SharePreferencesManager.INTEGER);
    }

    public static int getQueryType(Context context) {
        // When nothing was saved, the integer default in getParam makes this return 1.
        return (int) SharePreferencesManager.getParam(context, "queryType", SharePreferencesManager.INTEGER);
    }

    /**
     * 退出登录，清除所有信息
     *
     * @param context 上下文
     */
    public static void cleanAllData(Context context) {
        UserData.cleanMedicalInsuranceInfo(context);
        // Resetting to 1 matches the unsaved default. The saved account is not cleared by this
        // method.
        UserData.setQueryType(context, 1);
    }
}
