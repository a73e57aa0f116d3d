/*
 * Jackson binds thirty-four strings and one list of MedicalUsage, filling private fields behind
 * getters and skipping unknown keys. Values stay raw strings and are null when absent, and nothing
 * is parsed or checked. With no setters, callers can only read an instance once Jackson has built
 * it.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * 重性精神疾病随访详情
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MentalDiseaseDetail {
    /**
     * Ten keys here, blfyms, fyycx0, sffs00, sfrq00, xcsfrq, ywblfy, yyqkList, zzjgks, zzqk00 and
     * zzyy00, match HypDiaDetails exactly, and eight, including jwszz0, qdzscs and zswscs, match
     * MentalDiseaseInfo. Each class binds its own copy, so no value flows between them
     * automatically.
     */
    private String bcsffl;
    private String blfyms;
    private String fyycx0;
    private String grshll;
    private String jwld00;
    private String jwszz0;
    private String mccysj;
    private String qdzscs;
    private String qtqk00;
    private String qtzz00;
    private String scldgz;
    private String sffs00;
    private String sfrq00;
    private String shjwqk;
    private String shldnl;
    private String smqk00;
    private String sysjc0;
    private String wxxing;
    private String xcsfrq;
    private String xxnl00;
    private String xxnlqk;
    private String ysqk00;
    private String ywblfy;
    /**
     * Same element type as HypDiaDetails.yyqkList; it is null when the key is absent, and
     * getYyqkList returns this list itself rather than a copy.
     */
    private List<MedicalUsage> yyqkList;
    private String zhhcs0;
    private String zhscs0;
    private String zlxg00;
    private String zscs00;
    private String zswscs;
    private String zyqk00;
    private String zyxlqk;
    private String zzjgks;
    private String zzlqk0;
    private String zzqk00;
    private String zzyy00;

    public String getBcsffl() { return bcsffl; }
    public String getBlfyms() { return blfyms; }
    public String getFyycx0() { return fyycx0; }
    public String getGrshll() { return grshll; }
    public String getJwld00() { return jwld00; }
    public String getJwszz0() { return jwszz0; }
    public String getMccysj() { return mccysj; }
    public String getQdzscs() { return qdzscs; }
    public String getQtqk00() { return qtqk00; }
    public String getQtzz00() { return qtzz00; }
    public String getScldgz() { return scldgz; }
    public String getSffs00() { return sffs00; }
    public String getSfrq00() { return sfrq00; }
    public String getShjwqk() { return shjwqk; }
    public String getShldnl() { return shldnl; }
    public String getSmqk00() { return smqk00; }
    public String getSysjc0() { return sysjc0; }
    public String getWxxing() { return wxxing; }
    public String getXcsfrq() { return xcsfrq; }
    public String getXxnl00() { return xxnl00; }
    public String getXxnlqk() { return xxnlqk; }
    public String getYsqk00() { return ysqk00; }
    public String getYwblfy() { return ywblfy; }
    public List<MedicalUsage> getYyqkList() { return yyqkList; }
    public String getZhhcs0() { return zhhcs0; }
    public String getZhscs0() { return zhscs0; }
    public String getZlxg00() { return zlxg00; }
    public String getZscs00() { return zscs00; }
    public String getZswscs() { return zswscs; }
    public String getZyqk00() { return zyqk00; }
    public String getZyxlqk() { return zyxlqk; }
    public String getZzjgks() { return zzjgks; }
    public String getZzlqk0() { return zzlqk0; }
    public String getZzqk00() { return zzqk00; }
    public String getZzyy00() { return zzyy00; }
}
