/*
 * Holds one Retrofit client for an OCR web service, created once through a holder class and
 * returned by getInstance. The constructor applies setSSLOptions and 60-second timeouts before it
 * builds the ApiService proxy, which uses Jackson for conversion and RxJava for call adaptation.
 * generalocr signs each request and returns an Observable, and with RxJava adaptation nothing is
 * sent until something subscribes.
 */
package com.lorvivan.homesignuser.retrofit;

import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.constant.Url;
import com.fenbetor.library.entity.ocr.ResponseData;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import rx.Observable;

public class RetrofitUtilOcr {

    private static final String BASE_URL = Url.server("https://api.youtu.qq.com/youtu/");
    private ApiService mApiService;

    /**
     * The holder class is loaded on the first call, and JVM class initialization builds the
     * instance exactly once even when several threads call at the same time.
     */
    public static RetrofitUtilOcr getInstance() {
        return RetrofitInstance.INSTANCE;
    }

    private static class RetrofitInstance {
        private static final RetrofitUtilOcr INSTANCE = new RetrofitUtilOcr();
    }

    /**
     * Order matters: the SSL settings and timeouts must be on the builder before
     * okHttpClient.build(), because changes made later would not reach the client Retrofit uses.
     */
    private RetrofitUtilOcr() {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        setSSLOptions(okHttpClient);
        okHttpClient.connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS);
        mApiService = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient.build())
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * init with null key and trust managers selects the platform defaults; if setup throws, the
     * error is printed and the builder keeps its default socket factory.
     */
    public void setSSLOptions(OkHttpClient.Builder builder) {
        try {
            // 使用系统默认的证书与主机名校验
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A new signature from AppUtil.generateSign is made for each call and sent next to a map
     * holding the app id and the image string.
     */
    public Observable<ResponseData> generalocr(String image) {
        String appSign = AppUtil.generateSign();
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", "YOUR_APP_ID");
        params.put("image", image);
        return mApiService.generalocr(appSign, params);
    }

}
