/*
 * Carries one selectable entry with a fee, ids, a name, a checked flag and a nested
 * ServerMealGroup list, and is passed between Android components as a Parcel. writeToParcel and
 * CREATOR must keep the same order: four strings, the typed group list, then the flag as one byte.
 */
package com.lorvivan.homesignuser.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ServerMeal implements Parcelable {

	private String fee;
	private String groupId;
	private String serveId;
	private String serveName;
	private boolean isChecked;
	/**
	 * Starts as an empty list because createFromParcel reads the groups into this existing list in
	 * place.
	 */
	private ArrayList<ServerMealGroup> groupList = new ArrayList<ServerMealGroup>();

	public String getFee() {
		return fee;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getServeId() {
		return serveId;
	}

	public void setServeId(String serveId) {
		this.serveId = serveId;
	}

	public String getServeName() {
		return serveName;
	}

	public void setServeName(String serveName) {
		this.serveName = serveName;
	}

	public ArrayList<ServerMealGroup> getGroupList() {
		return groupList;
	}

	public void setGroupList(ArrayList<ServerMealGroup> groupList) {
		this.groupList = groupList;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(fee);
		dest.writeString(groupId);
		dest.writeString(serveId);
		dest.writeString(serveName);
		dest.writeTypedList(groupList);
		// The boolean goes out as byte 1 or 0; reading treats any nonzero byte as true.
		dest.writeByte((byte) (isChecked ? 1 : 0));
	}

	public static final Creator<ServerMeal> CREATOR = new Creator<ServerMeal>() {
		public ServerMeal createFromParcel(Parcel source) {
			ServerMeal obj = new ServerMeal();
			obj.fee = source.readString();
			obj.groupId = source.readString();
			obj.serveId = source.readString();
			obj.serveName = source.readString();
			// Each element is rebuilt through ServerMealGroup's CREATOR, so that class's field
			// order governs this section of the parcel.
			source.readTypedList(obj.groupList, ServerMealGroup.CREATOR);
			obj.isChecked = source.readByte() != 0;
			return obj;
		}

		public ServerMeal[] newArray(int size) {
			return new ServerMeal[size];
		}
	};
}
