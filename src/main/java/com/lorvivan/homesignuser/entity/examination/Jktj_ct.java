/*
 * Holds one section of an examination report as twenty-four read-only strings, each bound from the
 * JSON key of the same ct_ name, with unknown keys skipped. No value is parsed.
 */
package com.lorvivan.homesignuser.entity.examination;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 体检报告：查体
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Jktj_ct {
    /**
     * The five keys with the ct_fb prefix and the five with the ct_fk prefix sit together only by
     * name; the class has no nested grouping.
     */
    private String ct_fbbk;
    private String ct_fbgd;
    private String ct_fbpd;
    private String ct_fbydzy;
    private String ct_fbyt;
    private String ct_fhxy;
    private String ct_fkfj;
    private String ct_fkgj;
    private String ct_fkgt;
    private String ct_fkwy;
    private String ct_fkyd;
    private String ct_fly;
    private String ct_ftzx;
    /**
     * ct_gm and ct_gmzz are separate keys; the second is not derived from the first.
     */
    private String ct_gm;
    private String ct_gmzz;
    private String ct_lbj;
    private String ct_pf;
    private String ct_qt;
    private String ct_rxqk;
    private String ct_xzsz;
    /**
     * ct_xzxinl and ct_xzxl differ only in "in" and are distinct keys, so swapping their getters
     * would show the wrong value with no error.
     */
    private String ct_xzxinl;
    private String ct_xzxl;
    private String ct_xzzy;
    private String ct_zbdmbd;

    /**
     * Getter names keep the underscore, which Jackson carries into the property name, so
     * getCt_fbbk binds to the key ct_fbbk.
     */
    public String getCt_fbbk() { return ct_fbbk; }
    public String getCt_fbgd() { return ct_fbgd; }
    public String getCt_fbpd() { return ct_fbpd; }
    public String getCt_fbydzy() { return ct_fbydzy; }
    public String getCt_fbyt() { return ct_fbyt; }
    public String getCt_fhxy() { return ct_fhxy; }
    public String getCt_fkfj() { return ct_fkfj; }
    public String getCt_fkgj() { return ct_fkgj; }
    public String getCt_fkgt() { return ct_fkgt; }
    public String getCt_fkwy() { return ct_fkwy; }
    public String getCt_fkyd() { return ct_fkyd; }
    public String getCt_fly() { return ct_fly; }
    public String getCt_ftzx() { return ct_ftzx; }
    public String getCt_gm() { return ct_gm; }
    public String getCt_gmzz() { return ct_gmzz; }
    public String getCt_lbj() { return ct_lbj; }
    public String getCt_pf() { return ct_pf; }
    public String getCt_qt() { return ct_qt; }
    public String getCt_rxqk() { return ct_rxqk; }
    public String getCt_xzsz() { return ct_xzsz; }
    public String getCt_xzxinl() { return ct_xzxinl; }
    public String getCt_xzxl() { return ct_xzxl; }
    public String getCt_xzzy() { return ct_xzzy; }
    public String getCt_zbdmbd() { return ct_zbdmbd; }
}
