/*
 * Carries one guide template of twelve string fields, which can travel both as an Android
 * Parcelable and through Java serialization. writeToParcel and the Parcel constructor move the
 * fields in one fixed order, which is what lets CREATOR rebuild an object with the same values
 * from a parcel. The two-argument constructor fills only tzlx and strTzlx and leaves the rest
 * null. isNullObject reports whether the content fields are all empty.
 */
package com.lorvivan.homesignuser.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 1	createId 创建人
 * 2	createTime 创建时间
 * 3	id
 * 4	qjts 全缺多少条
 * 5	qt 其它
 * 6	qzts 全缺多少条
 * 7	strTzlx 体质名称
 * 8	tzlx 体质类型
 * 9	xwbj 习惯建议
 * 10	ydbj
 * 11	ysty
 * 12	createName
 */

public class TcmGuideMould implements Parcelable, java.io.Serializable {
    private String createId;
    private String createTime;
    private String id;
    private String qjts;
    private String qt;
    private String qzts;
    private String strTzlx;

    public TcmGuideMould() {
    }

    /**
     * Builds a minimal entry with only the two type fields set. isNullObject still reports such an
     * object as empty, because that check does not look at tzlx or strTzlx.
     */
    public TcmGuideMould(String tzlx, String strTzlx) {
        this.tzlx = tzlx;
        this.strTzlx = strTzlx;
    }

    private String tzlx;
    private String xwbj;
    private String ydbj;
    private String ysty;
    private String createName;

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQjts() {
        return qjts;
    }

    public void setQjts(String qjts) {
        this.qjts = qjts;
    }

    public String getQt() {
        return qt;
    }

    public void setQt(String qt) {
        this.qt = qt;
    }

    public String getQzts() {
        return qzts;
    }

    public void setQzts(String qzts) {
        this.qzts = qzts;
    }

    public String getStrTzlx() {
        return strTzlx;
    }

    public void setStrTzlx(String strTzlx) {
        this.strTzlx = strTzlx;
    }

    public String getTzlx() {
        return tzlx;
    }

    public void setTzlx(String tzlx) {
        this.tzlx = tzlx;
    }

    public String getXwbj() {
        return xwbj;
    }

    public void setXwbj(String xwbj) {
        this.xwbj = xwbj;
    }

    public String getYdbj() {
        return ydbj;
    }

    public void setYdbj(String ydbj) {
        this.ydbj = ydbj;
    }

    public String getYsty() {
        return ysty;
    }

    public void setYsty(String ysty) {
        this.ysty = ysty;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createId);
        dest.writeString(this.createTime);
        dest.writeString(this.id);
        dest.writeString(this.qjts);
        dest.writeString(this.qt);
        dest.writeString(this.qzts);
        dest.writeString(this.strTzlx);
        dest.writeString(this.tzlx);
        dest.writeString(this.xwbj);
        dest.writeString(this.ydbj);
        dest.writeString(this.ysty);
        dest.writeString(this.createName);
    }

    /**
     * Reads the twelve strings back in the order writeToParcel wrote them. It is reached through
     * CREATOR.createFromParcel.
     */
    public TcmGuideMould(Parcel in) {
        this.createId = in.readString();
        this.createTime = in.readString();
        this.id = in.readString();
        this.qjts = in.readString();
        this.qt = in.readString();
        this.qzts = in.readString();
        this.strTzlx = in.readString();
        this.tzlx = in.readString();
        this.xwbj = in.readString();
        this.ydbj = in.readString();
        this.ysty = in.readString();
        this.createName = in.readString();
    }

    /**
     * The Parcelable contract requires this public static field named CREATOR. Android looks it up
     * by that name when unmarshalling.
     */
    public static final Parcelable.Creator<TcmGuideMould> CREATOR = new Parcelable.Creator<TcmGuideMould>() {
        @Override
        public TcmGuideMould createFromParcel(Parcel source) {
            return new TcmGuideMould(source);
        }

        @Override
        public TcmGuideMould[] newArray(int size) {
            return new TcmGuideMould[size];
        }
    };


    /**
     * TextUtils.isEmpty counts both null and "" as empty. This returns true only when all ten
     * checked fields are empty, so an object with just createName set returns false.
     */
    public boolean isNullObject(){
        return TextUtils.isEmpty(createId) && TextUtils.isEmpty(createTime) && TextUtils.isEmpty(id) && TextUtils.isEmpty(qjts) && TextUtils.isEmpty(qt)
                && TextUtils.isEmpty(qzts) && TextUtils.isEmpty(xwbj) && TextUtils.isEmpty(ydbj) && TextUtils.isEmpty(ysty) && TextUtils.isEmpty(createName);

    }
}
