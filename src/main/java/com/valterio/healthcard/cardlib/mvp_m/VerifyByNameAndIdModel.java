/*
 * Registers a health card from a real name and ID number. registerEhcByNameAndIdNo passes the
 * caller's map with the operation string portal.sdk.ehcRegister through joinRequest and posts it
 * through NameAndIdVerifyApi. It returns the startScheduler-wrapped Observable of
 * EhcInfoResponseEntity.
 */
package com.valterio.healthcard.cardlib.mvp_m;

import com.lorvivan.ehui.http.base.BaseBusiness;
import com.valterio.healthcard.cardlib.entity.EhcInfoResponseEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class VerifyByNameAndIdModel extends BaseBusiness<VerifyByNameAndIdModel.NameAndIdVerifyApi> {

    /**
     * 注册业务
     *
     * @param map 请求参数
     * @return RxJava 被观察对象
     */
    public Observable<EhcInfoResponseEntity> registerEhcByNameAndIdNo(Map map) {
        // The map's keys are not checked here; joinRequest receives exactly what the caller put in
        // it.
        return startScheduler(businessClient().fetchNameAndIdEhcInfo(joinRequest(map, "portal.sdk.ehcRegister")));
    }

    interface NameAndIdVerifyApi {

        /**
         * 真实姓名+身份证 注册健康卡
         *
         * @param map 请求参数
         * @return RxJava 被观察对象
         */
        @Headers({
                "baseUrl: YHEhealthcardSDK",
                "appId: YHEhealthcardSDK",
                "secret: YHEhealthcardSDK"
        })
        @POST("ehc-portal-app/app/unifyapi/")
        Observable<EhcInfoResponseEntity> fetchNameAndIdEhcInfo(@Body Map map);
    }
}
