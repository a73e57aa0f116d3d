/*
 * Bundles thirteen report sections into one object: nine single section objects and four lists of
 * entries, each with its own getter and setter. The class has no logic of its own; every field
 * starts null, and a getter returns exactly what was last set. Setters keep the reference they are
 * given, so a list handed in or read out is the same object the report holds. Sorting or editing
 * that list therefore changes the report.
 */
package com.lorvivan.homesignuser.entity.examination;

import java.util.List;

public class HealthExaminationReport {
    /**
     * Field names keep the underscores of their type names, and each getter and setter repeats
     * them exactly.
     */
    private Jktj_fzjc jktj_fzjc;
    private List<T_mxjb_sf_yyqk> t_mxjb_sf_yyqk;
    /**
     * Jktj_jtbcs entries are Comparable, so Collections.sort on this list puts entries with the
     * latest ccrq first and those with no ccrq last.
     */
    private List<Jktj_jtbcs> jktj_jtbcs;
    private Jktj_jkpj jktj_jkpj;
    private Jktj_ybzk jktj_ybzk;
    /**
     * Jktj_fmygh entries sort the same way, but keyed on jzrq.
     */
    private List<Jktj_fmygh> jktj_fmygh;
    private Jktj_zyjkwt jktj_zyjkwt;
    private List<T_elderlyinhospital> t_elderlyinhospital;
    private Jktj_ct jktj_ct;
    private Jktj_zqgn jktj_zqgn;
    private T_elderlyzytzbs t_elderlyzytzbs;
    private T_elderly_zybszd t_elderly_zybszd;
    private Jktj_shfs jktj_shfs;

    public Jktj_zqgn getJktj_zqgn() {
        return jktj_zqgn;
    }

    public void setJktj_zqgn(Jktj_zqgn jktj_zqgn) {
        this.jktj_zqgn = jktj_zqgn;
    }

    public Jktj_fzjc getJktj_fzjc() {
        return jktj_fzjc;
    }

    public void setJktj_fzjc(Jktj_fzjc jktj_fzjc) {
        this.jktj_fzjc = jktj_fzjc;
    }

    /**
     * Returns null rather than an empty list when nothing has been set, so callers iterating the
     * list must check first.
     */
    public List<T_mxjb_sf_yyqk> getT_mxjb_sf_yyqk() {
        return t_mxjb_sf_yyqk;
    }

    public void setT_mxjb_sf_yyqk(List<T_mxjb_sf_yyqk> t_mxjb_sf_yyqk) {
        this.t_mxjb_sf_yyqk = t_mxjb_sf_yyqk;
    }

    public List<Jktj_jtbcs> getJktj_jtbcs() {
        return jktj_jtbcs;
    }

    public void setJktj_jtbcs(List<Jktj_jtbcs> jktj_jtbcs) {
        this.jktj_jtbcs = jktj_jtbcs;
    }

    public Jktj_jkpj getJktj_jkpj() {
        return jktj_jkpj;
    }

    public void setJktj_jkpj(Jktj_jkpj jktj_jkpj) {
        this.jktj_jkpj = jktj_jkpj;
    }

    public Jktj_ybzk getJktj_ybzk() {
        return jktj_ybzk;
    }

    public void setJktj_ybzk(Jktj_ybzk jktj_ybzk) {
        this.jktj_ybzk = jktj_ybzk;
    }

    public List<Jktj_fmygh> getJktj_fmygh() {
        return jktj_fmygh;
    }

    public void setJktj_fmygh(List<Jktj_fmygh> jktj_fmygh) {
        this.jktj_fmygh = jktj_fmygh;
    }

    public Jktj_zyjkwt getJktj_zyjkwt() {
        return jktj_zyjkwt;
    }

    public void setJktj_zyjkwt(Jktj_zyjkwt jktj_zyjkwt) {
        this.jktj_zyjkwt = jktj_zyjkwt;
    }

    public List<T_elderlyinhospital> getT_elderlyinhospital() {
        return t_elderlyinhospital;
    }

    public void setT_elderlyinhospital(List<T_elderlyinhospital> t_elderlyinhospital) {
        this.t_elderlyinhospital = t_elderlyinhospital;
    }

    public Jktj_ct getJktj_ct() {
        return jktj_ct;
    }

    public void setJktj_ct(Jktj_ct jktj_ct) {
        this.jktj_ct = jktj_ct;
    }

    public T_elderlyzytzbs getT_elderlyzytzbs() {
        return t_elderlyzytzbs;
    }

    public void setT_elderlyzytzbs(T_elderlyzytzbs t_elderlyzytzbs) {
        this.t_elderlyzytzbs = t_elderlyzytzbs;
    }

    public T_elderly_zybszd getT_elderly_zybszd() {
        return t_elderly_zybszd;
    }

    public void setT_elderly_zybszd(T_elderly_zybszd t_elderly_zybszd) {
        this.t_elderly_zybszd = t_elderly_zybszd;
    }

    public Jktj_shfs getJktj_shfs() {
        return jktj_shfs;
    }

    public void setJktj_shfs(Jktj_shfs jktj_shfs) {
        this.jktj_shfs = jktj_shfs;
    }

}
