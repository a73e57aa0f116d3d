/*
 * Reads only signState from JSON; unknown keys are skipped, so larger payloads still parse.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 签约状态
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SignStatus {
    private String signState;

    public String getSignState() { return signState; }
}
