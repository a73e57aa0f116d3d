/*
 * Three callbacks: a message, the code-sent signal, and the card info after registration.
 */
package com.valterio.healthcard.cardlib.mvp_v;

import com.lorvivan.ehui.ui.mvp.view.BaseView;
import com.valterio.healthcard.cardlib.entity.EhcInfoResponseEntity;

/**
 * 银行卡认证：验证码已发送，或银行卡绑定注册成功后得到卡信息。
 */
public interface VerifyByBankCardView extends BaseView {
    void showToast(String message);

    void sendVerifyCodeSuccess();

    void registerEhcByBankSuccess(EhcInfoResponseEntity.Param param);
}
