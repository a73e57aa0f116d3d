/*
 * Holds the organ-function section of a checkup report as twelve strings filled by Jackson from
 * JSON and read back only through getters. Unknown keys are skipped and absent ones stay null.
 */
package com.lorvivan.homesignuser.entity.examination;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 体检报告：脏器功能
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Jktj_zqgn {
    /**
     * Every key here carries the full jktj_zqgn_ prefix, so the JSON must use it too; a shortened
     * key would be ignored, not matched.
     */
    private String jktj_zqgn_jzslyy;
    private String jktj_zqgn_jzslzy;
    private String jktj_zqgn_kqcl;
    private String jktj_zqgn_kqkc;
    private String jktj_zqgn_kqyb;
    /**
     * The final digit in quchi0 and yichi0 is part of the key, and quchi0 is a separate key from
     * quechi below.
     */
    private String jktj_zqgn_quchi0;
    private String jktj_zqgn_quechi;
    private String jktj_zqgn_slyy;
    private String jktj_zqgn_slzy;
    private String jktj_zqgn_tl;
    private String jktj_zqgn_ydgn;
    private String jktj_zqgn_yichi0;

    public String getJktj_zqgn_jzslyy() { return jktj_zqgn_jzslyy; }
    public String getJktj_zqgn_jzslzy() { return jktj_zqgn_jzslzy; }
    public String getJktj_zqgn_kqcl() { return jktj_zqgn_kqcl; }
    public String getJktj_zqgn_kqkc() { return jktj_zqgn_kqkc; }
    public String getJktj_zqgn_kqyb() { return jktj_zqgn_kqyb; }
    public String getJktj_zqgn_quchi0() { return jktj_zqgn_quchi0; }
    public String getJktj_zqgn_quechi() { return jktj_zqgn_quechi; }
    public String getJktj_zqgn_slyy() { return jktj_zqgn_slyy; }
    public String getJktj_zqgn_slzy() { return jktj_zqgn_slzy; }
    public String getJktj_zqgn_tl() { return jktj_zqgn_tl; }
    public String getJktj_zqgn_ydgn() { return jktj_zqgn_ydgn; }
    public String getJktj_zqgn_yichi0() { return jktj_zqgn_yichi0; }
}
