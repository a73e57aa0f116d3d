/*
 * Wraps a single JSON string, content, which stays null when that key is missing.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 推送内容
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JPushContent {
    private String content;

    public String getContent() { return content; }
}
