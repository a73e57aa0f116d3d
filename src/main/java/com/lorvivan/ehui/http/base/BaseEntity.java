/*
 * Jackson fills these reply fields. Unknown fields are ignored, so replies carrying extra data
 * still parse.
 */
package com.lorvivan.ehui.http.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 健康卡服务应答的公共部分：respCode（"000000" 为成功）和 respMsg；
 * 各接口的应答类继承它，另带自己的 param。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseEntity {
    private String respCode;
    private String respMsg;

    public String getRespCode() { return respCode; }
    public String getRespMsg() { return respMsg; }
}
