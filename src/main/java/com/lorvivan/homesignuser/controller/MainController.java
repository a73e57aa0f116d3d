/*
 * Forwards requests from screens to the single MainModel instance and holds no state of its own.
 * Each method fetches MainModel.getInstance() at call time and passes its arguments on unchanged.
 * Void methods hand nothing back to the caller, while the getters return whatever the model holds
 * at that moment. Paired setters and getters let one screen store a value in the model that
 * another reads later. These pairs cover the current user, family, token, examination reports,
 * picture list and register timer.
 */
package com.lorvivan.homesignuser.controller;

import android.graphics.Bitmap;

import com.lorvivan.homesignuser.entity.BloodPressure;
import com.lorvivan.homesignuser.entity.BloodSugar;
import com.lorvivan.homesignuser.entity.Consult;
import com.lorvivan.homesignuser.entity.Family;
import com.lorvivan.homesignuser.entity.HealthFileDetail;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.entity.PictureInfo;
import com.lorvivan.homesignuser.entity.RegisterCountTime;
import com.lorvivan.homesignuser.entity.SettingAlarmResult;
import com.lorvivan.homesignuser.entity.examination.HealthExaminationReport;
import com.lorvivan.homesignuser.jmessage.ChatInfo;
import com.lorvivan.homesignuser.model.MainModel;

import java.util.ArrayList;
import java.util.List;

public class MainController {

    /**
     * The JVM initializes this holder only when getInstance first touches it. Class initialization
     * runs once under the JVM's own lock, so INSTANCE is created lazily and exactly once, even
     * when several threads call getInstance together.
     */
    private static class MainControllerInstance {
        private static final MainController INSTANCE = new MainController();

    }

    public static MainController getInstance() {
        return MainControllerInstance.INSTANCE;
    }

    /**
     * Public and empty, so code can still build extra MainController objects. Because the class
     * has no fields, such an object forwards to the same MainModel instance as the shared one.
     */
    public MainController() {

    }

    /**
     * Only the path string is forwarded, and the method is void, so the caller gets no recognition
     * result from this call.
     */
    public void generalocr(String path) {
        MainModel.getInstance().generalocr(path);
    }

    /**
     * The four strings go through unchanged and in the same order; no login outcome is returned
     * from this call.
     */
    public void login(String username, String password, String registerId, String osName) {
        MainModel.getInstance().login(username, password, registerId, osName);
    }

    public void logoutHxJpush() {
        MainModel.getInstance().logoutHxJpush();
    }

    public void clearLoginInfo() {
        MainModel.getInstance().clearLoginInfo();
    }

    /**
     * Read from the model on every call rather than held here, so callers see whatever user the
     * model has at that moment.
     */
    public LoginUser getCurrentUser() {
        return MainModel.getInstance().getCurrentUser();
    }

    /**
     * Hands the user, the password and the auto-login flag to the model together in a single call,
     * in that order.
     */
    public void setCurrentUser(LoginUser user, String pwd ,boolean autologin) {
        MainModel.getInstance().setCurrentUser(user, pwd,autologin);
    }
    public void getAppCommonAjson() {
        MainModel.getInstance().getAppCommonAjson();
    }

    /**
     * Like getCurrentUser, this is read fresh from the model each time; setFamily is the only
     * method in this class that supplies a Family.
     */
    public Family getFamily() {
        return MainModel.getInstance().getFamily();
    }

    public void setFamily(Family family) {
        MainModel.getInstance().setFamily(family);
    }

    public String getSmToken() {
        return MainModel.getInstance().getSmToken();
    }

    /**
     * The value named cookie is what this class passes to setSmToken on the model, the counterpart
     * of getSmToken above.
     */
    public void setSmToken(String cookie) {
        MainModel.getInstance().setSmToken(cookie);
    }
    /**
     * Returns the model's ChatInfo for the given id directly; no lookup or caching happens in the
     * controller.
     */
    public ChatInfo getChatUserByChatId(String id){
        return MainModel.getInstance().getChatUserByChatId(id);
    }

