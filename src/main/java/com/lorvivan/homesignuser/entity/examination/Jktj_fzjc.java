/*
 * Holds one examination-report section as thirty-four read-only strings named with the fzjc_
 * prefix, each bound from the JSON key of the same name, with unknown keys skipped.
 */
package com.lorvivan.homesignuser.entity.examination;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 体检报告：辅助检查
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Jktj_fzjc {
    /**
     * fzjc_bc and fzjc_bcqt are two keys; in code, the second does not extend the first.
     */
    private String fzjc_bc;
    private String fzjc_bcqt;
    private String fzjc_dbqx;
    /**
     * The ggn (five keys), ncg (five), sgn (four), xcg (four) and xz (four) prefixes each cover
     * several keys, but every one is a flat field with its own getter.
     */
    private String fzjc_ggnbdb;
    private String fzjc_ggnjhd;
    private String fzjc_ggnxqb;
    private String fzjc_ggnxqc;
    private String fzjc_ggnzdh;
    private String fzjc_gjtp;
    private String fzjc_kfxt;
    private String fzjc_ncgndb;
    private String fzjc_ncgnqx;
    /**
     * fzjc_ncgnt and fzjc_ncgntt differ by one letter and bind different keys.
     */
    private String fzjc_ncgnt;
    private String fzjc_ncgntt;
    private String fzjc_ncgqt;
    private String fzjc_nwlbdb;
    /**
     * fzjc_qt0000 keeps its zero padding in the getter name, which is what matches the key.
     */
    private String fzjc_qt0000;
    private String fzjc_sgnjnd;
    /**
     * fzjc_sgnnnd and fzjc_sgnnsd are look-alike keys one letter apart.
     */
    private String fzjc_sgnnnd;
    private String fzjc_sgnnsd;
    private String fzjc_sgnqjg;
    private String fzjc_thxhdb;
    private String fzjc_xbxxp;
    private String fzjc_xcgbxb;
    private String fzjc_xcghdb;
    private String fzjc_xcgqt;
    private String fzjc_xcgxxb;
    private String fzjc_xdt;
    private String fzjc_xzdmdz;
    private String fzjc_xzgmdz;
    private String fzjc_xzgysz;
    private String fzjc_xzzdgc;
    private String fzjc_yd;
    private String fzjc_yxgyky;

    /**
     * Each getter returns the field as stored, null when the key was absent; no trimming or
     * default text is applied.
     */
    public String getFzjc_bc() { return fzjc_bc; }
    public String getFzjc_bcqt() { return fzjc_bcqt; }
    public String getFzjc_dbqx() { return fzjc_dbqx; }
    public String getFzjc_ggnbdb() { return fzjc_ggnbdb; }
    public String getFzjc_ggnjhd() { return fzjc_ggnjhd; }
    public String getFzjc_ggnxqb() { return fzjc_ggnxqb; }
    public String getFzjc_ggnxqc() { return fzjc_ggnxqc; }
    public String getFzjc_ggnzdh() { return fzjc_ggnzdh; }
    public String getFzjc_gjtp() { return fzjc_gjtp; }
    public String getFzjc_kfxt() { return fzjc_kfxt; }
    public String getFzjc_ncgndb() { return fzjc_ncgndb; }
    public String getFzjc_ncgnqx() { return fzjc_ncgnqx; }
    public String getFzjc_ncgnt() { return fzjc_ncgnt; }
    public String getFzjc_ncgntt() { return fzjc_ncgntt; }
    public String getFzjc_ncgqt() { return fzjc_ncgqt; }
    public String getFzjc_nwlbdb() { return fzjc_nwlbdb; }
    public String getFzjc_qt0000() { return fzjc_qt0000; }
    public String getFzjc_sgnjnd() { return fzjc_sgnjnd; }
    public String getFzjc_sgnnnd() { return fzjc_sgnnnd; }
    public String getFzjc_sgnnsd() { return fzjc_sgnnsd; }
    public String getFzjc_sgnqjg() { return fzjc_sgnqjg; }
    public String getFzjc_thxhdb() { return fzjc_thxhdb; }
    public String getFzjc_xbxxp() { return fzjc_xbxxp; }
    public String getFzjc_xcgbxb() { return fzjc_xcgbxb; }
    public String getFzjc_xcghdb() { return fzjc_xcghdb; }
    public String getFzjc_xcgqt() { return fzjc_xcgqt; }
    public String getFzjc_xcgxxb() { return fzjc_xcgxxb; }
    public String getFzjc_xdt() { return fzjc_xdt; }
    public String getFzjc_xzdmdz() { return fzjc_xzdmdz; }
    public String getFzjc_xzgmdz() { return fzjc_xzgmdz; }
    public String getFzjc_xzgysz() { return fzjc_xzgysz; }
    public String getFzjc_xzzdgc() { return fzjc_xzzdgc; }
    public String getFzjc_yd() { return fzjc_yd; }
    public String getFzjc_yxgyky() { return fzjc_yxgyky; }
}
