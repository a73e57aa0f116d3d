/*
 * Carries one selectable community, read from JSON by Jackson and able to travel between screens
 * inside a Parcel.
 */
package com.lorvivan.homesignuser.entity.signmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lorvivan.homesignuser.entity.DataCheckable;

/**
 * 签约可选的社区（机构）；isCheck 标记是否选中。作为选择结果经 Intent 传回，所以是 Parcelable。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DoctorCommunity extends DataCheckable implements Parcelable {
    private String id;
    private String name;

    public String getId() { return id; }
    public String getName() { return name; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only id and name are written. Whatever state DataCheckable holds is not carried across,
        // so the copy starts out as a freshly constructed instance would.
        dest.writeString(id);
        dest.writeString(name);
    }

    public static final Creator<DoctorCommunity> CREATOR = new Creator<DoctorCommunity>() {
        @Override
        public DoctorCommunity createFromParcel(Parcel in) {
            DoctorCommunity item = new DoctorCommunity();
            // Reads must follow the write order exactly, id then name; changing the order on one
            // side alone would swap the two values.
            item.id = in.readString();
            item.name = in.readString();
            return item;
        }

        @Override
        public DoctorCommunity[] newArray(int size) {
            return new DoctorCommunity[size];
        }
    };
}
