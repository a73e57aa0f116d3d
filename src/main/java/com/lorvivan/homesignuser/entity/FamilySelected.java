/*
 * Holds the fields of a family member shown as a selectable choice, plus whether it is currently
 * checked, and moves them between Android components as a Parcelable. writeToParcel writes the six
 * strings and then the flag as one byte, and CREATOR reads them back in the same order. The two
 * lists must stay in step, because Parcel data carries no field names and a mismatch silently
 * shifts values into the wrong fields.
 */
package com.lorvivan.homesignuser.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FamilySelected implements Parcelable {
    //家庭成员id
    private String id;
    //姓名
    private String mfFmName;
    //用户标识
    private String mfFmNickCode;
    //用户姓名
    private String mfFmNickName;
    //签约类型 0家签 1慢病签
    private String patientSignState;
    //是否支付,签约类型为1有这个属性，其他的为签约状态
    private String patientSignPayState;
    //是否选中
    private boolean isChecked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMfFmName() {
        return mfFmName;
    }

    public void setMfFmName(String mfFmName) {
        this.mfFmName = mfFmName;
    }

    public String getMfFmNickCode() {
        return mfFmNickCode;
    }

    public void setMfFmNickCode(String mfFmNickCode) {
        this.mfFmNickCode = mfFmNickCode;
    }

    public String getMfFmNickName() {
        return mfFmNickName;
    }

    public void setMfFmNickName(String mfFmNickName) {
        this.mfFmNickName = mfFmNickName;
    }

    public String getPatientSignState() {
        return patientSignState;
    }

    public void setPatientSignState(String patientSignState) {
        this.patientSignState = patientSignState;
    }

    public String getPatientSignPayState() {
        return patientSignPayState;
    }

    public void setPatientSignPayState(String patientSignPayState) {
        this.patientSignPayState = patientSignPayState;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Static CREATOR that Android looks up by name to rebuild instances; it fills a fresh bean
     * through direct field access rather than through the setters.
     */
    public static final Parcelable.Creator<FamilySelected> CREATOR = new Parcelable.Creator<FamilySelected>() {
        @Override
        public FamilySelected createFromParcel(Parcel source) {
            FamilySelected memberBean = new FamilySelected();
            memberBean.id = source.readString();
            memberBean.mfFmName = source.readString();
            memberBean.mfFmNickCode = source.readString();
            memberBean.mfFmNickName = source.readString();
            memberBean.patientSignState = source.readString();
            memberBean.patientSignPayState = source.readString();
            // Any nonzero byte reads as true, so the 1 or 0 written by writeToParcel round-trips
            // to the original flag.
            memberBean.isChecked = source.readByte() != 0;
            return memberBean;
        }

        @Override
        public FamilySelected[] newArray(int size) {
            return new FamilySelected[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.mfFmName);
        dest.writeString(this.mfFmNickCode);
        dest.writeString(this.mfFmNickName);
        dest.writeString(this.patientSignState);
        dest.writeString(this.patientSignPayState);
        // The flag goes last, after all the strings, matching the read order in createFromParcel.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }
}
