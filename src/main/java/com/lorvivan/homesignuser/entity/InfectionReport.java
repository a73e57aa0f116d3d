/*
 * Jackson binds seventeen strings through private fields behind getters. Unknown keys are skipped,
 * missing ones stay null, and no value is converted from text.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 传染病报告
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InfectionReport {
    private String brdh00;
    private String brzjbh;
    private String dfId;
    private String ghh000;
    private String imBeizhu;
    private String imCrbfblb;
    private String imCrblb;
    private String imCrbzdzt;
    private String imCureresult;
    /**
     * imDiagnosedate, imLogdate and imSickdate are plain strings, so comparing or sorting them
     * depends on whatever format the JSON carries.
     */
    private String imDiagnosedate;
    private String imDoctor;
    private String imLogdate;
    private String imReportco;
    private String imSickdate;
    private String jbmc00;
    private String refIpName;
    /**
     * This key is all lowercase, unlike the camel-case im fields above; Jackson matches
     * case-sensitively, so the JSON must use exactly referraldoctorphone for it to bind.
     */
    private String referraldoctorphone;

    public String getBrdh00() { return brdh00; }
    public String getBrzjbh() { return brzjbh; }
    public String getDfId() { return dfId; }
    public String getGhh000() { return ghh000; }
    public String getImBeizhu() { return imBeizhu; }
    public String getImCrbfblb() { return imCrbfblb; }
    public String getImCrblb() { return imCrblb; }
    public String getImCrbzdzt() { return imCrbzdzt; }
    public String getImCureresult() { return imCureresult; }
    public String getImDiagnosedate() { return imDiagnosedate; }
    public String getImDoctor() { return imDoctor; }
    public String getImLogdate() { return imLogdate; }
    public String getImReportco() { return imReportco; }
    public String getImSickdate() { return imSickdate; }
    public String getJbmc00() { return jbmc00; }
    public String getRefIpName() { return refIpName; }
    public String getReferraldoctorphone() { return referraldoctorphone; }
}
