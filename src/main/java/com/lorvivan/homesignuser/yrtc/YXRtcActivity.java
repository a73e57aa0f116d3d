package com.lorvivan.homesignuser.yrtc;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.fenbetor.library.entity.DataEvent;

import im.yixin.tv.yrtc.YXCameraCapture;
import im.yixin.tv.yrtc.YXRtc;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the call screens: holds the engine, its camera and whether the call has video; shows the
 * layout of getLayoutResId, then initView; receives DataEvent on the main thread while it lives.
 */
public abstract class YXRtcActivity extends AppCompatActivity {

    protected YXRtc yxRtc;
    protected YXCameraCapture cameraCapture;
    protected boolean videoEnabled;

    protected abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(getLayoutResId());
        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void initView() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DataEvent event) {
    }

    /** Hands the camera to the engine again, so it captures for the device's new configuration. */
    protected void notifyCapturerConfigChange() {
        if (cameraCapture != null) {
            yxRtc.setupVideoCapturer(cameraCapture);
        }
    }

    protected void showInitRtcErrorCode(int failedCode) {
        Toast.makeText(this, "通话初始化失败，错误码：" + failedCode, Toast.LENGTH_LONG).show();
    }
}
