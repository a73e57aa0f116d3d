/*
 * Static lookup tables that turn status codes sent as strings into Chinese display labels, plus
 * null-tolerant lookup helpers for subclasses. Each table method builds and returns a new HashMap
 * on every call, so a caller can change its copy without affecting later calls. The getValue and
 * getMenuRoleValue helpers take such a map and a key and return the label, or null when there is
 * no match.
 */
package com.fenbetor.library.map;

import android.text.TextUtils;

import com.fenbetor.library.entity.MenuRole;

import java.util.HashMap;
import java.util.Map;

public class BaseOptionsMap {

    /*各业务字典*/
    public static Map<String, String> signStateMap() {
        // Codes "0" to "9" and "99" each map to one signing-state label; any other code has no
        // entry.
        Map<String, String> map = new HashMap<>(16);
        map.put("0", "预签约");
        map.put("1", "待签约");
        map.put("2", "已签约");
        map.put("3", "解约中");
        map.put("4", "已解约");
        map.put("5", "改签解约中");
        map.put("6", "改签申请中");
        map.put("7", "已退约");
        map.put("8", "拒签");
        map.put("9", "删除");
        map.put("99", "未签约");

        return map;
    }


    public static Map<String, String> signPayStateMap() {
        Map<String, String> map = new HashMap<>(8);
        map.put("0", "未缴费");
        map.put("1", "已缴费");
        map.put("2", "已登记");
        // Code "99" maps to an empty label rather than being absent, so a lookup returns ""
        // instead of null.
        map.put("99", "");

        return map;
    }
    /*各业务字典---end---*/


    protected static String getValue(final Map<String, String> map, final String key) {
        // TextUtils.isEmpty covers both a null and an empty key, so a null map, a null or "" key,
        // and an unknown key all come back as null.
        if (null == map || TextUtils.isEmpty(key)) {
            return null;
        }

        return map.get(key);
    }


    protected static MenuRole getMenuRoleValue(final Map<String, MenuRole> map, final String key) {
        if (null == map || TextUtils.isEmpty(key)) {
            return null;
        }

        return map.get(key);
    }
}
