/*
 * Holds the lifestyle section of a checkup report as plain strings, read by Jackson from JSON and
 * exposed only through getters. Every field is a String, so a value that is numeric in meaning
 * arrives as text, and a key absent from the JSON leaves its field null; callers must handle both
 * before parsing. Unknown keys are ignored rather than rejected.
 */
package com.lorvivan.homesignuser.entity.examination;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 体检报告：生活方式
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Jktj_shfs {
    /**
     * Keys match exactly as spelled. The sfhs_ group here, the shfs_ group and the shsf_ group
     * below are three different prefixes, and each field is filled only from a key with its own
     * prefix.
     */
    private String sfhs_zybl_cysj;
    private String sfhs_zybl_dw;
    private String sfhs_zybl_dwcs;
    private String sfhs_zybl_fc;
    private String sfhs_zybl_fccs;
    private String sfhs_zybl_hxp;
    private String sfhs_zybl_hxpcs;
    private String sfhs_zybl_jtzy;
    private String sfhs_zybl_qt;
    private String sfhs_zybl_qtcs;
    private String sfhs_zybl_sx;
    private String sfhs_zybl_sxcs;
    private String shfs_tydl_dlfs;
    private String shfs_tydl_dlpl;
    private String shfs_tydl_jcdlsj;
    private String shfs_tydl_mcdlsj;
    private String shfs_yjqk_ksyjnl;
    private String shfs_yjqk_ryjl;
    private String shfs_yjqk_sfcjj;
    private String shfs_yjqk_sfjj;
    private String shfs_yjqk_yjpl;
    /**
     * The trailing underscore belongs to the key: getShfs_yjzl_ maps to the property shfs_yjzl_,
     * so dropping it from the field and getter would leave that key unread.
     */
    private String shfs_yjzl_;
    private String shfs_zybl_qk;
    private String shsf_xyqk_jynl;
    private String shsf_xyqk_rxyl;
    private String shsf_xyqk_xynl;
    private String shsf_xyqk_xyzk;
    private String shsf_ysxg;

    /**
     * There are no setters, so apart from deserialization nothing can change these values once a
     * report is read.
     */
    public String getSfhs_zybl_cysj() { return sfhs_zybl_cysj; }
    public String getSfhs_zybl_dw() { return sfhs_zybl_dw; }
    public String getSfhs_zybl_dwcs() { return sfhs_zybl_dwcs; }
    public String getSfhs_zybl_fc() { return sfhs_zybl_fc; }
    public String getSfhs_zybl_fccs() { return sfhs_zybl_fccs; }
    public String getSfhs_zybl_hxp() { return sfhs_zybl_hxp; }
    public String getSfhs_zybl_hxpcs() { return sfhs_zybl_hxpcs; }
    public String getSfhs_zybl_jtzy() { return sfhs_zybl_jtzy; }
    public String getSfhs_zybl_qt() { return sfhs_zybl_qt; }
    public String getSfhs_zybl_qtcs() { return sfhs_zybl_qtcs; }
    public String getSfhs_zybl_sx() { return sfhs_zybl_sx; }
    public String getSfhs_zybl_sxcs() { return sfhs_zybl_sxcs; }
    public String getShfs_tydl_dlfs() { return shfs_tydl_dlfs; }
    public String getShfs_tydl_dlpl() { return shfs_tydl_dlpl; }
    public String getShfs_tydl_jcdlsj() { return shfs_tydl_jcdlsj; }
    public String getShfs_tydl_mcdlsj() { return shfs_tydl_mcdlsj; }
    public String getShfs_yjqk_ksyjnl() { return shfs_yjqk_ksyjnl; }
    public String getShfs_yjqk_ryjl() { return shfs_yjqk_ryjl; }
    public String getShfs_yjqk_sfcjj() { return shfs_yjqk_sfcjj; }
    public String getShfs_yjqk_sfjj() { return shfs_yjqk_sfjj; }
    public String getShfs_yjqk_yjpl() { return shfs_yjqk_yjpl; }
    public String getShfs_yjzl_() { return shfs_yjzl_; }
    public String getShfs_zybl_qk() { return shfs_zybl_qk; }
    public String getShsf_xyqk_jynl() { return shsf_xyqk_jynl; }
    public String getShsf_xyqk_rxyl() { return shsf_xyqk_rxyl; }
    public String getShsf_xyqk_xynl() { return shsf_xyqk_xynl; }
    public String getShsf_xyqk_xyzk() { return shsf_xyqk_xyzk; }
    public String getShsf_ysxg() { return shsf_ysxg; }
}
