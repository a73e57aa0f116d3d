// Stand-in for the chat UI helpers' FileHelper (jiguang.chat.utils): where chat files live, under
// the app's files dir.
package jiguang.chat.utils;

import java.io.File;

import jiguang.chat.application.JGApplication;

public class FileHelper {
    /** The avatar file path of userName. */
    public static String getUserAvatarPath(String userName) {
        return new File(new File(JGApplication.getInstance().getFilesDir(), "avatar"), userName + ".png")
                .getAbsolutePath();
    }
}
