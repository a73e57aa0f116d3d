/*
 * Holds a pkName and pkRemark pair and can be passed as a Parcel; writeToParcel and CREATOR both
 * use the order pkName then pkRemark.
 */
package com.lorvivan.homesignuser.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ServerMealGroupSub implements Parcelable {

	private String pkName;
	private String pkRemark;

	public String getPkName() {
		return pkName;
	}

	public void setPkName(String pkName) {
		this.pkName = pkName;
	}

	public String getPkRemark() {
		return pkRemark;
	}

	public void setPkRemark(String pkRemark) {
		this.pkRemark = pkRemark;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Strings are stored by position, so any field added here must be read at the same point
		// in createFromParcel.
		dest.writeString(pkName);
		dest.writeString(pkRemark);
	}

	public static final Creator<ServerMealGroupSub> CREATOR = new Creator<ServerMealGroupSub>() {
		public ServerMealGroupSub createFromParcel(Parcel source) {
			ServerMealGroupSub obj = new ServerMealGroupSub();
			obj.pkName = source.readString();
			obj.pkRemark = source.readString();
			return obj;
		}

		public ServerMealGroupSub[] newArray(int size) {
			return new ServerMealGroupSub[size];
		}
	};
}
