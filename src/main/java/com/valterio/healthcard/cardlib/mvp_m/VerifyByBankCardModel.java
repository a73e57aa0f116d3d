/*
 * Declares the bank-card verification calls: requestVerifyCode asks the server for a verification
 * code, and registerEhcByBank submits the registration. Each one goes through joinRequest with its
 * own operation string and is wrapped by startScheduler. The verification-code call returns the
 * plain BaseEntity type, not a typed response. Registration returns EhcInfoResponseEntity, like
 * the name-and-ID and Alipay sync calls.
 */
package com.valterio.healthcard.cardlib.mvp_m;

import com.lorvivan.ehui.http.base.BaseBusiness;
import com.lorvivan.ehui.http.base.BaseEntity;
import com.valterio.healthcard.cardlib.entity.EhcInfoResponseEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class VerifyByBankCardModel extends BaseBusiness<VerifyByBankCardModel.BankCardVerifyApi> {

    /**
     * 获取银行卡验证码请求
     *
     * @param map 请求参数
     * @return 被观察对象
     */
    public Observable<BaseEntity> requestVerifyCode(@Body Map map) {
        return startScheduler(businessClient().fetchVerifyCode(joinRequest(map, "portal.app.certifyUser")));
    }

    /**
     * 银行卡绑定健康卡注册请求
     *
     * @param map 请求参数
     * @return 被观察对象
     */
    public Observable<EhcInfoResponseEntity> registerEhcByBank(@Body Map map) {
        // Returns the same response type as the name-and-ID and Alipay sync calls, so a presenter
        // can handle all three results the same way.
        return startScheduler(businessClient().fetchBankCardEhcInfo(joinRequest(map, "portal.sdk.ehcCertify")));
    }

    /**
     * Both methods use the health-card path and headers. The operation string added by joinRequest
     * is the only thing that tells them apart.
     */
    interface BankCardVerifyApi {

        /**
         * 获取银行卡验证码请求
         *
         * @param map 请求参数
         * @return 被观察对象
         */
        @Headers({
                "baseUrl: YHEhealthcardSDK",
                "appId: YHEhealthcardSDK",
                "secret: YHEhealthcardSDK"
        })
        @POST("ehc-portal-app/app/unifyapi/")
        Observable<BaseEntity> fetchVerifyCode(@Body Map map);

        /**
         * 银行卡绑定健康卡注册请求
         *
         * @param map 请求参数
         * @return 被观察对象
         */
        @Headers({
                "baseUrl: YHEhealthcardSDK",
                "appId: YHEhealthcardSDK",
                "secret: YHEhealthcardSDK"
        })
        @POST("ehc-portal-app/app/unifyapi/")
        Observable<EhcInfoResponseEntity> fetchBankCardEhcInfo(@Body Map map);
    }

}
