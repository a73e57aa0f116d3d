/*
 * Jackson ObjectMapper variant for output in which null values must appear as empty strings.
 */
package com.lorvivan.homesignuser.util;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * ObjectMapper that writes every null as an empty string
 */
public class StringMapper extends ObjectMapper {

    public StringMapper() {
        // Replaces the provider's null serializer, so a null field is written as "" rather than
        // null. Readers then cannot tell a null from an empty string, and a null number field also
        // comes out as "".
        getSerializerProvider().setNullValueSerializer(new JsonSerializer<Object>() {
            @Override
            public void serialize(Object value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
                gen.writeString("");
            }
        });
    }
}
