/*
 * Jackson reads the reply into param holding status and ehcId as strings; unknown JSON fields are
 * skipped at both levels, and no value of status is checked here.
 */
package com.valterio.healthcard.cardlib.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lorvivan.ehui.http.base.BaseEntity;

/**
 * 认证入口初始化（portal.sdk.extInit）的应答。param.status 为 "SUCCESS" 且带 ehcId 时用户已有卡；
 * 否则 status 指出认证方式："BANK"、"INPUT"、"CHECK"（姓名加身份证）或 "ALI"（支付宝）。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PortalInitResponseEntity extends BaseEntity {
    private Param param;

    public Param getParam() { return param; }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Param {
        private String status;
        private String ehcId;

        public String getStatus() { return status; }
        public String getEhcId() { return ehcId; }
    }
}
