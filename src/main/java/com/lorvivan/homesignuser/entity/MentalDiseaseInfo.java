/*
 * Jackson binds twenty-seven string fields through getters alone, ignoring unknown keys and
 * leaving absent ones null. Nothing is parsed, so any date or number stays text for the caller.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 重性精神疾病个人信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MentalDiseaseInfo {
    /**
     * Keys are matched exactly and case-sensitively, so ccfbtime or jhrtel sent in any other
     * spelling or case is silently dropped.
     */
    private String ccfbtime;
    private String gsqk;
    private String jhradd;
    private String jhrname;
    private String jhrtel;
    private String jjzk00;
    private String jwhname;
    private String jwhtel;
    private String jwmzzlqk;
    /**
     * Eight keys, jwszz0, qdzscs, qtzz00, sfrq00, zhhcs0, zhscs0, zscs00 and zswscs, are also
     * fields of MentalDiseaseDetail. The two types are unrelated, so code that shows both must
     * read each object's own getter; neither fills the other.
     */
    private String jwszz0;
    private String jwzyzlqk;
    private String qdzscs;
    private String qtzz00;
    private String qztime;
    private String qzyy;
    private String rel;
    private String sczlsj;
    private String sfrq00;
    private String zhhcs0;
    private String zhscs0;
    private String zjzd;
    private String zjzlxg;
    private String zkysyj;
    private String zqty00;
    private String zqtysj;
    private String zscs00;
    private String zswscs;

    public String getCcfbtime() { return ccfbtime; }
    public String getGsqk() { return gsqk; }
    public String getJhradd() { return jhradd; }
    public String getJhrname() { return jhrname; }
    public String getJhrtel() { return jhrtel; }
    public String getJjzk00() { return jjzk00; }
    public String getJwhname() { return jwhname; }
    public String getJwhtel() { return jwhtel; }
    public String getJwmzzlqk() { return jwmzzlqk; }
    public String getJwszz0() { return jwszz0; }
    public String getJwzyzlqk() { return jwzyzlqk; }
    public String getQdzscs() { return qdzscs; }
    public String getQtzz00() { return qtzz00; }
    public String getQztime() { return qztime; }
    public String getQzyy() { return qzyy; }
    public String getRel() { return rel; }
    public String getSczlsj() { return sczlsj; }
    public String getSfrq00() { return sfrq00; }
    public String getZhhcs0() { return zhhcs0; }
    public String getZhscs0() { return zhscs0; }
    public String getZjzd() { return zjzd; }
    public String getZjzlxg() { return zjzlxg; }
    public String getZkysyj() { return zkysyj; }
    public String getZqty00() { return zqty00; }
    public String getZqtysj() { return zqtysj; }
    public String getZscs00() { return zscs00; }
    public String getZswscs() { return zswscs; }
}
