/*
 * Receives a call broadcast and reads its from and type extras; the call counts as video only when
 * type is exactly video.
 */
package com.lorvivan.homesignuser.jmessage.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String callUserName = intent.getStringExtra("from");
        String callType = intent.getStringExtra("type");
        boolean isVideoCall = "video".equals(callType);


    }
}
