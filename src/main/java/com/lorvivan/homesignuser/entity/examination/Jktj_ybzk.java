/*
 * Holds the general-status section of a checkup report as twenty strings, read by Jackson from
 * JSON and exposed only through getters, with unknown keys skipped. A key the server leaves out
 * keeps its field null, and a value meant as a number still arrives as text, so any screen doing
 * arithmetic on it must parse it and guard against null and empty first.
 */
package com.lorvivan.homesignuser.entity.examination;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 体检报告：一般状况
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Jktj_ybzk {
    /**
     * Not every field carries the ybzk_ prefix; each one is still matched by its own exact name,
     * taken from its getter.
     */
    private String doctorname;
    private String edate;
    private String lnrjkpj;
    private String lnrshpj;
    private String tjzzqk;
    private String ybzk_hxpl;
    private String ybzk_lnqgzt;
    private String ybzk_lnrzgn;
    private String ybzk_ml;
    private String ybzk_sg;
    private String ybzk_tiwen;
    private String ybzk_tunwei;
    private String ybzk_tz;
    private String ybzk_tzzs;
    private String ybzk_yssy;
    private String ybzk_yszy;
    private String ybzk_ytwbz;
    private String ybzk_yw;
    private String ybzk_zssy;
    private String ybzk_zszy;

    public String getDoctorname() { return doctorname; }
    public String getEdate() { return edate; }
    public String getLnrjkpj() { return lnrjkpj; }
    public String getLnrshpj() { return lnrshpj; }
    public String getTjzzqk() { return tjzzqk; }
    public String getYbzk_hxpl() { return ybzk_hxpl; }
    public String getYbzk_lnqgzt() { return ybzk_lnqgzt; }
    public String getYbzk_lnrzgn() { return ybzk_lnrzgn; }
    public String getYbzk_ml() { return ybzk_ml; }
    public String getYbzk_sg() { return ybzk_sg; }
    public String getYbzk_tiwen() { return ybzk_tiwen; }
    public String getYbzk_tunwei() { return ybzk_tunwei; }
    public String getYbzk_tz() { return ybzk_tz; }
    public String getYbzk_tzzs() { return ybzk_tzzs; }
    public String getYbzk_yssy() { return ybzk_yssy; }
    public String getYbzk_yszy() { return ybzk_yszy; }
    public String getYbzk_ytwbz() { return ybzk_ytwbz; }
    public String getYbzk_yw() { return ybzk_yw; }
    public String getYbzk_zssy() { return ybzk_zssy; }
    public String getYbzk_zszy() { return ybzk_zszy; }
}
