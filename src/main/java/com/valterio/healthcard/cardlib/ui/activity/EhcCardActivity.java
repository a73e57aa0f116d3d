/*
 * On start it shows card info from the Intent's ehcInfo extra or asks the presenter for it by
 * ehcId, and asks for the QR code in either case. Each QR code that arrives is drawn into a bitmap
 * and then triggers a record query for that code, so tapping the QR image refreshes both the image
 * and the records. Presenter results come back through the EhcCardView callbacks, and failures go
 * to onError, which also closes the loading dialog.
 */
package com.valterio.healthcard.cardlib.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lorvivan.ehui.ui.manager.AppManager;
import com.lorvivan.ehui.ui.mvp.view.BaseActivity;
import com.lorvivan.ehui.utils.StringUtils;
import com.lorvivan.ehui.utils.ToastUtils;
import com.lorvivan.ehui.utils.Utils;
import com.valterio.healthcard.cardlib.R;
import com.valterio.healthcard.cardlib.entity.CardRecordEntity;
import com.valterio.healthcard.cardlib.entity.EhcInfoResponseEntity;
import com.valterio.healthcard.cardlib.mvp_p.EhcCardPresenter;
import com.valterio.healthcard.cardlib.mvp_v.EhcCardView;

/**
 * @description 健康卡卡面：持卡人、卡号、动态二维码（点击刷新）及其使用记录。
 * 新领的卡先显示引导提示。离开卡面时回到宿主给的 callbackUrl（宿主界面的类名），带上 ehcId。
 */
public class EhcCardActivity extends BaseActivity<EhcCardPresenter> implements EhcCardView, View.OnClickListener {
    /**
     * Card number from the Intent; reused for every QR request and handed to the callback screen.
     */
    private String mEhcId;
    /**
     * Class name of the screen to open on leaving; empty or null means just finish.
     */
    private String mCallbackUrl;
    private TextView mName;
    private TextView mEhcNo;
    private TextView mRecord;
    private ImageView mQrCode;

    /**
     * Built against the application context from Utils.getApp, so no Activity is needed to create
     * it.
     */
    public static Intent getIntent(String ehcId, String callbackUrl, boolean shouldShowGuide) {
        Intent intent = new Intent(Utils.getApp(), EhcCardActivity.class);
        intent.putExtra("ehcId", ehcId);
        intent.putExtra("callbackUrl", callbackUrl);
        intent.putExtra("showGuide", shouldShowGuide);
        return intent;
    }

    /**
     * Adds the card info under ehcInfo so onInitialization can skip the info request; param must
     * not be null, since its ehcId is read first.
     */
    public static Intent getIntent(EhcInfoResponseEntity.Param param, String callbackUrl, boolean shouldShowGuide) {
        return getIntent(param.getEhcId(), callbackUrl, shouldShowGuide).putExtra("ehcInfo", param);
    }

    @Override
    protected int initStatusBarColor() {
        // ARGB with alpha 0x44, about 27 percent black over the status bar.
        return Color.parseColor("#44000000");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_ehc_card;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mEhcId = getIntent().getStringExtra("ehcId");
        mCallbackUrl = getIntent().getStringExtra("callbackUrl");
        mName = findViewById(R.id.tv_ehc_card_name);
        mEhcNo = findViewById(R.id.tv_ehc_card_no);
        mRecord = findViewById(R.id.tv_ehc_card_record);
        mQrCode = findViewById(R.id.iv_ehc_card_qr_code);
        mQrCode.setOnClickListener(this);
        findViewById(R.id.iv_ehc_card_back).setOnClickListener(this);
        View guide = findViewById(R.id.tv_ehc_card_guide);
        // The guide shows only when the caller asked for it; a missing extra means hidden.
        guide.setVisibility(getIntent().getBooleanExtra("showGuide", false) ? View.VISIBLE : View.GONE);
        guide.setOnClickListener(this);
        // 认证界面已带来卡信息时直接显示，否则按卡号查询
        EhcInfoResponseEntity.Param param = (EhcInfoResponseEntity.Param) getIntent().getSerializableExtra("ehcInfo");
        // No dialog is shown on this path; the dismissDialog in loadEhcInfo then runs with none
        // open.
        if (param != null) {
            loadEhcInfo(param);
        } else {
            showDialog();
            getPresenter().requestEhcInfo(mEhcId);
        }
        // Requested on both paths; its result then drives the record query in loadEhcQrCode.
        getPresenter().requestEhcQrCode(mEhcId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_ehc_card_qr_code) {
            getPresenter().requestEhcQrCode(mEhcId);
        } else if (v.getId() == R.id.tv_ehc_card_guide) {
            v.setVisibility(View.GONE);
        } else {
            // Any other registered click, the back icon, takes the same path as the back key.
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (StringUtils.isEmpty(mCallbackUrl)) {
            finish();
            return;
        }
        // setClassName pairs callbackUrl with this app's package, so it must be the full class
        // name of an activity in this app.
        Intent intent = new Intent().setClassName(this, mCallbackUrl).putExtra("ehcId", mEhcId);
        AppManager.getInstance().startActivityWithFinish(this, intent);
    }

    @Override
    public void loadEhcInfo(EhcInfoResponseEntity.Param param) {
        dismissDialog();
        mName.setText(param.getUserName());
        mEhcNo.setText(param.getEhcId());
    }

    @Override
    public void loadEhcQrCode(String qrcode) {
        try {
            // Asks for 400 by 400 pixels; the loops read the matrix's own width and height rather
            // than assuming that size.
            BitMatrix matrix = new QRCodeWriter().encode(qrcode, BarcodeFormat.QR_CODE, 400, 400);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major: with width 400, module (3, 2) goes to index 803.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            mQrCode.setImageBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            loadEhcQrCodeError("二维码生成失败，请稍后重试");
            return;
        }
        // Reached only after a bitmap is set; an encoding failure shows a warning and skips the
        // record query.
        getPresenter().queryEhcRecord(qrcode);
    }

    @Override
    public void loadEhcQrCodeError(String message) {
        ToastUtils.showWarn(message);
    }

    @Override
    public void loadCardRecord(CardRecordEntity entity) {
        StringBuilder text = new StringBuilder("使用记录");
        // Each record becomes one line of use time, two spaces, then organisation name, under the
        // heading.
        for (CardRecordEntity.Record record : entity.getParam()) {
            text.append('\n').append(record.getUseTime()).append("  ").append(record.getOrgName());
        }
        // An empty list shows the no-records text instead of the bare heading.
        mRecord.setText(entity.getParam().isEmpty() ? "暂无使用记录" : text);
    }

    @Override
    public void onError(String message) {
        // Closes any loading dialog so a failed info request does not leave it open.
        dismissDialog();
        ToastUtils.showWarn(message);
    }
}
