/*
 * Holds one postnatal-visit record as the server sends it: twenty read-only String fields, with
 * unknown keys ignored. Every value stays in the server's text form, and callers must convert it.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 产后访视
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Postnatal {
    /**
     * Names carry zero padding, as in el0000 and tiwen0. The getter names reproduce it, so the
     * JSON keys match.
     */
    private String cyrq00;
    private String el0000;
    private String fl0000;
    private String fmrq00;
    private String qt0000;
    private String rf0000;
    /**
     * sfrq00, xcsfrq and zzyy00 share their names with keys in Prenatal, but the two classes are
     * separate and nothing links them.
     */
    private String sfrq00;
    private String sk0000;
    private String tiwen0;
    private String xcsfrq;
    /**
     * xyssy0 and xyszy0 are two separate keys kept as text; nothing relates or checks them here.
     */
    private String xyssy0;
    private String xyszy0;
    private String ybjkqk;
    private String ybxlzk;
    private String ywys00;
    private String zd0000;
    private String zg0000;
    private String zz0000;
    private String zzjgks;
    private String zzyy00;

    public String getCyrq00() { return cyrq00; }
    public String getEl0000() { return el0000; }
    public String getFl0000() { return fl0000; }
    public String getFmrq00() { return fmrq00; }
    public String getQt0000() { return qt0000; }
    public String getRf0000() { return rf0000; }
    public String getSfrq00() { return sfrq00; }
    public String getSk0000() { return sk0000; }
    public String getTiwen0() { return tiwen0; }
    public String getXcsfrq() { return xcsfrq; }
    public String getXyssy0() { return xyssy0; }
    public String getXyszy0() { return xyszy0; }
    public String getYbjkqk() { return ybjkqk; }
    public String getYbxlzk() { return ybxlzk; }
    public String getYwys00() { return ywys00; }
    public String getZd0000() { return zd0000; }
    public String getZg0000() { return zg0000; }
    public String getZz0000() { return zz0000; }
    public String getZzjgks() { return zzjgks; }
    public String getZzyy00() { return zzyy00; }
}