    /**
     * Code, phone, password and name go through unchanged in this order; registration success is
     * not returned here.
     */
    public void register(String code, String phone, String pwd, String name) {
        MainModel.getInstance().register(code, phone, pwd, name);
    }
    public void glyRegister(String idcard, String ptId) {
        MainModel.getInstance().glyRegister(idcard, ptId);
    }

    /**
     * status is forwarded untouched alongside code and phone; this class does not check which
     * values it may take.
     */
    public void getTelShort(String code, String phone, String status) {
        MainModel.getInstance().getTelShort(code, phone, status);
    }

    /**
     * height and weight arrive as Strings and are neither parsed nor range-checked here, so "170"
     * and "abc" both reach the model as given.
     */
    public void perfectData(LoginUser user, String height, String weight) {
        MainModel.getInstance().perfectData(user, height, weight);
    }

    /**
     * Takes the same LoginUser type as perfectData but pairs it with a phone number and an ID card
     * string instead of body measurements.
     */
    public void changeData(LoginUser user, String telNum, String idCard) {
        MainModel.getInstance().changeData(user, telNum, idCard);
    }

    public void getAddressData(String address, String cityId) {
        MainModel.getInstance().getAddressData(address, cityId);
    }

    /**
     * Paging values stay Strings. getConsultList("u1", "1", "10") passes "1" and "10" to the model
     * exactly as written, with no parsing, default or bounds check in this class.
     */
    public void getConsultList(String id, String pageNum, String pageSize) {
        MainModel.getInstance().getConsultList(id, pageNum, pageSize);
    }

    /**
     * Unlike changePwd, this takes a code and a phone rather than a token, and forwards all three
     * values in order.
     */
    public void forgetPwd(String code, String phone, String pwd) {
        MainModel.getInstance().forgetPwd(code, phone, pwd);
    }

    public void changePwd(String token, String pwd) {
        MainModel.getInstance().changePwd(token, pwd);
    }

    /**
     * changeTel and changeCard share one shape, a code plus the new value, and both forward it
     * unchanged.
     */
    public void changeTel(String code, String newPhone) {
        MainModel.getInstance().changeTel(code, newPhone);
    }

    public void changeCard(String code, String newCard) {
        MainModel.getInstance().changeCard(code, newCard);
    }

    /**
     * findCard and findCardAddress below take identical arguments and differ only in the model
     * method they call.
     */
    public void findCard(String code, String idcard) {
        MainModel.getInstance().findCard(code, idcard);
    }
    public void findCardAddress(String code, String idcard) {
        MainModel.getInstance().findCardAddress(code, idcard);
    }
    public void getMessageCount(String phone) {
        MainModel.getInstance().getMessageCount(phone);
    }

    /**
     * Paged like getConsultList, with the page number and size passed as unparsed Strings.
     */
    public void getMessageList(String phone, String pageNum, String pageSize) {
        MainModel.getInstance().getMessageList(phone, pageNum, pageSize);
    }

    /**
     * The BloodSugar object is passed by reference, not copied here, so later edits by the caller
     * act on the very object the model received.
     */
    public void addBloodSugar(BloodSugar bloodSugar) {
        MainModel.getInstance().addBloodSugar(bloodSugar);
    }

    public void addBloodPressure(BloodPressure bloodPressure) {
        MainModel.getInstance().addBloodPressure(bloodPressure);
    }

    public void getDoctorList() {
        MainModel.getInstance().getDoctorList();
    }

    public void addHealthConsult(Consult consult) {
        MainModel.getInstance().addHealthConsult(consult);
    }

    public void getHealthGuideList(String phone) {
        MainModel.getInstance().getHealthGuideList(phone);
    }

    public void getHealthEducationList(String phone) {
        MainModel.getInstance().getHealthEducationList(phone);
    }


    public void getDoctorListByPatientId(String phone) {
        MainModel.getInstance().getDoctorListByPatientId(phone);
    }

    public void getEaseInfo(String phone, String idcard) {
        MainModel.getInstance().getEaseInfo(phone, idcard);
    }

    /**
     * The SettingAlarmResult object and the phone go to the model together; getRemind below takes
     * only the phone.
     */
    public void setRemind(SettingAlarmResult result, String phone) {
        MainModel.getInstance().setRemind(result, phone);
    }

    public void getRemind(String phone) {
        MainModel.getInstance().getRemind(phone);
    }

