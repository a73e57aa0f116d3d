/*
 * Holds one doctor's team-membership details as strings, plus the isCheck flag inherited from
 * DataCheckable so a list item can be marked as chosen. writeToParcel writes the eleven strings in
 * declaration order and then the flag as one byte. CREATOR builds a new instance by reading them
 * back in exactly that order. Both sequences are positional, so adding, removing or reordering a
 * field in one without the other shifts every later value into the wrong field.
 */
package com.lorvivan.homesignuser.entity.signmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvivan.homesignuser.entity.DataCheckable;

/**
 * Extends DataCheckable only for the isCheck selection flag; every other field is a string that
 * may be null, which writeString and readString both carry through.
 */
public class DoctorInfo extends DataCheckable implements Parcelable{

    private String drGender;
    private String drRole;
    private String drTel;
    private String id;
    private String memDrId;
    private String memDrName;
    private String memState;
    private String memTeamName;
    private String memTeamid;
    private String memWorkType;
    private String hospId;

    public String getDrGender() {
        return drGender;
    }

    public void setDrGender(String drGender) {
        this.drGender = drGender;
    }

    public String getDrRole() {
        return drRole;
    }

    public void setDrRole(String drRole) {
        this.drRole = drRole;
    }

    public String getDrTel() {
        return drTel;
    }

    public void setDrTel(String drTel) {
        this.drTel = drTel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemDrId() {
        return memDrId;
    }

    public void setMemDrId(String memDrId) {
        this.memDrId = memDrId;
    }

    public String getMemDrName() {
        return memDrName;
    }

    public void setMemDrName(String memDrName) {
        this.memDrName = memDrName;
    }

    public String getMemState() {
        return memState;
    }

    public void setMemState(String memState) {
        this.memState = memState;
    }

    public String getMemTeamName() {
        return memTeamName;
    }

    public void setMemTeamName(String memTeamName) {
        this.memTeamName = memTeamName;
    }

    public String getMemTeamid() {
        return memTeamid;
    }

    public void setMemTeamid(String memTeamid) {
        this.memTeamid = memTeamid;
    }

    public String getMemWorkType() {
        return memWorkType;
    }

    public void setMemWorkType(String memWorkType) {
        this.memWorkType = memWorkType;
    }

    public String getHospId() {
        return hospId;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which matches the content, since only
        // strings and a byte are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(drGender);
        dest.writeString(drRole);
        dest.writeString(drTel);
        dest.writeString(id);
        dest.writeString(memDrId);
        dest.writeString(memDrName);
        dest.writeString(memState);
        dest.writeString(memTeamName);
        dest.writeString(memTeamid);
        dest.writeString(memWorkType);
        dest.writeString(hospId);
        // The boolean travels as a byte, 1 for true and 0 for false, and must stay the last value
        // written because CREATOR reads it last.
        dest.writeByte((byte) (this.isCheck ? 1 : 0));
    }

    public static final Creator<DoctorInfo> CREATOR = new Creator<DoctorInfo>() {
        @Override
        public DoctorInfo createFromParcel(Parcel in) {
            // Built with the implicit no-arg constructor and filled field by field, so the reads
            // below must mirror writeToParcel one for one.
            DoctorInfo item=new DoctorInfo();
            item.drGender=in.readString();
            item.drRole=in.readString();
            item.drTel=in.readString();
            item.id=in.readString();
            item.memDrId=in.readString();
            item.memDrName=in.readString();
            item.memState=in.readString();
            item.memTeamName=in.readString();
            item.memTeamid=in.readString();
            item.memWorkType=in.readString();
            item.hospId=in.readString();
            // Any non-zero byte reads as checked, so a written 1 comes back as true and a written
            // 0 as false.
            item.isCheck=in.readByte() != 0;
            return item;
        }

        @Override
        public DoctorInfo[] newArray(int size) {
            return new DoctorInfo[size];
        }
    };
}
