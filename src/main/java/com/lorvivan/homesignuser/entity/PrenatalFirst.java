/*
 * Holds the first antenatal visit record as the server sends it: sixty-eight read-only String
 * fields with no setters, and unknown keys ignored. Unlike Prenatal, it does not implement
 * Comparable. Several keys repeat ones in Prenatal (sfysqm, tz0000, xcsfrq, xyssy0, xyszy0,
 * zz0000, zzjgks, zzyy00), so both kinds can be shown with the same key names, but the two classes
 * share no type.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 第1次产前随访
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PrenatalFirst {
    /**
     * Every value is fixed once bound. The order of the fields here does not affect JSON binding,
     * which matches by name.
     */
    private String bc0000;
    private String bjzd00;
    private String ccpgc0;
    private String ccydfm;
    /**
     * The five keys with the fkjc prefix are separate values. The class keeps no structure for the
     * group, so showing them together is up to the caller.
     */
    private String fkjcfj;
    private String fkjcgj;
    private String fkjcwy;
    private String fkjcyd;
    private String fkjczg;
    private String fksss0;
    /**
     * The same holds for the five ggn keys and, further down, the ncg and xcg keys: each is one
     * flat field.
     */
    private String ggnbdb;
    private String ggngb0;
    private String ggngc0;
    private String ggnjhd;
    private String ggnzdh;
    private String grs000;
    private String hivkt0;
    private String jws000;
    private String jzs000;
    private String mcyj00;
    private String mdxqsy;
    private String ncgndb;
    private String ncgnqx;
    /**
     * ncgnt0 and ncgntt differ by one character and bind different keys. Mixing up their getters
     * shows the wrong value without any error.
     */
    private String ncgnt0;
    private String ncgntt;
    private String ncgqt0;
    /**
     * Text only, so no numeric range is checked here.
     */
    private String nl0000;
    private String sfysqm;
    private String sg0000;
    private String sgnxns;
    private String sgnxqj;
    private String tbrq00;
    private String tbyz00;
    private String tz0000;
    private String tzfb00;
    private String tzxz00;
    private String tzzs00;
    private String xcgbxb;
    private String xcgqt0;
    private String xcgxhd;
    private String xcgxxb;
    /**
     * xcsfrq appears in Prenatal and Postnatal too, under the same key.
     */
    private String xcsfrq;
    private String xt0000;
    private String xxabo0;
    private String xxrh00;
    private String xyssy0;
    private String xyszy0;
    private String ycq000;
    private String ycslc0;
    /**
     * ycsqxe and ycsxse look alike but are distinct keys.
     */
    private String ycsqxe;
    private String ycssc0;
    private String ycsst0;
    private String ycsxse;
    private String ydfmw0;
    private String ydqjd0;
    /**
     * ygbmkt/ygbmky and ygekt0/ygeky0 are pairs that differ only near the end; each is bound to
     * its own key.
     */
    private String ygbmkt;
    private String ygbmky;
    private String ygekt0;
    private String ygeky0;
    private String yghxkt;
    private String yunci0;
    private String zfdh00;
    /**
     * The three zf keys are plain strings with no grouping object.
     */
    private String zfnl00;
    private String zfxm00;
    private String ztpg00;
    private String zz0000;
    private String zzjgks;
    private String zzyy00;

    public String getBc0000() { return bc0000; }
    public String getBjzd00() { return bjzd00; }
    public String getCcpgc0() { return ccpgc0; }
    public String getCcydfm() { return ccydfm; }
    public String getFkjcfj() { return fkjcfj; }
    public String getFkjcgj() { return fkjcgj; }
    public String getFkjcwy() { return fkjcwy; }
    public String getFkjcyd() { return fkjcyd; }
    public String getFkjczg() { return fkjczg; }
    public String getFksss0() { return fksss0; }
    public String getGgnbdb() { return ggnbdb; }
    public String getGgngb0() { return ggngb0; }
    public String getGgngc0() { return ggngc0; }
    public String getGgnjhd() { return ggnjhd; }
    public String getGgnzdh() { return ggnzdh; }
    public String getGrs000() { return grs000; }
    public String getHivkt0() { return hivkt0; }
    public String getJws000() { return jws000; }
    public String getJzs000() { return jzs000; }
    public String getMcyj00() { return mcyj00; }
    public String getMdxqsy() { return mdxqsy; }
    public String getNcgndb() { return ncgndb; }
    public String getNcgnqx() { return ncgnqx; }
    public String getNcgnt0() { return ncgnt0; }
    public String getNcgntt() { return ncgntt; }
    public String getNcgqt0() { return ncgqt0; }
    public String getNl0000() { return nl0000; }
    public String getSfysqm() { return sfysqm; }
    public String getSg0000() { return sg0000; }
    public String getSgnxns() { return sgnxns; }
    public String getSgnxqj() { return sgnxqj; }
    public String getTbrq00() { return tbrq00; }
    public String getTbyz00() { return tbyz00; }
    public String getTz0000() { return tz0000; }
    public String getTzfb00() { return tzfb00; }
    public String getTzxz00() { return tzxz00; }
    public String getTzzs00() { return tzzs00; }
    public String getXcgbxb() { return xcgbxb; }
    public String getXcgqt0() { return xcgqt0; }
    public String getXcgxhd() { return xcgxhd; }
    public String getXcgxxb() { return xcgxxb; }
    public String getXcsfrq() { return xcsfrq; }
    public String getXt0000() { return xt0000; }
    public String getXxabo0() { return xxabo0; }
    public String getXxrh00() { return xxrh00; }
    public String getXyssy0() { return xyssy0; }
    public String getXyszy0() { return xyszy0; }
    public String getYcq000() { return ycq000; }
    public String getYcslc0() { return ycslc0; }
    public String getYcsqxe() { return ycsqxe; }
    public String getYcssc0() { return ycssc0; }
    public String getYcsst0() { return ycsst0; }
    public String getYcsxse() { return ycsxse; }
    public String getYdfmw0() { return ydfmw0; }
    public String getYdqjd0() { return ydqjd0; }
    public String getYgbmkt() { return ygbmkt; }
    public String getYgbmky() { return ygbmky; }
    public String getYgekt0() { return ygekt0; }
    public String getYgeky0() { return ygeky0; }
    public String getYghxkt() { return yghxkt; }
    public String getYunci0() { return yunci0; }
    public String getZfdh00() { return zfdh00; }
    public String getZfnl00() { return zfnl00; }
    public String getZfxm00() { return zfxm00; }
    public String getZtpg00() { return ztpg00; }
    public String getZz0000() { return zz0000; }
    public String getZzjgks() { return zzjgks; }
    public String getZzyy00() { return zzyy00; }
}
