/*
 * Builds the request from PortalEntity's user identifier, phone, name and ID number, then calls
 * the model. The reply's param reaches registerEhcSuccess only when respCode is "000000" and param
 * exists. Other replies go to onError with the server's message, stream errors with a fixed one,
 * and the Disposable is bound to the view's lifecycle.
 */
package com.valterio.healthcard.cardlib.mvp_p;

import android.util.ArrayMap;

import com.lorvivan.ehui.ui.mvp.presenter.BasePresenter;
import com.valterio.healthcard.cardlib.entity.EhcInfoResponseEntity;
import com.valterio.healthcard.cardlib.entity.PortalEntity;
import com.valterio.healthcard.cardlib.mvp_m.VerifyByNameAndIdModel;
import com.valterio.healthcard.cardlib.mvp_v.VerifyByNameAndIdView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.Map;

/**
 * 真实姓名+身份证号注册健康卡。
 */
public class VerifyByNameAndIdPresenter extends BasePresenter<VerifyByNameAndIdView> {

    public void registerEhcByNameAndIdNo(PortalEntity portalEntity) {
        // Same keys as the bank card request, without bankNo; values are put in unchecked.
        Map map = new ArrayMap();
        map.put("extUserId", portalEntity.getExtUserId());
        map.put("mobilePhone", portalEntity.getMobilePhone());
        map.put("userName", portalEntity.getUserName());
        map.put("idNo", portalEntity.getIdNo());
        Disposable disposable = new VerifyByNameAndIdModel().registerEhcByNameAndIdNo(map)
                .filter(new Predicate<EhcInfoResponseEntity>() {
                    @Override
                    public boolean test(EhcInfoResponseEntity ehcInfoResponseEntity) throws Exception {
                        // A "000000" reply without param counts as failure, so registerEhcSuccess
                        // never gets null from here.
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
                        getView().registerEhcSuccess(ehcInfoResponseEntity.getParam());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parsing errors, and exceptions thrown in the callbacks, show
                        // this fixed message.
                        getView().onError("实名认证失败，请稍后重试");
                    }
                });
        getView().bind2Lifecycle(disposable);
    }
}
