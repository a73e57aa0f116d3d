/*
 * Carries one entry as eleven strings, lets it pass between Android components as a Parcelable,
 * and orders it through compareTo. writeToParcel writes the fields in a fixed order, and the
 * CREATOR rebuilds an object from the no-argument constructor by reading them back in that same
 * order. compareTo is keyed only on ccrq and ignores jcrq and every other field, so two entries
 * with the same or no ccrq compare as equal.
 */
package com.lorvivan.homesignuser.entity.examination;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Jktj_jtbcs implements Parcelable, Comparable<Jktj_jtbcs> {
    /**
     * Unlike the ten fields below, which start as null, this starts as an empty string, and that
     * value survives a Parcel round trip unchanged.
     */
    private String fh_id = "";

    public String getFh_id() {
        return fh_id;
    }

    public void setFh_id(String fh_id) {
        this.fh_id = fh_id;
    }

    private String jtbcsid;
    private String jcrq;
    private String ccrq;
    private String bjyy;
    private String yljgmc;
    private String bcbah;
    private String df_id;
    private String f_id;
    private String yyid00;
    private String jktjcs;

    public String getJtbcsid() {
        return jtbcsid;
    }

    public void setJtbcsid(String jtbcsid) {
        this.jtbcsid = jtbcsid;
    }

    public String getJcrq() {
        return jcrq;
    }

    public void setJcrq(String jcrq) {
        this.jcrq = jcrq;
    }

    public String getCcrq() {
        return ccrq;
    }

    public void setCcrq(String ccrq) {
        this.ccrq = ccrq;
    }

    public String getBjyy() {
        return bjyy;
    }

    public void setBjyy(String bjyy) {
        this.bjyy = bjyy;
    }

    public String getYljgmc() {
        return yljgmc;
    }

    public void setYljgmc(String yljgmc) {
        this.yljgmc = yljgmc;
    }

    public String getBcbah() {
        return bcbah;
    }

    public void setBcbah(String bcbah) {
        this.bcbah = bcbah;
    }

    public String getDf_id() {
        return df_id;
    }

    public void setDf_id(String df_id) {
        this.df_id = df_id;
    }

    public String getF_id() {
        return f_id;
    }

    public void setF_id(String f_id) {
        this.f_id = f_id;
    }

    public String getYyid00() {
        return yyid00;
    }

    public void setYyid00(String yyid00) {
        this.yyid00 = yyid00;
    }

    public String getJktjcs() {
        return jktjcs;
    }

    public void setJktjcs(String jktjcs) {
        this.jktjcs = jktjcs;
    }

    public Jktj_jtbcs() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eleven values are written, and each must be read back at the same position in
        // createFromParcel; reordering either side silently swaps field contents, for example f_id
        // landing in bcbah.
        dest.writeString(this.df_id);
        dest.writeString(this.jtbcsid);
        dest.writeString(this.jcrq);
        dest.writeString(this.ccrq);
        dest.writeString(this.bjyy);
        dest.writeString(this.yljgmc);
        dest.writeString(this.bcbah);
        dest.writeString(this.f_id);
        dest.writeString(this.yyid00);
        dest.writeString(this.jktjcs);
        dest.writeString(this.fh_id);
    }

    public static final Parcelable.Creator<Jktj_jtbcs> CREATOR = new Parcelable.Creator<Jktj_jtbcs>() {
        @Override
        public Jktj_jtbcs createFromParcel(Parcel source) {
            // Fields are assigned directly rather than through the setters, so anything added to a
            // setter later does not run when an object is rebuilt from a Parcel.
            Jktj_jtbcs bean = new Jktj_jtbcs();
            bean.df_id = source.readString();
            bean.jtbcsid = source.readString();
            bean.jcrq = source.readString();
            bean.ccrq = source.readString();
            bean.bjyy = source.readString();
            bean.yljgmc = source.readString();
            bean.bcbah = source.readString();
            bean.f_id = source.readString();
            bean.yyid00 = source.readString();
            bean.jktjcs = source.readString();
            bean.fh_id = source.readString();
            return bean;
        }

        @Override
        public Jktj_jtbcs[] newArray(int size) {
            return new Jktj_jtbcs[size];
        }
    };

    /** Orders by discharge date, newest first; entries without a date go last. */
    @Override
    public int compareTo(Jktj_jtbcs b) {
        if (TextUtils.isEmpty(b.getCcrq())){
            // Worked case: sorting entries whose ccrq are "", "2" and "1" gives "2", "1", "". The
            // empty one returns 1 against either other entry, so it goes last, and
            // TextUtils.isEmpty treats null the same as "".
            return TextUtils.isEmpty(this.ccrq) ? 0 : -1;
        }
        if (TextUtils.isEmpty(this.ccrq)) {
            return 1;
        }
        // Equal ccrq values return 0; Collections.sort is stable, so such ties keep the order they
        // had in the input list.
        return b.getCcrq().compareTo(this.ccrq);
    }
}
