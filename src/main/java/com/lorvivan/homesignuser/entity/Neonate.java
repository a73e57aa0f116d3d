/*
 * Jackson reads seventy-two strings from one JSON object into this class. Only getters exist, so
 * it writes the private fields directly and drops unknown keys. The class also implements
 * Serializable, which works independently of Jackson: Java serialization copies every field
 * whether or not it has a getter. Five keys, sfrq00, xcsfrq, zzjgks, zzqk00 and zzyy00, also
 * appear in HypDiaDetails and MentalDiseaseDetail, though no shared type links these classes.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * 新生儿访视、儿童体检记录
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Neonate implements Serializable {
    /**
     * Trailing zeros belong to the keys, as in db0000 or tw0000, so a payload that sends db binds
     * nothing here. Because every field is a String, serializing an instance writes only text
     * values.
     */
    private String cncs00;
    private String cnl000;
    private String csqk00;
    private String csrq00;
    private String cssc00;
    private String cstz00;
    private String csyz00;
    private String db0000;
    private String dbcs00;
    private String earqk0;
    private String etsfzh;
    private String etsg00;
    private String ettz00;
    private String eyeqk0;
    private String fbcz00;
    private String fqcsrq;
    /**
     * fqcsrq, fqxm00 and fqzy00 mirror mqcsrq, mqxm00 and mqzy00 key for key, yet each is its own
     * nullable value, so one set being present says nothing about the other.
     */
    private String fqxm00;
    private String fqzy00;
    private String fypgqk;
    private String glbtz0;
    private String glbzz0;
    private String gmqk00;
    private String hbqk00;
    /**
     * hbqk00, the four hbqk-prefixed fields that follow and mqhbqk are separate keys; Jackson
     * fills each one only from its exact name.
     */
    private String hbqkfx;
    private String hbqkfy;
    private String hbqkqt;
    private String hbqkws;
    private String hhbw00;
    /**
     * This key is lowercase throughout; with case-sensitive matching, a key sent as homeAddress
     * would be ignored.
     */
    private String homeaddress;
    private String hwhdqk;
    private String hxpl00;
    private String jbbkqk;
    private String jbsc00;
    private String jzqk00;
    private String kqqk00;
    private String mqcsrq;
    private String mqhbqk;
    private String mqxm00;
    private String mqzy00;
    private String msqk00;
    private String noseqk;
    private String ot0000;
    private String qcone0;
    private String qcqk00;
    private String qctwo0;
    private String qdqk00;
    private String qt0000;
    private String sfrq00;
    private String sfyjx0;
    private String sfys00;
    private String skinqk;
    private String szhdqk;
    private String tgfypj;
    private String tlsc00;
    private String tw0000;
    private String wss000;
    private String wszqqk;
    private String wyfs00;
    private String xb0000;
    private String xcsfdd;
    private String xcsfrq;
    private String xftz00;
    private String xhdb00;
    private String xl0000;
    private String xm0000;
    private String xmxl00;
    private String xsezz0;
    private String zcjg00;
    private String zdqk00;
    private String zzjgks;
    private String zzqk00;
    /**
     * Neonate declares no serialVersionUID, so Java derives one from the class's structure;
     * adding, removing or retyping any field changes that value, and serialized Neonate data
     * written before the change then fails to load.
     */
    private String zzyy00;

    /**
     * Getters are the only accessors, so once bound, the values can be read but not changed
     * through this class.
     */
    public String getCncs00() { return cncs00; }
    public String getCnl000() { return cnl000; }
    public String getCsqk00() { return csqk00; }
    public String getCsrq00() { return csrq00; }
    public String getCssc00() { return cssc00; }
    public String getCstz00() { return cstz00; }
    public String getCsyz00() { return csyz00; }
    public String getDb0000() { return db0000; }
    public String getDbcs00() { return dbcs00; }
    public String getEarqk0() { return earqk0; }
    public String getEtsfzh() { return etsfzh; }
    public String getEtsg00() { return etsg00; }
    public String getEttz00() { return ettz00; }
    public String getEyeqk0() { return eyeqk0; }
    public String getFbcz00() { return fbcz00; }
    public String getFqcsrq() { return fqcsrq; }
    public String getFqxm00() { return fqxm00; }
    public String getFqzy00() { return fqzy00; }
    public String getFypgqk() { return fypgqk; }
    public String getGlbtz0() { return glbtz0; }
    public String getGlbzz0() { return glbzz0; }
    public String getGmqk00() { return gmqk00; }
    public String getHbqk00() { return hbqk00; }
    public String getHbqkfx() { return hbqkfx; }
    public String getHbqkfy() { return hbqkfy; }
    public String getHbqkqt() { return hbqkqt; }
    public String getHbqkws() { return hbqkws; }
    public String getHhbw00() { return hhbw00; }
    public String getHomeaddress() { return homeaddress; }
    public String getHwhdqk() { return hwhdqk; }
    public String getHxpl00() { return hxpl00; }
    public String getJbbkqk() { return jbbkqk; }
    public String getJbsc00() { return jbsc00; }
    public String getJzqk00() { return jzqk00; }
    public String getKqqk00() { return kqqk00; }
    public String getMqcsrq() { return mqcsrq; }
    public String getMqhbqk() { return mqhbqk; }
    public String getMqxm00() { return mqxm00; }
    public String getMqzy00() { return mqzy00; }
    public String getMsqk00() { return msqk00; }
    public String getNoseqk() { return noseqk; }
    public String getOt0000() { return ot0000; }
    public String getQcone0() { return qcone0; }
    public String getQcqk00() { return qcqk00; }
    public String getQctwo0() { return qctwo0; }
    public String getQdqk00() { return qdqk00; }
    public String getQt0000() { return qt0000; }
    public String getSfrq00() { return sfrq00; }
    public String getSfyjx0() { return sfyjx0; }
    public String getSfys00() { return sfys00; }
    public String getSkinqk() { return skinqk; }
    public String getSzhdqk() { return szhdqk; }
    public String getTgfypj() { return tgfypj; }
    public String getTlsc00() { return tlsc00; }
    public String getTw0000() { return tw0000; }
    public String getWss000() { return wss000; }
    public String getWszqqk() { return wszqqk; }
    public String getWyfs00() { return wyfs00; }
    public String getXb0000() { return xb0000; }
    public String getXcsfdd() { return xcsfdd; }
    public String getXcsfrq() { return xcsfrq; }
    public String getXftz00() { return xftz00; }
    public String getXhdb00() { return xhdb00; }
    public String getXl0000() { return xl0000; }
    public String getXm0000() { return xm0000; }
    public String getXmxl00() { return xmxl00; }
    public String getXsezz0() { return xsezz0; }
    public String getZcjg00() { return zcjg00; }
    public String getZdqk00() { return zdqk00; }
    public String getZzjgks() { return zzjgks; }
    public String getZzqk00() { return zzqk00; }
    public String getZzyy00() { return zzyy00; }
}
