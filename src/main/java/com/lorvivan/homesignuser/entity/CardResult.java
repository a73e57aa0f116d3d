/*
 * Holds the address on a user's card, read-only and parsed from JSON. Each level from province to
 * street comes as a code field plus a matching Name field, next to patientAddress and userCard.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 证件地址信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardResult {
    private String patientAddress;
    /**
     * Each code and its Name are stored side by side and are not checked against each other here.
     */
    private String patientArea;
    private String patientAreaName;
    private String patientCity;
    private String patientCityName;
    private String patientProvince;
    private String patientProvinceName;
    private String patientStreet;
    private String patientStreetName;
    private String userCard;

    public String getPatientAddress() { return patientAddress; }
    public String getPatientArea() { return patientArea; }
    public String getPatientAreaName() { return patientAreaName; }
    public String getPatientCity() { return patientCity; }
    public String getPatientCityName() { return patientCityName; }
    public String getPatientProvince() { return patientProvince; }
    public String getPatientProvinceName() { return patientProvinceName; }
    public String getPatientStreet() { return patientStreet; }
    public String getPatientStreetName() { return patientStreetName; }
    public String getUserCard() { return userCard; }
}
