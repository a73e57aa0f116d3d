/*
 * Holds seven String values describing one item in a ServerMeal's group list and flattens them to
 * a Parcel; ServerMeal's writeTypedList and readTypedList call these methods for each element.
 * Every field is written and read as a nullable string, so null values survive the round trip.
 */
package com.lorvivan.homesignuser.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ServerMealGroup implements Parcelable {

	private String groupId;
	private String objectName;
	private String pkName;
	private String objectState;
	private String objectValue;
	private String pkImageName;
	private String pkRemark;

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public String getPkName() {
		return pkName;
	}

	public void setPkName(String pkName) {
		this.pkName = pkName;
	}

	public String getObjectState() {
		return objectState;
	}

	public void setObjectState(String objectState) {
		this.objectState = objectState;
	}

	public String getObjectValue() {
		return objectValue;
	}

	public void setObjectValue(String objectValue) {
		this.objectValue = objectValue;
	}

	public String getPkImageName() {
		return pkImageName;
	}

	public void setPkImageName(String pkImageName) {
		this.pkImageName = pkImageName;
	}

	public String getPkRemark() {
		return pkRemark;
	}

	public void setPkRemark(String pkRemark) {
		this.pkRemark = pkRemark;
	}

	/**
	 * Zero marks that the parcel holds no file descriptors or other special objects.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(groupId);
		dest.writeString(objectName);
		dest.writeString(objectState);
		dest.writeString(objectValue);
		dest.writeString(pkImageName);
		// pkName goes sixth, after pkImageName, not in its declared position; createFromParcel
		// reads that same slot into pkName, and moving either line alone would swap pkName and
		// pkImageName on arrival.
		dest.writeString(pkName);
		dest.writeString(pkRemark);
	}

	public static final Creator<ServerMealGroup> CREATOR = new Creator<ServerMealGroup>() {
		public ServerMealGroup createFromParcel(Parcel source) {
			// Fields are read in exactly the write order above, since a Parcel carries values by
			// position, not by name.
			ServerMealGroup obj = new ServerMealGroup();
			obj.groupId = source.readString();
			obj.objectName = source.readString();
			obj.objectState = source.readString();
			obj.objectValue = source.readString();
			obj.pkImageName = source.readString();
			obj.pkName = source.readString();
			obj.pkRemark = source.readString();
			return obj;
		}

		public ServerMealGroup[] newArray(int size) {
			return new ServerMealGroup[size];
		}
	};
}
