/*
 * Declares the two server calls of the Alipay verification flow: one fetches an authorization
 * string and the other submits an auth code. The two calls go to different services, chosen by the
 * headers and path on each AliPayVerifyApi method. Both are built the same way, with joinRequest
 * adding an operation string and startScheduler wrapping the Observable. VerifyByAliPayPresenter
 * sends the string from requestAliPayAuth to its view and sends an auth code with syncAuthInfo.
 */
package com.valterio.healthcard.cardlib.mvp_m;

import com.lorvivan.ehui.http.base.BaseBusiness;
import com.valterio.healthcard.cardlib.entity.AliPayAuthResponseEntity;
import com.valterio.healthcard.cardlib.entity.EhcInfoResponseEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class VerifyByAliPayModel extends BaseBusiness<VerifyByAliPayModel.AliPayVerifyApi> {

    /**
     * 请求支付宝的授权字符串
     *
     * @param map 请求参数
     * @return 被观察对象
     */
    public Observable<AliPayAuthResponseEntity> requestAliPayAuth(Map map) {
        // This operation string has no portal prefix, which matches the separate alilivex path
        // this request is posted to.
        return startScheduler(businessClient().fetchAliPayAuth(joinRequest(map, "alilivex.loginauthstring")));
    }

    /**
     * 同步支付宝授权信息
     *
     * @param map 请求参数
     * @return 被观察对象
     */
    public Observable<EhcInfoResponseEntity> syncAuthInfo(Map map) {
        return startScheduler(businessClient().fetchAliPayEhcInfo(joinRequest(map, "portal.sdk.aliCertify")));
    }

    /**
     * The only interface in these models that uses two targets. fetchAliPayAuth has the ali header
     * values and the alilivex path with no trailing slash. fetchAliPayEhcInfo uses the same
     * headers and path as the health-card calls.
     */
    interface AliPayVerifyApi {
        /**
         * 请求支付宝的授权字符串
         *
         * @param map 请求参数
         * @return 被观察对象
         */
        @Headers({
                "baseUrl: ali",
                "appId: ali",
                "secret: ali"
        })
        @POST("alilivex/app/unifyapi")
        Observable<AliPayAuthResponseEntity> fetchAliPayAuth(@Body Map map);

        /**
         * 同步支付宝授权信息
         *
         * @param map 请求参数
         * @return 被观察者
         */
        @Headers({
                "baseUrl: YHEhealthcardSDK",
                "appId: YHEhealthcardSDK",
                "secret: YHEhealthcardSDK"
        })
        @POST("ehc-portal-app/app/unifyapi/")
        Observable<EhcInfoResponseEntity> fetchAliPayEhcInfo(@Body Map map);
    }
}
