/*
 * A doctor option from JSON with just drId and drName; other keys are ignored.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 医生
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Doctor {
    private String drId;
    private String drName;

    public String getDrId() { return drId; }
    public String getDrName() { return drName; }
}
