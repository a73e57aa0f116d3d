/*
 * Declares the Retrofit contract for the app's backend. Each method becomes a POST to a relative
 * path, mostly "<controller>.action?act=<name>", resolved against the client's base URL. Each
 * returns an RxJava 1 Observable that sends the request only when subscribed. Most methods put the
 * session token in a "token" query parameter, which Retrofit leaves out when null, and send an
 * untyped Map that the client's converter turns into the body, so key names are never checked at
 * compile time. Methods without a token parameter can run before a token exists. Several methods
 * share one endpoint and differ only by name.
 */
package com.lorvivan.homesignuser.retrofit;

import com.fenbetor.library.entity.ResponseData;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Api服务接口
 */

public interface ApiService {


    /**
     * 版本升级检测
     *
     * @param token
     * @param queryBody
     * @return
     */
    @POST("appCommon.action?act=getSystemUpdate")
    Observable<ResponseData> checkVersion(@Query("token") String token,
                                          @Body Map queryBody);

    /**
     * 登录
     *
     * @param data
     * @return
     */
    @POST("hzlogin.action?act=appLogin")
    Observable<ResponseData> login(@Body Map data);

    /**
     * TV端推送登录
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzlogin.action?act=tvLogin")
    Observable<ResponseData> sendTvUserLogin(@Query("token") String token,
                                             @Body Map data);

    /**
     * 关联药品信息列表
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzDrug.action?act=appFindRemindDrug")
    Observable<ResponseData> getDrugList(@Query("token") String token,
                                         @Body Map data);

    /**
     * 获取Ease信息
     *
     * @param token
     * @param data
     * @return
     */
    @POST("appCommon.action?act=getEaseInfo")
    Observable<ResponseData> getEaseInfo(@Query("token") String token,
                                         @Body Map data);


    /**
     * 新生儿访视信息
     *
     * @param token
     * @param data
     * @return
     */
    @POST("basicHealth.action?act=findNeonateList")
    Observable<ResponseData> getNeonateList(@Query("token") String token,
                                            @Body Map data);

    /**
     * 获取授权规则
     *
     * @return
     */
    @POST("interface-system/appCommon.action?act=getAuthorizationRules")
    Observable<ResponseData> getAuthorizationRule();

    /**
     * 药店开放登录
     *
     * @param token
     * @return
     */
    @POST("appCommon.action?act=appEgodrugOpenLogin")
    Observable<ResponseData> loginMedicineStore(@Query("token") String token);

    /**
     * 获取用户信息
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzlogin.action?act=appPatientUserInfo")
    Observable<ResponseData> getUserInfo(@Query("token") String token,
                                         @Body Map data);

    /**
     * 设置预警信息
     *
     * @param token
     * @param data
     * @return
     */
    @POST("appCommon.action?act=appWarningSetting")
    Observable<ResponseData> setWariningAlarm(@Query("token") String token,
                                              @Body Map data);

    /**
     * 设置提醒
     *
     * @param token
     * @param data
     * @return
     */
    @POST("appCommon.action?act=appWarningSetting")
    Observable<ResponseData> setRemind(@Query("token") String token,
                                       @Body Map data);

    /**
     * 设置保健提醒
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzPlan.action?act=appHealthCareSetting")
    Observable<ResponseData> setHealthCareAlarm(@Query("token") String token,
                                                @Body Map data);

    /**
     * 获取监测设备列表
     *
     * @param token
     * @param data
     * @return
     */
    @POST("monitor.action?act=appFindDev")
    Observable<ResponseData> getMyEquipment(@Query("token") String token,
                                            @Body Map data);

    /**
     * 获取提醒信息设置
     *
     * @param token
     * @param data
     * @return
     */
    @POST("appCommon.action?act=appFindSetting")
    Observable<ResponseData> getRemind(@Query("token") String token,
                                       @Body Map data);


    /**
     * 根据机构获取社区
     *
     * @param data
     * @return
     */
    @POST("basicHealth.action?act=getCommitteeByOrg")
    Observable<ResponseData> getCommunity(@Query("token") String token,
                                          @Body Map data);

    /**
     * 获取通用数据
     *
     * @param data
     * @return
     */
    @POST("appCommon.action?act=getAppCommonAjson")
    Observable<ResponseData> getAppCommonAjson(@Body Map data);

