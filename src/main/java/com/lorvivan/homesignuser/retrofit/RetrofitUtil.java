/*
 * Wraps a Retrofit ApiService behind a lazily created singleton, so the app's screens reach the
 * backend through one shared OkHttp client. The private constructor builds that client once. It
 * installs an HTTPS socket factory from the platform's default trust store, adds an interceptor
 * that buffers each response body, sets 60-second connect and read timeouts, and binds Jackson
 * parsing and RxJava Observables. Each request method then puts its arguments, and in most cases
 * fields of the user held by MainController, into a key/value map and hands it to the matching
 * ApiService method, passing the user's ukey separately where the endpoint takes one. The returned
 * Observable<ResponseData> is the service's own, so nothing is sent until a caller subscribes, but
 * the map and ukey are already fixed when the method returns.
 */
package com.lorvivan.homesignuser.retrofit;

import android.graphics.Bitmap;

import com.lorvivan.homesignuser.application.AppApplication;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.BloodPressure;
import com.lorvivan.homesignuser.entity.BloodSugar;
import com.lorvivan.homesignuser.entity.Consult;
import com.lorvivan.homesignuser.entity.HealthFileDetail;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.entity.SettingAlarmResult;
import com.lorvivan.homesignuser.util.Utils;
import com.lorvivan.homesignuser.constant.Url;
import com.fenbetor.library.entity.ResponseData;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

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

/**
 * Has no public constructor, so getInstance is the only way in, and every caller shares the one
 * mApiService and the HTTP client behind it.
 */
public class RetrofitUtil {
    /**
     * Retrofit proxy created once in the constructor and not reassigned anywhere in this class;
     * every request method below delegates to it and returns its Observable unchanged.
     */
    private ApiService mApiService;

    /**
     * Returns the holder's instance. The first call triggers class initialisation of
     * RetrofitInstance, which runs the constructor and so builds the HTTP client at that moment
     * rather than at app start.
     */
    public static RetrofitUtil getInstance() {
        return RetrofitInstance.INSTANCE;
    }

    /**
     * Initialisation-on-demand holder: the JVM initialises this nested class only on first access
     * and under its class-init lock. Concurrent first calls to getInstance therefore still see a
     * single instance without explicit synchronisation.
     */
    private static class RetrofitInstance {
        private static final RetrofitUtil INSTANCE = new RetrofitUtil();
    }

    /**
     * Every builder setting must be applied before builder.build() is handed to Retrofit below,
     * because changes made to the builder afterwards would not reach the client that was already
     * built.
     */
    private RetrofitUtil() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The TLS socket factory is set first. If that setup throws, setSSLOptions swallows the
        // exception and the builder keeps OkHttp's default TLS settings, so construction still
        // completes.
        setSSLOptions(builder);
        // Registered with addInterceptor, so it is an application interceptor: it runs once per
        // call and sees the final response after OkHttp's own redirects and retries.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                long t1 = System.nanoTime();
                // Runs the rest of the chain, including the network exchange. An IOException
                // thrown here propagates out of intercept and reaches the subscriber as an onError
                // through the RxJava adapter.
                Response response = chain.proceed(request);

                // The body can only be read once, so it is buffered and rebuilt
                MediaType mediaType = response.body().contentType();
                // string() loads the whole body into memory as one String, decoding it with the
                // charset from its content type or UTF-8 when none is given, so very large
                // responses are held in full in RAM.
                String content = response.body().string();

                long t2 = System.nanoTime();

