package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 电子健康卡信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EHCCResponse {
}