    /**
     * 根据机构获取乡镇
     *
     * @param data
     * @return
     */
    @POST("basicHealth.action?act=getCountryByOrg")
    Observable<ResponseData> getHomeTown(@Query("token") String token,
                                         @Body Map data);

    /**
     * 获取地址数据
     *
     * @param token
     * @param data
     * @return
     */
    @POST("appCommon.action?act=appAddressResult")
    Observable<ResponseData> getAddressData(@Query("token") String token,
                                            @Body Map data);

    /**
     * 根据地址查询社区
     *
     * @param token
     * @param data
     * @return
     */
    @POST("manage.action?act=appAddressResult")
    Observable<ResponseData> checkCommunity(@Query("token") String token,
                                            @Body Map data);

    /**
     * 忘记密码
     *
     * @param data
     * @return
     */
    @POST("hzlogin.action?act=apForgetPwd")
    Observable<ResponseData> forgetPwd(@Body Map data);

    /**
     * 注册
     *
     * @param data
     * @return
     */
    @POST("hzlogin.action?act=appRegister")
    Observable<ResponseData> register(@Body Map data);

    /**
     * Posts to the same appRegister action as register, with the same Map-only signature, so the
     * two build identical HTTP requests. Any difference the server sees must come from the keys
     * the caller puts in the map. Like register, it sends no token, so it can be used before a
     * session exists.
     */
    @POST("hzlogin.action?act=appRegister")
    Observable<ResponseData> glyRegister(@Body Map data);

    /**
     * 重新填单
     *
     * @return
     */
    @POST("hzSign.action?act=reSignForm")
    Observable<ResponseData> patientReSign(@Query("token") String token,
                                           @Body Map data);

    /**
     * 签约
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzSign.action?act=signFormUser")
    Observable<ResponseData> patientSign(@Query("token") String token,
                                         @Body Map data);

    /**
     * 患者签约填单
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzSign.action?act=patientSignFormUser")
    Observable<ResponseData> patientSignFormUser(@Query("token") String token,
                                                 @Body Map data);

    /**
     * 转签
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzSign.action?act=goToSign")
    Observable<ResponseData> patientTransferSign(@Query("token") String token,
                                                 @Body Map data);

    /**
     * 获取签约信息
     *
     * @param data
     * @return
     */
    @POST("ysGroup.action?act=findSignByIdno")
    Observable<ResponseData> getSignStatus(@Query("token") String token,
                                           @Body Map data);

    /**
     * 获取随访信息
     *
     * @param token
     * @param data
     * @return
     */
    @POST("follow.action?act=appFindPersonFollow")
    Observable<ResponseData> getFollowupRecordPatient(@Query("token") String token,
                                                      @Body Map data);

    /**
     * 查询签约信息
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzSign.action?act=findSignFormByUserOrTeam")
    Observable<ResponseData> checkSignFormInfo(@Query("token") String token,
                                               @Body Map data);

    /**
     * 保存签约信息
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzSign.action?act=saveFile")
    Observable<ResponseData> saveFile(@Query("token") String token,
                                      @Body Map data);

    /**
     * 查询安全设置
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzSecurty.action?act=findSecurtySetting")
    Observable<ResponseData> getLimitedSettings(@Query("token") String token,
                                                @Body Map data);

    /**
     * 修改安全设置
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzSecurty.action?act=appModifySecurty")
    Observable<ResponseData> modifyLimitedSettings(@Query("token") String token,
                                                   @Body Map data);

    /**
     * 查询患者信息
     *
     * @param token
     * @param data
     * @return
     */
    @POST("ysGroup.action?act=appFindPatientInfo")
    Observable<ResponseData> getLimitedToFamily(@Query("token") String token,
                                                @Body Map data);

    /**
     * 修改手机号
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzlogin.action?act=appChangeTel")
    Observable<ResponseData> changeTel(@Query("token") String token,
                                       @Body Map data);

    /**
     * 查询签约履约情况
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzSign.action?act=appSignPerformance")
    Observable<ResponseData> findPerformance(@Query("token") String token,
                                             @Body Map data);

    /**
     * Takes only a body and no token, the same shape as login, register and forgetPwd, so it can
     * be called before the user has a session. It posts to appCommon.action, the controller that
     * checkVersion and getAppCommonAjson also use.
     */
    @POST("appCommon.action?act=appTelShort")
    Observable<ResponseData> getTelShort(@Body Map data);

