/*
 * Loads the initialization parameters for the portal screen from a caller-supplied PortalEntity.
 * checkParams validates the entity and throws a RuntimeException at the first missing required
 * value. requestPortalParam turns the entity's user fields into a request map and runs it through
 * PortalModel. It then passes the returned param to PortalView or reports an error.
 * requestPortalParam reads the entity without a null check, so checkParams is the guard to run
 * before it.
 */
package com.valterio.healthcard.cardlib.mvp_p;

import android.util.ArrayMap;

import com.lorvivan.ehui.ui.mvp.presenter.BasePresenter;
import com.lorvivan.ehui.utils.StringUtils;
import com.valterio.healthcard.cardlib.entity.PortalEntity;
import com.valterio.healthcard.cardlib.entity.PortalInitResponseEntity;
import com.valterio.healthcard.cardlib.mvp_m.PortalModel;
import com.valterio.healthcard.cardlib.mvp_v.PortalView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.Map;

public class PortalPresenter extends BasePresenter<PortalView> {

    /**
     * 请求初始化参数
     */
    public void requestPortalParam(PortalEntity portalEntity) {
        Map map = new ArrayMap();
        // extUserId and mobilePhone are always put, even when null. checkParams rules that out by
        // requiring both to be non-empty.
        map.put("extUserId", portalEntity.getExtUserId());
        map.put("mobilePhone", portalEntity.getMobilePhone());
        // Optional identity fields are added only when non-empty, so the key is left out rather
        // than sent empty. For example, with userName set and idNo empty, the map holds three
        // keys.
        if (!StringUtils.isEmpty(portalEntity.getUserName())) {
            map.put("userName", portalEntity.getUserName());
        }
        if (!StringUtils.isEmpty(portalEntity.getIdNo())) {
            map.put("idNo", portalEntity.getIdNo());
        }

        // The filter reports a rejected response and drops it; only transport errors reach the
        // error consumer below.
        Disposable disposable = new PortalModel().requestPortalParam(map)
                .filter(new Predicate<PortalInitResponseEntity>() {
                    @Override
                    public boolean test(PortalInitResponseEntity portalInitResponseEntity) throws Exception {
                        return validateParam(portalInitResponseEntity);
                    }

                    private boolean validateParam(PortalInitResponseEntity portalInitResponseEntity) throws Exception {
                        if ("000000".equals(portalInitResponseEntity.getRespCode()) && portalInitResponseEntity.getParam() != null) {
                            return true;
                        }
                        getView().onError(portalInitResponseEntity.getRespMsg());
                        return false;
                    }
                })
                .subscribe(new Consumer<PortalInitResponseEntity>() {
                    @Override
                    public void accept(PortalInitResponseEntity portalInitResponseEntity) throws Exception {
                        showParams(portalInitResponseEntity);
                    }

                    private void showParams(PortalInitResponseEntity portalInitResponseEntity) throws Exception {
                        // Only the param object reaches the view; respCode and respMsg stay here.
                        getView().loadPortalParams(portalInitResponseEntity.getParam());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    private void handleError(Throwable throwable) throws Exception {
                        // The throwable is ignored and a fixed retry text is shown instead.
                        getView().onError("数据获取失败，请稍后重试");
                    }
                });

        getView().bind2Lifecycle(disposable);
    }

    /**
     * 校验入参
     */
    public void checkParams(PortalEntity portalEntity) {
        // Checks run in a fixed order and stop at the first failure: null entity, then appId,
        // appSecret, extUserId and mobilePhone. A caller missing both appId and mobilePhone sees
        // only the appId message.
        if (portalEntity == null) {
            throw new RuntimeException("传入portalEntity实体为空，请先初始化");
        }

        // appId and appSecret are required here even though requestPortalParam does not put them
        // in its map.
        if (StringUtils.isEmpty(portalEntity.getAppId())) {
            throw new RuntimeException("实体portalEntity的appId为空，请先初始化");
        }

        if (StringUtils.isEmpty(portalEntity.getAppSecret())) {
            throw new RuntimeException("实体portalEntity的appSecret为空，请先初始化");
        }

        if (StringUtils.isEmpty(portalEntity.getExtUserId())) {
            throw new RuntimeException("实体portalEntity的extUserId为空，请先初始化");
        }

        if (StringUtils.isEmpty(portalEntity.getMobilePhone())) {
            throw new RuntimeException("实体portalEntity的mobilePhone为空，请先初始化");
        }
    }

}
