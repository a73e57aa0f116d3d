/*
 * Entry screen for health-card verification. It reads a PortalEntity from the launching intent and
 * has the presenter check it. It then makes sure the Wi-Fi, phone-state and storage permissions
 * are held, and asks the presenter for portal parameters behind a loading dialog. The presenter
 * answers through loadPortalParams or onError. A returned card ID with SUCCESS status opens
 * EhcCardActivity and finishes this screen; otherwise the status picks a verification fragment for
 * the content frame. A Message event can later swap in the bank-card form. Every fragment created
 * here receives the same entity field.
 */
package com.valterio.healthcard.cardlib.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alipay.sdk.app.AuthTask;
import com.lorvivan.ehui.ui.loadSir.callback.EmptyDataCallback;
import com.lorvivan.ehui.ui.manager.AppManager;
import com.lorvivan.ehui.ui.mvp.view.BaseActivity;
import com.lorvivan.ehui.utils.StringUtils;
import com.lorvivan.ehui.utils.ToastUtils;
import com.lorvivan.ehui.utils.Utils;
import com.lorvivan.ehui.utils.cryptoLib.utils.AuthorizeUtil;
import com.valterio.healthcard.cardlib.R;
import com.valterio.healthcard.cardlib.entity.PortalEntity;
import com.valterio.healthcard.cardlib.entity.PortalInitResponseEntity;
import com.valterio.healthcard.cardlib.mvp_p.PortalPresenter;
import com.valterio.healthcard.cardlib.mvp_v.PortalView;
import com.valterio.healthcard.cardlib.ui.fragment.VerifyByAliPayFragment;
import com.valterio.healthcard.cardlib.ui.fragment.VerifyByBankCardFragment;
import com.valterio.healthcard.cardlib.ui.fragment.VerifyByNameAndIdFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @description 认证入口
 */
public class PortalActivity extends BaseActivity<PortalPresenter> implements PortalView, EasyPermissions.PermissionCallbacks {
    /**
     * Launch data from the "portal" extra; handed to each fragment and compared against the card
     * ID the presenter returns.
     */
    private PortalEntity mPortalEntity;
    private ImageView mBack;
    private FrameLayout mContentView;
    private AuthTask authTask;

    @Override
    protected int initStatusBarColor() {
        return Color.parseColor("#44000000");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_portal;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        // When the check fails the method returns before any view is looked up or any request is
        // made, so mBack and mContentView stay null.
        if (!AuthorizeUtil.verifyAuth()) {
            return;
        }
        mBack = findViewById(R.id.iv_portal_back);
        // Kept hidden until onError, so the close button appears only after a failed load.
        mBack.setVisibility(View.GONE);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPortalEntity = getIntent().getParcelableExtra("portal");
        // The entity is checked before the permission step, because that step is what starts the
        // network request.
        getPresenter().checkParams(mPortalEntity);
        mContentView = findViewById(R.id.fl_portal_content);
        initPermission();
    }

    private void initPermission() {
        String[] perms = {Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // If all four permissions are already held, the parameter request starts at once.
        // Otherwise it waits for onPermissionsGranted, which is reached through the forwarding in
        // onRequestPermissionsResult.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "支付宝实名认证需要相关权限", 110, perms);
        } else {
            showDialog();
            getPresenter().requestPortalParam(mPortalEntity);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Same two steps as the already-granted branch of initPermission: the dialog is shown
        // first and dismissed again in loadPortalParams or onError.
        showDialog();
        getPresenter().requestPortalParam(mPortalEntity);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Object event) {
        // Only Message events are handled; others (the app's DataEvents) are ignored. When what is
        // 110, the content is replaced by the bank-card form without a back-stack entry.
        if (!(event instanceof Message)) {
            return;
        }
        Message msg = (Message) event;
        if (msg.what == 110) {
            VerifyByBankCardFragment cardFragment = VerifyByBankCardFragment.getInstance(mPortalEntity);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction cardTransaction = supportFragmentManager.beginTransaction();
            cardTransaction.replace(R.id.fl_portal_content, cardFragment);
            // Allowing state loss lets the swap go through even when the event arrives after the
            // activity has saved its state.
            cardTransaction.commitAllowingStateLoss();
        }
    }


    @Override
    public void onError(String message) {
        dismissDialog();
        ToastUtils.showWarn(message);
        mLoadService.showCallback(EmptyDataCallback.class);
        // The visibility change is posted to the UI thread, so onError can be called from any
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBack.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected Object registerTarget() {
        // Returns the same frame the verification fragments are swapped into; it is null if
        // onInitialization returned early.
        return mContentView;
    }

    public static Intent getIntent(PortalEntity entity) {
        Intent intent = new Intent(Utils.getApp(), PortalActivity.class);
        // The extra key must match the one onInitialization reads back.
        intent.putExtra("portal", entity);
        return intent;
    }

    @Override
    public void loadPortalParams(PortalInitResponseEntity.Param param) {
        dismissDialog();
        String accountType = param.getStatus();
        // Both conditions must hold: a non-empty card ID and the status SUCCESS. A SUCCESS status
        // without an ID falls through to the status checks below, and none of them matches it.
        if (!StringUtils.isEmpty(param.getEhcId())
                && "SUCCESS".equals(accountType)) {
            boolean shouldShowGuide;
            // The guide is shown when the launch entity had no card ID or a different one. For
            // example, an empty ID in the entity and "A1" from the server gives true; "A1" in both
            // gives false.
            if (StringUtils.isEmpty(mPortalEntity.getEhcId())
                    || !mPortalEntity.getEhcId().equals(param.getEhcId())) {
                shouldShowGuide = true;
            } else {
                shouldShowGuide = false;
            }

            AppManager.getInstance().startActivityWithFinish(this, EhcCardActivity.getIntent(param.getEhcId(), mPortalEntity.getCallbackUrl(), shouldShowGuide));
        } else {
            // These three statuses share the name-and-ID form, which receives the status itself.
            // Any status other than these and ALI leaves the content unchanged once the dialog is
            // gone.
            if ("BANK".equals(accountType)
                    || "INPUT".equals(accountType)
                    || "CHECK".equals(accountType)) {
                VerifyByNameAndIdFragment idFragment = VerifyByNameAndIdFragment.getInstance(mPortalEntity, accountType);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction idTransaction = supportFragmentManager.beginTransaction();
                idTransaction.replace(R.id.fl_portal_content, idFragment);
                // The fragment is put on the back stack, tagged by its class name, so back pops
                // the form instead of leaving at once.
                idTransaction.addToBackStack(idFragment.getClass().toString());
                idTransaction.commitAllowingStateLoss();

            } else if ("ALI".equals(accountType)) {
                VerifyByAliPayFragment aliPayFragment = VerifyByAliPayFragment.getInstance(mPortalEntity);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction aliPayTransaction = supportFragmentManager.beginTransaction();
                aliPayTransaction.replace(R.id.fl_portal_content, aliPayFragment);
                aliPayTransaction.addToBackStack(aliPayFragment.getClass().toString());
                aliPayTransaction.commitAllowingStateLoss();
            }
        }
    }

}
