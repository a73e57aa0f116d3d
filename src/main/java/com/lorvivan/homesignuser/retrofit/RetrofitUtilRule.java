/*
 * Holds one Retrofit client for a rule service and exposes a single call, getAuthorizationRule, as
 * an RxJava Observable. The instance is built lazily through a holder class. The constructor sets
 * up SSL, adds an interceptor that buffers each reply body, applies 60-second timeouts and builds
 * the ApiService proxy with Jackson conversion. The interceptor and timeouts must be added before
 * okHttpClient.build(), since Retrofit keeps the built client.
 */
package com.lorvivan.homesignuser.retrofit;

import com.fenbetor.library.entity.ResponseData;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import rx.Observable;
import com.lorvivan.homesignuser.constant.Url;

public class RetrofitUtilRule {

    private static final String BASE_URL = Url.server("http://rule.example:7079/");
    private ApiService mApiService;

    public static RetrofitUtilRule getInstance() {
        return RetrofitInstance.INSTANCE;
    }

    private static class RetrofitInstance {
        /**
         * Created when the holder class is first loaded, so it exists from the first getInstance
         * call onward, and JVM class initialization guarantees there is only one.
         */
        private static final RetrofitUtilRule INSTANCE = new RetrofitUtilRule();
    }

    private RetrofitUtilRule() {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        setSSLOptions(okHttpClient);
        // Reads each body fully into a string and returns a copy with a fresh ResponseBody of the
        // same content type, so Jackson's converter can still read the content after the
        // interceptor has consumed the original stream. This also holds the whole reply in memory.
        Interceptor loggingInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                System.nanoTime();
                Response response = chain.proceed(request);

                System.nanoTime();

                // 读取响应内容后重新包装,使响应体可再次读取
                MediaType mediaType = response.body().contentType();
                // This call consumes the original stream; only the rebuilt body below can be read
                // after it.
                String content = response.body().string();

                return response.newBuilder()
                        .body(ResponseBody.create(mediaType, content))
                        .build();
            }
        };
        okHttpClient.addInterceptor(loggingInterceptor);
        // Both limits are 60 seconds: one for opening the connection, one for each read while
        // waiting for data.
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
     * Passing null managers to init selects the platform's default keys and trust; if anything
     * throws, the error is printed and the builder keeps OkHttp's default socket factory.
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
     * Returns the proxy's Observable unchanged; with RxJava adaptation the request starts only
     * when a subscriber arrives.
     */
    public Observable<ResponseData> getAuthorizationRule() {
        return mApiService.getAuthorizationRule();
    }

}
