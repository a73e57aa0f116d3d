/*
 * Jackson reads the reply into param holding qrcode as a string; unknown JSON fields are skipped
 * at both levels, and param stays null when absent.
 */
package com.valterio.healthcard.cardlib.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lorvivan.ehui.http.base.BaseEntity;

/**
 * 健康卡动态二维码的应答：param.qrcode 为二维码内容。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EhcQrCodeResponseEntity extends BaseEntity {
    private Param param;

    public Param getParam() { return param; }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Param {
        private String qrcode;

        public String getQrcode() { return qrcode; }
    }
}
