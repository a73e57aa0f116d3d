// Stand-in for JMessage IM's RegisterOptionalUserInfo: profile fields given at registration.
package cn.jpush.im.android.api.options;

import cn.jpush.im.android.api.model.UserInfo;

/**
 * Holds only a nickname and a gender; JMessage's class has more profile fields.
 */
public class RegisterOptionalUserInfo {
    private String nickname;
    private UserInfo.Gender gender;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setGender(UserInfo.Gender gender) {
        this.gender = gender;
    }

    public String getNickname() {
        return nickname;
    }

    public UserInfo.Gender getGender() {
        return gender;
    }
}