    public void getDrugReminderList() {
        MainModel.getInstance().getDrugReminderList();
    }

    /**
     * The ArrayList reaches the model as the same object, not a copy, and stat and end are
     * forwarded as Strings without any date parsing here.
     */
    public void addDrugReminder(String name, String stat, String end, ArrayList<String> moreList) {
        MainModel.getInstance().addDrugReminder(name, stat, end, moreList);
    }

    /**
     * Forwards the same fields as addDrugReminder in the same order, preceded by the id of the
     * reminder to change.
     */
    public void modifyDrugReminder(String id, String name, String stat, String end, ArrayList<String> moreList) {
        MainModel.getInstance().modifyDrugReminder(id, name, stat, end, moreList);
    }

    public void delDrugReminder(String id) {
        MainModel.getInstance().delDrugReminder(id);
    }

    public void getDrugList(String id) {
        MainModel.getInstance().getDrugList(id);
    }

    public void getMyEquipment(String id) {
        MainModel.getInstance().getMyEquipment(id);
    }

    public void loginMedicineStore() {
        MainModel.getInstance().loginMedicineStore();
    }

    /**
     * getHealthOrder, getHealthOrderQuery, getUnPaySignOrder and getHealthOrderList each take just
     * a phone String and differ only in the model method they reach.
     */
    public void getHealthOrder(String phone) {
        MainModel.getInstance().getHealthOrder(phone);
    }
    public void getHealthOrderQuery(String phone) {
        MainModel.getInstance().getHealthOrderQuery(phone);
    }
    public void getUnPaySignOrder(String phone) {
        MainModel.getInstance().getUnPaySignOrder(phone);
    }
    public void getHealthOrderList(String phone) {
        MainModel.getInstance().getHealthOrderList(phone);
    }

    public void getEvaluateDetail(String id) {
        MainModel.getInstance().getEvaluateDetail(id);
    }

    public void AddEvaluation(String id, String db, String name, String idcard, String type, String report, String remark) {
        MainModel.getInstance().AddEvaluation(id, db, idcard, name, type, report, remark);
    }

    public void findEvaluationPatient() {
        MainModel.getInstance().findEvaluationPatient();
    }

    public void getTCMConstitution() {
        MainModel.getInstance().getTCMConstitution();
    }

    /**
     * name is passed before idcard, the same order the method declares them in.
     */
    public void getFollowupRecordPatient(String name, String idcard) {
        MainModel.getInstance().getFollowupRecordPatient(name,idcard);
    }

    public void getFamilyRelative() {
        MainModel.getInstance().getFamilyRelative();
    }

    /**
     * Five Strings, forwarded in declaration order; need is passed through without interpretation.
     */
    public void addFamilyRelative(String name, String code, String idcard ,String relative,String need) {
        MainModel.getInstance().addFamilyRelative(name, code, idcard ,relative,need);
    }

    public void modifyFamilyRelative(String relaId, String code, String phone) {
        MainModel.getInstance().modifyFamilyRelative(relaId, code, phone);
    }

    public void setFamilyHousehold(String relaId, String phone) {
        MainModel.getInstance().setFamilyHousehold(relaId, phone);
    }

    public void getFamilyMember(String phone) {
        MainModel.getInstance().getFamilyMember(phone);
    }

    public void getFamilyMemberBySystem() {
        MainModel.getInstance().getFamilyMemberBySystem();
    }

    /**
     * pageNum is a String forwarded with code, so paging for this list is set entirely by the
     * caller.
     */
    public void getCommunity(String code, String pageNum) {
        MainModel.getInstance().getCommunity(code,pageNum);
    }
    /**
     * 添加我的家庭成员
     * @param idCard
     * @param realName
     * @param relationName
     * @param phone
     */
    public void addMyFamilyMany(String idCard, String realName, String relationName, int phone){
        // phone is an int here, unlike the String phone parameters elsewhere in this class, and it
        // reaches the model in that form.
        MainModel.getInstance().addMyFamilyMany(idCard,realName,relationName,phone);
    }

