/*
 * Holds a patient's review of a doctor, parsed from JSON and read-only to app code.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 评价
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Evaluate {
    private String content;
    private String date;
    private String patientGender;
    private String patientName;
    /**
     * professionalAbility, recoverySpeed and serviceAttitude are Strings, so any rating display
     * must parse them; a missing key leaves null.
     */
    private String professionalAbility;
    private String recoverySpeed;
    private String serviceAttitude;
    private String strPatientImageUrl;

    public String getContent() { return content; }
    public String getDate() { return date; }
    public String getPatientGender() { return patientGender; }
    public String getPatientName() { return patientName; }
    public String getProfessionalAbility() { return professionalAbility; }
    public String getRecoverySpeed() { return recoverySpeed; }
    public String getServiceAttitude() { return serviceAttitude; }
    public String getStrPatientImageUrl() { return strPatientImageUrl; }
}
