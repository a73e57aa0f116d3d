/*
 * Turns connectivity-change broadcasts into EventBus string events. It posts
 * NETWORK_CONNECT_SUCCESS when NetWorkUtil reports an available network and NETWORK_CONNECT_FAIL
 * otherwise.
 */
package com.lorvivan.homesignuser.jmessage.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.NetWorkUtil;
import com.fenbetor.library.util.StringUtil;

/**
 * 网络监听类广播接收者
 * 
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Intents with no action are dropped here; any action other than the connectivity one is
		// ignored below.
		if(StringUtil.isNull(intent.getAction())){
			return ;
		}
		if(ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())){
			if(NetWorkUtil.isNetworkAvailable()){
				EventBusUtil.sendEvent("NETWORK_CONNECT_SUCCESS");
			}else{
				EventBusUtil.sendEvent("NETWORK_CONNECT_FAIL");
			}
		}
	}

}
