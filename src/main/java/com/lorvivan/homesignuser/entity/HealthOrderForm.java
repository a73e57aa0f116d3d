package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 健康计划订单
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HealthOrderForm {
}