    /**
     * 解绑家庭成员
     * @param idCard
     */
    public void unBindFamilyMember(String idCard){
        MainModel.getInstance().unBindFamilyMember(idCard);
    }
    /**
     * 同步健康档案
     */
    public void syncHealthFile(String id , String pic){
        // Both the id and the pic String go to the model unchanged; no image handling happens in
        // this class.
        MainModel.getInstance().syncHealthFile(id, pic);
    }
    /**
     * 获取用户信息
     */
    public void getUserInfo(String idcard){
        MainModel.getInstance().getUserInfo(idcard);
    }
    /**
     * 获取我的关注
     */
    public void getMyStart(String phone , String  cirle){
        MainModel.getInstance().getMyStart(phone,cirle);
    }
    /**
     * 取消关注
     * @param idcard
     */
    public void cancelMyStart(String  idcard ){
        MainModel.getInstance().cancelMyStart(idcard);
    }

    /**
     * 获取权限
     * @param idcard
     */
    public void getLimitedSettings(String  idcard ){
        MainModel.getInstance().getLimitedSettings(idcard);
    }
    /**修改权限
     *
     */
    public void modifyLimitedSettings(String  phone, String cirle, String man){
        MainModel.getInstance().modifyLimitedSettings(phone,cirle,man);
    }

    /**向家属获取权限
     *  @param phone
     * @param idcard
     */
    public void getLimitedToFamily(String  phone, String idcard){
        MainModel.getInstance().getLimitedToFamily(phone,idcard);
    }
    /**
     * 检测健康档案授权
     */
    public void getPersonalHealthFile(String  phone, String idcard){
        MainModel.getInstance().getPersonalHealthFile(phone,idcard);
    }
    /**
     * 个人家庭签约授权
     */
    public void patientSignFormUser(String  id, String did, String fid){
        // patientSignFormUser, patientSign and patientReSign share the id, did and fid arguments
        // in this order; only patientSign adds a Bitmap.
        MainModel.getInstance().patientSignFormUser(id, did ,fid);
    }

    /**
     * 个人家庭签约
     */
    public void patientSign(String  id, String did, String fid, Bitmap bit){
        // The Bitmap is passed by reference, and this class neither scales, compresses nor
        // recycles it.
        MainModel.getInstance().patientSign(id, did ,fid, bit);
    }
    /**
     * 重新签约
     */
    public void patientReSign(String  id, String did, String fid){
        MainModel.getInstance().patientReSign(id, did ,fid);
    }
    /**
     * 转签
     */
    public void patientTransferSign(String  id, String did, String fid,String newID,String newURL, Bitmap bitmap){
        // Takes the same id, did and fid as the other signing calls, then the new id, the new URL
        // and a Bitmap.
        MainModel.getInstance().patientTransferSign(id, did ,fid,newID ,newURL,bitmap);
    }
    public void patientTransferSign(String  id, String did, String fid,String newID,String newURL){
        // Overload for callers with no image: it forwards the five Strings and passes null as the
        // Bitmap to the six-argument model method.
        MainModel.getInstance().patientTransferSign(id, did ,fid,newID ,newURL,null);
    }

    /**
     * 更新我的个性化服务
     */
    public void updateMyService(String id){
        MainModel.getInstance().updateMyService(id);
    }

    /**
     * 检查版本更新
     */
    public void checkVersion(int type){
        // type is an int passed straight through; no version result comes back from this call.
        MainModel.getInstance().checkVersion(type);
    }

    /**
     * 查询工作时间
     */
    public void getWorktime(String in){
        MainModel.getInstance().getWorktime(in);
    }
    /**
     * 查询当前是否在工作时间内
     */
    public void getWorktimeBoolean(String in){
        // Takes the same single String as getWorktime but reaches a different model method.
        MainModel.getInstance().getWorktimeBoolean(in);
    }
    /**
     * 中医体质辩识
     */
    public void findTcmList(){
        MainModel.getInstance().findTcmList();
    }
    /**
     * 保存中医体质辨识结果
     */
    public void saveTcm(String id, String questionid,  String result){
        // Three Strings (id, question id and result) are forwarded in order; the result String is
        // not built or checked here.
        MainModel.getInstance().saveTcm(id, questionid,  result);
    }

    /**
     * 得到中医体质问卷问题列表
     */
    public void getTcmGuideMould(String id){
        MainModel.getInstance().getTcmGuideMould(id);
    }

