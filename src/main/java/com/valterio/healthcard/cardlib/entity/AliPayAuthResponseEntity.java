/*
 * Jackson reads the reply into param, whose authInfoStr is the one value kept; unknown JSON fields
 * are skipped at the outer and inner level, and param stays null when the reply has none.
 */
package com.valterio.healthcard.cardlib.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lorvivan.ehui.http.base.BaseEntity;

/**
 * 支付宝授权字符串的应答：param.authInfoStr 交给 AuthTask 发起授权。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AliPayAuthResponseEntity extends BaseEntity {
    private Param param;

    public Param getParam() { return param; }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Param {
        private String authInfoStr;

        public String getAuthInfoStr() { return authInfoStr; }
    }
}
