/*
 * Stores and reads typed values in the single private preferences file share_pref. The type
 * argument picks the editor put method or getter, and must be one of the five constants. The
 * getters supply fixed defaults for keys never written. The sound and vibration switches are
 * boolean keys built on these two methods.
 */
package com.lorvivan.homesignuser.medical.tool;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferencesManager {
    private static final String FILE_NAME = "share_pref";
    public static final String STRING = "String";
    public static final String INTEGER = "Integer";
    public static final String BOOLEAN = "Boolean";
    public static final String FLOAT = "Float";
    public static final String LONG = "Long";

    public static void setParam(Context context, String key, Object object, String type) {

        // Every call reopens the same file by name, so values written here are visible to every
        // other caller of getParam.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Switching on a null type throws NullPointerException, and an object that does not match
        // the type throws ClassCastException. An unknown type writes nothing, but the commit below
        // still runs.
        switch (type) {
            case STRING:
                editor.putString(key, (String) object);
                break;
            case INTEGER:
                editor.putInt(key, (Integer) object);
                break;
            case BOOLEAN:
                editor.putBoolean(key, (Boolean) object);
                break;
            case FLOAT:
                editor.putFloat(key, (Float) object);
                break;
            case LONG:
                editor.putLong(key, (Long) object);
                break;

        }

        // commit writes synchronously, so a getParam right after this call sees the new value; its
        // success result is not checked.
        editor.commit();
    }

    public static Object getParam(Context context, String key, String type) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        if (STRING.equals(type)) {
            // Defaults for keys never written: "" for strings, 1 for integers, false for booleans,
            // 0 for floats and longs. A key saved under a different type makes the getter throw
            // ClassCastException.
            return sp.getString(key, "");
        } else if (INTEGER.equals(type)) {
            return sp.getInt(key, 1);
        } else if (BOOLEAN.equals(type)) {
            return sp.getBoolean(key, false);
        } else if (FLOAT.equals(type)) {
            return sp.getFloat(key, 0);
        } else if (LONG.equals(type)) {
            return sp.getLong(key, 0);
        }

        // An unrecognised type returns null, and the boolean and int casts in callers would then
        // throw NullPointerException.
        return null;
    }

    /**
     * 判断声音是否关闭
     */
    public static boolean isSoundClose(Context context) {
        // A missing key reads as false, so sound counts as on until it is switched off; vibration
        // below follows the same rule.
        return (boolean) SharePreferencesManager.getParam(context, "isSoundClose", SharePreferencesManager.BOOLEAN);
    }

    /**
     * 设置声音开关
     */
    public static void setSoundState(Context context, boolean b) {
        SharePreferencesManager.setParam(context, "isSoundClose", b, SharePreferencesManager.BOOLEAN);
    }
    /**
     * 判断震动是否关闭
     */
    public static boolean isVibratorClose(Context context) {
        return (boolean) SharePreferencesManager.getParam(context, "isVibrator", SharePreferencesManager.BOOLEAN);
    }

    /**
     * 设置震动开关
     */
    public static void setVibratorState(Context context, boolean b) {
        SharePreferencesManager.setParam(context, "isVibrator", b, SharePreferencesManager.BOOLEAN);
    }
}
