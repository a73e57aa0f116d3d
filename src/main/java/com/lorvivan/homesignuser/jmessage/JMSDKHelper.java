/*
 * Holds a single lazily created JMSDKHelper, built under a class-level lock on the first
 * getInstance call and reused afterwards.
 */
package com.lorvivan.homesignuser.jmessage;

public class JMSDKHelper {

    private static JMSDKHelper INSTANCE;
    
    private JMSDKHelper(){

    }

    public static JMSDKHelper getInstance(){
        if(INSTANCE == null){
            synchronized (JMSDKHelper.class){
                if(INSTANCE == null){
                    INSTANCE= new JMSDKHelper();
                }
            }
        }
        return INSTANCE;
    }



}