    /**
     * 添加用药提醒
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzDrug.action?act=appDrugReminder")
    Observable<ResponseData> addDrugReminder(@Query("token") String token,
                                             @Body Map data);

    /**
     * 完善资料
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzlogin.action?act=appPerfectData")
    Observable<ResponseData> perfectData(@Query("token") String token,
                                         @Body Map data);

    /**
     * 修改密码
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzlogin.action?act=appChangePwd")
    Observable<ResponseData> changePwd(@Query("token") String token,
                                       @Body Map data);

    /**
     * 修改个人信息
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzlogin.action?act=appChangeInfo")
    Observable<ResponseData> changeData(@Query("token") String token,
                                        @Body Map data);

    /**
     * 签约申请撤销
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzSign.action?act=getSignApplicationRevocation")
    Observable<ResponseData> cancelSignForm(@Query("token") String token,
                                            @Body Map data);

    /**
     * 查询签约协议
     *
     * @param token
     * @param data
     * @return
     */
    @POST("appCommon.action?act=appAgreeMent")
    Observable<ResponseData> checkSignAgreeMent(@Query("token") String token,
                                                @Body Map data);

    /**
     * 查询医生详细信息
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzSign.action?act=findDrInfoByid")
    Observable<ResponseData> checkDoctorDetailedInfo(@Query("token") String token,
                                                     @Body Map data);

    /**
     * 查询医生团队列表
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzSign.action?act=appTeamListTwo")
    Observable<ResponseData> checkDoctors(@Query("token") String token,
                                          @Body Map data);

    /**
     * 查询服务套餐
     *
     * @param token
     * @param data
     * @return
     */
    @POST("ysSign.action?act=findSeverMeal")
    Observable<ResponseData> findSeverMeal(@Query("token") String token,
                                           @Body Map data);

    /**
     * 查询个人健康档案
     *
     * @param token
     * @param data
     * @return
     */
    @POST("basicHealth.action?act=getEnterpatientResidentRecords")
    Observable<ResponseData> getPersonalHealthFile(@Query("token") String token,
                                                   @Body Map data);

    /**
     * 同步健康档案
     *
     * @param token
     * @param data
     * @return
     */
    @POST("basicHealth.action?act=getHealthInfoPatientSynchro")
    Observable<ResponseData> syncHealthFile(@Query("token") String token,
                                            @Body Map data);


    /**
     * 查看医生排班
     *
     * @param token
     * @param data
     * @return
     */
    @POST("ysworkday.action?act=appWorksheetLook")
    Observable<ResponseData> getWorktime(@Query("token") String token,
                                         @Body Map data);

    /**
     * 查询医生是否上班
     *
     * @param token
     * @param data
     * @return
     */
    @POST("ysworkday.action?act=appWorkBooleanWork")
    Observable<ResponseData> getWorktimeBoolean(@Query("token") String token,
                                                @Body Map data);

    /**
     * 查询医生列表
     *
     * @param token
     * @return
     */
    @POST("appComcon.action?act=drList")
    Observable<ResponseData> getDoctorList(@Query("token") String token);

    /**
     * 查询医生列表
     *
     * @param token
     * @param data
     * @return
     */
    @POST("appComcon.action?act=drList")
    Observable<ResponseData> getDoctorListByPatientId(@Query("token") String token,
                                                      @Body Map data);

    /**
     * 查询健康档案详情
     *
     * @param token
     * @return
     */
    @POST("appCommon.action?act=findHealthFile")
    Observable<ResponseData> getHealthArchivesDetail(@Query("token") String token,
                                                     @Body Map data);

    /**
     * 查询健康宣教
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzSign.action?act=findByIdHealth")
    Observable<ResponseData> getHealthEducation(@Query("token") String token,
                                                @Body Map data);

    /**
     * 获取家庭成员关系代码
     *
     * @param token
     * @return
     */
    @POST("hzFamily.action?act=appFindMyFamilyCode")
    Observable<ResponseData> getFamilyRelative(@Query("token") String token);

