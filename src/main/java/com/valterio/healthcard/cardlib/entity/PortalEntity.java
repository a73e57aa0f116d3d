/*
 * Carries eight string fields between screens as a Parcelable: writeToParcel writes them in one
 * fixed order and CREATOR reads them back in that same order into a fresh instance. Getters and
 * setters are plain, and no field is checked here.
 */
package com.valterio.healthcard.cardlib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 打开健康卡认证入口时宿主应用传入的参数（经 Intent/Bundle 传递，所以是 Parcelable）。
 * appId、appSecret、extUserId、mobilePhone 必填（PortalPresenter.checkParams）；userName、idNo 可选；
 * ehcId 为宿主已知的卡号；callbackUrl 为领卡后回到的宿主界面。
 */
public class PortalEntity implements Parcelable {
    private String appId;
    private String appSecret;
    private String extUserId;
    private String mobilePhone;
    private String userName;
    private String idNo;
    private String ehcId;
    private String callbackUrl;

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getAppSecret() { return appSecret; }
    public void setAppSecret(String appSecret) { this.appSecret = appSecret; }
    public String getExtUserId() { return extUserId; }
    public void setExtUserId(String extUserId) { this.extUserId = extUserId; }
    public String getMobilePhone() { return mobilePhone; }
    public void setMobilePhone(String mobilePhone) { this.mobilePhone = mobilePhone; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getIdNo() { return idNo; }
    public void setIdNo(String idNo) { this.idNo = idNo; }
    public String getEhcId() { return ehcId; }
    public void setEhcId(String ehcId) { this.ehcId = ehcId; }
    public String getCallbackUrl() { return callbackUrl; }
    public void setCallbackUrl(String callbackUrl) { this.callbackUrl = callbackUrl; }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match createFromParcel field for field; adding or moving a field in only
        // one of them shifts every later value, so if the reader skipped appId, its value would
        // land in appSecret.
        dest.writeString(appId);
        dest.writeString(appSecret);
        dest.writeString(extUserId);
        dest.writeString(mobilePhone);
        dest.writeString(userName);
        dest.writeString(idNo);
        dest.writeString(ehcId);
        dest.writeString(callbackUrl);
    }

    public static final Creator<PortalEntity> CREATOR = new Creator<PortalEntity>() {
        @Override
        public PortalEntity createFromParcel(Parcel in) {
            // Built with the implicit no-argument constructor and filled directly, so the setters
            // do not run.
            PortalEntity entity = new PortalEntity();
            entity.appId = in.readString();
            entity.appSecret = in.readString();
            entity.extUserId = in.readString();
            entity.mobilePhone = in.readString();
            entity.userName = in.readString();
            entity.idNo = in.readString();
            entity.ehcId = in.readString();
            entity.callbackUrl = in.readString();
            return entity;
        }

        @Override
        public PortalEntity[] newArray(int size) {
            // Used when the platform unparcels an array of these.
            return new PortalEntity[size];
        }
    };
}
