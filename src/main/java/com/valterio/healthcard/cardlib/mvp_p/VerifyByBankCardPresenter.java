/*
 * Both requests share one flow: bankParams builds the body from the card number and PortalEntity,
 * and the model's reply is filtered on respCode "000000". Rejected replies go to the view's
 * onError with the server's message, while stream errors get a fixed message. Each Disposable is
 * handed to the view's lifecycle right after subscribing.
 */
package com.valterio.healthcard.cardlib.mvp_p;

import android.util.ArrayMap;

import com.lorvivan.ehui.http.base.BaseEntity;
import com.lorvivan.ehui.ui.mvp.presenter.BasePresenter;
import com.valterio.healthcard.cardlib.entity.EhcInfoResponseEntity;
import com.valterio.healthcard.cardlib.entity.PortalEntity;
import com.valterio.healthcard.cardlib.mvp_m.VerifyByBankCardModel;
import com.valterio.healthcard.cardlib.mvp_v.VerifyByBankCardView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.Map;

/**
 * 银行卡认证：两个请求都带上用户的标识、姓名、身份证号、手机号和银行卡号。
 */
public class VerifyByBankCardPresenter extends BasePresenter<VerifyByBankCardView> {

    /**
     * 获取银行卡验证码
     */
    public void requestVerifyCode(String bankNo, PortalEntity portalEntity) {
        // A new model instance per call; nothing is kept between requests.
        Disposable disposable = new VerifyByBankCardModel().requestVerifyCode(bankParams(bankNo, portalEntity))
                .filter(new Predicate<BaseEntity>() {
                    @Override
                    public boolean test(BaseEntity baseEntity) throws Exception {
                        // Only "000000" counts as success; any other code, or a null one, sends
                        // respMsg to onError and drops the item, so sendVerifyCodeSuccess does not
                        // run for it.
                        if ("000000".equals(baseEntity.getRespCode())) {
                            return true;
                        }
                        getView().onError(baseEntity.getRespMsg());
                        return false;
                    }
                })
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        getView().sendVerifyCodeSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing failures, and exceptions thrown in the callbacks
                        // above, land here with a fixed message instead of the server's.
                        getView().onError("验证码获取失败，请稍后重试");
                    }
                });
        // Handing the Disposable to the view lets its lifecycle cancel the request.
        getView().bind2Lifecycle(disposable);
    }

    /**
     * 银行卡绑定注册健康卡
     */
    public void registerEhcByBank(String bankNo, PortalEntity portalEntity) {
        Disposable disposable = new VerifyByBankCardModel().registerEhcByBank(bankParams(bankNo, portalEntity))
                .filter(new Predicate<EhcInfoResponseEntity>() {
                    @Override
                    public boolean test(EhcInfoResponseEntity ehcInfoResponseEntity) throws Exception {
                        // Success here also needs a param, since registerEhcByBankSuccess passes
                        // it on; a "000000" reply without param goes to onError with respMsg.
                        if ("000000".equals(ehcInfoResponseEntity.getRespCode()) && ehcInfoResponseEntity.getParam() != null) {
                            return true;
                        }
                        getView().onError(ehcInfoResponseEntity.getRespMsg());
                        return false;
                    }
                })
                .subscribe(new Consumer<EhcInfoResponseEntity>() {
                    @Override
                    public void accept(EhcInfoResponseEntity ehcInfoResponseEntity) throws Exception {
                        getView().registerEhcByBankSuccess(ehcInfoResponseEntity.getParam());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().onError("银行卡认证失败，请稍后重试");
                    }
                });
        getView().bind2Lifecycle(disposable);
    }

    /**
     * Raw map keyed by the server's field names; values are put in unchecked, so a null name or ID
     * number from PortalEntity goes into the body as is.
     */
    private Map bankParams(String bankNo, PortalEntity portalEntity) {
        Map map = new ArrayMap();
        map.put("extUserId", portalEntity.getExtUserId());
        map.put("mobilePhone", portalEntity.getMobilePhone());
        map.put("userName", portalEntity.getUserName());
        map.put("idNo", portalEntity.getIdNo());
        map.put("bankNo", bankNo);
        return map;
    }
}
