/*
 * Holds a birth certificate parsed by Jackson, read-only to app code. It has 26 String fields,
 * each with a getter and no setter, so values come only from JSON. They are kept exactly as
 * received, with no date or number parsing, and unknown keys are ignored.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 出生医学证明
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BirthCertificate {
    /**
     * Jackson takes each property name from its getter (getCsdshe gives csdshe). Renaming a field
     * and its getter therefore changes the JSON key that is read.
     */
    private String csdshe;
    private String csdshi;
    private String csdxia;
    private String csrq00;
    private String csyz00;
    private String ffrq00;
    /**
     * The fields starting with fq and those starting with mq form two parallel groups of seven
     * with the same suffixes. Keep the two groups in step when adding a field.
     */
    private String fqbh00;
    private String fqgj00;
    private String fqhkd0;
    private String fqmz00;
    private String fqnl00;
    private String fqsfz0;
    private String fqzjlx;
    private String jsjg00;
    private String mqbh00;
    private String mqgj00;
    private String mqhkd0;
    private String mqmz00;
    private String mqnl00;
    private String mqsfz0;
    private String mqzjlx;
    private String qfdw00;
    private String sc0000;
    private String tz0000;
    private String xb0000;
    private String ysxm00;

    /**
     * Getters only, so app code cannot change a parsed certificate. Jackson uses these getters to
     * find the private fields it fills.
     */
    public String getCsdshe() { return csdshe; }
    public String getCsdshi() { return csdshi; }
    public String getCsdxia() { return csdxia; }
    public String getCsrq00() { return csrq00; }
    public String getCsyz00() { return csyz00; }
    public String getFfrq00() { return ffrq00; }
    public String getFqbh00() { return fqbh00; }
    public String getFqgj00() { return fqgj00; }
    public String getFqhkd0() { return fqhkd0; }
    public String getFqmz00() { return fqmz00; }
    public String getFqnl00() { return fqnl00; }
    public String getFqsfz0() { return fqsfz0; }
    public String getFqzjlx() { return fqzjlx; }
    public String getJsjg00() { return jsjg00; }
    public String getMqbh00() { return mqbh00; }
    public String getMqgj00() { return mqgj00; }
    public String getMqhkd0() { return mqhkd0; }
    public String getMqmz00() { return mqmz00; }
    public String getMqnl00() { return mqnl00; }
    public String getMqsfz0() { return mqsfz0; }
    public String getMqzjlx() { return mqzjlx; }
    public String getQfdw00() { return qfdw00; }
    public String getSc0000() { return sc0000; }
    public String getTz0000() { return tz0000; }
    public String getXb0000() { return xb0000; }
    public String getYsxm00() { return ysxm00; }
}