    /**
     * 查询我的家庭成员
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzFamily.action?act=appFindMyFamily")
    Observable<ResponseData> getFamilyMember(@Query("token") String token,
                                             @Body Map data);

    /**
     * 查询系统中的家庭成员
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzFamily.action?act=appFindSystemFmily")
    Observable<ResponseData> getFamilyMemberBySystem(@Query("token") String token,
                                                     @Body Map data);

    /**
     * 更改身份证
     *
     * @param data
     * @return
     */
    @POST("hzlogin.action?act=appChangeCard")
    Observable<ResponseData> changeCard(@Query("token") String token,
                                        @Body Map data);

    /**
     * 查询身份证更改信息
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzlogin.action?act=appFindChangeCard")
    Observable<ResponseData> findCard(@Query("token") String token,
                                      @Body Map data);

    /**
     * 查询身份证更改后的完善信息
     *
     * @param token
     * @param data
     * @return
     */
    @POST("hzlogin.action?act=appFindChangeCardPerfect")
    Observable<ResponseData> findCardAddress(@Query("token") String token,
                                             @Body Map data);

    /**
     * 查询电子健康卡人员信息
     *
     * @param token
     * @param data
     * @return
     */
    @POST("ehc.action?act=getEhcPeople")
    Observable<ResponseData> getEHCCPeopleInfo(@Query("token") String token,
                                               @Body Map data);

    /**
     * 查询电子健康卡状态及卡号
     *
     * @param token
     * @param data
     * @return
     */
    @POST("ehc.action?act=getEhcCarStateAndNo")
    Observable<ResponseData> getEHCCState(@Query("token") String token,
                                          @Body Map data);

    /**
     * 查询健康档案
     *
     * @param token
     * @param data
     * @return
     */
    @POST("appCommon.action?act=findFile")
    Observable<ResponseData> getHzHealthDetail(@Query("token") String token,
                                               @Body Map data);

    /**
     * 根据身份证查询dfId
     *
     * @param data
     * @return
     */
    @POST("basicHealth.action?act=findHomeServiceItems")
    Observable<ResponseData> getDfIdByIDCard(@Query("token") String token,
                                             @Body Map data);

    /**
     * 查询家庭服务项目
     *
     * @param token
     * @param data
     * @return
     */
    @POST("basicHealth.action?act=findHomeServiceItems")
    Observable<ResponseData> findHomeServiceItems(@Query("token") String token,
                                                  @Body Map data);

    /**
     * 查询评价详情
     *
     * @param token
     * @param params
     * @return
     */
    @POST("appEvaluation.action?act=appFindEvaluationPatientView")
    Observable<ResponseData> getEvaluateDetail(@Query("token") String token,
                                               @Body Map params);

    /**
     * 查询患者评价
     *
     * @param token
     * @return
     */
    @POST("appEvaluation.action?act=appFindEvaluationPatient")
    Observable<ResponseData> findEvaluationPatient(@Query("token") String token);

    /**
     * 查询个人中医体质辨识记录
     *
     * @param token
     * @return
     */
    @POST("appTcm.action?act=findByPersonal")
    Observable<ResponseData> findTcmList(@Query("token") String token);

    /**
     * 添加评价
     *
     * @param token
     * @param params
     * @return
     */
    @POST("appEvaluation.action?act=appAddEvaluation")
    Observable<ResponseData> addEvaluation(@Query("token") String token,
                                           @Body Map params);

    /**
     * 查询重性精神病个人信息
     *
     * @param token
     * @param params
     * @return
     */
    @POST("basicHealth.action?act=findZxjsbxx")
    Observable<ResponseData> mentalDiseasePersonalInfo(@Query("token") String token,
                                                       @Body Map params);

    /**
     * 查询重性精神病随访列表
     *
     * @param token
     * @param params
     * @return
     */
    @POST("basicHealth.action?act=findZxjsbsfList")
    Observable<ResponseData> mentalDiseaseDetail(@Query("token") String token,
                                                 @Body Map params);

    /**
     * 查询传染病报告
     *
     * @param token
     * @param params
     * @return
     */
    @POST("basicHealth.action?act=findInfectiousReport")
    Observable<ResponseData> infectionReport(@Query("token") String token,
                                             @Body Map params);

    /**
     * 查询出生证明
     *
     * @param token
     * @param params
     * @return
     */
    @POST("basicHealth.action?act=findBirthCertificate")
    Observable<ResponseData> birthCertificate(@Query("token") String token,
                                              @Body Map params);

