/*
 * Four callbacks: a message, the auth string to start with, the auth result, and the card info
 * after syncing.
 */
package com.valterio.healthcard.cardlib.mvp_v;

import com.lorvivan.ehui.ui.mvp.view.BaseView;
import com.valterio.healthcard.cardlib.entity.EhcInfoResponseEntity;

/**
 * 支付宝实名认证：取得授权字符串后发起授权，授权码同步到健康卡服务后得到卡信息。
 */
public interface VerifyByAliPayView extends BaseView {
    void showToast(String message);

    void startAuth(String orderInfo);

    void authSuccess(String result);

    void syncAliPayAuthSuccess(EhcInfoResponseEntity.Param param);
}
