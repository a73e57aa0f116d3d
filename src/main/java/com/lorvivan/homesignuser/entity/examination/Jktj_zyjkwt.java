/*
 * Holds the current-health-problems section of a checkup report as twelve strings, filled by
 * Jackson from JSON and read only through getters. Unknown keys are skipped and missing ones stay
 * null.
 */
package com.lorvivan.homesignuser.entity.examination;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 体检报告：现存主要健康问题
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Jktj_zyjkwt {
    /**
     * Several names differ only by a suffix such as qt or wfx, and each one is a separate key.
     * Renaming a getter to another field's spelling would read the wrong value or collide with
     * that getter.
     */
    private String zyjkwt_nxg;
    private String zyjkwt_nxgqt;
    private String zyjkwt_qtxtjb;
    private String zyjkwt_sjxtjb;
    private String zyjkwt_sz;
    private String zyjkwt_szqt;
    private String zyjkwt_xgqt;
    private String zyjkwt_xgwfx;
    private String zyjkwt_xzqt;
    private String zyjkwt_xzwfx;
    private String zyjkwt_ybqt;
    private String zyjkwt_ybwfx;

    public String getZyjkwt_nxg() { return zyjkwt_nxg; }
    public String getZyjkwt_nxgqt() { return zyjkwt_nxgqt; }
    public String getZyjkwt_qtxtjb() { return zyjkwt_qtxtjb; }
    public String getZyjkwt_sjxtjb() { return zyjkwt_sjxtjb; }
    public String getZyjkwt_sz() { return zyjkwt_sz; }
    public String getZyjkwt_szqt() { return zyjkwt_szqt; }
    public String getZyjkwt_xgqt() { return zyjkwt_xgqt; }
    public String getZyjkwt_xgwfx() { return zyjkwt_xgwfx; }
    public String getZyjkwt_xzqt() { return zyjkwt_xzqt; }
    public String getZyjkwt_xzwfx() { return zyjkwt_xzwfx; }
    public String getZyjkwt_ybqt() { return zyjkwt_ybqt; }
    public String getZyjkwt_ybwfx() { return zyjkwt_ybwfx; }
}
