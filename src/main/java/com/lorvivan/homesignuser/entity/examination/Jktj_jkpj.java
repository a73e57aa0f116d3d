/*
 * Carries one section of a checkup report as read-only strings that Jackson fills from JSON.
 * @JsonIgnoreProperties(ignoreUnknown = true) makes keys with no matching property be skipped
 * instead of failing the whole report.
 */
package com.lorvivan.homesignuser.entity.examination;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 体检报告：健康评价与指导
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Jktj_jkpj {
    private String jkpj_tjsfyc;
    private String jkpj_tjyc1;
    private String jkpj_tjyc2;
    private String jkpj_tjyc3;
    private String jkpj_tjyc4;
    private String jkzd;
    private String wxyskz;
    private String wxyskz_jtzmb;
    private String wxyskz_qt;
    private String wxyskz_ymjz;

    /**
     * Jackson names each property after its getter, with get removed and the first letter lowered,
     * so renaming a getter changes which JSON key it reads.
     */
    public String getJkpj_tjsfyc() { return jkpj_tjsfyc; }
    public String getJkpj_tjyc1() { return jkpj_tjyc1; }
    public String getJkpj_tjyc2() { return jkpj_tjyc2; }
    public String getJkpj_tjyc3() { return jkpj_tjyc3; }
    public String getJkpj_tjyc4() { return jkpj_tjyc4; }
    public String getJkzd() { return jkzd; }
    public String getWxyskz() { return wxyskz; }
    public String getWxyskz_jtzmb() { return wxyskz_jtzmb; }
    public String getWxyskz_qt() { return wxyskz_qt; }
    public String getWxyskz_ymjz() { return wxyskz_ymjz; }
}
