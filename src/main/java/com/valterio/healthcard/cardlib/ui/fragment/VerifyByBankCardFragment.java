/*
 * Bank-card verification step. The user enters a card number and a phone number, and the submit
 * button is enabled only while both are non-blank. The submit button and the verification-code
 * control check the inputs the same way. Each then stores the phone on the PortalEntity, shows a
 * loading dialog and calls the presenter, either to register a card or to send a code. The
 * presenter reports back through sendVerifyCodeSuccess, registerEhcByBankSuccess or onError, and
 * each of these dismisses the dialog. A successful registration opens EhcCardActivity and finishes
 * the host.
 */
package com.valterio.healthcard.cardlib.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lorvivan.ehui.ui.manager.AppManager;
import com.lorvivan.ehui.ui.manager.CommonTitleBarManager;
import com.lorvivan.ehui.ui.mvp.view.BaseFragment;
import com.lorvivan.ehui.ui.utils.ViewCreateUtils;
import com.lorvivan.ehui.utils.StringUtils;
import com.lorvivan.ehui.utils.ToastUtils;
import com.valterio.healthcard.cardlib.R;
import com.valterio.healthcard.cardlib.entity.EhcInfoResponseEntity;
import com.valterio.healthcard.cardlib.entity.PortalEntity;
import com.valterio.healthcard.cardlib.mvp_p.VerifyByBankCardPresenter;
import com.valterio.healthcard.cardlib.mvp_v.VerifyByBankCardView;
import com.valterio.healthcard.cardlib.ui.activity.EhcCardActivity;
import com.valterio.healthcard.cardlib.utils.ValidateUtil;

/**
 * @description 银行卡认证
 */
public class VerifyByBankCardFragment extends BaseFragment<VerifyByBankCardPresenter> implements TextWatcher, View.OnClickListener, VerifyByBankCardView {
    private EditText mInputBankNo;
    private EditText mInputPhone;
    private Button mSubmit;
    private PortalEntity mPortalEntity;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_verify_by_bank_card;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        new CommonTitleBarManager.Builder(rootView)
                .hidenTitleLine()
                .hidenSpliteLine()
                .setLeftDrawable(R.drawable.ehc_black_close)
                .setBackgroundColor(R.color.white)
                .setMiddlerView(ViewCreateUtils.createTextView("银行卡认证", R.color.ehc_black, 14))
                .build();

        // The entity comes from the arguments that getInstance stored under "portal".
        mPortalEntity = getArguments().getParcelable("portal");
        mInputBankNo = rootView.findViewById(R.id.et_input_bank_no);
        mInputPhone = rootView.findViewById(R.id.et_input_phone_no);
        mSubmit = rootView.findViewById(R.id.bt_submit);
        // Both fields share this watcher, so an edit in either one re-evaluates the submit button.
        mInputBankNo.addTextChangedListener(this);
        mInputPhone.addTextChangedListener(this);
        mSubmit.setOnClickListener(this);
        rootView.findViewById(R.id.identify_code).setOnClickListener(this);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showHint(message);
    }

    public static VerifyByBankCardFragment getInstance(PortalEntity entity) {
        VerifyByBankCardFragment fragment = new VerifyByBankCardFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("portal", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming means whitespace-only input counts as empty. For example, a bank number of "
        // " with a filled phone leaves the button disabled.
        mSubmit.setEnabled(!StringUtils.isEmpty(mInputBankNo.getText().toString().trim())
                && !StringUtils.isEmpty(mInputPhone.getText().toString().trim()));
    }

    @Override
    public void onError(String message) {
        dismissDialog();
        ToastUtils.showWarn(message);
    }

    @Override
    public void onClick(View v) {
        // Both values are read and trimmed once up front, because both branches validate them.
        String bankNo = mInputBankNo.getText().toString().trim();
        String telNo = mInputPhone.getText().toString().trim();
        if (v.getId() == R.id.bt_submit) {
            // The card is checked before the phone, so when both are wrong only the card hint is
            // shown.
            if (!ValidateUtil.validateBankCard(bankNo)) {
                ToastUtils.showHint("请输入正确的银行卡号");
                return;
            }
            if (!ValidateUtil.validatePhone(telNo)) {
                ToastUtils.showHint("请输入正确的手机号");
                return;
            }
            showDialog();
            // The phone is written onto the entity before the presenter call, so the request
            // carries the number just entered.
            mPortalEntity.setMobilePhone(telNo);
            getPresenter().registerEhcByBank(bankNo, mPortalEntity);
        } else if (v.getId() == R.id.identify_code) {
            // Requesting a code needs the same valid card and phone as submitting.
            if (!ValidateUtil.validateBankCard(bankNo)) {
                ToastUtils.showHint("请输入正确的银行卡号");
                return;
            }

            if (!ValidateUtil.validatePhone(telNo)) {
                ToastUtils.showHint("请输入正确的手机号");
                return;
            }
            showDialog();
            mPortalEntity.setMobilePhone(telNo);
            getPresenter().requestVerifyCode(bankNo, mPortalEntity);
        }
    }

    @Override
    public void sendVerifyCodeSuccess() {
        dismissDialog();
        showToast("验证码已发送，请注意查收");
    }

    @Override
    public void registerEhcByBankSuccess(EhcInfoResponseEntity.Param param) {
        dismissDialog();
        // Navigation happens only while the fragment is attached and the host is not finishing;
        // the dialog is dismissed either way.
        if(getActivity()!=null&&!getActivity().isFinishing()){
            AppManager.getInstance().startActivityWithFinish(getActivity(),
                    EhcCardActivity.getIntent(param, mPortalEntity.getCallbackUrl(), true));

        }
    }
}
