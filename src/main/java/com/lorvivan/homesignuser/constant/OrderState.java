/*
 * Turns an order state code string into its display text, using a fixed lookup table filled once
 * during class initialization; getStateDes is the only way to read it.
 */
package com.lorvivan.homesignuser.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单状态
 */
public class OrderState {
    /**
     * The map is private and written only in the static block, so its seven entries are fixed once
     * the class is initialized.
     */
    private static final Map<String, String> stateMap = new HashMap<>();

    static {
        stateMap.clear();
        stateMap.put("0","待付款");
        stateMap.put("1","已付款");
        stateMap.put("2","退款中");
        stateMap.put("3","已退款");
        stateMap.put("4","已取消");
        stateMap.put("5","交易完成");
        stateMap.put("6","申请退款");
    }

    /**
     * getStateDes looks the code up in the map. For example, "3" gives 已退款, while "7" or null,
     * neither of which is a key, gives 未知状态.
     */
    public static String getStateDes(String state){
        if (stateMap.containsKey(state)){
            return stateMap.get(state);
        }
        return "未知状态";
    }
}
