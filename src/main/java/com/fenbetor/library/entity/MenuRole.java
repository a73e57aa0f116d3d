package com.fenbetor.library.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One menu entry: its menu type ("1" home, "2" services/messages, "3" health file, "4" profile),
 * its name, its value (the entry's id within its menu), its label (the name of a menu enum
 * constant of ItemRecyclerView/ViewPagerWithIndicator) and its icon. Kept in the stored login
 * user as JSON (fields) and passed to screens as a Parcelable.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MenuRole implements Parcelable {

    private String menuType;
    private String menuName;
    private String menuValue;
    private String menuLab;
    private int menuImgRes;
    /** Whether the entry is among the user's services (service editing); not stored. */
    private transient boolean added;

    private MenuRole() {
    }

    public MenuRole(String menuType, String menuName, String menuValue, String menuLab, int menuImgRes) {
        this.menuType = menuType;
        this.menuName = menuName;
        this.menuValue = menuValue;
        this.menuLab = menuLab;
        this.menuImgRes = menuImgRes;
    }

    /** The value identifies the entry within its menu, so it is also its id. */
    public String getMenuId() {
        return menuValue;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuValue() {
        return menuValue;
    }

    public String getMenuLab() {
        return menuLab;
    }

    public int getMenuImgRes() {
        return menuImgRes;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(menuType);
        dest.writeString(menuName);
        dest.writeString(menuValue);
        dest.writeString(menuLab);
        dest.writeInt(menuImgRes);
    }

    public static final Creator<MenuRole> CREATOR = new Creator<MenuRole>() {
        @Override
        public MenuRole createFromParcel(Parcel in) {
            return new MenuRole(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public MenuRole[] newArray(int size) {
            return new MenuRole[size];
        }
    };
}
