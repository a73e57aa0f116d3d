/*
 * Sets up the process at start. It stores itself as the static instance, then initialises logging,
 * push and IM, and creates the notification-click receiver. It also registers lifecycle callbacks
 * that keep a list of activities not yet destroyed, and getCurrentActivity reads the tail of that
 * list. A shared Gson and a stored APK path are handed out through accessors.
 */
package com.lorvivan.homesignuser.application;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.Gson;
import com.lorvivan.homesignuser.jmessage.receiver.NotificationClickEventReceiver;
import com.fenbetor.library.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import jiguang.chat.application.JGApplication;

/**
 * 应用入口：推送与即时通讯初始化、IM 事件接收、日志；记录打开中的界面
 */
public class AppApplication extends JGApplication {
    /**
     * Null until onCreate runs. It is set before the SDK init calls, so getInstance already
     * returns the application while those calls run.
     */
    private static AppApplication instance;
    /**
     * One Gson instance serves all callers; Gson instances can be shared across threads.
     */
    private static final Gson gson = new Gson();
    /**
     * Filled in onActivityCreated and emptied in onActivityDestroyed, oldest first. getActivities
     * hands out this same list, not a copy.
     */
    private final List<Activity> activities = new ArrayList<>();
    private String apkPath;

    public static AppApplication getInstance() {
        return instance;
    }

    public static Gson getGson() {
        return gson;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LogUtil.init();
        JPushInterface.init(this);
        JMessageClient.init(this);
        new NotificationClickEventReceiver(getApplicationContext());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** 当前未销毁的界面，按打开顺序 */
    public List<Activity> getActivities() {
        return activities;
    }

    /** 最后打开且未销毁的界面 */
    public Activity getCurrentActivity() {
        // Example: A is created, then B, then B is destroyed. The list is now [A], so A is
        // returned; with no activities the result is null.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public String getApkPath() {
        return apkPath;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }
}