    /**
     * 提交中医体质问卷结果
     */
    public void getTcmAnswer(String questionid, String[] answers){
        // The answers array is passed as the same array object, not a copy, together with the
        // question id.
        MainModel.getInstance().getTcmAnswer(questionid,answers);
    }

    /**
     * 得知中医体质问卷答案结果
     */
    public void getTcmGuideResult(String logid){
        MainModel.getInstance().getTcmGuideResult(logid);
    }

    /**
     * 健康体检记录
     */
    public void getHealthExaminationRecord(String id , String  name){
        MainModel.getInstance().getHealthExaminationRecord(id,name);
    }
    /**
     * 获取体检报告详情
     */
    public void getHealthExaminationDetail(String timeOne , String tiemTwo, String id){
        // Both time Strings are forwarded in their given order before id, with no date parsing and
        // no check that one precedes the other.
        MainModel.getInstance().getHealthExaminationDetail(timeOne, tiemTwo,  id );
    }




    /**
     * 通过身份证获取df信息
     */
    public void getDfIdByIDCard(){
        MainModel.getInstance().getDfIdByIDCard();
    }
    /**
     * 获取卫生服务项目服务详情
     */
    public void findHomeServiceItems(String id , String bool){
        MainModel.getInstance().findHomeServiceItems(id,bool);
    }
    /**
     * 获取慢性疾病随访记录
     */
    public void getMxjbsfList(String ph , String id,String need){
        // Three Strings forwarded in order; need is not interpreted here.
        MainModel.getInstance().getMxjbsfList(ph,id,need);
    }
    /**
     * 获取新生儿信息
     */
    public void getNeonateList(String id){
        MainModel.getInstance().getNeonateList(id);
    }

    /**
     * 健康体检报告
     * @param list
     */
    public void setHealthExaminationReports(List<HealthExaminationReport> list){
        // Hands the list reference to the model without copying it; the controller keeps nothing,
        // so reading it back goes through getHealthExaminationReports.
        MainModel.getInstance().setHealthExaminationReports(list);
    }
    public List<HealthExaminationReport> getHealthExaminationReports(){
        return MainModel.getInstance().getHealthExaminationReports();
    }

    /**
     * 产后访视
     * @param id
     */
    public void postnatal(String id) {
        MainModel.getInstance().postnatal(id);
    }

    /**
     * 查询产前保健信息
     */
    public void prenatal(){
        MainModel.getInstance().prenatal();
    }

    /**
     * 查询首次产前检查信息
     */
    public void firstPrenatal() {
        MainModel.getInstance().firstPrenatal();
    }

    public void trigger() {
        MainModel.getInstance().trigger();
    }

    /**
     * 转院申請列表
     */
    public void transferHospitalList(){
        MainModel.getInstance().transferHospitalList();
    }

    /**
     * 转院记录
     */
    public void transferHospitalRecord(String id ){
        MainModel.getInstance().transferHospitalRecord(id);
    }

    /**
     * 精神病个人信息
     */
    public void mentalDiseasePersonalInfo( String id){
        MainModel.getInstance().mentalDiseasePersonalInfo(id);
    }

    /**
     * 精神病详情
     */
    public void mentalDiseaseDetail( String id){
        MainModel.getInstance().mentalDiseaseDetail(id);
    }

    public void findPerformance( String id , String  year){
        MainModel.getInstance().findPerformance(id,year);
    }
    /**
     * 获取出生证信息
     */
    public void birthCertificate(){
        MainModel.getInstance().birthCertificate();
    }
    /**
     * 获取传染病报告信息
     */
    public void infectionReport(){
        MainModel.getInstance().infectionReport();
    }
    /**
     * 获取高血压糖尿病详情
     */
    public void hypertensionDiabetesDetails(String pageNum , String boo,String need){
        // Three Strings, including the page number, forwarded in order without parsing.
        MainModel.getInstance().hypertensionDiabetesDetails(pageNum , boo,need);
    }
    /**
     * 获取健康档案详情
     */
    public void getHealthArchivesDetail(String boo){
        MainModel.getInstance().getHealthArchivesDetail(boo);
    }

