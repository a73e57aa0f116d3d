/*
 * Holds the guidance for one TCM constitution type as six read-only strings bound from JSON, with
 * unknown keys skipped; PhysicalType carries one as its guide.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 中医体质指导
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PhysicalGuide {
    private String tzmc;
    private String qjts;
    private String qzts;
    private String xwbj;
    private String ydbj;
    private String ysty;

    public String getTzmc() { return tzmc; }
    public String getQjts() { return qjts; }
    public String getQzts() { return qzts; }
    public String getXwbj() { return xwbj; }
    public String getYdbj() { return ydbj; }
    public String getYsty() { return ysty; }
}