    /**
     * 查询中医体质
     *
     * @param token
     * @param params
     * @return
     */
    @POST("basicHealth.action?act=getConstitutionTcm")
    Observable<ResponseData> getTCMConstitution(@Query("token") String token,
                                                @Body Map params);

    /**
     * 查询转诊机构列表
     *
     * @param token
     * @param params
     * @return
     */
    @POST("basicHealth.action?act=getReferralOrg")
    Observable<ResponseData> transferHospitalList(@Query("token") String token,
                                                  @Body Map params);

    /**
     * 查询转诊记录
     *
     * @param token
     * @param params
     * @return
     */
    @POST("basicHealth.action?act=getReferralRcord")
    Observable<ResponseData> transferHospitalRecord(@Query("token") String token,
                                                    @Body Map params);

    /**
     * This call is routed to appTcmGuide.action, while the three methods after it use
     * appTcm.action, the controller of findTcmList. Each path is fixed in its own annotation, so
     * editing one controller name does not move the others. The params map is sent unchanged as
     * the body.
     */
    @POST("appTcmGuide.action?act=findGuideMod")
    Observable<ResponseData> getTcmGuideMould(@Query("token") String token,
                                              @Body Map params);

    /**
     * Uses appTcm.action with act findAnswer. The token travels as a query parameter and params as
     * the body. The reply is wrapped in the shared ResponseData type, as with every method here
     * except generalocr.
     */
    @POST("appTcm.action?act=findAnswer")
    Observable<ResponseData> getTcmAnswer(@Query("token") String token,
                                          @Body Map params);

    /**
     * Writes through act saveTcm on appTcm.action. Retrofit's RxJava Observable is cold and runs a
     * fresh call per subscription. A caller that subscribes twice, for example when retrying,
     * therefore sends the save twice.
     */
    @POST("appTcm.action?act=saveTcm")
    Observable<ResponseData> saveTcm(@Query("token") String token,
                                     @Body Map params);

    /**
     * Its name pairs it with getTcmGuideMould, but this act lives on appTcm.action rather than
     * appTcmGuide.action. The two paths are independent strings and must each be kept as written.
     */
    @POST("appTcm.action?act=findGuideResult")
    Observable<ResponseData> getTcmGuideResult(@Query("token") String token,
                                               @Body Map params);

    /**
     * Posts to act findJmjktjList on basicHealth.action. getHealthExaminationDetail below calls
     * getJmjktj on the same controller. The two act strings differ only by the find/get prefix and
     * the List suffix, and the body keys for each are chosen entirely by the caller.
     */
    @POST("basicHealth.action?act=findJmjktjList")
    Observable<ResponseData> getHealthExaminationRecord(@Query("token") String token,
                                                        @Body Map params);

    /**
     * Only the act value getJmjktj separates this request from the list call above. A mistyped act
     * string would still compile and would simply reach a different or unknown action at runtime.
     */
    @POST("basicHealth.action?act=getJmjktj")
    Observable<ResponseData> getHealthExaminationDetail(@Query("token") String token,
                                                        @Body Map params);

    /**
     * firstPrenatal, prenatal and postnatal share one signature and the basicHealth.action
     * controller. Retrofit builds the three requests identically apart from the act value in the
     * path: findSccqsf, findCqsf and findChsf.
     */
    @POST("basicHealth.action?act=findSccqsf")
    Observable<ResponseData> firstPrenatal(@Query("token") String token,
                                           @Body Map params);

    /**
     * Differs from firstPrenatal only in the act value, findCqsf versus findSccqsf. The second
     * string ends with the first's letters, so these two need care when edited. Both send the
     * token as a query parameter and params as the body.
     */
    @POST("basicHealth.action?act=findCqsf")
    Observable<ResponseData> prenatal(@Query("token") String token,
                                      @Body Map params);

    /**
     * Uses act findChsf and completes the trio above. As with the other two, the payload shape
     * inside ResponseData is decided by the server action, not by this interface.
     */
    @POST("basicHealth.action?act=findChsf")
    Observable<ResponseData> postnatal(@Query("token") String token,
                                       @Body Map params);

    /**
     * Calls act getMxjbsf, while getMxjbsfList below is the list-suffixed act on the same
     * controller. This method is named after its content, and the next one repeats its act string,
     * so their Java names do not follow a shared pattern.
     */
    @POST("basicHealth.action?act=getMxjbsf")
    Observable<ResponseData> hypertensionDiabetesDetails(@Query("token") String token,
                                                         @Body Map params);

