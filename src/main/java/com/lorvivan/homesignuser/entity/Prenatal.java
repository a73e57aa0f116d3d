/*
 * Holds one antenatal follow-up record bound from JSON, with unknown keys skipped, and is
 * Comparable on cbbj00, so a list of records can be put in order with Collections.sort. All other
 * fields are read-only text.
 */
package com.lorvivan.homesignuser.entity;

import android.support.annotation.NonNull;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fenbetor.library.util.StringUtil;

/**
 * 产前随访
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Prenatal implements Comparable<Prenatal> {
    /**
     * cbbj00 is the only field compareTo reads, so its content alone decides where a record lands
     * in a sorted list.
     */
    private String cbbj00;
    private String ckjcfw;
    private String ckjcgg;
    private String ckjctw;
    private String cktxl0;
    private String fl0000;
    private String ndb000;
    private String qtfzjc;
    private String sfrq00;
    private String sfysqm;
    private String tz0000;
    private String xcsfrq;
    private String xhdb00;
    private String xyssy0;
    private String xyszy0;
    private String yz0000;
    private String zd0000;
    private String zs0000;
    private String zz0000;
    private String zzjgks;
    private String zzyy00;

    /**
     * Integer.compare avoids the overflow that subtracting two ints could hit. Comparing parsed
     * ints keeps visit 2 before visit 10, where string order would put "10" first because '1'
     * sorts before '2'. Equal numbers compare as 0, and since Collections.sort is stable, such
     * records keep their original relative order.
     */
    @Override
    public int compareTo(@NonNull Prenatal o) {
        // By visit number (cbbj00), first visit first.
        return Integer.compare(StringUtil.toInt(cbbj00), StringUtil.toInt(o.cbbj00));
    }

    public String getCbbj00() { return cbbj00; }
    public String getCkjcfw() { return ckjcfw; }
    public String getCkjcgg() { return ckjcgg; }
    public String getCkjctw() { return ckjctw; }
    public String getCktxl0() { return cktxl0; }
    public String getFl0000() { return fl0000; }
    public String getNdb000() { return ndb000; }
    public String getQtfzjc() { return qtfzjc; }
    public String getSfrq00() { return sfrq00; }
    public String getSfysqm() { return sfysqm; }
    public String getTz0000() { return tz0000; }
    public String getXcsfrq() { return xcsfrq; }
    public String getXhdb00() { return xhdb00; }
    public String getXyssy0() { return xyssy0; }
    public String getXyszy0() { return xyszy0; }
    public String getYz0000() { return yz0000; }
    public String getZd0000() { return zd0000; }
    public String getZs0000() { return zs0000; }
    public String getZz0000() { return zz0000; }
    public String getZzjgks() { return zzjgks; }
    public String getZzyy00() { return zzyy00; }
}
