/*
 * Thin switch over the Logger library that drops every message unless debug logging is on. debug
 * is false until init() runs, so logging before init produces nothing. init() sets up the logger
 * and then enables debug output only when SystemUtil.isDebuggable reports the application as
 * debuggable.
 */
package com.fenbetor.library.util;

import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.fenbetor.library.application.BaseApplication;

public class LogUtil {

    /**
     * Public and static, so other code can also turn logging on or off at runtime.
     */
    public static boolean debug = false;


    public static void init(){
        Logger.init("HomeDoctor").hideThreadInfo().logLevel(LogLevel.FULL);

        debug = SystemUtil.isDebuggable(BaseApplication.getInstance());
    }


    public static void d(Object object){
        if (debug){
            Logger.d(object);
        }
    }

    public static void e(Throwable throwable){
        if (debug) {
            Logger.e(throwable, "");
        }
    }

    public static void w(String message){
        if (debug){
            Logger.w(message, "");
        }
    }

    public static void e(String message){
        if (debug){
            Logger.e(message, "");
        }
    }



}
