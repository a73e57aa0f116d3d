// Stand-in for the chat UI helpers' SharePreferenceManager (jiguang.chat.utils): the chat's cached
// user name and avatar path, in the app's SharedPreferences.
package jiguang.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;

import jiguang.chat.application.JGApplication;

public class SharePreferenceManager {
    private static SharedPreferences prefs() {
        return JGApplication.getInstance().getSharedPreferences("jchat", Context.MODE_PRIVATE);
    }

    public static void setCachedUsername(String username) {
        prefs().edit().putString("cached_username", username).apply();
    }

    public static void setCachedAvatarPath(String path) {
        prefs().edit().putString("cached_avatar_path", path).apply();
    }
}
