/*
 * Callbacks the card screen receives: card info, a QR code string or its error message, and the
 * record reply.
 */
package com.valterio.healthcard.cardlib.mvp_v;

import com.lorvivan.ehui.ui.mvp.view.BaseView;
import com.valterio.healthcard.cardlib.entity.CardRecordEntity;
import com.valterio.healthcard.cardlib.entity.EhcInfoResponseEntity;

/**
 * 卡面：卡信息、动态二维码及其使用记录。
 */
public interface EhcCardView extends BaseView {
    void loadEhcInfo(EhcInfoResponseEntity.Param param);

    void loadEhcQrCode(String qrcode);

    void loadEhcQrCodeError(String message);

    /**
     * Gets the whole reply, not just its list.
     */
    void loadCardRecord(CardRecordEntity entity);
}