    /**
     * The method name copies the act string getMxjbsfList verbatim. Its signature matches
     * hypertensionDiabetesDetails above: the token goes as a query parameter and the caller-built
     * map as the body.
     */
    @POST("basicHealth.action?act=getMxjbsfList")
    Observable<ResponseData> getMxjbsfList(@Query("token") String token,
                                           @Body Map params);

    /**
     * getMyStart and cancelMyStart are the only methods on appHealth.action. The first reads
     * through act findEnshrine and the second removes through act delEnsh.
     */
    @POST("appHealth.action?act=findEnshrine")
    Observable<ResponseData> getMyStart(@Query("token") String token,
                                        @Body Map params);

    /**
     * Posts to act delEnsh. Each subscription sends a fresh POST, so retrying a cancel repeats the
     * delete request. Whether a repeated delete is harmless is decided by the server.
     */
    @POST("appHealth.action?act=delEnsh")
    Observable<ResponseData> cancelMyStart(@Query("token") String token,
                                           @Body Map params);

    /**
     * Posts to appComcon.action, which getDoctorList, getDoctorListByPatientId and
     * addHealthConsult also use. It is a different path from appCommon.action. Both spellings are
     * sent exactly as written.
     */
    @POST("appComcon.action?act=findList")
    Observable<ResponseData> getConsultList(@Query("token") String token,
                                            @Body Map params);

    /**
     * Returns the ResponseData type from the ocr package rather than the imported one. It has to
     * be fully qualified here because the simple name ResponseData already refers to
     * com.fenbetor.library.entity.ResponseData, so callers get a differently shaped result from
     * every other method. Unlike every other call, it authenticates through an Authorization
     * header instead of the token query parameter, and its path has no action query string.
     */
    @POST("ocrapi/generalocr")
    Observable<com.fenbetor.library.entity.ocr.ResponseData> generalocr(@Header("Authorization") String auth,
                                                                       @Body Map params);

    /**
     * addBloodSugar and addBloodPressure go to monitor.action, the same controller as
     * getMyEquipment. They choose appBloodglu or appPressure through act, and the param map
     * carries whatever fields the caller sets.
     */
    @POST("monitor.action?act=appBloodglu")
    Observable<ResponseData> addBloodSugar(@Query("token") String token,
                                           @Body Map param);

    /**
     * Has the same signature as addBloodSugar. Both bodies are untyped Maps, so swapping the two
     * methods' paths or mixing up their callers would compile without error and send data to the
     * other action.
     */
    @POST("monitor.action?act=appPressure")
    Observable<ResponseData> addBloodPressure(@Query("token") String token,
                                              @Body Map param);

    /**
     * 家庭医生签约政策
     *
     * @param token
     * @param param
     * @return
     */
    @POST("ysHealth.action?act=findListMod")
    Observable<ResponseData> getHomeDoctorSignPolicy(@Query("token") String token,
                                                     @Body Map param);

    /**
     * Uses act findHealthGuide on appCommon.action. It is separate from the TCM guide calls,
     * getTcmGuideMould and getTcmGuideResult, which live on their own controllers.
     */
    @POST("appCommon.action?act=findHealthGuide")
    Observable<ResponseData> getHealthGuide(@Query("token") String token,
                                            @Body Map param);

    /**
     * 健康订单下单
     *
     * @param token
     * @param param
     * @return
     */
    @POST("order.action?act=getAppInitCashier")
    Observable<ResponseData> getHealthOrder(@Query("token") String token,
                                            @Body Map param);

    /**
     * 健康订单列表
     *
     * @param token
     * @param param
     * @return
     */
    @POST("order.action?act=getAppFindOrderList")
    Observable<ResponseData> getHealthOrderList(@Query("token") String token,
                                                @Body Map param);

    /**
     * 健康订单详情查询
     *
     * @param token
     * @param param
     * @return
     */
    @POST("order.action?act=getAppFindOrder")
    Observable<ResponseData> getHealthOrderQuery(@Query("token") String token,
                                                 @Body Map param);

    /**
     * saveCon is the write call on appComcon.action. It pairs with getConsultList (act findList)
     * on the same controller. As with the other writes, every subscription sends one more POST.
     */
    @POST("appComcon.action?act=saveCon")
    Observable<ResponseData> addHealthConsult(@Query("token") String token,
                                              @Body Map param);

