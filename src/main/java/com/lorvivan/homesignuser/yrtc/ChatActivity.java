/*
 * Runs one audio or video call screen on top of an RTC engine, from launch through ringing,
 * answering and hang-up to teardown. launch packs the call settings into an Intent, initView reads
 * them back and creates the engine, and the engine then calls onCreateRtcSuccess and getRtcInfo
 * (or getRtcInfoError). After that the screen waits for call events in onEvent: answer or accept
 * joins the channel and starts the timer, while the close family leaves the channel and finishes
 * after two seconds. Render views live in userRenders keyed by uid and are placed in two
 * PercentFrameLayouts, each view's tag recording its container. canExit and the static
 * callingState gate what the call buttons send.
 */
package com.lorvivan.homesignuser.yrtc;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.jmessage.ChatInfo;
import com.lorvivan.homesignuser.jmessage.MsgUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.LogUtil;
import com.fenbetor.library.util.PlaySound;

import im.yixin.tv.yrtc.YXCameraCapture;
import im.yixin.tv.yrtc.YXRtc;
import im.yixin.tv.yrtc.YXRtcCallBack;
import im.yixin.tv.yrtc.render.YXSurfaceViewRender;
import im.yixin.tv.yrtc.stats.YXNetStats;
import im.yixin.tv.yrtc.stats.YXSessionStats;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as both the engine callback and the click listener, so engine events and button taps all
 * change the same fields. Those fields are used from both sides without locking.
 */
public class ChatActivity extends YXRtcActivity implements YXRtcCallBack, View.OnClickListener {
    /**
     * Used as the Handler message code for the unanswered-call timeout armed in getRtcInfo.
     */
    public static final int MSG_NO_RESPONSE = 0x0B;
    /**
     * Given in seconds and multiplied by 1000 when posted, so the timeout fires 30000 ms after
     * getRtcInfo.
     */
    public static final int TIME_NO_RESPONSE = 30;
    public static final int CALLINGSTATE_NORMAL = 1;
    public static final int CALLINGSTATE_CANCELLED = 0;
    /**
     * Static, so it outlives this instance. onEvent sets it to NORMAL on answer or accept and to
     * CANCELLED on close, and onDestroy resets it so the next screen starts as not connected. The
     * hang-up branch of onClick reads it.
     */
    public static int callingState = 0;
    private static final String TAG = "Chat";
    /**
     * All eight position values are percentages applied through PercentFrameLayout.setPosition in
     * onResume. The small preview sits at 72% across and 3% down and takes 25% by 25%, while the
     * large preview fills the whole screen.
     */
    private static final int LOCAL_X = 72; // in percentage
    private static final int LOCAL_Y = 3;
    private static final int LOCAL_WIDTH = 25;
    private static final int LOCAL_HEIGHT = 25;
    private static final int REMOTE_X = 0;
    private static final int REMOTE_Y = 0;
    private static final int REMOTE_WIDTH = 100;
    private static final int REMOTE_HEIGHT = 100;
    /**
     * Set only in onCreateRtcSuccess or getRtcInfoError. Until then the refuse, answer and hang-up
     * taps are ignored.
     */
    private boolean canExit;
    private boolean joinedChannel = false;
    /**
     * Kept from getRtcInfo and passed to joinChannel in onEvent. It is null if an answer or accept
     * event arrives before getRtcInfo.
     */
    private String token;
    private String channelName;
    private String toChatUsername,targetAppKey,from;
    /**
     * userLeave is set in onUserLeft and never cleared. Once set, hanging up sends no duration
     * message.
     */
    private boolean isInComingCall,userLeave;
    /**
     * Zero means no remote user. onUserJoined skips a repeated join of the same uid, and
     * onUserLeft resets this to zero.
     */
    private long remoteId;
    private boolean multiMode;
    private boolean isCreate;
    protected String msgid;
    protected AudioManager audioManager;
    /**
     * Keyed by uid. switchRender swaps the two entries, so after an odd number of swaps the entry
     * under a uid holds the view first made for the other user.
     */
    private LongSparseArray<YXSurfaceViewRender> userRenders;

