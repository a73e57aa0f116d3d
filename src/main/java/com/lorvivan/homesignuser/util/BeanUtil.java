package com.lorvivan.homesignuser.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collections;
import java.util.Map;

/**
 * 把 Map 的值按属性名拷到实体上
 */
public class BeanUtil {
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * Each non-null entry is set on the bean property of the same name, converted to its type.
     * Null values, keys the bean lacks and values that do not convert leave the bean as it was.
     */
    public static void copyMapPropertiesIgnoreNull(Map<?, ?> map, Object bean) {
        if (map == null) {
            return;
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            try {
                MAPPER.updateValue(bean, Collections.singletonMap(entry.getKey(), entry.getValue()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
