/*
 * Declares three health-card requests that all go to one endpoint, and returns each as an RxJava
 * Observable. Each public method passes its parameter map and its own operation string through
 * joinRequest. It then calls the matching EhcCardApi method from businessClient() and wraps the
 * result with startScheduler. All three interface methods POST to the same path with the same
 * headers, so only the operation string tells the requests apart.
 */
package com.valterio.healthcard.cardlib.mvp_m;

import com.lorvivan.ehui.http.base.BaseBusiness;
import com.valterio.healthcard.cardlib.entity.CardRecordEntity;
import com.valterio.healthcard.cardlib.entity.EhcInfoResponseEntity;
import com.valterio.healthcard.cardlib.entity.EhcQrCodeResponseEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The type argument binds businessClient() to EhcCardApi, which lets each public method call its
 * interface method directly.
 */
public class EhcCardModel extends BaseBusiness<EhcCardModel.EhcCardApi> {

    /**
     * 获取用户健康卡中的二维码信息
     *
     * @param map 请求参数
     * @return RxJava 被观察者
     */
    public Observable<EhcQrCodeResponseEntity> requestEhcQrCode(@Body Map map) {
        // The response type comes from the return type declared on fetchEhcQrCode. Only the
        // operation string separates this call from the other two.
        return startScheduler(businessClient().fetchEhcQrCode(joinRequest(map, "portal.sdk.ehcDynamicQrcode")));
    }

    /**
     * 获取用户健康卡信息
     *
     * @param map 请求参数
     * @return RxJava 被观察者
     */
    public Observable<EhcInfoResponseEntity> requestEhcInfo(@Body Map map) {
        return startScheduler(businessClient().fetchEhcInfo(joinRequest(map, "portal.sdk.ehcInfo")));
    }

    /**
     * 获取用户健康卡卡面使用记录信息
     *
     * @param map 请求参数
     * @return RxJava 被观察者
     */
    public Observable<CardRecordEntity> queryEhcRecord(Map map) {
        // This operation string has the portal.app prefix, while the other two methods use
        // portal.sdk. The path and headers stay the same.
        return startScheduler(businessClient().fetchEhcRecord(joinRequest(map, "portal.app.getCardRecordByCode")));
    }

    /**
     * Retrofit service interface. All three methods have the same header values and relative path,
     * and each sends the map returned by joinRequest as its body.
     */
    interface EhcCardApi {

        /**
         * 获取用户健康卡中的二维码信息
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
        Observable<EhcQrCodeResponseEntity> fetchEhcQrCode(@Body Map map);

        /**
         * 获取用户健康卡信息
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
        Observable<EhcInfoResponseEntity> fetchEhcInfo(@Body Map map);

        /**
         * 获取用户健康卡卡面使用记录信息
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
        Observable<CardRecordEntity> fetchEhcRecord(@Body Map map);
    }

}
