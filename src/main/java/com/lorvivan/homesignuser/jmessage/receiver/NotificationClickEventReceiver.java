/*
 * Registers itself with the JMessage client on construction and reacts to three SDK events. A
 * notification click opens the message list. A login state change caches the user name and avatar
 * path, and on a remote logout asks the user to log in again. A transparent command is decoded as
 * call signalling and turned into EventBus events, a busy reply or a new call.
 */
package com.lorvivan.homesignuser.jmessage.receiver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.CommandNotificationEvent;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesignuser.activity.login.LoginActivity;
import com.lorvivan.homesignuser.activity.message.MessageActivity;
import com.lorvivan.homesignuser.application.AppApplication;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.jmessage.MsgUtil;
import com.lorvivan.homesignuser.util.JacksonUtil;
import com.lorvivan.homesignuser.yrtc.ChatActivity;
import com.lorvivan.homesignuser.yrtc.VideoBean;
import com.lorvivan.homesignuser.yrtc.utils.Util;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.LogUtil;

import java.io.File;

import jiguang.chat.utils.FileHelper;
import jiguang.chat.utils.SharePreferenceManager;

/**
 * 极光IM事件接收器：处理通知栏点击、登录状态变化及透传命令消息
 * 
 */
public class NotificationClickEventReceiver {
	private final static String TAG = "NotificationClickEventReceiver";

	private Context mContext;

	public NotificationClickEventReceiver(Context context) {
		mContext = context;
		// From this point the SDK delivers its events to the onEvent and onEventMainThread methods
		// below, picked by parameter type.
		JMessageClient.registerEventReceiver( this);
	}

	/**
	 * 点击通知触发的event
	 * 
	 * @param event
	 */
	public void onEvent(NotificationClickEvent event) {
		if (event == null)
			return;
		Message msg = event.getMessage();
		if (msg != null){
			String targetId = msg.getTargetID();
			String appKey = msg.getFromAppKey();
			ConversationType targetType = msg.getTargetType();
			//任务处理跳转界面
			Intent intent = new Intent(mContext, MessageActivity.class);
			// NEW_TASK is required by Android when the context is not an Activity. CLEAR_TOP
			// finishes activities above an existing MessageActivity in the task rather than
			// stacking another copy.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			mContext.startActivity(intent);

		}
	}

	/**
	 * 登录状态发生改变时触发,用于监听单点登录用户本地状态变化
	 *
	 * @param event 收到的登录状态变更事件。
	 */
	@SuppressWarnings("unused")
	public void onEventMainThread(LoginStateChangeEvent event) {
		LoginStateChangeEvent.Reason reason = event.getReason();
		UserInfo userInfo = event.getMyInfo();
		// The cached avatar path is the on-disk avatar file when it exists; otherwise it is the
		// path FileHelper derives from the user name.
		if (null != userInfo) {
			File file = userInfo.getAvatarFile();
			String path ;
			if (file != null && file.exists()) {
				path = file.getAbsolutePath();
			}
			else {
				path = FileHelper.getUserAvatarPath(userInfo.getUserName());
			}
			SharePreferenceManager.setCachedUsername(userInfo.getUserName());
			SharePreferenceManager.setCachedAvatarPath(path);
		}
		// Only user_logout acts; password changes and account deletion fall through with nothing
		// done.
		switch (reason) {
			case user_password_change:
				break;
			case user_logout:
				showUserLogout();
				break;
			case user_deleted:
				break;
		}
	}

