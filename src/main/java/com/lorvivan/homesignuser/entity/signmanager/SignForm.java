/*
 * Represents a signed agreement. It records the doctor, team and hospital it is with, the payment,
 * sign and renewal states, the validity dates as strings, a free-text reason, a destination state,
 * and the ServerMeal services it covers. writeToParcel writes thirteen strings and then the
 * service list. The protected Parcel constructor reads them back in that same order, and CREATOR
 * simply delegates to it. A public no-arg constructor lets the object also be built empty and
 * filled through setters.
 */
package com.lorvivan.homesignuser.entity.signmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvivan.homesignuser.entity.ServerMeal;

import java.util.ArrayList;

/**
 * 签约单
 **/
public class SignForm implements Parcelable {

    private String drId;
    private String drName;
    private String payState;
    private String signFormId;
    private String signFromDate;
    /**
     * Both dates are plain strings; nothing here parses or compares them, so their format is
     * whatever the caller stores.
     */
    private String signToDate;
    private String signState;
    private String teamHospName;
    private String teamId;
    private String teamName;
    private String signOthnerReason;
    private String renewState;
    private String signGoToSignState;//签约去向
    public String getSignOthnerReason() {
        return signOthnerReason;
    }

    public void setSignOthnerReason(String signOthnerReason) {
        this.signOthnerReason = signOthnerReason;
    }

    /**
     * Starts as an empty list, so a form made with the no-arg constructor returns a list from
     * getServeList until setServeList replaces it.
     */
    private ArrayList<ServerMeal> serveList = new ArrayList<>();

    public String getDrId() {
        return drId;
    }

    public void setDrId(String drId) {
        this.drId = drId;
    }

    public String getDrName() {
        return drName;
    }

    public void setDrName(String drName) {
        this.drName = drName;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getSignFormId() {
        return signFormId;
    }

    public void setSignFormId(String signFormId) {
        this.signFormId = signFormId;
    }

    public String getSignFromDate() {
        return signFromDate;
    }

    public void setSignFromDate(String signFromDate) {
        this.signFromDate = signFromDate;
    }

    public String getSignToDate() {
        return signToDate;
    }

    public void setSignToDate(String signToDate) {
        this.signToDate = signToDate;
    }

    public String getSignState() {
        return signState;
    }

    public void setSignState(String signState) {
        this.signState = signState;
    }

    public String getTeamHospName() {
        return teamHospName;
    }

    public void setTeamHospName(String teamHospName) {
        this.teamHospName = teamHospName;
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

    public String getRenewState() {
        return renewState;
    }

    public void setRenewState(String renewState) {
        this.renewState = renewState;
    }

    public String getSignGoToSignState() {
        return signGoToSignState;
    }

    public void setSignGoToSignState(String signGoToSignState) {
        this.signGoToSignState = signGoToSignState;
    }

    public ArrayList<ServerMeal> getServeList() {
        return serveList;
    }

    public void setServeList(ArrayList<ServerMeal> serveList) {
        this.serveList = serveList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(drId);
        dest.writeString(drName);
        dest.writeString(payState);
        dest.writeString(signFormId);
        dest.writeString(signFromDate);
        dest.writeString(signToDate);
        dest.writeString(signState);
        dest.writeString(teamHospName);
        dest.writeString(teamId);
        dest.writeString(teamName);
        // signOthnerReason sits between teamName and renewState in the write order, and the Parcel
        // constructor reads it at the same place; moving it on only one side would shift
        // renewState and signGoToSignState.
        dest.writeString(signOthnerReason);
        dest.writeString(renewState);
        dest.writeString(signGoToSignState);
        // writeTypedList needs ServerMeal to be Parcelable; it writes a count followed by each
        // element, which createTypedArrayList reads back.
        dest.writeTypedList(serveList);
    }

    public static final Creator<SignForm> CREATOR = new Creator<SignForm>() {
        @Override
        public SignForm createFromParcel(Parcel in) {
            return new SignForm(in);
        }

        @Override
        public SignForm[] newArray(int size) {
            return new SignForm[size];
        }
    };

    /**
     * Reads fields positionally, mirroring writeToParcel. Unlike DoctorTeamInfo, the service list
     * is replaced by a new list from createTypedArrayList rather than filled in place, so the
     * initialiser's list is discarded here.
     */
    protected SignForm(Parcel in) {
        drId = in.readString();
        drName = in.readString();
        payState = in.readString();
        signFormId = in.readString();
        signFromDate = in.readString();
        signToDate = in.readString();
        signState = in.readString();
        teamHospName = in.readString();
        teamId = in.readString();
        teamName = in.readString();
        signOthnerReason=in.readString();
        renewState = in.readString();
        signGoToSignState =in.readString();
        serveList = in.createTypedArrayList(ServerMeal.CREATOR);
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit default constructor.
     */
    public SignForm() {
    }
}
