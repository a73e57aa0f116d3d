/*
 * Describes a doctor team: its own ids and names, a nested list of DoctorInfo members, and the
 * isCheck selection flag from DataCheckable. writeToParcel writes the strings, the member list and
 * the flag in a fixed order. CREATOR reads them back in the same order and hands each member to
 * DoctorInfo.CREATOR. clone gives a shallow copy.
 */
package com.lorvivan.homesignuser.entity.signmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvivan.homesignuser.entity.DataCheckable;

import java.util.ArrayList;

public class DoctorTeamInfo extends DataCheckable implements Parcelable,Cloneable{//团队包的医生列表

    private String drId;
    /**
     * Initialised eagerly because CREATOR fills this existing list with readTypedList instead of
     * creating one; an instance from the no-arg constructor starts with an empty list.
     */
    private ArrayList<DoctorInfo> drList=new ArrayList<>();
    private String drName;
    private String hospId;
    private String num;
    private String teamId;
    private String teamName;

    public String getDrId() {
        return drId;
    }

    public void setDrId(String drId) {
        this.drId = drId;
    }

    public ArrayList<DoctorInfo> getDrList() {
        return drList;
    }

    public void setDrList(ArrayList<DoctorInfo> drList) {
        this.drList = drList;
    }

    public String getDrName() {
        return drName;
    }

    public void setDrName(String drName) {
        this.drName = drName;
    }

    public String getHospId() {
        return hospId;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(drId);
        // Writes the element count and then each DoctorInfo through its own writeToParcel; the
        // list's place between drId and drName must match the read side.
        dest.writeTypedList(drList);
        dest.writeString(drName);
        dest.writeString(hospId);
        dest.writeString(num);
        dest.writeString(teamId);
        dest.writeString(teamName);
        dest.writeByte((byte) (this.isCheck ? 1 : 0));
    }

    public static final Creator<DoctorTeamInfo> CREATOR = new Creator<DoctorTeamInfo>() {
        @Override
        public DoctorTeamInfo createFromParcel(Parcel in) {
            DoctorTeamInfo info=new DoctorTeamInfo();
            info.drId=in.readString();
            // readTypedList appends into the empty list made by the field initialiser, building
            // each element with DoctorInfo.CREATOR.
            in.readTypedList(info.drList, DoctorInfo.CREATOR);
            info.drName=in.readString();
            info.hospId=in.readString();
            info.num=in.readString();
            info.teamId=in.readString();
            info.teamName=in.readString();
            info.isCheck=in.readByte() != 0;
            return info;
        }

        @Override
        public DoctorTeamInfo[] newArray(int size) {
            return new DoctorTeamInfo[size];
        }
    };

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
