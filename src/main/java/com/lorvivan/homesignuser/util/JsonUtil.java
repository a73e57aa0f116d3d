/*
 * Converts objects to and from JSON with Jackson, creating a fresh mapper on each call so no
 * configuration is shared between calls. Every method catches the processing exception, prints its
 * stack trace and returns null.
 */
package com.lorvivan.homesignuser.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class JsonUtil {
    /**
     * Serializes with a StringMapper rather than a plain ObjectMapper, so the output follows that
     * mapper's settings.
     */
    public static <T> String toJsonEmptyString(T object) {
        String str = null;
        StringMapper mapper = new StringMapper();
        try {
            str = mapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * NON_EMPTY omits null fields, empty strings and empty collections, arrays and maps; e.g. a
     * name of "" and an age of 30 serialize as {"age":30}.
     */
    public static <T> String toJsonFilterEmpty(T object) {
        String str = null;
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
        try {
            str = mapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Reads JSON with default deserialization settings, so an unknown property makes the read fail
     * and return null.
     */
    public static <T> T fromJsonFilterEmpty(String json, Class<T> clazz) {
        T obj = null;
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
        try {
            obj = mapper.readValue(json, clazz);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static <T> String toJson(T object) {
        String str = null;
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        try {
            str = mapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Ignores properties the class lacks and maps "" to null for object-typed values; e.g.
     * {"id":1,"extra":2} read into a class with only id yields id 1.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        T obj = null;
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true);
        try {
            obj = mapper.readValue(json, clazz);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Uses the same reading settings as fromJson(String, Class), but takes a TypeReference such as
     * new TypeReference<List<Foo>>(){} so generic element types survive erasure.
     */
    public static <T> T fromJson(String json, TypeReference<T> tr) {
        T obj = null;
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true);
        mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
        try {
            obj = mapper.readValue(json, tr);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