    public void getHzHealthDetail(String boo){
        MainModel.getInstance().getHzHealthDetail(boo);
    }

    /**
     * 获取市区信息
     */
    public void getHomeTown( String provinceCode,  String cityCode ){
        // Province code comes before city code, the same order
        // IDepartMentContract.Presenter.getDepartMent uses.
        MainModel.getInstance().getHomeTown(provinceCode,cityCode);
    }
    /**
     * 上传健康档案信息
     */
    public void saveFile( String id,  String phone , HealthFileDetail detail){
        // The HealthFileDetail object goes to the model by reference along with id and phone;
        // nothing is validated here.
        MainModel.getInstance().saveFile(id,phone,detail);
    }

    /**
     * 查询服务套餐
     */
    public void findSeverMeal(){
        MainModel.getInstance().findSeverMeal();
    }

    /**
     * 授权协议
     */
    public void getAuthorizationRule(){
        MainModel.getInstance().getAuthorizationRule();
    }

    /**
     * 政策协议
     */
    public void getHomeDoctorSignPolicyList(){
        MainModel.getInstance().getHomeDoctorSignPolicyList();
    }
    /**
     * 获取病例图片信息
     */
    public List<PictureInfo> getAddedPictureList(){
        // Returns the model's picture list directly; the controller neither copies nor filters it.
        return MainModel.getInstance().getAddedPictureList();
    }

    /**
     * 保存病例图片信息
     * @param list
     */
    public void setAddedPictureList(List<PictureInfo> list){
        // Passes the list reference to the model without copying; this class keeps no list of its
        // own.
        MainModel.getInstance().setAddedPictureList(list);
    }
    /**
     * 用户是否签约
     */
    public void getSignStatus( String id ){
        MainModel.getInstance().getSignStatus(id);
    }

    /**
     * 登录扫码TV登录接口
     * @param phone
     * @param token
     */
    public void sendTvUserLogin(String phone ,String token ){
        // phone and token go to the model in that order, and no login result is returned.
        MainModel.getInstance().sendTvUserLogin(phone,token);
    }

    /**
     * 查询签约协议
     * @param phone
     * @param details
     */
    public void checkSignAgreeMent(String phone , String details,String doc ){
        MainModel.getInstance().checkSignAgreeMent(phone,details,doc);
    }
    /**
     * 查询医生
     * @param phone
     */
    public void checkDoctors(String phone){
        MainModel.getInstance().checkDoctors(phone);
    }

    /**
     * 查询社区
     * @param phone
     */
    public void checkCommunity(String phone){
        MainModel.getInstance().checkCommunity(phone);
    }

    /**
     * 查询医生详细信息
     * @param phone
     * @param details
     */
    public void checkDoctorDetailedInfo(String phone , String details){
        // Takes the same phone and details pair as checkSignAgreeMent, without the third doc
        // argument.
        MainModel.getInstance().checkDoctorDetailedInfo(phone, details);
    }
    /**
     * 查询签约单
     * @param phone
     */
    public void checkSignFormInfo(String phone, String id){
        // checkSignFormInfo and cancelSignForm take the same phone and id pair and differ only in
        // the model method called.
        MainModel.getInstance().checkSignFormInfo(phone,id);
    }
    public void cancelSignForm(String phone, String id){
        MainModel.getInstance().cancelSignForm(phone,id);
    }

    public void getEHCCState(String id){
        MainModel.getInstance().getEHCCState(id);
    }

    public void getEHCCPeopleInfo(String idcard){
        MainModel.getInstance().getEHCCPeopleInfo(idcard);
    }

    /**
     * Written on one line, but it works like the other getters and reads the model's value on
     * every call.
     */
    public RegisterCountTime getRegisterCountTime(){ return MainModel.getInstance().getRegisterCountTime();}

    public void setRegisterCountTime(RegisterCountTime registerCountTime) {
        // Hands the object reference to the model, and the controller keeps nothing, so reads go
        // through getRegisterCountTime.
        MainModel.getInstance().setRegisterCountTime(registerCountTime);
    }

    public void findPrescriptionNotice() {
        // Takes no arguments and returns nothing; like every method here, it only delegates.
        MainModel.getInstance().findPrescriptionNotice();
    }
}
