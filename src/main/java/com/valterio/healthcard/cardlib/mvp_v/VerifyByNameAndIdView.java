/*
 * One callback with the card info after registration.
 */
package com.valterio.healthcard.cardlib.mvp_v;

import com.lorvivan.ehui.ui.mvp.view.BaseView;
import com.valterio.healthcard.cardlib.entity.EhcInfoResponseEntity;

/**
 * 姓名加身份证号认证：注册成功后得到卡信息。
 */
public interface VerifyByNameAndIdView extends BaseView {
    void registerEhcSuccess(EhcInfoResponseEntity.Param param);
}
