/*
 * Sends the initialization request: requestPortalParam passes the caller's map with the operation
 * string portal.sdk.extInit through joinRequest, posts it via PortalApi, and returns the
 * startScheduler-wrapped Observable that PortalPresenter subscribes to.
 */
package com.valterio.healthcard.cardlib.mvp_m;

import com.lorvivan.ehui.http.base.BaseBusiness;
import com.valterio.healthcard.cardlib.entity.PortalInitResponseEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class PortalModel extends BaseBusiness<PortalModel.PortalApi> {

    /**
     * 链接初始化
     *
     * @param map 请求参数
     * @return RxJava 被观察者
     */
    public Observable<PortalInitResponseEntity> requestPortalParam(@Body Map map) {
        return startScheduler(businessClient().fetchPortalParam(joinRequest(map, "portal.sdk.extInit")));
    }


    /**
     * Uses the same path and headers as the health-card models, so only the operation string
     * separates this call from theirs.
     */
    interface PortalApi {

        /**
         * 链接初始化
         *
         * @param map 请求参数
         * @return RxJava 被观察者
         */
        @Headers({
                "baseUrl: YHEhealthcardSDK",
                "appId: YHEhealthcardSDK",
                "secret: YHEhealthcardSDK"
        })
        @POST("ehc-portal-app/app/unifyapi/")
        Observable<PortalInitResponseEntity> fetchPortalParam(@Body Map map);
    }

}
