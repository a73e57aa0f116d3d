/*
 * One list row with orgid, orgname and registerdate as read-only strings bound from JSON, with
 * unknown keys skipped. registerdate is not parsed.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 转诊记录项
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TransferHospitalItem {
    private String orgid;
    private String orgname;
    private String registerdate;

    public String getOrgid() { return orgid; }
    public String getOrgname() { return orgname; }
    public String getRegisterdate() { return registerdate; }
}
