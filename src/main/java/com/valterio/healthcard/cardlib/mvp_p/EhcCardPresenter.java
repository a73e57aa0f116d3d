/*
 * Drives the health-card screen: each public method builds a small parameter map, starts an
 * EhcCardModel request and sends the outcome to EhcCardView. Every chain has the same shape. A
 * filter checks respCode and param; in two of the three methods it reports a rejected response to
 * the view before dropping it. The success consumer passes the payload on, and the error consumer
 * reports transport failures with a fixed text. Each resulting Disposable is handed to the view
 * through bind2Lifecycle.
 */
package com.valterio.healthcard.cardlib.mvp_p;

import android.util.ArrayMap;

import com.lorvivan.ehui.ui.mvp.presenter.BasePresenter;
import com.lorvivan.ehui.utils.StringUtils;
import com.valterio.healthcard.cardlib.entity.CardRecordEntity;
import com.valterio.healthcard.cardlib.entity.EhcInfoResponseEntity;
import com.valterio.healthcard.cardlib.entity.EhcQrCodeResponseEntity;
import com.valterio.healthcard.cardlib.mvp_m.EhcCardModel;
import com.valterio.healthcard.cardlib.mvp_v.EhcCardView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields of its own, and every request creates a new EhcCardModel, so separate calls share
 * no state in this class.
 */
public class EhcCardPresenter extends BasePresenter<EhcCardView> {

    /**
     * 请求获取用户健康卡中的二维码信息
     *
     * @param ehcId 用户的健康卡号
     */
    public void requestEhcQrCode(String ehcId) {
        Map map = new ArrayMap();
        map.put("ehcId", ehcId);
        // When the filter returns false, the stream ends with neither onNext nor onError. So the
        // view only hears about a server-side rejection if the filter itself calls the view.
        Disposable disposable = new EhcCardModel().requestEhcQrCode(map)
                .filter(new Predicate<EhcQrCodeResponseEntity>() {
                    @Override
                    public boolean test(EhcQrCodeResponseEntity ehcQrCodeResponseEntity) throws Exception {
                        return validateQrCode(ehcQrCodeResponseEntity);
                    }

                    private boolean validateQrCode(EhcQrCodeResponseEntity ehcQrCodeResponseEntity) throws Exception {
                        // Passes only when respCode is "000000" and param is non-null. For
                        // example, respCode "000000" with a null param falls through to the
                        // respMsg branch below.
                        if ("000000".equals(ehcQrCodeResponseEntity.getRespCode()) && ehcQrCodeResponseEntity.getParam() != null) {
                            // A success code can still carry an empty qrcode. That case gets the
                            // fixed retry text instead of the server message and is dropped, so
                            // loadEhcQrCode runs only when StringUtils.isEmpty reports the qrcode
                            // as non-empty.
                            if (StringUtils.isEmpty(ehcQrCodeResponseEntity.getParam().getQrcode())) {
                                getView().loadEhcQrCodeError("二维码数据获取失败，请稍后重试");
                                return false;
                            }
                            return true;
                        }
                        // Shows the server's respMsg unchanged, which can differ from the fixed
                        // text used for empty codes and transport errors.
                        getView().loadEhcQrCodeError(ehcQrCodeResponseEntity.getRespMsg());
                        return false;
                    }
                })
                .subscribe(new Consumer<EhcQrCodeResponseEntity>() {
                    @Override
                    public void accept(EhcQrCodeResponseEntity ehcQrCodeResponseEntity) throws Exception {
                        showQrCode(ehcQrCodeResponseEntity);
                    }

                    private void showQrCode(EhcQrCodeResponseEntity ehcQrCodeResponseEntity) throws Exception {
                        // getParam() is non-null here because the filter already required it.
                        getView().loadEhcQrCode(ehcQrCodeResponseEntity.getParam().getQrcode());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    private void handleError(Throwable throwable) throws Exception {
                        // The throwable's own message is discarded; every transport failure shows
                        // the same retry text.
                        getView().loadEhcQrCodeError("二维码数据获取失败，请稍后重试");
                    }
                });
        getView().bind2Lifecycle(disposable);
    }

    /**
     * 请求获取用户健康卡信息
     *
     * @param ehcId 用户的健康卡号
     */
    public void requestEhcInfo(String ehcId) {
        Map map = new ArrayMap();
        map.put("ehcId", ehcId);
        Disposable disposable = new EhcCardModel().requestEhcInfo(map)
                .filter(new Predicate<EhcInfoResponseEntity>() {
                    @Override
                    public boolean test(EhcInfoResponseEntity ehcInfoResponseEntity) throws Exception {
                        return validateEhcInfo(ehcInfoResponseEntity);
                    }

                    private boolean validateEhcInfo(EhcInfoResponseEntity ehcInfoResponseEntity) throws Exception {
                        // Unlike the QR code check, this looks at no field inside param, so a
                        // param with empty fields still reaches loadEhcInfo.
                        if ("000000".equals(ehcInfoResponseEntity.getRespCode()) && ehcInfoResponseEntity.getParam() != null) {
                            return true;
                        }
                        // A rejection goes to the general onError callback, the same one used for
                        // transport failures below.
                        getView().onError(ehcInfoResponseEntity.getRespMsg());
                        return false;
                    }
                })
                .subscribe(new Consumer<EhcInfoResponseEntity>() {
                    @Override
                    public void accept(EhcInfoResponseEntity ehcInfoResponseEntity) throws Exception {
                        showEhcInfo(ehcInfoResponseEntity);
                    }

                    private void showEhcInfo(EhcInfoResponseEntity ehcInfoResponseEntity) throws Exception {
                        getView().loadEhcInfo(ehcInfoResponseEntity.getParam());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    private void handleError(Throwable throwable) throws Exception {
                        getView().onError("健康卡数据获取失败，请稍后重试");
                    }
                });
        getView().bind2Lifecycle(disposable);
    }

    /**
     * 查询用户健康卡卡面历史使用记录信息
     */
    public void queryEhcRecord(String code) {
        Map map = new HashMap();
        map.put("code", code);
        Disposable disposable = new EhcCardModel().queryEhcRecord(map)
                .filter(new Predicate<CardRecordEntity>() {
                    @Override
                    public boolean test(CardRecordEntity cardRecordEntity) throws Exception {
                        return validateRecord(cardRecordEntity);
                    }

                    private boolean validateRecord(CardRecordEntity cardRecordEntity) throws Exception {
                        // A rejected response is dropped with no view callback. A failed record
                        // lookup therefore leaves the view untouched unless the request itself
                        // errors.
                        return "000000".equals(cardRecordEntity.getRespCode()) && cardRecordEntity.getParam() != null;
                    }
                })
                .subscribe(new Consumer<CardRecordEntity>() {
                    @Override
                    public void accept(CardRecordEntity cardRecordEntity) throws Exception {
                        showRecord(cardRecordEntity);
                    }

                    private void showRecord(CardRecordEntity cardRecordEntity) {
                        // Passes the whole entity to the view, not just its param.
                        getView().loadCardRecord(cardRecordEntity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    // Transport errors are reported to the view with a fixed text.
                    private void handleError(Throwable throwable) {
                        getView().onError("健康卡数据获取失败，请稍后重试");
                    }
                });
        // subscribe has already started the request when its Disposable is handed to
        // bind2Lifecycle.
        getView().bind2Lifecycle(disposable);
    }
}
