// Stand-in for JPush's JPushInterface (cn.jpush.android.api), the push service, which needs JPush's
// servers. It keeps this device's push state: stopped or resumed, the alias and tags last set, and
// a registration id made on first use. The ACTION_* values are the broadcasts the manifest declares.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean stopped;
    private static String alias;
    private static Set<String> tags;
    private static String registrationId;

    /** Nothing to connect to: there is no push server here. */
    public static void init(Context context) {
    }

    public static synchronized boolean isPushStopped(Context context) {
        return stopped;
    }

    public static synchronized void stopPush(Context context) {
        stopped = true;
    }

    public static synchronized void resumePush(Context context) {
        stopped = false;
    }

    public static synchronized String getRegistrationID(Context context) {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
        }
        return registrationId;
    }

    /** A null alias or null tags leave the ones set before. Answers code 0 on the main thread. */
    public static synchronized void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                                    final TagAliasCallback callback) {
        if (alias != null) {
            JPushInterface.alias = alias;
        }
        if (tags != null) {
            JPushInterface.tags = tags;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, tags));
    }
}
