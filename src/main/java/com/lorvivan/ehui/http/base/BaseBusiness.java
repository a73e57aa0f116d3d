/*
 * Builds Retrofit clients for the service interface named by the subclass's type argument. It also
 * provides two helpers used around each call: joinRequest wraps parameters in the shared request
 * shape, and startScheduler moves work off the main thread and brings results back to it. All
 * clients share one OkHttpClient.
 */
package com.lorvivan.ehui.http.base;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * 健康卡服务的客户端基类。T 是子类声明的 Retrofit 接口（取自泛型参数）；
 * joinRequest 把业务参数包成统一接口的请求体 {"method": 方法名, "param": 参数}；
 * startScheduler 让请求在 io 线程执行、结果回到主线程。
 */
public abstract class BaseBusiness<T> {
    /**
     * 服务地址。设置了 JVM 系统属性 homesign.server（如 http://127.0.0.1:8080）时，
     * 用它替换协议、主机和端口。
     */
    private static final String BASE_URL = "http://portal.example/";
    /**
     * One OkHttpClient serves every service, so connections are pooled across them.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable command) {
            // Each task is posted to the main looper, so results are delivered on the UI thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    @SuppressWarnings("unchecked")
    protected T businessClient() {
        // Works only when the subclass directly extends BaseBusiness with a concrete interface, as
        // in extends BaseBusiness<Api>; the first type argument is that interface.
        Class<T> api = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        String server = System.getProperty("homesign.server");
        String baseUrl = server == null ? BASE_URL : server + HttpUrl.parse(BASE_URL).encodedPath();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(api);
    }

    protected Map joinRequest(Map map, String method) {
        Map<String, Object> body = new HashMap<>();
        body.put("method", method);
        body.put("param", map);
        return body;
    }

    protected <E> Observable<E> startScheduler(Observable<E> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.from(MAIN_THREAD));
    }
}