                // Returns a copy of the response that keeps status and headers but carries a fresh
                // in-memory body built from the buffered text and the original media type, so the
                // Jackson converter downstream can still read it.
                return response.newBuilder()
                        .body(ResponseBody.create(mediaType, content))
                        .build();
            }
        });
        // Both limits are 60 seconds. A server that accepts the connection but sends nothing for
        // that long fails the call with a timeout exception delivered through the Observable.
        builder.connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS);
        // Url.server supplies the base that every ApiService path is resolved against. Jackson
        // converts response bodies into ResponseData, and the RxJava adapter lets service methods
        // return Observable.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Url.server("http://api.example:65050/"))
                .client(builder.build())
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Creates the dynamic proxy for the ApiService interface; each method call on it turns its
        // arguments into an HTTP call that runs when the Observable is subscribed.
        mApiService = retrofit.create(ApiService.class);
    }

    /**
     * 设置HTTPS证书校验，使用系统默认的信任证书
     */
    public void setSSLOptions(OkHttpClient.Builder builder) {
        // Builds an SSLContext whose trust managers come from the platform's default trust store.
        // OkHttp is then given both the socket factory and the X509 trust manager that it requires
        // for certificate-chain checks.
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates
            // instead of a custom store.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean the client presents no certificate of its own; the
            // SecureRandom seeds the handshake randomness.
            sslContext.init(null, trustManagers, new SecureRandom());
            final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            // Only the first trust manager is used, cast to X509TrustManager. If it is of another
            // type, the ClassCastException lands in the catch below and nothing is set on the
            // builder.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
        } catch (Exception e) {
            // Any failure is printed and swallowed, so the constructor carries on and the client
            // uses OkHttp's default TLS configuration.
            e.printStackTrace();
        }
    }

    /**
     * Sends the four login fields as given, with no ukey and without reading MainController, so it
     * can run before any user is stored. Null arguments go into the HashMap as null values.
     */
    public Observable<ResponseData> login(String userAccount, String userPass, String selectType,
                                          String userShort) {
        Map<String, String> param = new HashMap<>();
        param.put("userAccount", userAccount);
        param.put("userPass", userPass);
        param.put("selectType", selectType);
        param.put("userShort", userShort);
        return mApiService.login(param);
    }

    public Observable<ResponseData> getAppCommonAjson() {
        Map<String, String> param = new HashMap<>();
        // Reads the id of the user held by MainController, so a user must already be stored. If
        // getCurrentUser returned null, this line would throw a NullPointerException before any
        // request exists.
        param.put("commonId", MainController.getInstance().getCurrentUser().getId());
        // 获取编码列表
        param.put("type", "1");
        // Unlike most calls here, no ukey is passed; commonId together with the fixed type value
        // is the whole request.
        return mApiService.getAppCommonAjson(param);
    }

    /**
     * Sends name, card, phone and userShort without a session key. The map keys are the server's
     * field names, so renaming them changes the request.
     */
    public Observable<ResponseData> register(String userName, String userCard, String userTel,
                                             String userShort) {
        Map<String, String> param = new HashMap<>();
        param.put("userName", userName);
        param.put("userCard", userCard);
        param.put("userTel", userTel);
        param.put("userShort", userShort);
        return mApiService.register(param);
    }

    /**
     * Takes only an account and password, sent under the userAccount and userPassWord keys, and
     * needs no session.
     */
    public Observable<ResponseData> glyRegister(String userAccount, String userPassWord) {
        Map<String, String> param = new HashMap<>();
        param.put("userAccount", userAccount);
        param.put("userPassWord", userPassWord);
        return mApiService.glyRegister(param);
    }

    /**
     * Forwards phone number, type and sendType untouched. This class adds no validation, so empty
     * or malformed numbers reach the server as they are.
     */
    public Observable<ResponseData> getTelShort(String tel, String type, String sendType) {
        Map<String, String> param = new HashMap<>();
        param.put("tel", tel);
        param.put("type", type);
        param.put("sendType", sendType);
        return mApiService.getTelShort(param);
    }

    /**
     * Copies the profile and address fields from the given LoginUser and adds the two coordinates
     * passed separately.
     */
    public Observable<ResponseData> perfectData(LoginUser loginUser, String x, String y) {
        Map<String, String> param = new HashMap<>();
        param.put("id", loginUser.getId());
        param.put("patientHealthy", loginUser.getPatientHealthy());
        param.put("patientImageurl", loginUser.getPatientImageurl());
        param.put("patientImageName", loginUser.getPatientImageName());
        param.put("patientProvince", loginUser.getPatientProvince());
        param.put("patientCity", loginUser.getPatientCity());
        param.put("patientArea", loginUser.getPatientArea());
        param.put("patientStreet", loginUser.getPatientStreet());
        param.put("patientNeighborhoodCommittee", loginUser.getPatientNeighborhoodCommittee());
        param.put("patientAddress", loginUser.getPatientAddress());
        // x is sent as patientOrdinate and y as patientAbscissa; swapping the arguments at a call
        // site swaps the stored coordinates.
        param.put("patientOrdinate", x);
        param.put("patientAbscissa", y);

        param.put("patientCard", loginUser.getPatientCard());
        param.put("patientIdNo", loginUser.getPatientIdno());
        param.put("patientName", loginUser.getPatientName());
        // The ukey comes from MainController, not from the loginUser argument, so the request is
        // signed by the stored user even when loginUser is a different object.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.perfectData(ukey, param);
    }

    /**
     * Uses a raw Map, so the getters' values go in without a String type check. Compared with
     * perfectData it adds gender, weight and height but leaves out patientCard and patientIdNo.
     */
    public Observable<ResponseData> changeData(LoginUser loginUser, String x, String y) {
        Map param = new HashMap<>();
        param.put("id", loginUser.getId());
        param.put("patientName", loginUser.getPatientName());
        param.put("patientGender", loginUser.getPatientGender());
        param.put("patientHealthy", loginUser.getPatientHealthy());
        param.put("patientImageurl", loginUser.getPatientImageurl());
        param.put("patientImageName", loginUser.getPatientImageName());
        param.put("patientProvince", loginUser.getPatientProvince());
        param.put("patientCity", loginUser.getPatientCity());
        param.put("patientArea", loginUser.getPatientArea());
        param.put("patientStreet", loginUser.getPatientStreet());
        param.put("patientNeighborhoodCommittee", loginUser.getPatientNeighborhoodCommittee());
        param.put("patientAddress", loginUser.getPatientAddress());
        param.put("patientOrdinate", x);
        param.put("patientAbscissa", y);
        param.put("patientWeight", loginUser.getPatientWeight());
        param.put("patientHeight", loginUser.getPatientHeight());
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.changeData(ukey, param);
    }

    /**
     * The id argument is sent under upId alongside source; the session key is read from the stored
     * user.
     */
    public Observable<ResponseData> getAddressData(String id, String source) {
        Map<String, String> param = new HashMap<>();
        param.put("upId", id);
        param.put("source", source);
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.getAddressData(ukey, param);
    }

    public Observable<ResponseData> getConsultList(String createId, String type, String state) {
        // Chains getCurrentUser().getUkey() directly, like every method above the null-tolerant
        // group near the end. With no stored user it throws NullPointerException at call time
        // rather than producing an Observable error.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("createId", createId);
        param.put("type", type);
        param.put("state", state);
        return mApiService.getConsultList(ukey, param);
    }

    /**
     * Does not read the stored user and sends no ukey, so it works with no session. tel and
     * userShort identify the account, and pwd goes out as newPwd.
     */
    public Observable<ResponseData> forgetPwd(String pwd, String tel, String userShort) {
        Map<String, String> param = new HashMap<>();
        param.put("newPwd", pwd);
        param.put("userTel", tel);
        param.put("userShort", userShort);
        return mApiService.forgetPwd(param);
    }

    /**
     * Old and new password are sent together under the current session; this class does not
     * compare or validate them.
     */
    public Observable<ResponseData> changePwd(String oldPwd, String newPwd) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("oldPwd", oldPwd);
        param.put("newPwd", newPwd);
        return mApiService.changePwd(ukey, param);
    }

    /**
     * The new card number goes out as newUserCard together with userShort, signed with the stored
     * user's ukey.
     */
    public Observable<ResponseData> changeCard(String userCard, String userShort) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("newUserCard", userCard);
        param.put("userShort", userShort);
        return mApiService.changeCard(ukey, param);
    }

    /**
     * 使用身份证号码和姓名查询医保卡号
     *
     * @param idcard 身份证号码
     * @param name   姓名
     * @return ResponseData
     */
    public Observable<ResponseData> findCard(String idcard, String name) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        // idcard goes under userIdNo and name under userName. findCardAddress below builds the
        // identical map and differs only in the service method it calls.
        param.put("userIdNo", idcard);
        param.put("userName", name);
        return mApiService.findCard(ukey, param);
    }

    /**
     * 使用身份证号码和姓名查询
     *
     * @param idcard 身份证号码
     * @param name   姓名
     * @return ResponseData
     */
    public Observable<ResponseData> findCardAddress(String idcard, String name) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("userIdNo", idcard);
        param.put("userName", name);
        // Same two keys as findCard; only the endpoint differs.
        return mApiService.findCardAddress(ukey, param);
    }

    /**
     * The new number is sent as newTel together with userShort, under the stored user's ukey.
     */
    public Observable<ResponseData> changeTel(String tel, String userShort) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("newTel", tel);
        param.put("userShort", userShort);
        return mApiService.changeTel(ukey, param);
    }

    /**
     * Only drPatientId is sent besides the ukey; the count comes back inside the ResponseData.
     */
    public Observable<ResponseData> getMessageCount(String drPatientId) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("drPatientId", drPatientId);
        return mApiService.getMessageCount(ukey, param);
    }

    /**
     * pageStartNo is passed through as a string and not checked, so choosing the page is entirely
     * up to the caller.
     */
    public Observable<ResponseData> getMessageList(String drPatientId, String noticeType, String
            pageStartNo) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("drPatientId", drPatientId);
        param.put("noticeType", noticeType);
        param.put("pageStartNo", pageStartNo);
        return mApiService.getMessageList(ukey, param);
    }

    /**
     * Copies the four reading fields from the BloodSugar object as given. The userId comes from
     * the object, while the ukey comes from the stored user.
     */
    public Observable<ResponseData> addBloodSugar(BloodSugar bloodSugar) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("userId", bloodSugar.getUserId());
        param.put("bgstate", bloodSugar.getBgstate());
        param.put("testtime", bloodSugar.getTesttime());
        param.put("bloodglu", bloodSugar.getBloodglu());
        return mApiService.addBloodSugar(ukey, param);
    }

    /**
     * Sends sys, dia, pul and time from the BloodPressure object along with its own userId; the
     * values are forwarded as strings without range checks.
     */
    public Observable<ResponseData> addBloodPressure(BloodPressure bloodPressure) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("userId", bloodPressure.getUserId());
        param.put("sys", bloodPressure.getSys());
        param.put("dia", bloodPressure.getDia());
        param.put("pul", bloodPressure.getPul());
        param.put("time", bloodPressure.getTime());
        return mApiService.addBloodPressure(ukey, param);
    }

    /**
     * Only the ukey is sent; there is no filter map, so the list cannot be narrowed through this
     * method.
     */
    public Observable<ResponseData> getDoctorList() {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.getDoctorList(ukey);
    }

    /**
     * All seven consult fields are put, including fileUrl and fileName. When the consult has no
     * attachment, whatever those getters return, possibly null, is still put under those keys.
     */
    public Observable<ResponseData> addHealthConsult(Consult consult) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("title", consult.getTitle());
        param.put("content", consult.getContent());
        param.put("createId", consult.getCreateId());
        param.put("toUserId", consult.getToUserId());
        param.put("type", consult.getType());
        param.put("fileUrl", consult.getFileUrl());
        param.put("fileName", consult.getFileName());
        return mApiService.addHealthConsult(ukey, param);
    }

    /**
     * Sends the patient id plus a fixed date entry, so callers cannot choose a date through this
     * method; it calls the service's getHealthGuide.
     */
    public Observable<ResponseData> getHealthGuideList(String patientId) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("patientId", patientId);
        param.put("date", "");
        return mApiService.getHealthGuide(ukey, param);
    }

    /**
     * Sends just the patient id to getHealthEducation.
     */
    public Observable<ResponseData> getHealthEducationList(String patientId) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("patientId", patientId);
        return mApiService.getHealthEducation(ukey, param);
    }

    public Observable<ResponseData> getDoctorListByPatientId(String patientId) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        // The argument is sent under the drName key.
        param.put("drName", patientId);
        return mApiService.getDoctorListByPatientId(ukey, param);
    }

    public Observable<ResponseData> getEaseInfo(String id, String type) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        // id is sent as easeId.
        param.put("easeId", id);
        return mApiService.getEaseInfo(ukey, param);
    }

    /**
     * userId and state pass through under their own names.
     */
    public Observable<ResponseData> setWariningAlarm(String userId, String state) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("state", state);
        return mApiService.setWariningAlarm(ukey, param);
    }

    /**
     * The same two kinds of argument go out under different keys than in setWariningAlarm: userId
     * as patientId and state as enable, plus a date.
     */
    public Observable<ResponseData> setHealthCareAlarm(String userId, String state, String date) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("patientId", userId);
        param.put("enable", state);
        param.put("date", date);
        return mApiService.setHealthCareAlarm(ukey, param);
    }

    /**
     * Raw Map, so the SettingAlarmResult getters can put values of any type. All four clock keys
     * are put regardless of the num value.
     */
    public Observable<ResponseData> setRemind(SettingAlarmResult settingAlarmResult) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map param = new HashMap<>();
        param.put("userId", settingAlarmResult.getWsUserId());
        param.put("type", settingAlarmResult.getWsType());
        param.put("state", settingAlarmResult.getWsState());
        param.put("num", settingAlarmResult.getWsNum());
        param.put("clock1", settingAlarmResult.getClock1());
        param.put("clock2", settingAlarmResult.getClock2());
        param.put("clock3", settingAlarmResult.getClock3());
        param.put("clock4", settingAlarmResult.getClock4());
        return mApiService.setRemind(ukey, param);
    }

    /**
     * Fetches reminder settings for the given userId under the stored user's session.
     */
    public Observable<ResponseData> getRemind(String userId) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("userId", userId);
        return mApiService.getRemind(ukey, param);
    }

    /**
     * No parameter map; the request carries only the ukey.
     */
    public Observable<ResponseData> getDrugReminderList() {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.getDrugReminderList(ukey);
    }

    public Observable<ResponseData> addDrugReminder(String state,
                                                    String time,
                                                    String drugId,
                                                    ArrayList<String> weeklist) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("state", state);
        param.put("time", time);
        param.put("drugId", drugId);
        // When weeklist is given it must hold at least eight entries: indices 0 to 6 become monday
        // to sunday and index 7 becomes onlyOne. A shorter list throws IndexOutOfBoundsException
        // here, while null omits all eight keys.
        if (weeklist != null) {
            param.put("monday", weeklist.get(0));
            param.put("tuesday", weeklist.get(1));
            param.put("wednesday", weeklist.get(2));
            param.put("thursday", weeklist.get(3));
            param.put("friday", weeklist.get(4));
            param.put("saturday", weeklist.get(5));
            param.put("sunday", weeklist.get(6));
            param.put("onlyOne", weeklist.get(7));
        }
        return mApiService.addDrugReminder(ukey, param);
    }

    /**
     * Builds the same map as addDrugReminder plus the reminder id, so the day keys in both methods
     * must be changed together.
     */
    public Observable<ResponseData> modifyDrugReminder(String id,
                                                       String state,
                                                       String time,
                                                       String drugId,
                                                       ArrayList<String> weeklist) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("id", id);
        param.put("state", state);
        param.put("time", time);
        param.put("drugId", drugId);
        // Same eight-entry rule as in addDrugReminder; null skips the day keys.
        if (weeklist != null) {
            param.put("monday", weeklist.get(0));
            param.put("tuesday", weeklist.get(1));
            param.put("wednesday", weeklist.get(2));
            param.put("thursday", weeklist.get(3));
            param.put("friday", weeklist.get(4));
            param.put("saturday", weeklist.get(5));
            param.put("sunday", weeklist.get(6));
            param.put("onlyOne", weeklist.get(7));
        }
        return mApiService.modifyDrugReminder(ukey, param);
    }

    /**
     * Deletes by id only; the ukey ties the request to the stored user.
     */
    public Observable<ResponseData> delDrugReminder(String id) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("id", id);
        return mApiService.delDrugReminder(ukey, param);
    }

    /**
     * Sends only patientId besides the ukey.
     */
    public Observable<ResponseData> getDrugList(String patientId) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("patientId", patientId);
        return mApiService.getDrugList(ukey, param);
    }

    /**
     * Sends only patientId besides the ukey.
     */
    public Observable<ResponseData> getMyEquipment(String patientId) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("patientId", patientId);
        return mApiService.getMyEquipment(ukey, param);
    }

    /**
     * @return
     * @functionName: loginMedicineStore
     */
    public Observable<ResponseData> loginMedicineStore() {
        // No parameter map; the request carries only the stored user's ukey.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.loginMedicineStore(ukey);
    }

    /**
     * The signType argument is sent under the signId key.
     */
    public Observable<ResponseData> getHealthOrder(String signType) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("signId", signType);
        return mApiService.getHealthOrder(ukey, param);
    }

    /**
     * outTradeNo is sent under the orderNo key.
     */
    public Observable<ResponseData> getHealthOrderQuery(String outTradeNo) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("orderNo", outTradeNo);
        return mApiService.getHealthOrderQuery(ukey, param);
    }

    /**
     * mySignId is sent under the signFormId key.
     */
    public Observable<ResponseData> getUnPaySignOrder(String mySignId) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("signFormId", mySignId);
        return mApiService.getUnPaySignOrder(ukey, param);
    }

    /**
     * Sends only patientId besides the ukey.
     */
    public Observable<ResponseData> getHealthOrderList(String patientId) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("patientId", patientId);
        return mApiService.getHealthOrderList(ukey, param);
    }

    /**
     * The argument is sent under the drId key.
     */
    public Observable<ResponseData> getEvaluateDetail(String patientId) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("drId", patientId);
        return mApiService.getEvaluateDetail(ukey, param);
    }

    /**
     * @return
     * @functionName: addEvaluation
     * @description: 添加评价
     */
    public Observable<ResponseData> addEvaluation(String drId,
                                                  String professionalAbility,
                                                  String serviceAttitude,
                                                  String recoverySpeed,
                                                  String money,
                                                  String anonymous,
                                                  String methodType) {
        // The three rating strings, anonymous and methodType pass through unchanged, and the money
        // argument is sent under the content key.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("drId", drId);
        param.put("professionalAbility", professionalAbility);
        param.put("serviceAttitude", serviceAttitude);
        param.put("recoverySpeed", recoverySpeed);
        param.put("content", money);
        param.put("anonymous", anonymous);
        param.put("methodType", methodType);
        return mApiService.addEvaluation(ukey, param);
    }

    /**
     * Only the ukey is sent.
     */
    public Observable<ResponseData> findEvaluationPatient() {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();

        return mApiService.findEvaluationPatient(ukey);
    }

    /**
     * 调用中医体质辨别
     *
     * @return
     */
    @Deprecated
    public Observable<ResponseData> getTCMConstitution() {
        Map<String, String> param = new HashMap<>();
        param.put("name", "张三");
        param.put("idNo", "110101199001011234");
        param.put("urlType", "7");
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.getTCMConstitution(ukey, param);
    }

    /**
     * pageSize is fixed at 20, so callers control only which page they get, through pageStartNo.
     */
    public Observable<ResponseData> getFollowupRecordPatient(String patientId,
                                                             String pageStartNo) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("patientId", patientId);
        param.put("pageStartNo", pageStartNo);
        param.put("pageSize", "20");
        return mApiService.getFollowupRecordPatient(ukey, param);
    }

    /**
     * Only the ukey is sent; no map is built.
     */
    public Observable<ResponseData> getFamilyRelative() {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.getFamilyRelative(ukey);
    }

    /**
     * homeName is sent as nickCode. The order of the parameters differs from the order of the
     * puts, which has no effect on a HashMap.
     */
    public Observable<ResponseData> addFamilyRelative(String userName,
                                                      String userIdNo,
                                                      String homeName,
                                                      String mykh,
                                                      String userCard) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("userIdNo", userIdNo);
        param.put("userName", userName);
        param.put("nickCode", homeName);
        param.put("mykh", mykh);
        param.put("userCard", userCard);
        return mApiService.addFamilyRelative(ukey, param);
    }

    /**
     * Shares the modifyFamilyRelative endpoint with setFamilyHousehold. This call sends type "2"
     * with nickCode and mykh, that one sends type "3" with flag, so the type value is what tells
     * the two payloads apart.
     */
    public Observable<ResponseData> modifyFamilyRelative(String id, String homeName) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("familyId", id);
        param.put("type", "2");
        param.put("mykh", "");
        param.put("nickCode", homeName);
        return mApiService.modifyFamilyRelative(ukey, param);
    }

    public Observable<ResponseData> setFamilyHousehold(String id, String flag) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        // The initial capacity of 4 is only a sizing hint; the map grows if more keys are added.
        Map<String, String> param = new HashMap<>(4);
        param.put("familyId", id);
        param.put("type", "3");
        param.put("flag", flag);
        return mApiService.modifyFamilyRelative(ukey, param);
    }

    /**
     * Looks up members by the given ID number.
     */
    public Observable<ResponseData> getFamilyMember(String userIdNo) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("userIdNo", userIdNo);
        return mApiService.getFamilyMember(ukey, param);
    }

    public Observable<ResponseData> getFamilyMemberBySystem() {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        // An empty map is sent, so the request carries only the ukey.
        Map<String, String> param = new HashMap<>();
        return mApiService.getFamilyMemberBySystem(ukey, param);
    }

    public Observable<ResponseData> addMyFamilyMany(String userIdNo,
                                                    String userCard,
                                                    String userName,
                                                    int size) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("userIdNo", userIdNo);
        param.put("userCard", userCard);
        // Builds nickCode as size copies of the text "48" joined by semicolons, because
        // StringBuffer.append(int) appends the decimal digits. For example, size 3 gives
        // "48;48;48", size 1 gives "48", and size 0 or less appends nothing.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < size; i++) {
            stringBuffer.append(48);
            if (i < size - 1) {
                stringBuffer.append(";");
            }
        }
        param.put("nickCode", stringBuffer.toString());
        param.put("mykh", "");
        param.put("userName", userName);
        return mApiService.addMyFamilyMany(ukey, param);
    }

    /**
     * 家庭成员解绑
     */
    public Observable<ResponseData> unBindFamilyMember(String familyId) {
        // Sends only familyId besides the ukey.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("familyId", familyId);
        return mApiService.unBindFamilyMember(ukey, param);
    }

    /**
     * 同步健康档案
     */
    public Observable<ResponseData> syncHealthFile(String idno, String card) {
        // idno is sent as idNo and card as card.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("idNo", idno);
        param.put("card", card);
        return mApiService.syncHealthFile(ukey, param);
    }

    /**
     * 获取用户信息
     */
    public Observable<ResponseData> getUserInfo(String id) {
        // Requests the user record for the given id under the stored user's session.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("id", id);
        return mApiService.getUserInfo(ukey, param);
    }

    /**
     * 设置关注
     *
     * @param patientId
     * @return
     */
    public Observable<ResponseData> getMyStart(String patientId, String content) {
        // patientId is sent under userId together with the content text.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("userId", patientId);
        param.put("content", content);
        return mApiService.getMyStart(ukey, param);
    }

    /**
     * 取消关注
     *
     * @param mystartId
     * @return
     */
    public Observable<ResponseData> cancelMyStart(String mystartId) {
        // The stored user is read once and used for both the ukey and the userId field, so both
        // values come from the same object.
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = loginUser.getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("id", mystartId);
        param.put("userId", loginUser.getId());
        return mApiService.cancelMyStart(ukey, param);
    }

    /**
     * Sends only drPatientId besides the ukey.
     */
    public Observable<ResponseData> getLimitedSettings(String drPatientId) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("drPatientId", drPatientId);
        return mApiService.getLimitedSettings(ukey, param);
    }

    /**
     * drPatientId is sent under the id key, with state and type passed through.
     */
    public Observable<ResponseData> modifyLimitedSettings(String drPatientId,
                                                          String state,
                                                          String type) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("id", drPatientId);
        param.put("state", state);
        param.put("type", type);
        return mApiService.modifyLimitedSettings(ukey, param);
    }

    /**
     * The type argument goes under patientId and drPatientId goes under patientDrType.
     */
    public Observable<ResponseData> getLimitedToFamily(String type, String drPatientId) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("patientId", type);
        param.put("patientDrType", drPatientId);
        return mApiService.getLimitedToFamily(ukey, param);
    }

    /**
     * @return
     * @functionName: getPersonalHealthFile
     * @description: 获取个人健康档案
     */
    public Observable<ResponseData> getPersonalHealthFile(String idno, String urlType) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        // currentPage is fixed at "-1" and is not exposed to callers; idno and urlType pass
        // through.
        param.put("currentPage", "-1");
        param.put("idcardno", idno);
        param.put("urlType", urlType);
        return mApiService.getPersonalHealthFile(ukey, param);
    }

    /**
     * @return
     * @functionName: patientSignFormUser
     * @description: 用户填写签约单
     */
    public Observable<ResponseData> patientSignFormUser(String patientIds,
                                                        String signpackageid,
                                                        String signImageUrl) {
        // Team and doctor ids come from the stored user's signTeamId and signDrId, not from
        // arguments, so those must already be set on it. patientId is the stored user's own id,
        // and signUpHpis is fixed at 1.
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = loginUser.getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("patientId", loginUser.getId());
        param.put("patientIds", patientIds); // 签约成员
        param.put("teamId", loginUser.getSignTeamId());
        param.put("drId", loginUser.getSignDrId());
        param.put("signUpHpis", "1");
        param.put("signpackageid", signpackageid); // 选择的签约人群
        param.put("signImageUrl", signImageUrl); // 照片
        return mApiService.patientSignFormUser(ukey, param);
    }

    /**
     * @return
     * @functionName: patientSign
     * @description: 提交家签
     */
    public Observable<ResponseData> patientSign(String teamId,
                                                String patientId,
                                                String signpackageid,
                                                Bitmap addedPictureBitmap) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("teamId", teamId);
        // The patientId argument is sent under the drId key, while teamId and signpackageid keep
        // their own names.
        param.put("drId", patientId);
        param.put("signpackageid", signpackageid);
        param.put("signUpHpis", "1");
        // Every picture in MainController's added-picture list is Base64-encoded on the calling
        // thread while this method runs, not at subscription, so a long list delays its return.
        param.put("signImageUrl",
                Utils.getBase64Strings(MainController.getInstance().getAddedPictureList()));
        param.put("signMobileType", "1");
        // The signature bitmap is optional. Without it the signatureImageUrl key is left out
        // entirely rather than sent empty.
        if (addedPictureBitmap != null) {
            param.put("signatureImageUrl", Utils.Bitmap2StrByBase64(addedPictureBitmap));
        }
        return mApiService.patientSign(ukey, param);
    }

    /**
     * @return
     * @functionName: patientReSign
     * @description: 变更提交
     */
    public Observable<ResponseData> patientReSign(String type,
                                                  String signFormId,
                                                  String signpackageid) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        // type is sent as payType; the capacity of 8 is only a sizing hint.
        Map<String, String> param = new HashMap<>(8);
        param.put("payType", type);
        param.put("signFormId", signFormId);
        param.put("signpackageid", signpackageid);
        return mApiService.patientReSign(ukey, param);
    }

    /**
     * @return
     * @functionName: patientTransferSign
     * @description: 转签提交
     */
    public Observable<ResponseData> patientTransferSign(String signFormId,
                                                        String reason,
                                                        String teamId,
                                                        String drId,
                                                        String signpackageid,
                                                        Bitmap mAddPictureBitmap) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>(8);
        // signFormId is sent under signId here, whereas patientReSign uses the signFormId key. The
        // signature is encoded only when the bitmap is non-null.
        param.put("signId", signFormId);
        param.put("reason", reason);
        param.put("teamId", teamId);
        param.put("drId", drId);
        param.put("signpackageid", signpackageid);
        param.put("signUpHpis", "1");
        if (mAddPictureBitmap != null) {
            param.put("signatureImageUrl", Utils.Bitmap2StrByBase64(mAddPictureBitmap));
        }
        return mApiService.patientTransferSign(ukey, param);
    }

    /**
     * @return
     * @functionName: updateMyService
     * @description: 定制我的服务
     */
    public Observable<ResponseData> updateMyService(String menuId) {
        // drPaiteintId is filled from the stored user's id, and menuId is passed through.
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = loginUser.getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("drPaiteintId", loginUser.getId());
        param.put("menuId", menuId);
        return mApiService.updateMyService(ukey, param);
    }

    /**
     * @return
     * @functionName: checkVersion
     * @description: 版本检测
     */
    public Observable<ResponseData> checkVersion(int localCode) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        // Map<String, Object> lets version go in as an int rather than a string; type and system
        // are fixed values.
        Map<String, Object> param = new HashMap<>();
        param.put("version", localCode);
        param.put("type", "1");
        param.put("system", "2");
        return mApiService.checkVersion(ukey, param);


    }

    /**
     * @return
     * @functionName: getWorktime
     * @description: 获取签约医生出诊表
     */
    public Observable<ResponseData> getWorktime(String drPatientId) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        // The argument is sent under the wsDrId key.
        param.put("wsDrId", drPatientId);
        return mApiService.getWorktime(ukey, param);
    }

    /**
     * @return
     * @functionName: getWorktimeBoolean（）
     * @description: 获取签约医生出诊表 是否有星期几
     */
    public Observable<ResponseData> getWorktimeBoolean(String drPatientId) {
        // Builds the same wsDrId map as getWorktime; only the endpoint differs.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("wsDrId", drPatientId);
        return mApiService.getWorktimeBoolean(ukey, param);
    }

    /**
     * 中医辨识 获得json 数据
     *
     * @return
     */
    public Observable<ResponseData> findTcmList() {
        // Only the ukey is sent.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.findTcmList(ukey);
    }

    public Observable<ResponseData> saveTcm(String id, String titleQuestion, String rediuo) {
        // Stores one answer per call. userId comes from the stored user, not from an argument.
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = loginUser.getUkey();
        Map<String, String> param = new HashMap<>();
        //  问题选项id
        param.put("jlId", id);
        param.put("userId", loginUser.getId());
        param.put("question", titleQuestion);
        //  单选题内容
        param.put("result", rediuo);
        //  试卷答题顺序 按钮为1
        param.put("type", "1");
        return mApiService.saveTcm(ukey, param);
    }


    public Observable<ResponseData> getTcmGuideMould(String content) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        //  问题类型 固定为3
        param.put("type", "3");
        //  选中的内容
        param.put("tzlx", content);
        return mApiService.getTcmGuideMould(ukey, param);
    }

    /**
     * Sends just the record id.
     */
    public Observable<ResponseData> getTcmAnswer(String id) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("id", id);
        return mApiService.getTcmAnswer(ukey, param);
    }

    public Observable<ResponseData> getTcmGuideResult(String id) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        //  问题ID
        param.put("jlId", id);
        return mApiService.getTcmGuideResult(ukey, param);
    }

    /**
     * urlType comes from the stored user's cityCode here, whereas getMxjbsfList and
     * findHomeServiceItems take it as an argument.
     */
    public Observable<ResponseData> getHealthExaminationRecord(String enlistID, String date) {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = loginUser.getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("df_id", enlistID);
        //  查询时间
        param.put("edate", date);
        param.put("urlType", loginUser.getCityCode());
        return mApiService.getHealthExaminationRecord(ukey, param);
    }

    public Observable<ResponseData> getHealthExaminationDetail(String enlistID, String ybzkid,
                                                               String recordNumber) {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = loginUser.getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("df_id", enlistID);
        // ybzkid is sent as jktj_ybzkid, and urlType again comes from the stored user.
        param.put("jktj_ybzkid", ybzkid);
        //  次数
        param.put("jktjcs", recordNumber);
        param.put("urlType", loginUser.getCityCode());
        return mApiService.getHealthExaminationDetail(ukey, param);
    }

    /**
     * Both values come from the stored user, its ID number and city code, so the method takes no
     * arguments.
     */
    public Observable<ResponseData> getDfIdByIDCard() {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = loginUser.getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("idno", loginUser.getPatientIdno());
        param.put("urlType", loginUser.getCityCode());
        return mApiService.getDfIdByIDCard(ukey, param);
    }

    public Observable<ResponseData> getMxjbsfList(String enlistID, String type, String urlType) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        // All three values come from the caller, including urlType.
        param.put("urlType", urlType);
        //  查询的ID
        param.put("df_id", enlistID);
        //  查询所有
        param.put("mxjbbz", type);
        return mApiService.getMxjbsfList(ukey, param);
    }

    /**
     * cityCode is sent under the urlType key.
     */
    public Observable<ResponseData> findHomeServiceItems(String idno, String cityCode) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("idno", idno);
        param.put("urlType", cityCode);
        return mApiService.findHomeServiceItems(ukey, param);
    }

    public Observable<ResponseData> getNeonateList(String stateByIDCard) {
        // idno and urlType come from the stored user, while the age group comes from the argument.
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = loginUser.getUkey();
        Map<String, String> param = new HashMap<>();
        //  ageType    ageType正常传  6周岁以下为 0 ，65岁以上为 1
        param.put("ageType", stateByIDCard);
        param.put("idno", loginUser.getPatientIdno());
        param.put("urlType", loginUser.getCityCode());
        return mApiService.getNeonateList(ukey, param);
    }

    public Observable<ResponseData> postnatal(String state) {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = loginUser.getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("idno", loginUser.getPatientIdno());
        param.put("urlType", loginUser.getCityCode());
        // The state argument is sent under the xm0000 key.
        param.put("xm0000", state);
        return mApiService.postnatal(ukey, param);
    }

    /**
     * Same ID-number and city-code map as prenatal below; only the endpoint differs.
     */
    public Observable<ResponseData> firstPrenatal() {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = loginUser.getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("idno", loginUser.getPatientIdno());
        param.put("urlType", loginUser.getCityCode());
        return mApiService.firstPrenatal(ukey, param);
    }

    /**
     * Builds its map entirely from the stored user.
     */
    public Observable<ResponseData> prenatal() {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = loginUser.getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("idno", loginUser.getPatientIdno());
        param.put("urlType", loginUser.getCityCode());
        return mApiService.prenatal(ukey, param);
    }

    public Observable<ResponseData> trigger() {
        // Only the ukey is sent.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.trigger(ukey);
    }




    /**
     * Builds its map entirely from the stored user's ID number and city code.
     */
    public Observable<ResponseData> transferHospitalList() {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = loginUser.getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("idno", loginUser.getPatientIdno());
        param.put("urlType", loginUser.getCityCode());
        return mApiService.transferHospitalList(ukey, param);
    }

    public Observable<ResponseData> transferHospitalRecord(String recordNumber) {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = loginUser.getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("idno", loginUser.getPatientIdno());
        // recordNumber is sent under the orgid key.
        param.put("orgid", recordNumber);
        param.put("urlType", loginUser.getCityCode());
        return mApiService.transferHospitalRecord(ukey, param);
    }

    /**
     * 个人档案详情
     *
     * @return
     */
    public Observable<ResponseData> mentalDiseasePersonalInfo(String enlistID) {
        // Same map as mentalDiseaseDetail below; only the endpoint differs.
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = loginUser.getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("df_id", enlistID);
        param.put("urlType", loginUser.getCityCode());
        return mApiService.mentalDiseasePersonalInfo(ukey, param);
    }

    /**
     * 个人档案详情
     *
     * @return
     */
    public Observable<ResponseData> mentalDiseaseDetail(String enlistID) {
        // df_id comes from the argument and urlType from the stored user.
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = loginUser.getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("df_id", enlistID);
        param.put("urlType", loginUser.getCityCode());
        return mApiService.mentalDiseaseDetail(ukey, param);
    }

    public Observable<ResponseData> findPerformance(String packageid,String type) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();

        Map<String, String> param = new HashMap<>();
        // packageid is sent under patientId and type under signYear.
        param.put("patientId", packageid);
        param.put("signYear",type);
        return mApiService.findPerformance(ukey, param);

    }

    /**
     * Same ID-number and city-code map as infectionReport below; only the endpoint differs.
     */
    public Observable<ResponseData> birthCertificate() {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = loginUser.getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("idno", loginUser.getPatientIdno());
        param.put("urlType", loginUser.getCityCode());
        return mApiService.birthCertificate(ukey, param);
    }

    /**
     * Builds its map entirely from the stored user.
     */
    public Observable<ResponseData> infectionReport() {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = loginUser.getUkey();
        Map<String, String> param = new HashMap<>();
        param.put("idno", loginUser.getPatientIdno());
        param.put("urlType", loginUser.getCityCode());
        return mApiService.infectionReport(ukey, param);
    }

    public Observable<ResponseData> hypertensionDiabetesDetails(String nUercode, String enlistID, String s) {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = loginUser.getUkey();
        Map<String, String> param = new HashMap<>();
        //  00：高血压 ；38：糖尿病
        param.put("sfid00", nUercode);
        //          查询的ID
        param.put("df_id", enlistID);
        // The third argument is sent under mxjbbz, and urlType comes from the stored user.
        param.put("mxjbbz", s);
        param.put("urlType", loginUser.getCityCode());
        return mApiService.hypertensionDiabetesDetails(ukey, param);
    }

    /**
     * Same map as getHomeTown below, with parentId as orgId and orgIds as urlType; only the
     * endpoint differs.
     */
    public Observable<ResponseData> getCommunity(String parentId, String orgIds) {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        Map<String, String> param = new HashMap<>();
        //  查询ID
        param.put("orgId", parentId);
        //  机构编码用分割
        param.put("urlType", orgIds);
        return mApiService.getCommunity(loginUser.getUkey(), param);
    }

    public Observable<ResponseData> getHomeTown(String parentId, String orgIds) {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        Map<String, String> param = new HashMap<>();
        //  查询ID
        param.put("orgId", parentId);
        //  机构编码用分割
        param.put("urlType", orgIds);
        // The ukey is read inline, so a missing stored user still throws here.
        return mApiService.getHomeTown(loginUser.getUkey(), param);
    }

    public Observable<ResponseData> getHealthArchivesDetail(String jkid) {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        Map<String, String> param = new HashMap<>();
        // jkid is sent under the id key.
        param.put("id", jkid);
        return mApiService.getHealthArchivesDetail(loginUser.getUkey(), param);
    }

    public Observable<ResponseData> getHzHealthDetail(String sfId) {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        Map<String, String> param = new HashMap<>();
        // sfId is sent under patientId together with a fixed signType entry.
        param.put("patientId", sfId);
        param.put("signType", "");
        return mApiService.getHzHealthDetail(loginUser.getUkey(), param);
    }

    public Observable<ResponseData> saveFile(String signInMyInfoId,
                                             String signInMyTeamInfoId,
                                             HealthFileDetail data) {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        Map<String, String> param = new HashMap<>();
        param.put("hfDrId", signInMyInfoId);
        param.put("hfTeamId", signInMyTeamInfoId);
        // The whole HealthFileDetail is serialised to one JSON string with the application's Gson
        // and sent as a single data value, while responses are parsed by Jackson. The request's
        // field names therefore follow Gson's naming of the entity's fields.
        param.put("data", AppApplication.getGson().toJson(data));
        return mApiService.saveFile(loginUser.getUkey(), param);
    }

    public Observable<ResponseData> findSeverMeal() {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = loginUser.getUkey();
        Map<String, String> param = new HashMap<>();
        // drId is the stored user's signDrId, so that value must already be set on the user.
        param.put("drId", loginUser.getSignDrId());
        return mApiService.findSeverMeal(ukey, param);
    }

    public Observable<ResponseData> getAuthorizationRule() {
        // The only request here sent with neither a ukey nor any parameters and without touching
        // MainController, so it works with no stored user.
        return mApiService.getAuthorizationRule();
    }

    public Observable<ResponseData> getHomeDoctorSignPolicyList() {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        // Sends a fixed xtmb value with the ukey; callers cannot change it.
        param.put("xtmb", "100");
        return mApiService.getHomeDoctorSignPolicy(ukey, param);
    }

    /**
     * 调用家庭医生签约-查询签约状态接口
     *
     * @param idcard
     * @return
     */
    public Observable<ResponseData> getSignStatus(String idcard) {
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, String> param = new HashMap<>();
        // The ID number is sent under patientIdno.
        param.put("patientIdno", idcard);
        return mApiService.getSignStatus(ukey, param);
    }

    public Observable<ResponseData> sendTvUserLogin(String bindTvHttp, String bindTvIp) {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = loginUser.getUkey();
        Map<String, String> param = new HashMap<>();
        // Reuses login-style keys: the stored user's id goes in as userAccount with an empty
        // password, and the two arguments become equipmentNumber and equipmentName.
        param.put("userAccount", loginUser.getId());
        param.put("userPass", "");
        //  用户端：1；医生端：2；管理端：3；网约车-司机端：4； 电视端：5；排班机代理软件：6；
        param.put("selectType", "5");
        param.put("equipmentNumber", bindTvHttp);
        param.put("equipmentName", bindTvIp);
        return mApiService.sendTvUserLogin(ukey, param);
    }

    public Observable<ResponseData> checkSignAgreeMent(String signDrTeamId,
                                                       String signDrId,
                                                       String sign_agreement_state) {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        // From here to the end, methods tolerate a missing stored user: ukey and ids stay null and
        // are passed on as null instead of throwing.
        String ukey = null;
        String patientId = null;
        if (loginUser != null) {
            ukey = loginUser.getUkey();
            patientId = loginUser.getId();
        }

        Map<String, String> param = new HashMap<>();
        //  团队ID
        param.put("teamId", signDrTeamId);
        //  用户ID
        param.put("patientId", patientId);
        //  用户群体
        param.put("qyType", "1");
        //  协议的类型
        param.put("type", "2");
        //  状态
        //  30 附件知情同意
        //  40 填写信息表
        //  60 执行电子知情同意书
        //  70 发起签约申请
        //  71 待医生确认
        //  72 待医生签字
        //  80 健管中心审核成
        //  0 2**0 查看成功
        //  9 查看全部
        param.put("state", sign_agreement_state);

        //  医生ID
        param.put("drId", signDrId);
        // The argument order, team before doctor, matches the server keys teamId and drId; qyType
        // and type are fixed.
        return mApiService.checkSignAgreeMent(ukey, param);

    }

    public Observable<ResponseData> checkDoctors(String patientId) {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = null;

        if (loginUser != null) {
            ukey = loginUser.getUkey();
        }

        Map<String, String> param = new HashMap<>();
        //  社区卫生服务中心ID
        param.put("teamHospId", patientId);
        return mApiService.checkDoctors(ukey, param);
    }

    public Observable<ResponseData> checkCommunity(String patientId) {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = null;
        if (loginUser != null) {
            ukey = loginUser.getUkey();
        }

        Map<String, String> param = new HashMap<>();
        //  区域
        param.put("upId", patientId);
        return mApiService.checkCommunity(ukey, param);
    }

    public Observable<ResponseData> checkDoctorDetailedInfo(String patientId, String signDrTeamId) {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = null;
        if (loginUser != null) {
            ukey = loginUser.getUkey();
        }
        Map<String, String> param = new HashMap<>();
        // The first argument is sent as drId and the second as teamId.
        param.put("drId", patientId);
        param.put("teamId", signDrTeamId);
        return mApiService.checkDoctorDetailedInfo(ukey, param);
    }

    /**
     * checkSignFormInfo()
     *
     * @return ResponseData
     */
    public Observable<ResponseData> checkSignFormInfo(String patientId, String state) {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = null;
        if (loginUser != null) {
            ukey = loginUser.getUkey();
        }
        Map<String, String> param = new HashMap<>();
        // patientId comes from the stored user, or null without one. pageStartNo is fixed at "1",
        // so only the first page is requested.
        param.put("patientId", loginUser != null ? loginUser.getId() : null);
        param.put("pageStartNo", "1");
        return mApiService.checkSignFormInfo(ukey, param);
    }

    /**
     * cancelSignForm()
     *
     * @return ResponseData
     * @description 取消签约接口
     */
    public Observable<ResponseData> cancelSignForm(String patientId, String state) {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = null;
        if (loginUser != null) {
            ukey = loginUser.getUkey();
        }
        Map<String, String> param = new HashMap<>();
        // The first argument is sent as signFormId and the second as signOthnerReason.
        param.put("signFormId", patientId);
        param.put("signOthnerReason", state);
        return mApiService.cancelSignForm(ukey, param);
    }

    /**
     * 根据ID查看身份证 医保卡状态
     *
     * @return ResponseData
     */
    public Observable<ResponseData> getEHCCState(String id) {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = null;
        if (loginUser != null) {
            ukey = loginUser.getUkey();
        }

        Map<String, String> param = new HashMap<>();
        // The argument is sent under extUserId; getEHCCPeopleInfo below builds the same map for a
        // different endpoint.
        param.put("extUserId", id);
        return mApiService.getEHCCState(ukey, param);

    }

    /**
     * 查看绑定身份证 医保卡信息
     *
     * @return ResponseData
     */
    public Observable<ResponseData> getEHCCPeopleInfo(String id) {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = null;
        if (loginUser != null) {
            ukey = loginUser.getUkey();
        }

        Map<String, String> param = new HashMap<>();
        // Same extUserId map as getEHCCState; only the endpoint differs.
        param.put("extUserId", id);
        return mApiService.getEHCCPeopleInfo(ukey, param);
    }

    public Observable<ResponseData> findPrescriptionNotice() {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        String ukey = null;
        if (loginUser != null) {
            ukey = loginUser.getUkey();
        }
        // Only the ukey is sent, which may be null when no user is stored.
        return mApiService.findPrescriptionNotice(ukey);

    }
}
