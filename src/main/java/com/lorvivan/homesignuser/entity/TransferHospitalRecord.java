/*
 * Holds the detail of one referral as twelve read-only strings bound from JSON, with unknown keys
 * skipped.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 转诊记录详情
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TransferHospitalRecord {
    private String commname;
    private String diagnose;
    /**
     * jzrq00 and registerdate are both kept as text; nothing parses or orders them here.
     */
    private String jzrq00;
    private String orgname;
    private String receivedeptname;
    /**
     * receivedoctoraphone has an extra a compared with referraldoctorphone. The getter keeps that
     * spelling because it fixes the JSON key.
     */
    private String receivedoctoraphone;
    private String receivedoctorname;
    /**
     * The fields come in receive and referral sets. Each name is its own key, so a missing one
     * leaves only that value null.
     */
    private String referraldoctorname;
    private String referraldoctorphone;
    private String referralreason;
    private String registerdate;
    private String summary;

    public String getCommname() { return commname; }
    public String getDiagnose() { return diagnose; }
    public String getJzrq00() { return jzrq00; }
    public String getOrgname() { return orgname; }
    public String getReceivedeptname() { return receivedeptname; }
    public String getReceivedoctoraphone() { return receivedoctoraphone; }
    public String getReceivedoctorname() { return receivedoctorname; }
    public String getReferraldoctorname() { return referraldoctorname; }
    public String getReferraldoctorphone() { return referraldoctorphone; }
    public String getReferralreason() { return referralreason; }
    public String getRegisterdate() { return registerdate; }
    public String getSummary() { return summary; }
}
