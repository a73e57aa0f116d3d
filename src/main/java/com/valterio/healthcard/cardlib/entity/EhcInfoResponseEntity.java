/*
 * Jackson reads the reply into param, holding ehcId and userName as strings; unknown JSON fields
 * are skipped at both levels.
 */
package com.valterio.healthcard.cardlib.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lorvivan.ehui.http.base.BaseEntity;

import java.io.Serializable;

/**
 * 健康卡信息的应答（注册、银行卡或支付宝认证、查卡都返回它）：param.ehcId 为健康卡号，userName 为持卡人姓名。
 * param 随 Intent 交给卡面界面，所以可序列化。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EhcInfoResponseEntity extends BaseEntity {
    private Param param;

    public Param getParam() { return param; }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Param implements Serializable {
        private String ehcId;
        private String userName;

        public String getEhcId() { return ehcId; }
        public String getUserName() { return userName; }
    }
}
