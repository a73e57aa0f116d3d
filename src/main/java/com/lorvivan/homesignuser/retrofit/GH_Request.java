/*
 * Sends JSON POST requests to a booking server and delivers every result as an EventBus event
 * instead of a return value. Each request method packs its String arguments into a map and starts
 * a new thread that serializes the map with Gson and sends it through getRespon. Except in
 * cancelBook, the reply is parsed first as BaseRsp to read the success flag and, on success,
 * parsed again as the endpoint's own response type. sendEvent stamps the caller's eventCode on the
 * result and posts it, so subscribers tell replies apart by that code. Network and parse
 * exceptions become a failure object carrying the message "数据解析失败".
 */
package com.lorvivan.homesignuser.retrofit;

import com.google.gson.Gson;
import com.lorvivan.homesignuser.contract.entity.BaseRsp;
import com.lorvivan.homesignuser.contract.entity.BookRegRsp;
import com.lorvivan.homesignuser.contract.entity.DepartMentRsp;
import com.lorvivan.homesignuser.contract.entity.HospitalRsp;
import com.lorvivan.homesignuser.contract.entity.OrderListRsp;
import com.lorvivan.homesignuser.contract.entity.ReDoctorRsp;
import com.lorvivan.homesignuser.contract.entity.SourceListRsp;
import com.lorvivan.homesignuser.contract.entity.UserInfoRsp;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.constant.Url;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 请求工具类
 */

public class GH_Request {
    /**
     * Shared instance: null until the first getIntance call, then reused by every later call.
     */
    private static GH_Request GHRequest;
    /**
     * Content type of every request body; getRespon sends the data string as UTF-8 JSON.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One Gson object is shared by all worker threads, both to serialize request maps and to parse
     * replies.
     */
    private static final Gson gson = new Gson();
    /**
     * Each endpoint path, such as appointment/getHospList, is appended to this prefix by plain
     * string concatenation, so no separator is inserted between them.
     */
    public static final String BASE_URL = Url.server("http://api.booking.example/rest/");

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static GH_Request getIntance() {
        if (GHRequest == null) {
            GHRequest = new GH_Request();
        }
        return GHRequest;
    }

