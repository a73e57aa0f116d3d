/*
 * Holds an electronic health card result from JSON: holder name, ID number and card number, all
 * read-only strings.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 电子健康卡信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EHCCResponse {
    private String userName;
    private String idNo;
    private String ehcNo;

    public String getUserName() { return userName; }
    public String getIdNo() { return idNo; }
    public String getEhcNo() { return ehcNo; }
}
