package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 消息统计
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageCount {
}
