/*
 * Carries one entry as eight strings, lets it pass between Android components as a Parcelable, and
 * orders it through compareTo. writeToParcel and the CREATOR's createFromParcel form a pair: one
 * writes the fields in a fixed order, the other reads them back in that order into an object from
 * the no-argument constructor. compareTo looks only at jzrq, so entries with equal or missing jzrq
 * compare as equal whatever their other fields hold.
 */
package com.lorvivan.homesignuser.entity.examination;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Jktj_fmygh implements Parcelable, Comparable<Jktj_fmygh> {
    /**
     * Starts as an empty string while the other seven fields start as null, so a fresh object
     * round-trips through a Parcel with "" here and null elsewhere.
     */
    private String fh_id ="";

    public String getFh_id() {
        return fh_id;
    }

    public void setFh_id(String fh_id) {
        this.fh_id = fh_id;
    }

    private String fmyghid;
    private String ymmc;
    private String jzrq;
    private String jzyy;
    private String yyid00;
    private String df_id;
    private String jktjcs;

    public String getFmyghid() {
        return fmyghid;
    }

    public void setFmyghid(String fmyghid) {
        this.fmyghid = fmyghid;
    }

    public String getYmmc() {
        return ymmc;
    }

    public void setYmmc(String ymmc) {
        this.ymmc = ymmc;
    }

    public String getJzrq() {
        return jzrq;
    }

    public void setJzrq(String jzrq) {
        this.jzrq = jzrq;
    }

    public String getJzyy() {
        return jzyy;
    }

    public void setJzyy(String jzyy) {
        this.jzyy = jzyy;
    }

    public String getYyid00() {
        return yyid00;
    }

    public void setYyid00(String yyid00) {
        this.yyid00 = yyid00;
    }

    public String getDf_id() {
        return df_id;
    }

    public void setDf_id(String df_id) {
        this.df_id = df_id;
    }

    public String getJktjcs() {
        return jktjcs;
    }

    public void setJktjcs(String jktjcs) {
        this.jktjcs = jktjcs;
    }

    public Jktj_fmygh() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel is read by position, so this order must match the reads in createFromParcel one
        // for one; a field added to one list but not the other shifts every later value into the
        // wrong field.
        dest.writeString(this.df_id);
        dest.writeString(this.fmyghid);
        dest.writeString(this.ymmc);
        dest.writeString(this.jzrq);
        dest.writeString(this.jzyy);
        dest.writeString(this.yyid00);
        dest.writeString(this.jktjcs);
        dest.writeString(this.fh_id);
    }

    public static final Parcelable.Creator<Jktj_fmygh> CREATOR = new Parcelable.Creator<Jktj_fmygh>() {
        @Override
        public Jktj_fmygh createFromParcel(Parcel source) {
            Jktj_fmygh bean = new Jktj_fmygh();
            bean.df_id = source.readString();
            bean.fmyghid = source.readString();
            bean.ymmc = source.readString();
            bean.jzrq = source.readString();
            bean.jzyy = source.readString();
            bean.yyid00 = source.readString();
            bean.jktjcs = source.readString();
            bean.fh_id = source.readString();
            return bean;
        }

        @Override
        public Jktj_fmygh[] newArray(int size) {
            return new Jktj_fmygh[size];
        }
    };

    /** Orders by vaccination date, newest first; entries without a date go last. */
    @Override
    public int compareTo(Jktj_fmygh f) {
        if (TextUtils.isEmpty(f.getJzrq())){
            // Both empty gives 0; only the other empty gives -1, which places this entry first.
            return TextUtils.isEmpty(this.jzrq) ? 0 : -1;
        }
        if (TextUtils.isEmpty(this.jzrq)){
            return 1;
        }
        // Both dates are non-empty here; swapping receiver and argument gives descending order.
        // The comparison is plain String order, so "9" sorts ahead of "10", and dates order
        // correctly only when written at a fixed width.
        return f.getJzrq().compareTo(this.jzrq);
    }
}