    /**
     * Blocks until the whole reply has been read, which is why every request method calls it from
     * its own new Thread. It builds a fresh OkHttpClient on each call and returns the raw body
     * text. IOException from the network propagates to the caller, where it becomes a failure
     * event.
     */
    public String getRespon(final String url, final String data) throws IOException {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // string() can read a body only once, so this interceptor copies the content into a new
        // ResponseBody with the same content type; without the copy, the read at the end of
        // getRespon would find the body already consumed.
        Interceptor loggingInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                System.nanoTime();
                Response response = chain.proceed(request);

                System.nanoTime();

                // 读取响应内容后重新包装,使响应体可再次读取
                MediaType mediaType = response.body().contentType();
                String content = response.body().string();

                return response.newBuilder()
                        .body(ResponseBody.create(mediaType, content))
                        .build();
            }
        };
        client.addInterceptor(loggingInterceptor);

        // data must already be JSON text; every caller passes gson.toJson of its parameter map.
        RequestBody body = RequestBody.create(JSON, data);
        // The token is fetched again on every request, so a token changed in MainController
        // applies to the next call; OkHttp's addHeader throws on a null value, and the callers'
        // RuntimeException catch turns that into a failure event.
        String token = MainController.getInstance().getSmToken();
        Request request = new Request.Builder()
                .addHeader("token", token)
                .url(BASE_URL + url)
                .post(body)
                .build();
        // execute() does not throw on HTTP error statuses, so the body of, say, a 500 reply is
        // still returned and left for the caller's parse to accept or reject.
        Response response = client.build().newCall(request).execute();
        // string() reads the entire body into memory and closes it.
        String string = response.body().string();
        return string;
    }

    /**
     * Logs in with the credentials put in the map below and posts the outcome under eventCode. On
     * success the reply is parsed again as UserInfoRsp so subscribers get the user fields; a
     * rejected login arrives as a plain BaseRsp.
     */
    public void getToken(final String eventCode) {
        final Map<String, String> token = new HashMap();
        token.put("mobile", "13000000000");
        token.put("pwd", "YOUR_PASSWORD");
        // The method returns at once; the result exists only as the event this thread posts later.
        Thread thread = new Thread() {
            @Override
            public void run() {
                String s = gson.toJson(token);
                try {
                    String respon = getRespon("user/api/login/login", s);
                    // This first parse only reads the success flag. A successful reply is
                    // therefore parsed twice from the same string, once here and once as the full
                    // type.
                    BaseRsp baseRsp = gson.fromJson(respon, BaseRsp.class);
                    if (baseRsp.isSuccess()) {
                        baseRsp = gson.fromJson(respon, UserInfoRsp.class);
                        sendEvent(eventCode, baseRsp);
                    } else {
                        sendEvent(eventCode, baseRsp);
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    // The failure object has the same type as the success object, so a subscriber
                    // that filters on that class still receives errors.
                    UserInfoRsp baseRsp = new UserInfoRsp();
                    baseRsp.setSuccess(false);
                    baseRsp.setMessage("数据解析失败");
                    sendEvent(eventCode, baseRsp);
                }
            }
        };
        thread.start();
    }

    /**
     * 获取医院列表
     *
     * @param cityCode  城市代码
     * @param hospName  医院名称
     * @param page      分页参数(当前页)
     * @param rows      分页参数(每页最大个数)
     * @param simple    是否精简返回
     * @param eventCode
     */
    public void getHospList(final String cityCode,
                            final String hospName,
                            final String page,
                            final String rows,
                            final String simple,
                            final String eventCode) {

        // With Gson's default settings, map entries whose value is null are left out, so a null
        // argument removes that key from the body rather than sending null.
        final Map<String, String> token = new HashMap();
        token.put("cityCode", cityCode);
        token.put("hospName", hospName);
        token.put("page", page);
        token.put("rows", rows);
        token.put("simple", simple);
        Thread thread = new Thread() {
            @Override
            public void run() {
                String s = gson.toJson(token);
                try {
                    String respon = getRespon("appointment/getHospList", s);
                    BaseRsp baseRsp = gson.fromJson(respon, BaseRsp.class);
                    // A rejected reply is forwarded as plain BaseRsp, so a subscriber to this
                    // eventCode may get either HospitalRsp or BaseRsp and must check success
                    // before casting.
                    if (baseRsp.isSuccess()) {
                        HospitalRsp hospitalRsp = gson.fromJson(respon, HospitalRsp.class);
                        sendEvent(eventCode, hospitalRsp);
                    } else {
                        sendEvent(eventCode, baseRsp);
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    // An exception yields a HospitalRsp with success false, unlike the
                    // rejected-reply branch above, which yields a plain BaseRsp.
                    HospitalRsp hospitalRsp = new HospitalRsp();
                    hospitalRsp.setSuccess(false);
                    hospitalRsp.setMessage("数据解析失败");
                    sendEvent(eventCode, hospitalRsp);
                }
            }
        };
        thread.start();
    }

    /**
     * 获取科室列表
     *
     * @param hospId
     * @param merchId
     */
    public void getDepartList(final String hospId, final String merchId, final String eventCode) {
        // Only the two identifiers are sent; the reply is parsed as DepartMentRsp when its success
        // flag is true.
        final Map<String, String> token = new HashMap();
        token.put("hospId", hospId);
        token.put("merchId", merchId);
        Thread thread = new Thread() {
            @Override
            public void run() {
                String s = gson.toJson(token);
                try {
                    String respon = getRespon("appointment/getSpecialtyList", s);
                    BaseRsp baseRsp = gson.fromJson(respon, BaseRsp.class);
                    if (baseRsp.isSuccess()) {
                        DepartMentRsp departMentRsp = gson.fromJson(respon, DepartMentRsp.class);
                        sendEvent(eventCode, departMentRsp);
                    } else {
                        sendEvent(eventCode, baseRsp);
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    // Exceptions yield a DepartMentRsp with success false, so the failure keeps
                    // the success type here too.
                    DepartMentRsp hospitalRsp = new DepartMentRsp();
                    hospitalRsp.setSuccess(false);
                    hospitalRsp.setMessage("数据解析失败");
                    sendEvent(eventCode, hospitalRsp);
                }
            }
        };
        thread.start();
    }

    /**
     * Sets eventCode on the object and then posts it on the default bus, in that order, so
     * subscribers never see the event without its code. EventBus delivers by class, so every
     * subscriber to BaseRsp or a subtype receives each post; the code is what separates the
     * replies. Posting happens on the worker thread.
     */
    public void sendEvent(String eventCode, BaseRsp baseRsp) {
        baseRsp.setEventCode(eventCode);
        EventBus.getDefault().post(baseRsp);
    }

    /**
     * 查询号源医生列表
     *
     * @param hospId
     * @param merchId
     * @param departId
     * @param startDate
     * @param endDate
     */
    public void getDoctorList(final String hospId,
                              final String merchId,
                              final String departId,
                              final String startDate,
                              final String endDate,
                              final String eventCode) {
        // Besides the five arguments, the body carries page and rows keys that are always empty
        // strings, since this method takes no paging arguments.
        final Map<String, String> token = new HashMap();
        token.put("hospId", hospId);
        token.put("merchId", merchId);
        token.put("departId", departId);
        token.put("page", "");
        token.put("rows", "");
        token.put("startDate", startDate);
        token.put("endDate", endDate);
        Thread thread = new Thread() {
            @Override
            public void run() {
                String s = gson.toJson(token);
                try {
                    String respon = getRespon("appointment/getDoctorList", s);
                    BaseRsp baseRsp = gson.fromJson(respon, BaseRsp.class);
                    if (baseRsp.isSuccess()) {
                        // ReDoctorRsp is built only after the first parse reports success.
                        ReDoctorRsp reDoctorRsp = gson.fromJson(respon, ReDoctorRsp.class);
                        sendEvent(eventCode, reDoctorRsp);
                    } else {
                        sendEvent(eventCode, baseRsp);
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    ReDoctorRsp doctorRsp = new ReDoctorRsp();
                    doctorRsp.setSuccess(false);
                    doctorRsp.setMessage("数据解析失败");
                    sendEvent(eventCode, doctorRsp);
                }
            }
        };
        thread.start();
    }

    /**
     * 查询医生号源
     *
     * @param hospId
     * @param merchId
     * @param departId
     * @param departName
     * @param doctorId
     * @param doctorName
     * @param startDate
     * @param endDate
     * @param schedPeriod
     */
    public void getSourceList(final String hospId,
                              final String merchId,
                              final String departId,
                              final String departName,
                              final String doctorId,
                              final String doctorName,
                              final String startDate,
                              final String endDate,
                              final String schedPeriod,
                              final String eventCode) {
        // All nine arguments become body keys with the same names as the parameters.
        final Map<String, String> token = new HashMap();
        token.put("hospId", hospId);
        token.put("merchId", merchId);
        token.put("departId", departId);
        token.put("departName", departName);
        token.put("doctorId", doctorId);
        token.put("doctorName", doctorName);
        token.put("startDate", startDate);
        token.put("endDate", endDate);
        token.put("schedPeriod", schedPeriod);

        Thread thread = new Thread() {
            @Override
            public void run() {
                String s = gson.toJson(token);
                try {
                    String respon = getRespon("appointment/getSourceList", s);
                    BaseRsp baseRsp = gson.fromJson(respon, BaseRsp.class);
                    if (baseRsp.isSuccess()) {
                        SourceListRsp sourceListRsp = gson.fromJson(respon, SourceListRsp.class);
                        sendEvent(eventCode, sourceListRsp);
                    } else {
                        sendEvent(eventCode, baseRsp);
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    // Exceptions yield a SourceListRsp with success false, which matches the
                    // success type.
                    SourceListRsp doctorRsp = new SourceListRsp();
                    doctorRsp.setSuccess(false);
                    doctorRsp.setMessage("数据解析失败");
                    sendEvent(eventCode, doctorRsp);
                }
            }
        };
        thread.start();
    }

    /**
     * 预约挂号
     *
     * @param hospId
     * @param sourceId
     * @param merchId
     * @param hsuDate
     * @param pName
     * @param pIdno
     * @param pMobilePhone
     * @param pCardType
     * @param pCardno
     * @param hospName
     * @param departId
     * @param doctorId
     * @param departName
     * @param sequence
     * @param schedPeriod
     * @param name
     * @param sex
     * @param cardNo
     * @param cardNoType
     * @param idType
     * @param idCard
     * @param sourceType
     * @param scheduleId
     */
    public void bookReg(final String hospId,
                        final String sourceId,
                        final String merchId,
                        final String hsuDate,
                        final String pName,
                        final String pIdno,
                        final String pMobilePhone,
                        final String pCardType,
                        final String pCardno,
                        final String hospName,
                        final String departId,
                        final String doctorId,
                        final String departName,
                        final String sequence,
                        final String schedPeriod,
                        final String name,
                        final String sex,
                        final String cardNo,
                        final String cardNoType,
                        final String idType,
                        final String idCard,
                        final String sourceType,
                        final String scheduleId,
                        final String eventCode) {
        // Builds a body of 23 keys from the 23 data arguments; eventCode is not sent and only tags
        // the posted result.
        final Map<String, String> token = new HashMap();
        token.put("hospId", hospId);
        token.put("sourceId", sourceId);
        token.put("merchId", merchId);
        // The only key spelled differently from its parameter: hsuDate is sent as hsu_date.
        token.put("hsu_date", hsuDate);
        token.put("pName", pName);
        token.put("pIdno", pIdno);
        token.put("pMobilePhone", pMobilePhone);
        token.put("pCardType", pCardType);
        token.put("pCardno", pCardno);
        token.put("hospName", hospName);
        token.put("departId", departId);
        token.put("doctorId", doctorId);
        token.put("departName", departName);
        token.put("sequence", sequence);
        token.put("schedPeriod", schedPeriod);
        token.put("name", name);
        token.put("sex", sex);
        token.put("cardNo", cardNo);
        token.put("cardNoType", cardNoType);
        token.put("idType", idType);
        token.put("idCard", idCard);
        token.put("sourceType", sourceType);
        token.put("scheduleId", scheduleId);
        Thread thread = new Thread() {
            @Override
            public void run() {
                String s = gson.toJson(token);
                try {
                    String respon = getRespon("appointment/bookReg", s);
                    BaseRsp baseRsp = gson.fromJson(respon, BaseRsp.class);
                    if (baseRsp.isSuccess()) {
                        // BookRegRsp is built only for a successful reply; a rejected booking
                        // reaches subscribers as BaseRsp.
                        BookRegRsp bookRegRsp = gson.fromJson(respon, BookRegRsp.class);
                        sendEvent(eventCode, bookRegRsp);
                    } else {
                        sendEvent(eventCode, baseRsp);
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    BookRegRsp bookRegRsp = new BookRegRsp();
                    bookRegRsp.setSuccess(false);
                    bookRegRsp.setMessage("数据解析失败");
                    sendEvent(eventCode, bookRegRsp);
                }
            }
        };
        thread.start();
    }

    /**
     * 查询预约列表
     *
     * @param pName
     * @param pIdno
     * @param pMobilePhone
     * @param pCardType
     * @param pCardno
     */
    public void getOrderList(final String pName, final String pIdno, final String pMobilePhone, final String pCardType, final String pCardno, final String eventCode) {
        // The patient identity fields alone select which orders the server returns.
        final Map<String, String> token = new HashMap();
        token.put("pName", pName);
        token.put("pIdno", pIdno);
        token.put("pMobilePhone", pMobilePhone);
        token.put("pCardType", pCardType);
        token.put("pCardno", pCardno);

        Thread thread = new Thread() {
            @Override
            public void run() {
                String s = gson.toJson(token);
                try {
                    String respon = getRespon("appointment/getOrderList", s);
                    BaseRsp baseRsp = gson.fromJson(respon, BaseRsp.class);
                    if (baseRsp.isSuccess()) {
                        // OrderListRsp is built only after the first parse reports success.
                        OrderListRsp orderListRsp = gson.fromJson(respon, OrderListRsp.class);
                        sendEvent(eventCode, orderListRsp);
                    } else {
                        sendEvent(eventCode, baseRsp);
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    OrderListRsp listRsp = new OrderListRsp();
                    listRsp.setSuccess(false);
                    listRsp.setMessage("数据解析失败");
                    sendEvent(eventCode, listRsp);
                }
            }
        };
        thread.start();
    }

    /**
     * 取消预约
     *
     * @param hospId
     * @param merchId
     * @param orderId
     * @param pName
     * @param pIdno
     * @param pMobilePhone
     * @param pCardType
     * @param pCardno
     */
    public void cancelBook(final String hospId, final String merchId, final String orderId, final String pName, final String pIdno, final String pMobilePhone, final String pCardType, final String pCardno, final String eventCode) {
        final Map<String, String> token = new HashMap();
        token.put("hospId", hospId);
        token.put("merchId", merchId);
        token.put("orderId", orderId);
        token.put("pName", pName);
        token.put("pIdno", pIdno);
        token.put("pMobilePhone", pMobilePhone);
        token.put("pCardType", pCardType);
        token.put("pCardno", pCardno);
        // Unlike the other request methods, this one parses the reply only once.
        Thread thread = new Thread() {
            @Override
            public void run() {
                String s = gson.toJson(token);
                try {
                    String respon = getRespon("appointment/cancelBook", s);
                    // Success and rejection are both delivered as BaseRsp, so subscribers learn
                    // the outcome only from isSuccess.
                    BaseRsp baseRsp = gson.fromJson(respon, BaseRsp.class);
                    sendEvent(eventCode, baseRsp);
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    // Failure is also a BaseRsp, so every cancelBook event has the same type.
                    BaseRsp listRsp = new BaseRsp();
                    listRsp.setSuccess(false);
                    listRsp.setMessage("数据解析失败");
                    sendEvent(eventCode, listRsp);
                }
            }
        };
        thread.start();
    }
}
