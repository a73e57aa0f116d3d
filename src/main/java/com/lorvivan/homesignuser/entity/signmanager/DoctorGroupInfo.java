/*
 * Holds a township entry's id and two display names as read-only values, with unknown JSON keys
 * skipped. The class itself does not choose between the two names.
 */
package com.lorvivan.homesignuser.entity.signmanager;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 签约选社区时的一个乡镇（片区）；显示 hospName，没有时显示 areaSname。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DoctorGroupInfo {
    private String id;
    private String hospName;
    private String areaSname;

    public String getId() { return id; }
    public String getHospName() { return hospName; }
    public String getAreaSname() { return areaSname; }
}
