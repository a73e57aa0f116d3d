/*
 * Pairs token with expireDate, both plain strings, so checking expiry means the caller parses
 * expireDate itself.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 药店登录令牌
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MedicineStoreToken {
    private String expireDate;
    private String token;

    public String getExpireDate() { return expireDate; }
    public String getToken() { return token; }
}
