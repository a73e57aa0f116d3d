/*
 * Static facade whose three methods pass each call unchanged to JsonUtil; the TypeReference
 * overload serves generic targets such as List<Payment>.
 */
package com.lorvivan.homesignuser.util;

import com.fasterxml.jackson.core.type.TypeReference;

/**
 * JSON 转换，交给 JsonUtil（读取时忽略未知属性；失败时返回 null）
 */
public class JacksonUtil {

    public static String toJson(Object object) {
        return JsonUtil.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return JsonUtil.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, TypeReference<T> typeReference) {
        return JsonUtil.fromJson(json, typeReference);
    }
}
