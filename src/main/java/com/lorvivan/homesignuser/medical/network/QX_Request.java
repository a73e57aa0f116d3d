/*
 * Sends queries to a health-care HTTP API through one shared instance, with each public method
 * mapped to one GET endpoint of APIService. Each query builds a fresh OkHttp client and Retrofit
 * service, fills in fixed paging values where the endpoint takes them, and subscribes the caller's
 * observer. Network work runs on the RxJava IO scheduler, and callbacks arrive on the Android main
 * thread, so presenters can update views directly. getAPIService parses JSON into entity classes
 * with Gson. getAPIService2 returns the raw response text through DecodConverterFactory, and only
 * heathCardStatus uses it.
 */
package com.lorvivan.homesignuser.medical.network;

import com.lorvivan.homesignuser.medical.entity.InHospitalPayDetail;
import com.lorvivan.homesignuser.medical.entity.InHospitalRecord;
import com.lorvivan.homesignuser.medical.entity.MedicalInsuranceAccount;
import com.lorvivan.homesignuser.medical.entity.MedicalInsuranceInfo;
import com.lorvivan.homesignuser.medical.entity.MedicalInsurancePay;
import com.lorvivan.homesignuser.medical.entity.PharmacyPay;
import com.lorvivan.homesignuser.constant.Url;
import com.fenbetor.library.retrofit.progress.ProgressHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QX_Request {
	/**
	 * Endpoint paths in APIService begin with "/", so Retrofit resolves them against the host of
	 * this URL, and any path it carries is replaced. For example, "/api/healthCare/ybzhQuery" goes
	 * to the host root plus that path.
	 */
	public static final String BASE_URL = Url.server("https://api.example/swagger/");
	private static QX_Request request = null;
	private static final int OUTTIME = 30;
	private static final String KEY = "YOUR_KEY";


	/**
	 * Creates the instance on the first call, and later calls return that same object.
	 */
	public static QX_Request getIntance()
	{
		if(request == null)
			request = new QX_Request();
		return request;
	}

	/**
	 * Nothing is cached here, so every query builds and configures its own OkHttpClient and
	 * Retrofit.
	 */
	private APIService getAPIService(){
//每次请求Retrofit要对应的OkHttpClient
		OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();


		// The response body can be read only once. After string() consumes it, the response must
		// be rebuilt with a new body holding the same text, or the Gson converter later in the
		// chain would find nothing to read.
		clientBuilder.addInterceptor(new Interceptor() {
			@Override
			public Response intercept(Chain chain)
					throws IOException
			{
				Request request = chain.request();

				//1.请求发起的时间
				long t1 = System.nanoTime();
				//2.获取请求返回的Response
				Response response = chain.proceed(request);

					// The content type is captured before the body is consumed, so the rebuilt
					// body keeps the same media type and charset.
					MediaType mediaType = response.body().contentType();
					String c = response.body().string();

				//3.请求返回的时间
				long t2 = System.nanoTime();

					return response.newBuilder()
							.body(ResponseBody.create(mediaType, c))
							.build();
			}
		});

		//设置请求超时时间
		clientBuilder.connectTimeout(60, TimeUnit.SECONDS)
				.readTimeout(60,TimeUnit.SECONDS);

		//创建Retrofit
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(BASE_URL)
				.client(clientBuilder.build())
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.build();

		APIService service = retrofit.create(APIService.class);
		return service;
	}

	/**
	 * 用于获取返回原始json的session
	 * @return
	 */
	private APIService getAPIService2()	{
		// The builder is obtained from ProgressHelper instead of a plain OkHttpClient.Builder, and
		// it receives the same 60-second timeouts.
		final OkHttpClient.Builder clientBuilder = ProgressHelper.addProgress(null);
		clientBuilder.connectTimeout(60, TimeUnit.SECONDS)
				.readTimeout(60,TimeUnit.SECONDS);

		//创建Retrofit
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(BASE_URL)
				.client(clientBuilder.build())
				.addConverterFactory(DecodConverterFactory.create())
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.build();

		APIService service = retrofit.create(APIService.class);

		return service;
	}

	/**
	 * 医保缴费记录查询接口
	 * @param observer
	 */
	public void jfhbQuery(String idCard, String yearMonth, int queryType, Observer<MedicalInsurancePay> observer)	{
		APIService service = getAPIService();
		// The hard-coded rows 10000 and cpage 1 request a single page holding up to 10000 records,
		// so the caller gets everything in one response.
		Observable<MedicalInsurancePay> Observable = service.jfhbQuery(idCard, yearMonth, 10000, 1, queryType);
		Observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
	}

	/**
	 * 个人参保查询接口
	 * @param idCard
	 * @param observer
	 */
	public void grcbQuery(String idCard, int queryType, Observer<MedicalInsuranceInfo> observer)	{
		APIService service = getAPIService();
		// This query is sent with rows 1 and cpage 0, unlike the 10000-row requests elsewhere.
		Observable<MedicalInsuranceInfo> Observable = service.grcbQuery(idCard,1,0,queryType);
		Observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
	}

	/**
	 * 医保账户查询
	 * @param idCard
	 * @param observer
	 */
	public void ybzhQuery(String idCard, int queryType, Observer<MedicalInsuranceAccount> observer)	{
		APIService service = getAPIService();
		Observable<MedicalInsuranceAccount> Observable = service.ybzhQuery(idCard,queryType);
		Observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
	}

	public void heathCardStatus(@Query("idCard") String idCard, Observer<String> observer){

		// Uses the raw-string service, so the observer receives unparsed JSON and does its own
		// parsing.
		APIService service = getAPIService2();

		Observable<String> observable = service.heathCardStatus(idCard);
		observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
	}

	/**
	 * 住院记录查询
	 * @param observer
	 */
	public void zyjlQuery(String idCard, String startDate, String endDate, int queryType, Observer<InHospitalRecord> observer)	{
		APIService service = getAPIService();
		Observable<InHospitalRecord> Observable = service.zyjlQuery(idCard,startDate,endDate, 10000, 1, queryType);
		Observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
	}

	/**
	 * 门诊收费查询
	 * @param idCard
	 * @param startDate
	 * @param endDate
	 * @param queryType
	 * @param observer
	 */
	public void mzsfQuery(String idCard,
						  String startDate,
						  String endDate,
						  int queryType,
						  Observer<PharmacyPay> observer)	{
		APIService service = getAPIService();
		Observable<PharmacyPay> Observable = service.mzsfQuery(idCard,startDate,endDate, 10000, 1, queryType);
		Observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
	}

	/**
	 * 药店消费查询
	 * @param idCard
	 * @param startDate
	 * @param endDate
	 * @param queryType
	 * @param observer
	 */
	public void ydxfQuery(String idCard,
						  String startDate,
						  String endDate,
						  int queryType,
						  Observer<PharmacyPay> observer)	{
		APIService service = getAPIService();
		Observable<PharmacyPay> Observable = service.ydxfQuery(idCard,startDate,endDate, 10000, 1, queryType);
		Observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
	}

	/**
	 * 住院收费查询
	 * @param serialNo
	 * @param queryType
	 * @param observer
	 */
	public void zysfQuery(String serialNo,
						  int queryType,
						  Observer<PharmacyPay> observer)	{
		APIService service = getAPIService();
		// The page index here is 0, while the date-range queries send 1.
		Observable<PharmacyPay> Observable = service.zysfQuery(serialNo, 10000, 0, queryType);
		Observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
	}

	/**
	 * 住院收费明细查询
	 * @param billNo
	 * @param rows
	 * @param cpage
	 * @param queryType
	 * @param observer
	 */
	public void zysfmxQuery(String billNo,
							Integer rows,
							Integer cpage,
							Integer queryType,
							Observer<InHospitalPayDetail> observer)	{
		APIService service = getAPIService();
		// Paging values are passed through from the caller, unlike the other queries, which fix
		// them.
		Observable<InHospitalPayDetail> Observable = service.zysfmxQuery(billNo, rows, cpage, queryType);
		Observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
	}


	/**
	 * Retrofit generates the implementation from these annotations, with each argument sent as a
	 * URL query parameter. A null Integer argument leaves its parameter out of the URL.
	 */
	public interface APIService
	{
		@GET("/api/healthCare/jfhbQuery")
		Observable<MedicalInsurancePay> jfhbQuery(@Query("idCard") String idCard,
												  @Query("yearMonth") String yearMonth,
												  @Query("rows") Integer rows,
												  @Query("cpage") Integer cpage,
												  @Query("queryType") Integer queryType);

		@GET("/api/healthCare/grcbQuery")
		Observable<MedicalInsuranceInfo> grcbQuery(@Query("idCard") String idCard,
												   @Query("rows") Integer rows,
												   @Query("cpage") Integer cpage,
												   @Query("queryType") Integer queryType);

		@GET("/api/healthCare/ybzhQuery")
		Observable<MedicalInsuranceAccount> ybzhQuery(@Query("idCard") String idCard,
													  @Query("queryType") Integer queryType);

		/**
		 * Declares String so it matches DecodConverterFactory's raw-text results when created
		 * through getAPIService2.
		 */
		@GET("/api/healthCare/heathCardStatus")
		Observable<String> heathCardStatus(@Query("idCard") String idCard);

		@GET("/api/healthCare/zyjlQuery")
		Observable<InHospitalRecord> zyjlQuery(@Query("idCard") String idCard,
											   @Query("startDate") String startDate,
											   @Query("endDate") String endDate,
											   @Query("rows") Integer rows,
											   @Query("cpage") Integer cpage,
											   @Query("queryType") Integer queryType);
		/**
		 * 门诊收费查询
		 * @param idCard
		 * @param startDate
		 * @param endDate
		 * @param rows
		 * @param cpage
		 * @param queryType
		 * @return
		 */
		@GET("/api/healthCare/mzsfQuery")
		Observable<PharmacyPay> mzsfQuery(@Query("idCard") String idCard,
										  @Query("startDate") String startDate,
										  @Query("endDate") String endDate,
										  @Query("rows") Integer rows,
										  @Query("cpage") Integer cpage,
										  @Query("queryType") Integer queryType);

		/**
		 * 药店消费查询
		 * @param idCard
		 * @param startDate
		 * @param endDate
		 * @param rows
		 * @param cpage
		 * @param queryType
		 * @return
		 */
		@GET("/api/healthCare/ydxfQuery")
		Observable<PharmacyPay> ydxfQuery(@Query("idCard") String idCard,
										  @Query("startDate") String startDate,
										  @Query("endDate") String endDate,
										  @Query("rows") Integer rows,
										  @Query("cpage") Integer cpage,
										  @Query("queryType") Integer queryType);
		/**
		 * 住院收费查询
		 * @param serialNo
		 * @param rows
		 * @param cpage
		 * @param queryType
		 * @return
		 */
		@GET("/api/healthCare/zysfQuery")
		Observable<PharmacyPay> zysfQuery(@Query("serialNo") String serialNo,
										  @Query("rows") Integer rows,
										  @Query("cpage") Integer cpage,
										  @Query("queryType") Integer queryType);
		/**
		 * 住院收费明细查询
		 * @param billNo
		 * @param rows
		 * @param cpage
		 * @param queryType
		 * @return
		 */
		@GET("/api/healthCare/zysfmxQuery")
		Observable<InHospitalPayDetail> zysfmxQuery(@Query("billNo") String billNo,
													@Query("rows") Integer rows,
													@Query("cpage") Integer cpage,
													@Query("queryType") Integer queryType);
	}
}
