/*
 * Jackson fills forty-eight string fields and one list of MedicalUsage from a JSON object. Only
 * getters exist, so it writes through the private fields, and it ignores keys it does not know.
 * Every value stays in raw string form, so a missing key gives null and any number or date
 * handling is left to the caller. Several keys, including sfrq00, xcsfrq, sffs00 and yyqkList,
 * also appear in MentalDiseaseDetail, yet the two classes share no supertype, so common handling
 * must go through each class's own getters.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * 高血压、糖尿病随访详情
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HypDiaDetails {
    /**
     * Names must equal the JSON keys character for character, trailing zeros and the suffix one
     * included, as in jcrq00 or tzone. Jackson matches case-sensitively, and because unknown keys
     * are ignored, a mismatch shows up only as a null field, never as an error.
     */
    private String bccxbz;
    private String blfyms;
    private String ccsffl;
    private String dn;
    private String ds;
    private String dxtfy;
    private String dy;
    private String exot;
    private String fyycx0;
    private String gl;
    private String hxkn;
    private String jcrq00;
    private String kfxtz0;
    private String qtfzjc;
    private String qttz00;
    private String rxylone;
    private String ryjlone;
    private String sffs00;
    private String sfrq00;
    private String sfysxm;
    private String slmh;
    private String ssy;
    private String syqkone;
    private String szfm;
    private String szy;
    private String thxhdb;
    private String tqzz;
    private String ttty;
    private String tzone;
    private String tzzs00;
    private String xcsfrq;
    private String xjxm;
    private String xlone;
    private String xltzqk;
    private String xzfz;
    private String xzsz;
    private String ydrcone;
    private String yds000;
    private String ydsyf0;
    private String ydzcone;
    private String yhem;
    private String ywblfy;
    /**
     * Null, not empty, when the key is absent, so code that iterates it must check first; an empty
     * JSON array gives an empty list instead.
     */
    private List<MedicalUsage> yyqkList;
    private String zbdmpd;
    private String zsqkone;
    private String zyxwqk;
    private String zzjgks;
    private String zzqk00;
    private String zzyy00;

    public String getBccxbz() { return bccxbz; }
    public String getBlfyms() { return blfyms; }
    public String getCcsffl() { return ccsffl; }
    public String getDn() { return dn; }
    public String getDs() { return ds; }
    public String getDxtfy() { return dxtfy; }
    public String getDy() { return dy; }
    public String getExot() { return exot; }
    public String getFyycx0() { return fyycx0; }
    public String getGl() { return gl; }
    public String getHxkn() { return hxkn; }
    public String getJcrq00() { return jcrq00; }
    public String getKfxtz0() { return kfxtz0; }
    public String getQtfzjc() { return qtfzjc; }
    public String getQttz00() { return qttz00; }
    public String getRxylone() { return rxylone; }
    public String getRyjlone() { return ryjlone; }
    public String getSffs00() { return sffs00; }
    public String getSfrq00() { return sfrq00; }
    public String getSfysxm() { return sfysxm; }
    public String getSlmh() { return slmh; }
    public String getSsy() { return ssy; }
    public String getSyqkone() { return syqkone; }
    public String getSzfm() { return szfm; }
    public String getSzy() { return szy; }
    public String getThxhdb() { return thxhdb; }
    public String getTqzz() { return tqzz; }
    public String getTtty() { return ttty; }
    public String getTzone() { return tzone; }
    public String getTzzs00() { return tzzs00; }
    public String getXcsfrq() { return xcsfrq; }
    public String getXjxm() { return xjxm; }
    public String getXlone() { return xlone; }
    public String getXltzqk() { return xltzqk; }
    public String getXzfz() { return xzfz; }
    public String getXzsz() { return xzsz; }
    public String getYdrcone() { return ydrcone; }
    public String getYds000() { return yds000; }
    public String getYdsyf0() { return ydsyf0; }
    public String getYdzcone() { return ydzcone; }
    public String getYhem() { return yhem; }
    public String getYwblfy() { return ywblfy; }
    /**
     * Returns the stored list itself, so any change a caller makes to it alters this object's
     * state.
     */
    public List<MedicalUsage> getYyqkList() { return yyqkList; }
    public String getZbdmpd() { return zbdmpd; }
    public String getZsqkone() { return zsqkone; }
    public String getZyxwqk() { return zyxwqk; }
    public String getZzjgks() { return zzjgks; }
    public String getZzqk00() { return zzqk00; }
    public String getZzyy00() { return zzyy00; }
}