    private TextView roomInfo;
    private TextView netStatsData;
    private TextView rxVideoPackets;
    private TextView rxAudioPackets;
    private TextView sessionStatsData;
    private TextView mTvToChatUser;
    private TextView localFps;
    private TextView remoteFps;
    private TextView localResolution;
    private TextView remoteResolution;

    private PercentFrameLayout smallPreview;
    private PercentFrameLayout largePreview;

    private Button muteAudio;
    private Button muteVideo;
    private Button switchCamera;
    private Button switchRender;
    private Button switchMode;
    private Button speaker;

    private LinearLayout comingBtnContainer, controlPanel;
    private Chronometer chronometer;
    private LinearLayout refuseLl, answerLl, hangupLl;

    private long uid;  //自己的uid
    /**
     * Taken from elapsedRealtime in onCreateRtcSuccess and read in onDestroy to work out seconds.
     */
    private long mSessionTimeMs;
    /**
     * Created without a Looper argument, so it binds to the thread that builds the activity. When
     * the timeout message arrives, it sends the call state for the current mode and closes the
     * screen.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_NO_RESPONSE:
                    MsgUtil.sendMessageState(toChatUsername, targetAppKey, videoEnabled ? "1" : "2", "7");
                    finish();
                    break;
            }
        }
    };
    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen. The extra keys must
     * match configFromIntent exactly; note that isInComingCall travels under "isComingCall".
     */
    public static void launch(Context ctx, long uid, String channelName, boolean videoEnabled, boolean multiMode, boolean isCreate,
                              String toChatUsername,String targetAppKey,String from,boolean isInComingCall) {
        Intent intent = new Intent();
        intent.putExtra("uid", uid);
        intent.putExtra("channel", channelName);
        intent.putExtra("videoEnabled", videoEnabled);
        intent.putExtra("multiMode", multiMode);
        intent.putExtra("isCreate", isCreate);
        intent.putExtra("toChatUsername", toChatUsername);
        intent.putExtra("targetAppKey", targetAppKey);
        intent.putExtra("from", from);
        intent.putExtra("isComingCall", isInComingCall);
        intent.setClass(ctx, ChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    /**
     * Builds the map before any callback can run, so onUserJoined and onCreateRtcSuccess can
     * always store into it.
     */
    public ChatActivity() {
        userRenders = new LongSparseArray<>();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.chat_layout;
    }

    @Override
    public void initView() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        configFromIntent(getIntent());// 获取传过来的数据
        findViews();
        setViewsListener();
        initViewState();

        initRtc();
        //显示或者隐藏控制按钮
        if (!isInComingCall) {
            comingBtnContainer.setVisibility(View.INVISIBLE);
            hangupLl.setVisibility(View.VISIBLE);
        }
        // The ring sound plays in both directions and is released by answer, accept, the close
        // events or onDestroy.
        PlaySound.getInstance().forcePlaySound(this, null, R.raw.jm_call);

        // The peer's display name comes from the controller's cache. It is left empty when no
        // entry matches toChatUsername.
        ChatInfo chatUserByChatId = MainController.getInstance().getChatUserByChatId(toChatUsername);
        mTvToChatUser.setText(chatUserByChatId == null ? "" : chatUserByChatId.getUserName());
    }

    @Override
    public void onAudioDeviceChanged(int deviceId) {
    }

    /**
     * Any missing extra falls back to its default: uid becomes 100, isCreate becomes true, and the
     * remaining flags become false.
     */
    private void configFromIntent(Intent intent) {
        if (intent == null) {
            finish();
            return;
        }
        uid = intent.getLongExtra("uid", 100);
        channelName = intent.getStringExtra("channel");
        videoEnabled = intent.getBooleanExtra("videoEnabled", false);
        multiMode = intent.getBooleanExtra("multiMode", false);
        isCreate = intent.getBooleanExtra("isCreate",true);

        toChatUsername = intent.getStringExtra("toChatUsername");
        targetAppKey = intent.getStringExtra("targetAppKey");
        from = intent.getStringExtra("from");
        isInComingCall = intent.getBooleanExtra("isComingCall", false);

    }

    private void findViews() {
        roomInfo = (TextView) findViewById(R.id.room_uid);
        localFps = (TextView) findViewById(R.id.local_fps);
        remoteFps = (TextView) findViewById(R.id.remote_fps);
        localResolution = (TextView) findViewById(R.id.local_resolution);
        remoteResolution = (TextView) findViewById(R.id.remote_resolution);
        rxVideoPackets = (TextView) findViewById(R.id.rx_video_packets);
        rxAudioPackets = (TextView) findViewById(R.id.rx_audio_packets);
        sessionStatsData = (TextView) findViewById(R.id.session_stats_data);
        netStatsData = (TextView) findViewById(R.id.net_stats_data);

        smallPreview = (PercentFrameLayout) findViewById(R.id.small_size_preview);
        largePreview = (PercentFrameLayout) findViewById(R.id.large_size_preview);

        muteAudio = (Button) findViewById(R.id.mute_audio_btn);
        muteVideo = (Button) findViewById(R.id.mute_video_btn);
        switchCamera = (Button) findViewById(R.id.switch_camera_btn);
        switchRender = (Button) findViewById(R.id.switch_render_btn);
        switchMode = (Button) findViewById(R.id.switch_mode_btn);
        speaker = (Button) findViewById(R.id.speaker_btn);

        comingBtnContainer = (LinearLayout) findViewById(R.id.ll_coming_call);
        chronometer = (Chronometer) findViewById(R.id.chronometer);
        refuseLl = (LinearLayout) findViewById(R.id.ll_refuse_call);
        answerLl = (LinearLayout) findViewById(R.id.ll_answer_call);
        hangupLl = (LinearLayout) findViewById(R.id.ll_hangup_call);
        controlPanel = (LinearLayout) findViewById(R.id.control_panel);
        mTvToChatUser = (TextView) findViewById(R.id.tv_tochatuser);
    }

    private void setViewsListener(){
        muteAudio.setOnClickListener(this);
        muteVideo.setOnClickListener(this);
        switchCamera.setOnClickListener(this);
        switchRender.setOnClickListener(this);
        switchMode.setOnClickListener(this);
        speaker.setOnClickListener(this);

        refuseLl.setOnClickListener(this);
        answerLl.setOnClickListener(this);
        hangupLl.setOnClickListener(this);
    }

    /**
     * The switch buttons start disabled and are turned on by later engine events. Camera switching
     * waits for onCreateRtcSuccess, render swap for onUserJoined and mode switch for
     * onCallEstablished. The speaker button is usable only in audio mode.
     */
    private void initViewState() {
        muteAudio.setEnabled(true);
        muteVideo.setEnabled(videoEnabled);
        switchCamera.setEnabled(false);
        switchRender.setEnabled(false);
        switchMode.setEnabled(false);
        speaker.setEnabled(!videoEnabled);
    }

    private void initRtc() {
        // Passes this activity as the callback object. The results arrive later through
        // onCreateRtcSuccess, getRtcInfo or getRtcInfoError, not as return values.
        yxRtc = YXRtc.create(ChatActivity.this, "YOUR_YRTC_APP_KEY", "YOUR_YRTC_APP_ID", null, ChatActivity.this);
        // With isCreate true, getRtcInfo replaces channelName with the name it receives. Otherwise
        // the name from the Intent is kept.
        yxRtc.initRtc(isCreate, channelName, uid, 2, 1); //自己的uid
    }

    /**
     * Called from getRtcInfo, so it shows the channel after any replacement made there.
     */
    private void updateRoomInfo() {
        String channelName = this.channelName;
        long uid = this.uid;
        roomInfo.setText("channel: " + channelName + "\nuid: " + uid);
    }

    private void updateLocalResolution(String res) {
        // Each of these stat labels is revealed on its first report only if it is GONE. An
        // INVISIBLE label stays hidden but still gets its text updated.
        if (localResolution.getVisibility() == View.GONE) {
            localResolution.setVisibility(View.VISIBLE);
        }
        localResolution.setText("local res: " + res);
    }

    private void updateRemoteResolution(String res) {
        if (remoteResolution.getVisibility() == View.GONE) {
            remoteResolution.setVisibility(View.VISIBLE);
        }
        remoteResolution.setText("remote res: " + res);
    }

    private void updateLocalFps(int fps) {
        if (localFps.getVisibility() == View.GONE) {
            localFps.setVisibility(View.VISIBLE);
        }
        localFps.setText("local fps: " + fps);
    }

    private void updateRemoteFps(int fps) {
        if (remoteFps.getVisibility() == View.GONE) {
            remoteFps.setVisibility(View.VISIBLE);
        }
        remoteFps.setText("remote fps: " + fps);
    }
    /**
     * Leaving out super means the back key no longer closes the screen. The call must end through
     * the buttons, the timeout or a close event.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the layout percentages are reapplied after the activity comes
        // back to the foreground.
        largePreview.setPosition(REMOTE_X, REMOTE_Y, REMOTE_WIDTH, REMOTE_HEIGHT);
        smallPreview.setPosition(LOCAL_X, LOCAL_Y, LOCAL_WIDTH, LOCAL_HEIGHT);
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    /**
     * VERBOSE and ASSERT messages are dropped; only DEBUG through ERROR reach Logcat under the tag
     * "Chat".
     */
    private void log(int prio, String message) {
        switch (prio) {
            case Log.VERBOSE:
                break;
            case Log.DEBUG:
                Log.d(TAG, message);
                break;
            case Log.INFO:
                Log.i(TAG, message);
                break;
            case Log.WARN:
                Log.w(TAG, message);
                break;
            case Log.ERROR:
                Log.e(TAG, message);
                break;
            case Log.ASSERT:
                break;
        }
    }

    /**
     * The preview is stopped only in video mode. Leaving the channel later brings onLeftChannel,
     * which finishes the screen.
     */
    private void leave() {
        if (videoEnabled) {
            yxRtc.stopVideoPreview();
        }
        yxRtc.leaveChannel();
    }

    @Override
    protected void onDestroy() {
        callingState = CALLINGSTATE_CANCELLED;
        yxRtc.setSpeaker(false);
        yxRtc.muteLocalAudioStream(false);
        // Removes a pending timeout so the handler cannot send its no-response state or call
        // finish after this screen is gone.
        if(mHandler.hasMessages(MSG_NO_RESPONSE)){
            mHandler.removeMessages(MSG_NO_RESPONSE);
        }
        PlaySound.getInstance().releasePlayer();
        // Puts the system audio mode and microphone back to normal, because both are global and
        // outlive this screen.
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setMicrophoneMute(false);
        Map<String, Object> extra = new HashMap<>();
        extra.put("Duration", (int) ((SystemClock.elapsedRealtime() - mSessionTimeMs) / 1000));

        // dispose is wrapped in try so that an exception from the engine still lets userRenders be
        // cleared and super.onDestroy run.
        try {
            yxRtc.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }

        userRenders.clear();
        super.onDestroy();
    }

    @Override
    public void onJoinedChannel(long uid) {
        log(Log.INFO, "onJoinedChannel->" + uid);
        joinedChannel = true;
    }

    @Override
    public void onLeftChannel() {
        finish();
    }

    @Override
    public void onError(int err, int msg) {
        log(Log.ERROR, "error->" + err + "#" + msg);
    }

    @Override
    public void onUserMuteAudio(long uid, boolean muted) {
        log(Log.WARN, "audio muted-> " + uid + "#" + muted);
    }

    @Override
    public void onUserMuteVideo(long uid, boolean muted) {
        log(Log.WARN, "video muted->" + uid + "#" + muted);
    }

    @Override
    public void onUserEnableVideo(long uid, boolean enabled) {
        log(Log.WARN, "enable change->" + uid + "#" + enabled);
    }

    @Override
    public void onConnectionTypeChanged(int type) {
        log(Log.WARN, "connection change : " + type);
    }

    @Override
    public void onDeviceEvent(int eventCode, String msg) {
        log(Log.WARN, "device->(" + eventCode + "," + msg + ")");
        // Only device event 1110 triggers notifyCapturerConfigChange; every other code is only
        // logged.
        if (1110 == eventCode) {
            notifyCapturerConfigChange();
        }
    }

    @Override
    public void onNetworkQuality(long uid, int quality, YXNetStats yxNetStats) {
        log(Log.WARN, "net quality->" + uid + "#" + quality + "," + yxNetStats.toString());
        // Builds a three-line text from the net stats. Each value goes through %s, so it prints
        // exactly as the engine reports it.
        String mMosData = String.format(Locale.US, "rtt: %s \r\naudioLostRate: %s%% \r\nvideoLostRate: %s%%", yxNetStats.rtt, yxNetStats.audioLostRate, yxNetStats.videoLostRate);
        netStatsData.setText(mMosData);
    }

    @Override
    public void onVideoFpsReported(long uid, int fps) {
        // Treats uid 0 or the own uid as local and anything else as remote. For example, with own
        // uid 100, a report for 205 updates the remote label, while a report for 0 or 100 updates
        // the local one.
        if (this.uid != uid && uid != 0) {
            updateRemoteFps(fps);
        } else {
            updateLocalFps(fps);
        }
    }

    @Override
    public void onVideoFrameResolutionChanged(long uid, int width, int height, int rotation) {
        log(Log.DEBUG, "onVideoFrameResolutionChanged" + "->" + uid + "#" + width + "x" + height + "@" + rotation);
        if (this.uid != uid && uid != 0) {
            updateRemoteResolution(width + "x" + height);
        } else {
            updateLocalResolution(width + "x" + height);
        }
    }

    @Override
    public void onReportSpeaker(int totalVolume, long[] uids, int[] volumes, int vad) {
        Log.i(TAG, "onReportSpeaker -> activated:" + totalVolume + ", speakers:" + Arrays.toString(uids)
                + ", energies:" + Arrays.toString(volumes) + ", mixed:" + vad);
    }

    @Override
    public void onSessionStats(YXSessionStats sessionStats) {
        // A null stats object is ignored, so the labels keep their last values.
        if (sessionStats != null) {
            rxVideoPackets.setText(String.format(Locale.US, "v_package: %s ", sessionStats.rxVideoPacketsPerSecond));
            rxAudioPackets.setText(String.format(Locale.US, "a_package: %s ", sessionStats.rxAudioPacketsPerSecond));
            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
            // CPU frequency reported in kHz, shown in GHz
            double cpuFreq = Double.parseDouble(df.format(sessionStats.appCpuFreq / 1E06));
            String mSessionData = String.format(Locale.US,
                    "SysCpuRate: %s%% \r\nAppCpuRate: %s%% \r\nCpuFreq: %sGHz \r\nAppMemUse: %sM \r\nSysMemAvail: %sM",
                    sessionStats.sysCpuRate, sessionStats.appCpuRate, cpuFreq,
                    sessionStats.appMemoryUse, sessionStats.sysMemoryAvailable);
            sessionStatsData.setText(mSessionData);
        }
    }

    @Override
    public void onVideoCapturerStarted(boolean success) {

    }

    @Override
    public void onVideoCapturerStopped() {

    }

    @Override
    public void onFirstVideoFrameAvailable(long uid) {
        log(Log.WARN, "first video available :" + uid);
    }

    @Override
    public void onFirstVideoFrameRendered(long uid) {

    }

    @Override
    public void onCallEstablished() {
        log(Log.INFO, "onCallEstablished");
        // In video mode both containers are cleared. The view stored under the own uid key is then
        // placed in the small preview, above the other surfaces.
        if (videoEnabled) {
            largePreview.removeAllViews();
            smallPreview.removeAllViews();
            YXSurfaceViewRender remote = userRenders.get(uid);
            if (remote != null) {
                smallPreview.addView(remote);
                remote.setZOrderOnTop(true);
                remote.setZOrderMediaOverlay(true);
                remote.setTag(smallPreview);
            }
        }
        switchMode.setEnabled(true);
    }

    @Override
    public void onUserJoined(long uid) {
        LogUtil.d("onUserJoined");
        // A second join from the same uid returns early, so no duplicate render view is created
        // for it.
        if (this.remoteId == uid) {
            return;
        }
        remoteId = uid;
        // The view is registered with the engine in both modes, but it is shown in the large
        // preview only in video mode. Render swapping is allowed only in video mode as well.
        SurfaceView remote = createVideoRender();
        userRenders.put(uid, (YXSurfaceViewRender) remote);
        yxRtc.setupRemoteVideoRenderer(userRenders.get(uid), uid, 0, false);
        if (videoEnabled) {
            largePreview.removeAllViews();
            largePreview.addView(remote);
            remote.setZOrderOnTop(false);
            remote.setZOrderMediaOverlay(false);
            remote.setTag(largePreview);
            switchRender.setEnabled(true);
        }
    }

    @Override
    public void onUserLeft(long uid, int reason) {
        userLeave = true;
        LogUtil.d("onUserLeft");
        switchRender.setEnabled(false);
        YXSurfaceViewRender left = userRenders.get(remoteId);
        PercentFrameLayout pfl = left == null ? null : (PercentFrameLayout) left.getTag();
        if (pfl != null) {
            pfl.removeAllViews();
        }
        remoteId = 0;
    }

    @Override
    public void onClick(View v) {
        if (v instanceof Button && onSwitchViewClicked((Button) v)) {
            return;
        }

        switch (v.getId()) {
            case R.id.switch_camera_btn:
                cameraCapture.switchCamera();
                break;
            case R.id.switch_render_btn:
                switchRender();
                break;
            case R.id.switch_mode_btn:
                switchMode();
                break;
            case R.id.ll_refuse_call:
                // Disables itself so a second tap cannot send the refusal twice. The
                // MSG_CALL_CLOSE event it posts is the one onEvent handles by leaving the channel.
                if (canExit) {
                    refuseLl.setEnabled(false);
                    MsgUtil.sendMessageState(toChatUsername, targetAppKey,videoEnabled ? "1" : "2","3" );
                    MsgUtil.sendTextMessage(toChatUsername, targetAppKey,videoEnabled?"[视频通话]已拒绝":"[语音通话]已拒绝");
                    EventBusUtil.sendEvent("MSG_CALL_CLOSE");
                }
                break;
            case R.id.ll_answer_call:
                //同意接听
                if (canExit) {
                    LogUtil.d("btn_answer_call clicked");
                    answerLl.setEnabled(false);
                    comingBtnContainer.setVisibility(View.INVISIBLE);
                    hangupLl.setVisibility(View.VISIBLE);
                    MsgUtil.sendMessageState(toChatUsername, targetAppKey, videoEnabled ? "1" : "2", "1");
                    EventBusUtil.sendEvent("MSG_CALL_ANSWER");
                }
                break;
            case R.id.ll_hangup_call:
                if (canExit) {
                    hangupLl.setEnabled(false);
                    // A connected call whose peer has not left sends the elapsed chronometer text,
                    // such as "[视频通话]通话时间01:23". A call that never connected sends a cancellation
                    // instead. A connected call whose peer already left sends nothing.
                    if (callingState == CALLINGSTATE_NORMAL) {
                        if (!userLeave){
                            MsgUtil.sendMessageState(toChatUsername, targetAppKey, videoEnabled ? "1" : "2", "5");
                            MsgUtil.sendTextMessage(toChatUsername, targetAppKey, videoEnabled ? "[视频通话]通话时间" + chronometer.getText().toString() : "[语音通话]通话时间" + chronometer.getText().toString());
                        }
                    } else {
                        MsgUtil.sendMessageState(toChatUsername,targetAppKey, videoEnabled ? "1" : "2","2");
                        MsgUtil.sendTextMessage(toChatUsername,targetAppKey, videoEnabled ? "[视频通话]已取消" : "[语音通话]已取消");
                    }
                    EventBusUtil.sendEvent("MSG_CALL_CLOSE");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each toggle flips the engine state and then reads it back, so the icon or label matches what
     * the engine reports. Returning true keeps onClick from reaching its switch.
     */
    private boolean onSwitchViewClicked(Button view) {
        if (view.getId() == R.id.mute_audio_btn) {
            yxRtc.muteLocalAudioStream(!yxRtc.localAudioStreamMuted());
            if (yxRtc.localAudioStreamMuted()) {
                view.setBackgroundResource(R.drawable.lib_jm_ic_call_voice_mute_disable);
            } else {
                view.setBackgroundResource(R.drawable.lib_jm_selector_call_voice_mute);
            }
            return true;
        } else if (view.getId() == R.id.mute_video_btn) {
            yxRtc.muteLocalVideoStream(!yxRtc.localVideoStreamMuted());
            muteVideo.setText(yxRtc.localVideoStreamMuted() ? "打开视频传输" : "关闭视频传输");
            return true;
        }  else if (view.getId() == R.id.speaker_btn) {
            yxRtc.setSpeaker( ! yxRtc.speakerEnabled());
            if (yxRtc.speakerEnabled()) {
                view.setBackgroundResource(R.drawable.lib_jm_selector_call_voice_speaker);
            } else {
                view.setBackgroundResource(R.drawable.lib_jm_ic_call_speaker_disable);
            }
            return true;
        }
        return false;
    }

    private void switchRender() {
        // Needs both views; if either is missing, nothing changes. For example, own uid 100 holds
        // view A in the small preview and remote 205 holds view B in the large one. After the
        // swap, 100 maps to B and 205 to A, so local video draws into the large view and remote
        // video into the small one.
        YXSurfaceViewRender local = (YXSurfaceViewRender) userRenders.get(uid);
        YXSurfaceViewRender remote = (YXSurfaceViewRender) userRenders.get(remoteId);
        if (local == null || remote == null) {
            return;
        }
        userRenders.put(uid, remote);
        userRenders.put(remoteId, local);
        // Both renderers are detached with null before being attached again, so neither stream is
        // bound to two views during the swap.
        yxRtc.setupLocalVideoRenderer(null, 0, false);
        yxRtc.setupRemoteVideoRenderer(null, remoteId, 0, false);

        yxRtc.setupLocalVideoRenderer(userRenders.get(uid), 0, false);
        yxRtc.setupRemoteVideoRenderer(userRenders.get(remoteId), remoteId, 0, false);
    }

    private void switchMode() {
        // Leaving video stops the preview before disabling video. Entering video counts as
        // successful only when enableVideo returns 0, and the preview starts only then.
        if (videoEnabled) {
            yxRtc.stopVideoPreview();
            yxRtc.disableVideo();
            videoEnabled = false;
        } else {
            videoEnabled = yxRtc.enableVideo() == 0;
            if (videoEnabled) {
                yxRtc.startVideoPreview();
            }
        }
        YXSurfaceViewRender local, remote;
        // In video mode the local view goes into the small preview on top and the remote view into
        // the large one. Each view is detached and then reattached to the engine.
        if (videoEnabled) {
            // The local userRenders entry is dereferenced directly, the remote one only when
            // present. The local one is created in onCreateRtcSuccess and the remote one in
            // onUserJoined. The mode button is first enabled in onCallEstablished.
            local = (YXSurfaceViewRender) userRenders.get(uid);
            local.setZOrderOnTop(true);
            local.setZOrderMediaOverlay(true);
            yxRtc.setupLocalVideoRenderer(null, 0, false);
            yxRtc.setupLocalVideoRenderer(local, 0, false);
            smallPreview.removeAllViews();
            smallPreview.addView(local);
            local.setTag(smallPreview);

            remote = (YXSurfaceViewRender) userRenders.get(remoteId);
            if (remote != null) {
                remote.setZOrderOnTop(false);
                remote.setZOrderMediaOverlay(false);
                yxRtc.setupRemoteVideoRenderer(null, remoteId, 0, false);
                yxRtc.setupRemoteVideoRenderer(remote, remoteId, 0, false);
                largePreview.removeAllViews();
                largePreview.addView(remote);
                remote.setTag(largePreview);
            }
            muteAudio.setEnabled(true);
            muteVideo.setEnabled(true);
            if (YXCameraCapture.hasMultipleCameras()) {
                switchCamera.setEnabled(true);
            }
            switchRender.setEnabled(true);
            switchMode.setEnabled(true);
            speaker.setEnabled(false);
        } else {
            // Audio mode empties both containers and clears the tags, so onUserLeft will find no
            // container to empty.
            smallPreview.removeAllViews();
            largePreview.removeAllViews();
            userRenders.get(uid).setTag(null);
            remote = userRenders.get(remoteId);
            if (remote != null) {
                remote.setTag(null);
            }
            muteAudio.setEnabled(true);
            muteVideo.setEnabled(false);
            switchCamera.setEnabled(false);
            switchRender.setEnabled(false);
            switchMode.setEnabled(true);
            speaker.setEnabled(true);
        }
        updateViewState();
    }

    private void updateViewState() {

    }

    /**
     * WRAP_CONTENT is given here, but the final size comes from the PercentFrameLayout the view is
     * added to.
     */
    private YXSurfaceViewRender createVideoRender() {
        YXSurfaceViewRender renderView=new YXSurfaceViewRender(this);
        ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        renderView.setLayoutParams(layoutParams);
        return renderView;
    }

    @Override
    public void onCreateRtcSuccess() {
        yxRtc.setMultiMode(false);
        cameraCapture = YXCameraCapture.createCameraCapture();
        yxRtc.setupVideoCapturer(cameraCapture);

        if (videoEnabled) {
            yxRtc.enableVideo();
        }

        SurfaceView local = createVideoRender();
        userRenders.put(uid, (YXSurfaceViewRender) local);

        yxRtc.setupLocalVideoRenderer(userRenders.get(uid), 0, false);

        if (videoEnabled) {
            yxRtc.startVideoPreview();
        }
        // Before the call is established, the own preview fills the large container.
        // onCallEstablished later moves it to the small one.
        if (videoEnabled) {
            if (YXCameraCapture.hasMultipleCameras()) {
                switchCamera.setEnabled(true);
            }
            SurfaceView preview = (SurfaceView) userRenders.get(uid);
            if (preview != null) {
                largePreview.removeAllViews();
                largePreview.addView(preview);
                preview.setTag(largePreview);
            }
        }
        mSessionTimeMs = SystemClock.elapsedRealtime();
        updateViewState();
        // Set last, so the call buttons start working only after the capturer, renderer and
        // session start time are in place.
        canExit = true;
    }

    @Override
    public void getRtcInfoError(int failedCode) {
        canExit = true;
        showInitRtcErrorCode(failedCode);

    }

    @Override
    public void getRtcInfo(String token, String channelName) {
        this.token = token;
        if (isCreate) {
            this.channelName = channelName;
        }
        updateRoomInfo();

        // Only the caller sends the start message and arms the timeout. Answering does not cancel
        // this timer; only MSG_CALL_ACCEPT and onDestroy remove it.
        if (! isInComingCall) {
            MsgUtil.sendMessageStarted(toChatUsername,targetAppKey, videoEnabled, channelName);
            mHandler.sendEmptyMessageDelayed(MSG_NO_RESPONSE, TIME_NO_RESPONSE * 1000);
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            // A no-response event is turned into a close event, so the close path below performs
            // the teardown.
            case "MSG_CALL_NO_RESPONSE":
                EventBusUtil.sendEvent("MSG_CALL_CLOSE");
                break;
            // Answer and accept both join the channel with the saved token and start the
            // chronometer from zero. Accept also removes the pending timeout.
            case "MSG_CALL_ANSWER":
                PlaySound.getInstance().releasePlayer();
                callingState = CALLINGSTATE_NORMAL;
                yxRtc.joinChannel(channelName, token, uid);
                controlPanel.setVisibility(View.VISIBLE);
                if (videoEnabled) {
                    switchCamera.setVisibility(View.VISIBLE);
                } else {
                    speaker.setVisibility(View.VISIBLE);
                }
                chronometer.setVisibility(View.VISIBLE);
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();
                break;
            case "MSG_CALL_ACCEPT":
                PlaySound.getInstance().releasePlayer();
                if (mHandler.hasMessages(MSG_NO_RESPONSE)){
                    mHandler.removeMessages(MSG_NO_RESPONSE);
                }
                callingState = CALLINGSTATE_NORMAL;
                yxRtc.joinChannel(channelName, token, uid);
                controlPanel.setVisibility(View.VISIBLE);
                if (videoEnabled) {
                    switchCamera.setVisibility(View.VISIBLE);
                } else {
                    speaker.setVisibility(View.VISIBLE);
                }
                chronometer.setVisibility(View.VISIBLE);
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();
                break;
            case "MSG_CALL_BEREJECT":
            case "MSG_CALL_BEBUSY":
            case "MSG_CALL_END":
            case "MSG_CALL_CLOSE":
                // All four endings take the same path: release the sound, leave the channel, stop
                // the timer, and then finish after 2000 ms. The finish can come sooner through
                // onLeftChannel.
                callingState = CALLINGSTATE_CANCELLED;
                PlaySound.getInstance().releasePlayer();
                leave();
                chronometer.stop();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000);
                break;
            default:
                break;
        }
    }
}
