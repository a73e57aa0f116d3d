/*
 * Lets the patient draw a signature and submit it as a signing request to the chosen doctor.
 * initData reads the doctor, the sign package id and the "intent_from" mode from the intent.
 * initView registers this activity as the pad's listener so isSign follows whether anything is
 * drawn. A save click sends the pad bitmap through MainController, as a transfer sign when from is
 * 0 and as an ordinary patient sign otherwise. onEvent then hides the loading dialog and either
 * finishes the screen or re-enables the save button.
 */
package com.lorvivan.homesignuser.activity.signmanager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.signmanager.DoctorInfo;
import com.fenbetor.library.entity.DataEvent;

public class SignSignatureActivity extends BaseActivity implements SignaturePad.OnSignedListener {

    @BindView(R.id.signature_pad)
    SignaturePad mSignaturePad;

    @BindView(R.id.btn_save)
    TextView mBtnSure;

    /**
     * Set true when the pad reports a stroke starting and false when the pad is cleared; save
     * refuses to submit while it is false.
     */
    private boolean isSign;
    private String signPackageId;
    private DoctorInfo doctorInfo;

    //是转诊还是其他（0 为转诊）
    private int from = -1;
    /**
     * reason and signId are only filled and only sent when from is 0.
     */
    private String reason;
    private String signId;
    private boolean isUpSuccess;

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_signature;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent == null) {
            // A missing intent fails at once, since every submit path needs the extras read below.
            throw new IllegalArgumentException("没传参数");
        }
        doctorInfo = (DoctorInfo) intent.getParcelableExtra("INTENT_SIGN_MANAGER_DOCTOR");
        signPackageId = intent.getStringExtra("INTENT_SIGN_MANAGER_SIGN_PACKAGE_ID");
        // The default of -1 sends any caller that omits the extra down the ordinary patient-sign
        // path.
        from = intent.getIntExtra("intent_from", -1);
        if (from == 0) {
            reason = intent.getStringExtra("intent_transfer_reason");
            signId = intent.getStringExtra("intent_sign_id");
        }
    }

    @Override
    public void initView() {
        mSignaturePad.setOnSignedListener(this);
    }

    @Override
    public void getData() {
        super.getData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStartSigning() {
        isSign = true;
    }

    @Override
    public void onSigned() {

    }

    @Override
    public void onClear() {
        isSign = false;
    }

    @OnClick({R.id.btn_save, R.id.btn_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Disabling the button before the checks stops a second tap from sending a second
                // upload. It is re-enabled when no signature is drawn or when the result event
                // reports failure.
                mBtnSure.setEnabled(false);
                if (!isSign) {
                    toast("请先签名！");
                    mBtnSure.setEnabled(true);
                    return;
                }

                showLoading();
                Bitmap signatureBitmap = mSignaturePad.getSignatureBitmap();

                // From 0 marks a transfer, which also carries the transfer reason and the existing
                // sign id.
                if (from == 0) {
                    MainController.getInstance().patientTransferSign(signId, reason, doctorInfo.getMemTeamid(),
                            doctorInfo.getMemDrId(), signPackageId, signatureBitmap);
                }else{
                    MainController.getInstance().patientSign(doctorInfo.getMemTeamid(),
                            doctorInfo.getMemDrId(), signPackageId, signatureBitmap);
                }

                break;
            case R.id.btn_clear:
                // Clearing the pad makes it call onClear, which resets isSign, so save refuses
                // until the patient draws again.
                mSignaturePad.clear();
                break;
        }
    }


    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            // Only a successful patient sign sets RESULT_OK for the caller. A successful transfer
            // sign finishes without setting a result.
            case "sign_patient":
                hideLoading();
                if (event.isSuccess()) {
                    isUpSuccess = true;
                    setResult(RESULT_OK);
                    finish();
                } else {
                    mBtnSure.setEnabled(true);
                }
                break;
            case "sign_transfer_sign":
                hideLoading();
                if(event.isSuccess()){
                    finish();
                }else{
                    mBtnSure.setEnabled(true);
                }
                break;
        }
    }
}
