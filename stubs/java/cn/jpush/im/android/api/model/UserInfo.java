// Stand-in for JMessage IM's UserInfo: a user known to the in-memory IM of this device.
package cn.jpush.im.android.api.model;

import android.text.TextUtils;

import java.io.File;

public class UserInfo {
    public enum Gender { male, female }

    private final String userName;
    private final String appKey;
    private final String nickname;
    private final Gender gender;

    public UserInfo(String userName, String appKey, String nickname, Gender gender) {
        this.userName = userName;
        this.appKey = appKey;
        this.nickname = nickname;
        this.gender = gender;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    /** The nickname, or the user name when there is none. */
    public String getDisplayName() {
        return TextUtils.isEmpty(nickname) ? userName : nickname;
    }

    /** No avatar is ever uploaded to this IM, so there is no avatar file. */
    public File getAvatarFile() {
        return null;
    }
}