	public void showUserLogout(){
		// MainController.logoutHxJpush runs first, so it runs even when no dialog is shown.
		MainController.getInstance().logoutHxJpush();
		Activity activity = AppApplication.getInstance().getCurrentActivity();
		// No dialog is shown without a current activity, or while the current activity's simple
		// class name is ChatActivity.
		if(activity == null ||"ChatActivity".equals(activity.getClass().getSimpleName())){
			return;
		}
		new MaterialDialog.Builder(activity)
				.title("下线通知")
				.content("您的账号已在别处登录,是否重新登录?")
				.positiveText("重新登录")
				.onPositive(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
						MainController.getInstance().getAppCommonAjson();
					}
				})
				.negativeText("否")
				.onNegative(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
						// Declining repeats the logout, clears the stored login info and opens
						// LoginActivity with CLEAR_TASK. That empties the task, so back cannot
						// return to the signed-out screens.
						MainController.getInstance().logoutHxJpush();
						MainController.getInstance().clearLoginInfo();
						Intent intent = new Intent(activity, LoginActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								|Intent.FLAG_ACTIVITY_CLEAR_TOP
								|Intent.FLAG_ACTIVITY_CLEAR_TASK);
						mContext.startActivity(intent);
					}
				})
				.cancelable(false)
				.show();

	}
	
	/**
	 * 收到透传命令消息，处理音视频通话信令
	 * 
	 * @param event
	 */
	public void onEvent(CommandNotificationEvent event) {
		if (event == null)
			return;
		final String msg = event.getMsg();
		LogUtil.d("msg: " + msg);
		// The signalling is handled only once the sender's user info arrives, because every reply
		// and new call is addressed by that user name and app key.
		event.getSenderUserInfo(new GetUserInfoCallback() {
			@Override
			public void gotResult(int errCode, String errMsg, UserInfo userInfo) {
				LogUtil.d("getSenderUserInfo: " + errCode);
				if (errCode == 0) {
					if (userInfo == null) {
						Log.e(TAG, "get user info failed");
					} else {
						// Messages that fail to parse as a VideoBean, or that lack a type or an
						// order, are dropped.
						VideoBean bean = JacksonUtil.fromJson(msg, VideoBean.class);
						if (bean == null || TextUtils.isEmpty(bean.getType())
								|| TextUtils.isEmpty(bean.getOrder()))
							return;
						//回执
						switch (bean.getOrder()) {
							case "1":    //接受
								EventBusUtil.sendEvent("MSG_CALL_ACCEPT");
								break;
							case "0":   //发起
								// Example: order 0, type 1 while callingState is 1 sends the text
								// [视频通话]忙线中 and a state command with type 1, order 4. This same
								// handler, on the receiving side, maps that command to
								// MSG_CALL_BEBUSY.
								if (ChatActivity.callingState == 1) {
									MsgUtil.sendTextMessage(userInfo.getUserName(), userInfo.getAppKey(),
											bean.getType().equals("1") ? "[视频通话]忙线中" : "[语音通话]忙线中");
									//占线
									MsgUtil.sendMessageState(userInfo.getUserName(), userInfo.getAppKey(),
											bean.getType(), "4");
								} else {
									// Otherwise a call is started only when the command carries a
									// channel. It is a video call when type is 1, and it passes
									// the current user's phone number and name.
									if (!TextUtils.isEmpty(bean.getChannel())) {
										Util.doChat(mContext, MainController.getInstance().getCurrentUser().getPatientTel(),
												bean.getChannel(), bean.getType().equals("1"), userInfo.getUserName(),
												userInfo.getAppKey(), MainController.getInstance().getCurrentUser().getPatientName(), true);
									}
								}
								break;
							case "3": //拒绝
								EventBusUtil.sendEvent("MSG_CALL_BEREJECT");
								break;
							case "4":   //占线
								EventBusUtil.sendEvent("MSG_CALL_BEBUSY");
								break;
							case "5":  //对方关闭电话
								EventBusUtil.sendEvent("MSG_CALL_END");
								break;
							case "2":    //我关闭电话
								EventBusUtil.sendEvent("MSG_CALL_CLOSE");
								break;
							case "7":    //无应答
								EventBusUtil.sendEvent("MSG_CALL_NO_RESPONSE");
								// A missed call also leaves a text note in the chat, worded by
								// call type.
								MsgUtil.sendTextMessage(userInfo.getUserName(), userInfo.getAppKey(),
										bean.getType().equals("1") ? "[视频通话]无应答" : "[语音通话]无应答");
								break;
							default:
								break;
						}
					}
				} else {
					Log.e(TAG, "get sender user info failed" + errMsg);
				}
			}
		});
	}

}
