/*
 * Shows the signing agreement fetched for the doctor passed in, and sends nothing until its
 * checkbox is ticked. After that it either opens a signature screen with the same extras (when
 * AppUtil.isZezhouApp()) or sends the sign or transfer request itself. The intent extras read in
 * initData drive every step: an "intent_from" of 0 marks a transfer carrying a sign id and a
 * reason. Replies arrive through onEvent by event code, and a successful sign or transfer leads to
 * a user-info reload that closes the screen. preHealthFileDialogShown links the sign branch to the
 * reload branch.
 */
package com.lorvivan.homesignuser.activity.signmanager;

import android.content.Intent;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.entity.signmanager.DoctorInfo;
import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;

public class SignCheckContractActivity extends BaseActivity {

    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.cb_selected)
    AppCompatCheckBox mCbSelected;

    private String agreementContent;
    private DoctorInfo doctor;
    private String signpackageid;
    /**
     * Request code given to startActivityForResult when the signature screen is opened.
     */
    private final int REQUEST_CODE_SIGNNATURE = 100;
    private int from = -1;
    private String reason;
    private String signId;
    private boolean preHealthFileDialogShown;

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_check_contract;
    }

    @Override
    public void initData() {
        // doctor must be present in the intent, because getData and onClick read its ids without a
        // null check.
        doctor = getIntent().getParcelableExtra("INTENT_SIGN_MANAGER_DOCTOR");
        signpackageid = getIntent().getStringExtra("INTENT_SIGN_MANAGER_SERVICE_LIST");
        // -1 is used when the extra is missing. Only 0 is treated as a transfer, and any other
        // value takes the new-sign path.
        from = getIntent().getIntExtra("intent_from", -1);
        // reason and signId stay null unless from is 0, and they are read only on the from == 0
        // paths.
        if (from == 0) {
            reason = getIntent().getStringExtra("intent_transfer_reason");
            signId = getIntent().getStringExtra("intent_sign_id");
        }
    }

    @Override
    public void initView() {
        // Lets a long agreement scroll inside the TextView itself.
        mTvAgreement.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void getData() {
       // The loading indicator shown here is hidden by the CHECK_SIGN_AGREEMENT branch of onEvent,
       // on both success and failure.
       showLoading();
        MainController.getInstance().checkSignAgreeMent(doctor.getMemTeamid(),doctor.getMemDrId(),"1");
    }

    @OnClick({R.id.ctv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                // With the box unticked, only a toast asking the user to agree is shown and no
                // request is made.
                if (!mCbSelected.isChecked()) {
                    toast("请先同意签约协议");
                }else{
                    // The signature screen receives the doctor, the package id and from, plus the
                    // sign id and reason only when from is 0.
                    if (AppUtil.isZezhouApp()) {
                        Intent intent = new Intent(SignCheckContractActivity.this, SignSignatureActivity.class);
                        intent.putExtra("INTENT_SIGN_MANAGER_DOCTOR", doctor);
                        intent.putExtra("INTENT_SIGN_MANAGER_SIGN_PACKAGE_ID", signpackageid);
                        intent.putExtra("intent_from", from);
                        if (from == 0) {
                            intent.putExtra("intent_sign_id", signId);
                            intent.putExtra("intent_transfer_reason", reason);
                        }
                        startActivityForResult(intent, REQUEST_CODE_SIGNNATURE);
                    } else {
                        showLoading();
                        // from == 0 sends a transfer using signId and reason. Otherwise a new sign
                        // is sent with the package id, and its reply is handled in onEvent.
                        if (from == 0) {
                            MainController.getInstance().patientTransferSign(signId, reason, doctor.getMemTeamid(), doctor.getMemDrId(), signpackageid);
                        } else {
                            MainController.getInstance().patientSign(doctor.getMemTeamid(),doctor.getMemDrId(), signpackageid, null);
                        }
                    }
                }
                break;
        }
    }


    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "sign_patient":
                if (event.isSuccess()) {
                    toast("申请成功！");
                    if("901".equals((String) event.getResult())) {//弹框选择前往健康档案页面或稍后再填
                        // Set before the reload starts, so the GET_USER_INFO branch sees it and
                        // skips finish().
                        preHealthFileDialogShown = true;
                        DialogUtil.showPreHealthFileDialog(this, doctor.getHospId());
                    }
                    // Both success paths reload the user; the screen finishes on GET_USER_INFO, or,
                    // once the 901 dialog has been shown, when the user answers it.
                    showLoading();
                    MainController.getInstance().getUserInfo(MainController.getInstance().getCurrentUser().getId());
                } else {
                    toast(event.getErrMessage());
                    // Loading is hidden only on failure. On success it stays visible through the
                    // user-info reload.
                    hideLoading();
                }
                break;
            case "CHECK_SIGN_AGREEMENT":
                hideLoading();
                if (event.isSuccess()) {
                    //校验约定协议成功标志
                    agreementContent = (String) event.getResult();
                    // A null result leaves the text view unchanged.
                    if(agreementContent != null){
                        // Html.fromHtml turns the returned HTML markup into styled text.
                        Spanned spanned = Html.fromHtml(agreementContent);
                        mTvAgreement.setText(spanned);
                    }
                } else {
                    toast(event.getErrMessage());
                }
                break;
            case "GET_USER_INFO":
                hideLoading();
                if (event.isSuccess()) {
                    toast("信息更新成功");
                    LoginUser user = MainController.getInstance().getCurrentUser();
                    // Signing ids are copied from the chosen doctor only when the refreshed user
                    // has no sign doctor id. For example, a null or "" getSignDrId gets the
                    // doctor's drId, teamId and hospId, and the user is stored again; an existing
                    // id is kept.
                    if (TextUtils.isEmpty(user.getSignDrId())) {
                        user.setSignDrId(doctor.getMemDrId());
                        user.setSignTeamId(doctor.getMemTeamid());
                        user.setSignHospId(doctor.getHospId());
                        MainController.getInstance().setCurrentUser(user, null, true);
                    }
                } else {
                    toast("信息更新失败, " + event.getErrMessage());
                }
                // Runs on failure too, so a failed refresh still closes the screen, unless the
                // health file dialog was shown: its answer closes the screen then.
                if (!preHealthFileDialogShown) {
                    finish();
                }
                break;
            case "sign_transfer_sign":
                // Loading is hidden here and shown again on success for the reload, whose
                // GET_USER_INFO branch hides it at the end.
                hideLoading();
                if (event.isSuccess()) {
                    toast("转签成功");
                    showLoading();
                    // A successful transfer follows the same reload path as a new sign.
                    // preHealthFileDialogShown is never set on this path, so the screen finishes
                    // once GET_USER_INFO arrives.
                    MainController.getInstance().getUserInfo(MainController.getInstance().getCurrentUser().getId());
                } else {
                    toast(event.getErrMessage());
                }
                break;
        }
    }
}