    /**
     * Together with addDrugReminder, getDrugReminderList and delDrugReminder, this covers the
     * reminder acts on hzDrug.action. getDrugList reads appFindRemindDrug on the same controller.
     */
    @POST("hzDrug.action?act=modifyDrugReminder")
    Observable<ResponseData> modifyDrugReminder(@Query("token") String token,
                                                @Body Map param);

    @POST("hzDrug.action?act=appFindDrugReminder")
    Observable<ResponseData> getDrugReminderList(@Query("token") String token);

    /**
     * Which reminder is deleted depends only on the keys in param. An empty map still yields a
     * well-formed request, which Retrofit sends without complaint, leaving the outcome to the
     * server. A null map is rejected by Retrofit before sending.
     */
    @POST("hzDrug.action?act=deleteDrugReminder")
    Observable<ResponseData> delDrugReminder(@Query("token") String token,
                                             @Body Map param);

    /**
     * Calls act getMyServiceUpdate on appCommon.action with token plus body. This is the same
     * shape as checkVersion, which calls getSystemUpdate on that controller.
     */
    @POST("appCommon.action?act=getMyServiceUpdate")
    Observable<ResponseData> updateMyService(@Query("token") String token,
                                             @Body Map param);

    /**
     * Calls act getPatientSignId on order.action, the controller behind getHealthOrder,
     * getHealthOrderList and getHealthOrderQuery. The body map is passed through as given.
     */
    @POST("order.action?act=getPatientSignId")
    Observable<ResponseData> getUnPaySignOrder(@Query("token") String token,
                                               @Body Map param);

    /**
     * Takes only the token and posts an empty body to act hzScheduling. Nothing is sent until the
     * returned Observable is subscribed, so calling trigger and discarding the result never
     * reaches the server.
     */
    @POST("appCommon.action?act=hzScheduling")
    Observable<ResponseData> trigger(@Query("token") String token);

    /**
     * hzFamily.action, already used by getFamilyRelative, getFamilyMember and
     * getFamilyMemberBySystem, also serves this method and the next three. Each is selected only
     * by its act value, here appAddMyFamily.
     */
    @POST("hzFamily.action?act=appAddMyFamily")
    Observable<ResponseData> addFamilyRelative(@Query("token") String token,
                                               @Body Map param);

    /**
     * Uses its own act, appAddMyFamilyMany, so adding several members is one request carrying all
     * of them in param rather than repeated addFamilyRelative calls. How the list is laid out in
     * the map is left to the caller.
     */
    @POST("hzFamily.action?act=appAddMyFamilyMany")
    Observable<ResponseData> addMyFamilyMany(@Query("token") String token,
                                             @Body Map param);

    /**
     * Calls act appModifyMyFamily. Its signature is identical to addFamilyRelative's, and both
     * bodies are untyped, so the two calls are told apart only by the path.
     */
    @POST("hzFamily.action?act=appModifyMyFamily")
    Observable<ResponseData> modifyFamilyRelative(@Query("token") String token,
                                                  @Body Map param);

    /**
     * Calls act appDeleteMyFamily. Like other writes, a second subscription sends the delete
     * again.
     */
    @POST("hzFamily.action?act=appDeleteMyFamily")
    Observable<ResponseData> unBindFamilyMember(@Query("token") String token,
                                                @Body Map param);

    /**
     * appNotice.action is used only by this count call and the list call below. Both send the
     * token as a query parameter and a caller-built map as the body.
     */
    @POST("appNotice.action?act=appUnReadNoticeCount")
    Observable<ResponseData> getMessageCount(@Query("token") String token,
                                             @Body Map param);

    /**
     * Calls act appNoticeTypeList and has the same shape as getMessageCount. The two are separate
     * requests, so a count fetched earlier need not agree with a list fetched afterwards.
     */
    @POST("appNotice.action?act=appNoticeTypeList")
    Observable<ResponseData> getMessageList(@Query("token") String token,
                                            @Body Map param);

    /**
     * 查询处方通知
     *
     * @param token
     * @return
     */
    @POST("hzCon.action?act=findPrescriptionNotice")
    Observable<ResponseData> findPrescriptionNotice(@Query("token") String token);


}
