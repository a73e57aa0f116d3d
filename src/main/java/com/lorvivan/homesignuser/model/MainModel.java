/*
 * Holds the app's login session and turns server calls into EventBus events. The session state is
 * the signed-in LoginUser, its raw ukey, the ukey conversion rule, a cache of chat partners and a
 * few lists other screens share. Most public request methods follow one pattern: call a Retrofit
 * client on Schedulers.io(), map the response's rows, vo, map, qvo or entity into entity objects
 * (field copying with BeanUtil, or a JSON round trip), then post an event under a fixed string
 * key; the failure handler is built with the same key. Login, getAppCommonAjson and getUserInfo
 * all go through setCurrentUser. That method caches a cloned user and persists JSON to
 * preferences, and dealRule converts the key with the rule, fetching the rule first if it is still
 * null. Push alias registration is retried through mAliasCallback and mHandler, which pass message
 * 1001 between them.
 */
package com.lorvivan.homesignuser.model;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;
import com.lorvivan.homesignuser.application.AppApplication;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.BirthCertificate;
import com.lorvivan.homesignuser.entity.BloodPressure;
import com.lorvivan.homesignuser.entity.BloodSugar;
import com.lorvivan.homesignuser.entity.CardResult;
import com.lorvivan.homesignuser.entity.Community;
import com.lorvivan.homesignuser.entity.Consult;
import com.lorvivan.homesignuser.entity.ConsultMessage;
import com.lorvivan.homesignuser.entity.Doctor;
import com.lorvivan.homesignuser.entity.Doctor2;
import com.lorvivan.homesignuser.entity.Drug;
import com.lorvivan.homesignuser.entity.DrugRemind;
import com.lorvivan.homesignuser.entity.EHCCResponse;
import com.lorvivan.homesignuser.entity.Equipment;
import com.lorvivan.homesignuser.entity.Evaluate;
import com.lorvivan.homesignuser.entity.Family;
import com.lorvivan.homesignuser.entity.FamilyRelative;
import com.lorvivan.homesignuser.entity.FamilySystem;
import com.lorvivan.homesignuser.entity.FileId;
import com.lorvivan.homesignuser.entity.FollowupRecordHbp;
import com.lorvivan.homesignuser.entity.FollowupRecordPatient;
import com.lorvivan.homesignuser.entity.FormularyInterventionH5;
import com.lorvivan.homesignuser.entity.HealthEducation;
import com.lorvivan.homesignuser.entity.HealthFileDetail;
import com.lorvivan.homesignuser.entity.HealthGuide;
import com.lorvivan.homesignuser.entity.HealthOrderForm;
import com.lorvivan.homesignuser.entity.HomeServiceItems;
import com.lorvivan.homesignuser.entity.HypDiaDetails;
import com.lorvivan.homesignuser.entity.InfectionReport;
import com.lorvivan.homesignuser.entity.JpushBean;
import com.lorvivan.homesignuser.entity.LimitedSettings;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.entity.MedicineStoreToken;
import com.lorvivan.homesignuser.entity.MentalDiseaseDetail;
import com.lorvivan.homesignuser.entity.MentalDiseaseInfo;
import com.lorvivan.homesignuser.entity.MessageBrief;
import com.lorvivan.homesignuser.entity.MessageCount;
import com.lorvivan.homesignuser.entity.Neonate;
import com.lorvivan.homesignuser.entity.OcrInfo;
import com.lorvivan.homesignuser.entity.OrderDetail;
import com.lorvivan.homesignuser.entity.Page;
import com.lorvivan.homesignuser.entity.Performance;
import com.lorvivan.homesignuser.entity.PersonalHealthFile;
import com.lorvivan.homesignuser.entity.PhysicalGuide;
import com.lorvivan.homesignuser.entity.PhysicalType;
import com.lorvivan.homesignuser.entity.PictureInfo;
import com.lorvivan.homesignuser.entity.Postnatal;
import com.lorvivan.homesignuser.entity.Prenatal;
import com.lorvivan.homesignuser.entity.PrenatalFirst;
import com.lorvivan.homesignuser.entity.RegisterCountTime;
import com.lorvivan.homesignuser.entity.Score;
import com.lorvivan.homesignuser.entity.SecuritySettings;
import com.lorvivan.homesignuser.entity.ServerMeal;
import com.lorvivan.homesignuser.entity.ServerMealGroup;
import com.lorvivan.homesignuser.entity.SettingAlarmResult;
import com.lorvivan.homesignuser.entity.SettingInit;
import com.lorvivan.homesignuser.entity.SignPayOrder;
import com.lorvivan.homesignuser.entity.SignStatus;
import com.lorvivan.homesignuser.entity.Start;
import com.lorvivan.homesignuser.entity.Tcm;
import com.lorvivan.homesignuser.entity.TcmAnswer;
import com.lorvivan.homesignuser.entity.TcmGuideMould;
import com.lorvivan.homesignuser.entity.TcmGuideResult;
import com.lorvivan.homesignuser.entity.TcmResultItem;
import com.lorvivan.homesignuser.entity.Team;
import com.lorvivan.homesignuser.entity.Town;
import com.lorvivan.homesignuser.entity.TransferHospitalItem;
import com.lorvivan.homesignuser.entity.TransferHospitalRecord;
import com.lorvivan.homesignuser.entity.UpdateInfo;
import com.lorvivan.homesignuser.entity.WorkTime;
import com.lorvivan.homesignuser.entity.examination.ExaminationRecord;
import com.lorvivan.homesignuser.entity.examination.HealthExaminationReport;
import com.lorvivan.homesignuser.entity.signmanager.DoctorCommunity;
import com.lorvivan.homesignuser.entity.signmanager.DoctorDetailedInfo;
import com.lorvivan.homesignuser.entity.signmanager.DoctorInfo;
import com.lorvivan.homesignuser.entity.signmanager.DoctorTeamInfo;
import com.lorvivan.homesignuser.entity.signmanager.SignForm;
import com.lorvivan.homesignuser.jmessage.ChatInfo;
import com.lorvivan.homesignuser.jmessage.JMUtil;
import com.lorvivan.homesignuser.jpush.JPush;
import com.lorvivan.homesignuser.retrofit.RetrofitUtil;
import com.lorvivan.homesignuser.retrofit.RetrofitUtilOcr;
import com.lorvivan.homesignuser.retrofit.RetrofitUtilRule;
import com.lorvivan.homesignuser.util.BeanUtil;
import com.lorvivan.homesignuser.util.JacksonUtil;
import com.lorvivan.homesignuser.util.JsonUtil;
import com.lorvivan.homesignuser.util.SharedPreferencesUtil;
import com.fenbetor.library.entity.ocr.ResponseData;
import com.fenbetor.library.retrofit.WebFailAction;
import com.fenbetor.library.retrofit.WebSuccessAction;
import com.fenbetor.library.retrofit.WebSuccessActionOcr;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.LogUtil;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.schedulers.Schedulers;

/**
 * Request methods are void and return before the server answers. Callers learn the outcome only by
 * subscribing to the event key the method posts. No observeOn is applied here, so the callbacks do
 * not switch to the main thread on their own.
 */
public class MainModel {

    /**
     * Written only through setHealthExaminationReports. getHealthExaminationDetail posts its
     * parsed list as an event and does not store it here.
     */
    private List<HealthExaminationReport> mHealthExaminationReports;
    /**
     * Conversion rule applied to the user's ukey by dealRule. Null means no rule is known yet, and
     * dealRule then requests one with getAuthorizationRule.
     */
    private String rule;
    /**
     * Plain holder for screens to share; nothing in this class reads or writes it besides its own
     * getter and setter.
     */
    private RegisterCountTime registerCountTime;
    /**
     * Shared picture list kept for other screens; this class only stores and returns the reference
     * it is given.
     */
    private List<PictureInfo> mAddedPictureList;

    public RegisterCountTime getRegisterCountTime() {
        return registerCountTime;
    }

    public void setRegisterCountTime(RegisterCountTime registerCountTime) {
        this.registerCountTime = registerCountTime;
    }

    public List<PictureInfo> getAddedPictureList() {
        return mAddedPictureList;
    }

    public void setAddedPictureList(List<PictureInfo> addedPictureList) {
        mAddedPictureList = addedPictureList;
    }

    /**
     * Sets the rule in memory, writes it to preferences under a fixed key, then reapplies it to
     * the cached user. getRule returns only the in-memory field; the stored copy is not read back
     * anywhere in this class.
     */
    public void setRule(String rule){
        this.rule = rule;
        SharedPreferencesUtil.getInstance().putString("242884817",rule);
        // Must run after the field is assigned, because dealRule reads this.rule to decide between
        // fetching a rule and converting the key.
        dealRule();
    }

    public String getRule() {
        return rule;
    }

    /**
     * With no rule, this only starts an asynchronous fetch; when it answers, setRule calls back
     * here and the conversion happens then. With a rule, it converts whatever key is on the user
     * at that moment, so the raw key has to be set first, as setCurrentUser does just before
     * calling this.
     */
    private void dealRule(){
        if(rule==null){
            getAuthorizationRule();
        }else {
            // Reads the field directly rather than getCurrentUser, so nothing is restored from
            // preferences here. If no user is cached yet, no key is converted.
            LoginUser loginUser = currentUser;
            if(loginUser!=null){
                String ukey = loginUser.getUkey();
                // The converted key replaces the raw one only on the cached object. The raw key is
                // still held in uKey and in the stored login_user JSON.
                ukey = StringUtil.convertByRules(rule,ukey);
                loginUser.setUkey(ukey);
            }
        }
    }

    /**
     * 单例模式内部类实现
     */
    private static class ProfileModelInstance {
        private ProfileModelInstance() {
        }

        /**
         * The JVM initialises this holder class once, on the first call to getInstance, so the
         * single MainModel is created lazily and only once. mHandler is a field of that instance,
         * so the thread that makes the first getInstance call determines its Looper.
         */
        private static final MainModel INSTANCE = new MainModel();
    }

    /**
     * Every caller shares this one instance and, with it, the cached user, rule, chat map and
     * lists.
     */
    public static MainModel getInstance() {
        return ProfileModelInstance.INSTANCE;
    }

    /**
     * 通用文字识别
     */
    public void generalocr(String imageData) {
        // Sends the image to the OCR service through its own Retrofit client. The items of the
        // reply are turned into a List of OcrInfo by serialising them to JSON and reading them
        // back with a Jackson TypeReference.
        RetrofitUtilOcr.getInstance()
                .generalocr(imageData)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessActionOcr<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        // The JSON round trip turns the generic items into typed OcrInfo objects
                        // in one step. Listeners on "generalocr" receive that list.
                        EventBusUtil.sendEvent("generalocr", (List<OcrInfo>) JacksonUtil.fromJson(JacksonUtil.toJson(result.getItems()),
                                new TypeReference<List<OcrInfo>>() {
                                }));
                    }

                }, new WebFailAction("generalocr"));
    }


    //当前登录用户信息
    private LoginUser currentUser;


    /**
     * Receives the result of each JPush alias and tag request made with this callback, either from
     * mHandler or from code that is handed mHandler.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                // Result code 0 is the success case. The alias is remembered in preferences under
                // the current user's jpushCode as the key.
                case 0:
                    LogUtil.d("Set tag and alias success");
                    // getCurrentUser may restore the user from preferences here. The key is the
                    // user's jpushCode and the value is the alias that was just accepted.
                    SharedPreferencesUtil.getInstance().putString(getCurrentUser().getJpushCode(),alias);
                    break;

                // Its log text marks this code as a timeout. Only this case is retried; the alias
                // is re-queued to mHandler rather than retried at once.
                case 6002:
                    LogUtil.e("Failed to set alias and tags due to timeout. Try again after 60s.");
                    // 1000 * 60 gives 60000 ms, so the retry runs one minute later. The message
                    // carries only the alias String, which sends handleMessage down its String
                    // branch with null tags.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(1001, alias), 1000 * 60);
                    break;

                // Any other code is only logged. There is no retry, and the alias is not stored.
                default:
                    LogUtil.e("Failed with errorCode = " + code);
            }
        }
    };

    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that first builds MainModel. On Android that constructor throws if that thread has no
     * Looper.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    LogUtil.d("Set alias in handler.");
                    // A String comes from the timeout retry in mAliasCallback and is re-sent with
                    // null tags.
                    if(msg.obj instanceof String){
                        LogUtil.e(msg.obj+"");
                        JPushInterface.setAliasAndTags(AppApplication.getInstance(), (String) msg.obj,null, mAliasCallback);
                    }else{
                        // Any other object is cast to JpushBean, so whatever posts message 1001
                        // must send either a String or a JpushBean, or this cast throws
                        // ClassCastException. Tags are rebuilt from the bean through
                        // JPush.getTags.
                        JpushBean jpushBean = (JpushBean) msg.obj;
                        JPushInterface.setAliasAndTags(AppApplication.getInstance(), jpushBean.getAlias(),JPush.getInstance().getTags(jpushBean), mAliasCallback);
                    }
                    break;

                default:
                    LogUtil.e("Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * 获取当前登录用户
     *
     * @return loginUser
     */
    public LoginUser getCurrentUser() {
        // Lazily restores the user from the "login_user" JSON on the first call. Once currentUser
        // is non-null, preferences are not read again until the field is replaced.
        if (currentUser == null) {
            String loginUser;
            loginUser = SharedPreferencesUtil.getInstance().getString("login_user", null);
            // With nothing stored, the user is warned and "event_login_overtime" is posted as an
            // error event. An empty LoginUser is then cached, so later calls return that empty
            // object without repeating the warning.
            if (TextUtils.isEmpty(loginUser)) {
                ToastUtil.showShort("请重新登入系统!");
                EventBusUtil.sendErrEvent("event_login_overtime", "请重新登入系统!");
                currentUser = new LoginUser();
            } else {
                // If parsing yields null, null is returned and the next call tries the stored JSON
                // again.
                currentUser =  JacksonUtil.fromJson(loginUser, LoginUser.class);
                if (currentUser != null) {
                    // The restored user carries the key exactly as stored, which is the raw key
                    // that setCurrentUser wrote; no rule conversion is applied on this path.
                    uKey = currentUser.getUkey();
                }
            }
        }
        return currentUser;
    }

    /**
     * The last non-null ukey handed to setCurrentUser or restored with the stored user,
     * unconverted. The mRefresh branch writes it back into the stored user.
     */
    private String uKey;

    /**
     * 设置静态变量当前登录用户
     *
     * @param loginUser 当前登录用户
     */
    public synchronized void setCurrentUser(LoginUser loginUser, String ukey, boolean mRefresh) {
        // When no new key is passed, the key already on the cached user is saved so that swapping
        // in a server-returned user without a key does not lose it. For example, perfectData
        // returns a user with no ukey, and the old converted key is copied back onto the new
        // clone.
        String fcUKey = null;
        if(currentUser!=null&&ukey==null){
            fcUKey = currentUser.getUkey();
        }
        if(loginUser!=null) {
            try {
                // The cache holds a clone, not the caller's object. That is why the raw key can be
                // set on loginUser for storage while only currentUser is converted by dealRule. If
                // cloning fails, the previous cached object stays in place.
                currentUser = (LoginUser) loginUser.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        // A non-null ukey requires a non-null loginUser and a cached user. Both setUkey calls
        // below dereference them, and would throw with loginUser null.
        if(ukey!=null){
            this.uKey = ukey;
            // The raw key goes onto the caller's object, which is the one serialised to
            // preferences at the next step.
            loginUser.setUkey(ukey);
            currentUser.setUkey(ukey);
            // Converts only currentUser. Example: raw key K with rule R gives currentUser key
            // convertByRules(R, K), while the stored JSON keeps K. With no rule yet, the cached
            // user holds K until getAuthorizationRule answers.
            dealRule();
        }else if(fcUKey!=null){
            currentUser.setUkey(fcUKey);
        }
        // The stored user is rewritten only when a fresh key came with it. Calls that pass a null
        // ukey skip this write.
        if(loginUser!=null&&ukey!=null){
            SharedPreferencesUtil.getInstance().putString("login_user", JacksonUtil.toJson(loginUser));
        }
        //防止uKey被冲掉
        if(mRefresh) {
            // Uses uKey, the last raw key passed in or restored, not the key on loginUser. Example:
            // login stores key K; a later changeData passes a user without a key and mRefresh
            // true, and the stored JSON still ends up with ukey K.
            loginUser.setUkey(uKey);
            // mRefresh also requires a non-null loginUser, since it is dereferenced above. What
            // gets stored is the server-returned object with uKey on it, not the clone held in
            // currentUser.
            SharedPreferencesUtil.getInstance().putString("login_user", JacksonUtil.toJson(loginUser));
        }

    }

    public List<Community> getCommunityList() {
        return mCommunityList;
    }

    /**
     * Filled by getCommunity's response before its GET_COMMUNITY event is posted, so listeners can
     * read the list from here.
     */
    public void setCommunityList(List<Community> communityList) {
        mCommunityList = communityList;
    }

    //社区数据
    private List<Community> mCommunityList;

    public List<HealthExaminationReport> getHealthExaminationReports() {
        return mHealthExaminationReports;
    }

    public void setHealthExaminationReports(List<HealthExaminationReport> healthExaminationReports) {
        mHealthExaminationReports = healthExaminationReports;
    }
    /**
     * Fetches a common key from the server and makes it the current user's ukey. It then logs the
     * user into push and chat and posts GET_AJSON. A failure posts under the same key.
     */
    public void getAppCommonAjson() {
        RetrofitUtil.getInstance().getAppCommonAjson().subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                // This may restore the user from preferences, or may produce the empty LoginUser
                // that getCurrentUser creates when nothing is stored.
                LoginUser cUser = getCurrentUser();
                // vo's "commonEntity" becomes the ukey. String concatenation turns a missing entry
                // into the text "null", not a null reference, so whenever vo is present the
                // non-null-key branch of setCurrentUser is taken. When vo is null, null is passed
                // so the existing key is kept.
                HashMap hashMap = (HashMap) result.getVo();
                if (hashMap != null){
                    cUser.setUkey(""+hashMap.get("commonEntity"));
                }
                // Passing a new key as ukey makes setCurrentUser convert it with the rule and
                // persist the user before the push and chat logins.
                setCurrentUser(cUser,hashMap != null ? cUser.getUkey() : null,false);
                // Runs whether or not vo was present. It receives cUser, the object read before
                // setCurrentUser replaced the cache with a clone.
                loginHxJpush(cUser);
                // Posted with no payload. Listeners read the updated user through getCurrentUser.
                EventBusUtil.sendEvent("GET_AJSON");
            }
        }, new WebFailAction("GET_AJSON"));
    }

    //家庭成员
    private Family mFamily;
    /**
     * Plain shared holder; none of the family requests in this class write to it.
     */
    public void setFamily(Family family){
        mFamily = family;
    }

    public Family getFamily(){
        return mFamily;
    }

    /**
     * The empty string marks "not loaded", so preferences are read lazily. With nothing stored the
     * default "" comes back, and preferences are read again on every call. A token set to null is
     * returned as null without a read.
     */
    public String getSmToken() {
        if ("".equals(smToken)) {
            smToken = SharedPreferencesUtil.getInstance().getString("sm_token","");
        }
        return smToken;
    }

    /**
     * Memory and preferences are updated together. clearLoginInfo passes "", which also makes the
     * next get read preferences again.
     */
    public void setSmToken(String token) {
        this.smToken = token;
        SharedPreferencesUtil.getInstance().putString("sm_token", smToken);
    }

    /**
     * Starts as "" so the first getSmToken call loads from preferences.
     */
    private String smToken = "";


    //聊天对象
    private Map<String, ChatInfo> mChatUserMap = Collections.synchronizedMap(new HashMap<String, ChatInfo>());

    /**
     * 添加聊天对象信息
     *
     * @param info 聊天对象信息
     */
    public void addChatUser(ChatInfo info) {
        // Keys are lower-cased, so lookups ignore case; "AbC" and "abc" share one entry. A later
        // put for the same id replaces the earlier info. getChatId must not be null.
        mChatUserMap.put(info.getChatId().toLowerCase(), info);
    }

    /**
     * 通过id获取聊天对象信息
     *
     * @param chatId
     * @return
     */
    public ChatInfo getChatUserByChatId(String chatId) {
        // The id is lower-cased the same way as in addChatUser, which makes a mixed-case id find
        // the stored entry. A null chatId throws.
        if (mChatUserMap.containsKey(chatId.toLowerCase())) {
            return mChatUserMap.get(chatId.toLowerCase());
        } else {
            // On a miss the caller gets an empty ChatInfo with the requested id, blank name and
            // blank image, and can redraw when "get_ease_info" arrives with the real data.
            ChatInfo info = new ChatInfo();
            info.setUserImageUrl("");
            info.setUserName("");
            info.setChatId(chatId);
            // Asks the server for the real profile; its callback stores the result in the map.
            // Repeated misses for the same id before that answer each start another request.
            getEaseInfo(chatId, "2");
            return info;
        }
    }

    //登录
    public void login(String userCard, String userPassword, String userType, String sid) {
        // Logs in and builds the session. The vo is parsed into a LoginUser, and the top-level
        // ukey is attached to it through setCurrentUser. Push and chat logins follow, then the
        // account and type are saved for later, and "login" is posted.
        RetrofitUtil.getInstance().login(userCard, userPassword, userType, sid).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                // The JSON round trip copies vo into a typed LoginUser. If that yields null, an
                // empty user is used, so every later step has an object to work on.
                LoginUser user = JacksonUtil.fromJson(JacksonUtil.toJson(result.getVo()), LoginUser.class);
                if(user==null){
                    user = new LoginUser();
                }
                // The key comes from the top level of the response, not from vo. If it is null,
                // setCurrentUser keeps the key of whatever user was cached before.
                String uKey = result.getUkey();
                // Runs before the push and chat logins and before the "login" event, so that by
                // then getCurrentUser already returns the new user, with the key stored and
                // converted.
                setCurrentUser(user,uKey,false);
                loginHxJpush(user);
                // These are saved only on success. clearLoginInfo later removes "user_type" but
                // not "user_name".
                SharedPreferencesUtil.getInstance().putString("user_name", userCard);
                SharedPreferencesUtil.getInstance().putString("user_type", userType);
                // The event carries the parsed object, which setCurrentUser has given the raw key;
                // the cached clone holds the converted key.
                EventBusUtil.sendEvent("login", user);
            }
        }, new WebFailAction("login"));
    }

    /**
     * Push alias and tags are set only when the user has a jpushCode; their results flow through
     * mAliasCallback and mHandler. The chat login runs in every case.
     */
    private void loginHxJpush(LoginUser user) {
        if(!TextUtils.isEmpty(user.getJpushCode())){
            JPush.getInstance().setAliasAndTags(user, mHandler);
            JPush.getInstance().resumeJpush();
        }
        JMUtil.login();
    }

    /**
     * Reverse of loginHxJpush: chat logout first, then push is stopped. Nothing here touches the
     * cached user or preferences.
     */
    public void logoutHxJpush() {
        JMUtil.logout();
        JPush.getInstance().stopJpush();
    }

    /**
     * 清除登陆缓存
     */
    public void clearLoginInfo(){
        //清除登陆信息
        SharedPreferencesUtil.getInstance().remove("user_type");
        // Removes the stored session JSON, so a later getCurrentUser that finds no cached user
        // warns and posts "event_login_overtime".
        SharedPreferencesUtil.getInstance().remove("login_user");
        // Read from MainController after the stored JSON is removed, so it has to come from a user
        // object still held in memory.
        LoginUser user = MainController.getInstance().getCurrentUser();
        // The key is the prefix plus the phone number, for example "PWD_STATE_KEY" + "13800000000"
        // gives "PWD_STATE_KEY13800000000". A null phone yields the literal suffix "null".
        String isCheckPw = "PWD_STATE_KEY"+user.getPatientTel();
        SharedPreferencesUtil.getInstance().remove(isCheckPw);
        //清除静态登录数据
        setCurrentUser(null, null,false);
        // Clears the token in memory and in preferences.
        setSmToken("");
    }

    //注册
    public void register(String account, String pwd, String phone, String sid) {
        // Success posts the server message under "register", the same key glyRegister uses, so
        // listeners cannot tell the two calls apart by key.
        RetrofitUtil.getInstance().register(account, pwd, phone, sid).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("register", result.getMsg());
            }
        }, new WebFailAction("register"));
    }


    //管理员注册
    public void glyRegister(String account, String pwd) {
        // Shares the "register" event key with register for both success and failure.
        RetrofitUtil.getInstance().glyRegister(account, pwd).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("register", result.getMsg());
            }
        }, new WebFailAction("register"));
    }

    //短信验证
    public void getTelShort(String account, String intentType, String sid) {
        // Posts the server's message text under "telshort"; any SMS code stays on the server side.
        RetrofitUtil.getInstance().getTelShort(account, intentType, sid).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("telshort", result.getMsg());
            }
        }, new WebFailAction("telshort"));
    }

    //完善个人资料
    public void perfectData(LoginUser user, String jpushCode, String sid) {
        // Sends the completed profile. A parsed reply replaces the cached user while keeping its
        // key, then the push alias is refreshed. "perfectData" is posted even when vo did not
        // parse, in which case the payload is null.
        RetrofitUtil.getInstance().perfectData(user, jpushCode, sid).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                // This local user shadows the method parameter. The cache and the event use the
                // server's copy, not the object the caller sent.
                LoginUser user = JacksonUtil.fromJson(JacksonUtil.toJson(result.getVo()), LoginUser.class);
                if (user != null) {
                    // A null ukey keeps the existing key in memory. With mRefresh true, the stored
                    // JSON is rewritten with the last raw key.
                    setCurrentUser(user,null,true);
                    JPush.getInstance().setAliasAndTags(user, mHandler);
                }
                EventBusUtil.sendEvent("perfectData", user);
            }
        }, new WebFailAction("perfectData"));
    }

    //修改个人信息
    public void changeData(LoginUser user, String jpushCode, String sid) {
        // Same flow as perfectData, posting under "changeData". Only a non-null parsed user
        // replaces the cache and re-registers the push alias.
        RetrofitUtil.getInstance().changeData(user, jpushCode, sid).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                LoginUser user = JacksonUtil.fromJson(JacksonUtil.toJson(result.getVo()), LoginUser.class);
                if (user != null) {
                    // A null ukey keeps the existing key in memory. mRefresh true rewrites the
                    // stored JSON with the last raw key, as the comments inside setCurrentUser
                    // describe.
                    setCurrentUser(user,null,true);
                    JPush.getInstance().setAliasAndTags(user, mHandler);
                }
                EventBusUtil.sendEvent("changeData", user);
            }
        }, new WebFailAction("changeData"));
    }

    //地址管理

    public void getAddressData(String parentCode, String level) {
        // Rows are posted unconverted, as the generic list the response holds.
        RetrofitUtil.getInstance().getAddressData(parentCode, level).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("addressData", result.getRows());
            }
        }, new WebFailAction("addressData"));
    }

    //获取医生咨询或签约团队医生
    public void getConsultList(String id, String type, String isJh) {
        // One request serves two lists, and type picks the event key. "1" posts to
        // "get_consult_public_list"; any other value, such as "2", posts to
        // "get_consult_home_doctor_list". The failure key is chosen by the same test.
        RetrofitUtil.getInstance().getConsultList(id, type, isJh).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {

            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                // With no rows, an empty list is posted rather than null.
                List<ConsultMessage> list = new ArrayList<>();
                if (result.getRows() != null) {
                    for (Map map : (List<Map>) result.getRows()) {
                        ConsultMessage message = new ConsultMessage();
                        BeanUtil.copyMapPropertiesIgnoreNull(map, message);
                        list.add(message);
                    }
                }
                EventBusUtil.sendEvent("1".equals(type)?"get_consult_public_list":"get_consult_home_doctor_list", list);
            }
        }, new WebFailAction("1".equals(type)?"get_consult_public_list":"get_consult_home_doctor_list"));
    }


    //忘记密码
    public void forgetPwd(String account, String code, String pwd) {
        // The event has no payload; success is signalled only by its arrival.
        RetrofitUtil.getInstance().forgetPwd(account, code, pwd).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("forget_pwd");
            }
        }, new WebFailAction("forget_pwd"));
    }

    //重置新身份证号
    public void changeCard(String newCard, String uid) {
        // After success, only the in-memory user from MainController gets the new card number. The
        // stored login_user JSON is not rewritten here.
        RetrofitUtil.getInstance().changeCard(newCard, uid).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                MainController.getInstance().getCurrentUser().setPatientCard(newCard);
                EventBusUtil.sendEvent("change_card");
            }
        }, new WebFailAction("change_card"));
    }

    //根据姓名和身份证找出原本身份证号
    public void findCard(String name, String code) {
        // Posts the raw vo as returned, with no conversion.
        RetrofitUtil.getInstance().findCard(name, code).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("find_card", result.getVo());
            }
        }, new WebFailAction("find_card"));
    }

    //查询证件信息列表
    public void findCardAddress(String name, String code) {
        // Each row is copied into a CardResult, skipping null values; with no rows an empty list
        // is posted.
        RetrofitUtil.getInstance().findCardAddress(name, code).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<CardResult> list = new ArrayList<>();
                if (result.getRows() != null) {
                    for (Map map : (List<Map>) result.getRows()) {
                        CardResult cardResult = new CardResult();
                        BeanUtil.copyMapPropertiesIgnoreNull(map, cardResult);
                        list.add(cardResult);
                    }
                }
                EventBusUtil.sendEvent("find_card_address", list);
            }
        }, new WebFailAction("find_card_address"));
    }

    //更换手机号
    public void changeTel(String newTel, String uid) {
        // After success, the new phone number is set on the in-memory user only. The stored JSON
        // keeps the old number, and that number is what clearLoginInfo's password-state key is
        // built from.
        RetrofitUtil.getInstance().changeTel(newTel, uid).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                MainController.getInstance().getCurrentUser().setPatientTel(newTel);
                EventBusUtil.sendEvent("change_tel");
            }
        }, new WebFailAction("change_tel"));
    }

    //修改密码
    public void changePwd(String oldPwd, String newPwd) {
        // No user state changes here; only the event is posted.
        RetrofitUtil.getInstance().changePwd(oldPwd, newPwd).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("change_pwd");
            }
        }, new WebFailAction("change_pwd"));
    }

    //获取消息统计个数
    public void getMessageCount(String uid) {
        // Rows are copied into MessageCount objects; with no rows an empty list is posted.
        RetrofitUtil.getInstance().getMessageCount(uid).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<MessageCount> list = new ArrayList<>();
                if (result.getRows() != null) {
                    for (Map map : (List<Map>) result.getRows()) {
                        MessageCount count = new MessageCount();
                        BeanUtil.copyMapPropertiesIgnoreNull(map, count);
                        list.add(count);
                    }
                }
                EventBusUtil.sendEvent("get_message_count", list);
            }
        }, new WebFailAction("get_message_count"));
    }

    //获取消息列表
    public void getMessageList(String uid, String type, String pageNum) {
        // Builds one Page for the event. Its paging fields are copied from qvo, and its list is
        // built from rows.
        RetrofitUtil.getInstance().getMessageList(uid, type, pageNum).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                Page page = new Page();
                Map map = (Map) result.getQvo();
                BeanUtil.copyMapPropertiesIgnoreNull(map, page);
                List<MessageBrief> list = new ArrayList<>();
                if (result.getRows() != null) {
                    for (Map map2 : (List<Map>) result.getRows()) {
                        MessageBrief brief = new MessageBrief();
                        BeanUtil.copyMapPropertiesIgnoreNull(map2, brief);
                        list.add(brief);
                    }
                }
                // The list is always set, and is empty when there are no rows, so listeners can
                // iterate without a null check.
                page.setList(list);
                EventBusUtil.sendEvent("get_message_list", page);
            }
        }, new WebFailAction("get_message_list"));
    }

    //记录血糖
    public void addBloodSugar(BloodSugar bloodSugar) {
        // Posts "add_blood_sugar" with no payload once the server accepts the record.
        RetrofitUtil.getInstance().addBloodSugar(bloodSugar).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("add_blood_sugar");
            }
        }, new WebFailAction("add_blood_sugar"));
    }

    //记录血压
    public void addBloodPressure(BloodPressure bloodPressure) {
        // Posts "add_blood_pressure" with no payload once the server accepts the record.
        RetrofitUtil.getInstance().addBloodPressure(bloodPressure).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("add_blood_pressure");
            }
        }, new WebFailAction("add_blood_pressure"));
    }

    //获取社区医生列表
    public void getDoctorList() {
        // Each row is copied into a Doctor; with no rows an empty list is posted.
        RetrofitUtil.getInstance().getDoctorList().subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<Doctor> list = new ArrayList<>();
                if (result.getRows() != null) {
                    for (Map map : (List<Map>) result.getRows()) {
                        Doctor doctor = new Doctor();
                        BeanUtil.copyMapPropertiesIgnoreNull(map, doctor);
                        list.add(doctor);
                    }
                }
                EventBusUtil.sendEvent("get_doctor_list", list);
            }
        }, new WebFailAction("get_doctor_list"));
    }

    //提交健康咨询
    public void addHealthConsult(Consult consult) {
        // Posts "add_health_consult" with no payload once the consultation is accepted.
        RetrofitUtil.getInstance().addHealthConsult(consult).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("add_health_consult");
            }
        }, new WebFailAction("add_health_consult"));
    }

    //获取评估指导信息
    public void getHealthGuideList(String constitutionCode) {
        // Rows become HealthGuide objects for the given constitution code; with no rows an empty
        // list is posted.
        RetrofitUtil.getInstance().getHealthGuideList(constitutionCode).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<HealthGuide> list = new ArrayList<>();
                if (result.getRows() != null) {
                    for (Map map : (List<Map>) result.getRows()) {
                        HealthGuide guide = new HealthGuide();
                        BeanUtil.copyMapPropertiesIgnoreNull(map, guide);
                        list.add(guide);
                    }
                }
                EventBusUtil.sendEvent("health_guide", list);
            }
        }, new WebFailAction("health_guide"));
    }

    //获取健康教育列表
    public void getHealthEducationList(String sid) {
        // Rows become HealthEducation objects; with no rows an empty list is posted.
        RetrofitUtil.getInstance().getHealthEducationList(sid).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<HealthEducation> list = new ArrayList<>();
                if (result.getRows() != null) {
                    for (Map map : (List<Map>) result.getRows()) {
                        HealthEducation guide = new HealthEducation();
                        BeanUtil.copyMapPropertiesIgnoreNull(map, guide);
                        list.add(guide);
                    }
                }
                EventBusUtil.sendEvent("health_edu", list);
            }
        }, new WebFailAction("health_edu"));
    }

    //根据签约标识码获取团队医生列表
    public void getDoctorListByPatientId(String defaultHospital) {
        // Besides building the team's doctor list, this fills the chat cache. Each doctor is
        // registered as a ChatInfo, so a later getChatUserByChatId for that id is answered without
        // a network call.
        RetrofitUtil.getInstance().getDoctorListByPatientId(defaultHospital).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<Doctor2> list = new ArrayList<>();
                if (result.getRows() != null) {
                    for (Map map : (List<Map>) result.getRows()) {
                        Doctor2 doctor = new Doctor2();
                        BeanUtil.copyMapPropertiesIgnoreNull(map, doctor);
                        // The row id doubles as the chat id, and the doctor's name as the user
                        // name, so the list entries line up with the cache entries made below.
                        doctor.setChatId(doctor.getId());
                        doctor.setUserName(doctor.getDrName());
                        list.add(doctor);

                        ChatInfo info = new ChatInfo();
                        info.setChatId(doctor.getId());
                        info.setDrId(doctor.getDrId());
                        info.setUserName(doctor.getDrName());
                        info.setUserGender(doctor.getDrGender());
                        info.setUserImageUrl(doctor.getDrImageurl());
                        info.setUserType("2");
                        // Goes through the singleton, which is this same instance; the chatId is
                        // lower-cased inside addChatUser.
                        MainModel.getInstance().addChatUser(info);
                    }
                }

                // With no vo, an empty Team is still sent, so the "vo" entry is never null.
                Team team = new Team();
                if (result.getVo() != null) {
                    BeanUtil.copyMapPropertiesIgnoreNull((HashMap) result.getVo(), team);
                }
                // The event payload is a map with two keys: "list" holds the doctors and "vo"
                // holds the team.
                HashMap map = new HashMap();
                map.put("list", list);
                map.put("vo", team);
                EventBusUtil.sendEvent("get_doctor_list_by_patient_id", map);
            }
        }, new WebFailAction("get_doctor_list_by_patient_id"));
    }


    //根据环信用户名获取头像和昵称
    public void getEaseInfo(String id, String type) {
        // Looks up a chat user's name and avatar by id. The result is stored in the chat cache and
        // posted as "get_ease_info".
        RetrofitUtil.getInstance().getEaseInfo(id, type).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                ChatInfo info = new ChatInfo();
                BeanUtil.copyMapPropertiesIgnoreNull((Map) result.getVo(), info);
                // The requested id is set after the copy, so the cache key always matches what
                // getChatUserByChatId looked up, whatever id field vo carried.
                info.setChatId(id);
                MainModel.getInstance().addChatUser(info);
                EventBusUtil.sendEvent("get_ease_info", info);
            }
        }, new WebFailAction("get_ease_info"));
    }

    /**
     * 设置或修改提醒
     */
    public void setRemind(SettingAlarmResult alarmResult, String event) {
        // Success always posts "set_remind". Failure uses the caller's event name unless it is
        // null or empty; for example, event "x" posts failures under "x" and successes under
        // "set_remind".
        RetrofitUtil.getInstance().setRemind(alarmResult).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("set_remind");
            }
        }, new WebFailAction(TextUtils.isEmpty(event) ? "set_remind" : event));
    }


    /**
     * 获取提醒设置
     */
    public void getRemind(String jbjm) {
        // Reads the reminder settings. The map is parsed into a SettingInit, and null is posted
        // when the response has no map.
        RetrofitUtil.getInstance().getRemind(jbjm).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {

                SettingInit resultBean = null;
                Object map = result.getMap();
                if(map!=null){
                    resultBean = JacksonUtil.fromJson(JacksonUtil.toJson(result.getMap()), SettingInit.class);
                }
                EventBusUtil.sendEvent("get_remind", resultBean);
            }
        }, new WebFailAction("get_remind"));
    }

    /**
     *列表共药吃药提醒
     */
    public void getDrugReminderList(){
        // With rows, the result of the JSON parse replaces the empty default, so a parse that
        // yields null posts null. With no rows, an empty list is posted.
        RetrofitUtil.getInstance().getDrugReminderList().subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<DrugRemind> data = new ArrayList<>();
                if (result.getRows()!=null){
                    List<DrugRemind> result1 = JacksonUtil.fromJson(JacksonUtil.toJson(result.getRows()), new TypeReference<List<DrugRemind>>() {
                    });
                    data = result1;
                }
                EventBusUtil.sendEvent("SET_FIND_DRUG_REMINDER_LIST", data);
            }
        }, new WebFailAction("SET_FIND_DRUG_REMINDER_LIST"));
    }

    /**
     * 添加吃药提醒
     */
    public void addDrugReminder(String drugId, String drugName, String time, ArrayList<String> remindList){
        // Posts "SET_ADD_DRUG_REMINDER" with no payload; listeners refresh the list with
        // getDrugReminderList.
        RetrofitUtil.getInstance().addDrugReminder(drugId,drugName,time,remindList).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("SET_ADD_DRUG_REMINDER");
            }
        }, new WebFailAction("SET_ADD_DRUG_REMINDER"));
    }

    /**
     * 修改吃药提醒
     */
    public void modifyDrugReminder(String reminderId, String drugId, String drugName, String time, ArrayList<String> remindList){
        // Posts "SET_MODIFY_DRUG_REMINDER" with no payload once the edit is accepted.
        RetrofitUtil.getInstance().modifyDrugReminder(reminderId, drugId, drugName, time, remindList).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("SET_MODIFY_DRUG_REMINDER");
            }
        }, new WebFailAction("SET_MODIFY_DRUG_REMINDER"));
    }

    /**
     * 删除吃药提醒
     * @param reminderId
     */
    public void delDrugReminder(String reminderId){
        // Posts "SET_DEL_DRUG_REMINDER" with no payload once the reminder is removed.
        RetrofitUtil.getInstance().delDrugReminder(reminderId).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("SET_DEL_DRUG_REMINDER");
            }
        }, new WebFailAction("SET_DEL_DRUG_REMINDER"));
    }

    /**
     * 药品列表查询
     */
    public void getDrugList(String drugName){
        // Rows matching the name are copied into Drug objects; with no rows an empty list is
        // posted.
        RetrofitUtil.getInstance().getDrugList(drugName).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<Drug> data = new ArrayList<>();
                if (result.getRows()!=null){
                    for (Map row:(List<Map>)result.getRows()){
                        Drug bean = new Drug();
                        BeanUtil.copyMapPropertiesIgnoreNull(row,bean);
                        data.add(bean);
                    }
                }
                EventBusUtil.sendEvent("SET_FIND_DRUG_LIST", data);
            }
        }, new WebFailAction("SET_FIND_DRUG_LIST"));
    }

    /**
     * 获取用户设备列表
     * @param uid
     */
    public void getMyEquipment(String uid) {
        // Rows are copied into Equipment objects; with no rows an empty list is posted.
        RetrofitUtil.getInstance().getMyEquipment(uid).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<Equipment> list = new ArrayList<>();
                if (result.getRows() != null) {
                    for (Map map : (List<Map>) result.getRows()) {
                        Equipment eq = new Equipment();
                        BeanUtil.copyMapPropertiesIgnoreNull(map, eq);
                        list.add(eq);
                    }
                }
                EventBusUtil.sendEvent("get_my_equipment", list);
            }
        }, new WebFailAction("get_my_equipment"));
    }


    /**
     * 登录药品商城
     */
    public void loginMedicineStore() {
        // The store token from vo is saved as JSON under "token_medicine_store" before the event
        // is posted, so a listener can already read it from preferences.
        RetrofitUtil.getInstance().loginMedicineStore().subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                MedicineStoreToken entity = new MedicineStoreToken();
                Map<String, Object> map = (Map<String, Object>) result.getVo();
                BeanUtil.copyMapPropertiesIgnoreNull(map, entity);
                SharedPreferencesUtil.getInstance().putString("token_medicine_store", JacksonUtil.toJson(entity));
                EventBusUtil.sendEvent("login_medicine_store", entity);
            }
        }, new WebFailAction("login_medicine_store"));
    }

    /**
     * 获取健康计划的支付链接
     */
    public void getHealthOrder(String type){
        // Expects the entity to be JSON text. Its toString is parsed by Gson into a Map and copied
        // into the form. Gson reads JSON numbers into a Map as doubles, so an amount of 100
        // arrives as 100.0 before the copy.
        RetrofitUtil.getInstance().getHealthOrder(type).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                HealthOrderForm data = new HealthOrderForm();
                Map rs = new Gson().fromJson(result.getEntity().toString(),Map.class);
                BeanUtil.copyMapPropertiesIgnoreNull(rs,data);
                // The form is persisted under "HEALTH_ORDER_PAY" before the event, so it is still
                // there if the payment screen comes back later.
                SharedPreferencesUtil.getInstance().putString("HEALTH_ORDER_PAY",JacksonUtil.toJson(data));
                EventBusUtil.sendEvent("HEALTH_ORDER_EVENT", data);
            }
        }, new WebFailAction("HEALTH_ORDER_EVENT"));
    }

    /**
     * 获取健康计划的支付结果查询
     */
    public void getHealthOrderQuery(String orderNum){
        // Copies vo into an OrderDetail for the given order number and posts it under
        // "HEALTH_ORDER_QUERY_EVENT".
        RetrofitUtil.getInstance().getHealthOrderQuery(orderNum).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                OrderDetail data = new OrderDetail();
                Map map = (Map) result.getVo();
                BeanUtil.copyMapPropertiesIgnoreNull(map,data);
                EventBusUtil.sendEvent("HEALTH_ORDER_QUERY_EVENT", data);
            }
        }, new WebFailAction("HEALTH_ORDER_QUERY_EVENT"));
    }

    /**
     * 获取一个未支付的签约订单
     */
    public void getUnPaySignOrder(String orderNo){
        // Posts an unpaid sign-up order looked up by number.
        RetrofitUtil.getInstance().getUnPaySignOrder(orderNo).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                Gson gson = new Gson();
                // Converts with Gson, by writing the map to JSON and reading it back as
                // SignPayOrder, rather than with JacksonUtil as most methods here do.
                SignPayOrder data = gson.fromJson(gson.toJson(result.getMap()),SignPayOrder.class);
                EventBusUtil.sendEvent("UNPAY_ORDER_QUERY_EVENT", data);
            }
        }, new WebFailAction("UNPAY_ORDER_QUERY_EVENT"));
    }

    /**
     * 获取健康计划的订单
     */
    public void getHealthOrderList(String uid){
        // Rows become OrderDetail objects; with no rows an empty list is posted.
        RetrofitUtil.getInstance().getHealthOrderList(uid).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<OrderDetail> data = new ArrayList<>();
                if (result.getRows()!=null){
                    for (Map row:(List<Map>)result.getRows()){
                        OrderDetail bean = new OrderDetail();
                        BeanUtil.copyMapPropertiesIgnoreNull(row,bean);
                        data.add(bean);
                    }
                }
                EventBusUtil.sendEvent("HEALTH_ORDER_LIST_EVENT", data);
            }
        }, new WebFailAction("HEALTH_ORDER_LIST_EVENT"));
    }

    /**
     * 查询满意度调查详情
     * @param id
     */
    public void getEvaluateDetail(String id){
        // Rows of the survey detail become Evaluate objects; with no rows an empty list is posted.
        RetrofitUtil.getInstance().getEvaluateDetail(id).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<Evaluate> data = new ArrayList<>();
                if (result.getRows()!=null){
                    for (Map row:(List<Map>)result.getRows()){
                        Evaluate bean = new Evaluate();
                        BeanUtil.copyMapPropertiesIgnoreNull(row,bean);
                        data.add(bean);
                    }
                }
                EventBusUtil.sendEvent("get_evaluate_detail",data);
            }
        }, new WebFailAction("get_evaluate_detail"));
    }

    /**
     * 查询满意度调查列表
     */
    public void findEvaluationPatient(){
        // Rows become Score objects, one per survey available to the patient; with no rows an
        // empty list is posted.
        RetrofitUtil.getInstance().findEvaluationPatient().subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<Score> data = new ArrayList<>();
                if (result.getRows()!=null){
                    for (Map row:(List<Map>)result.getRows()){
                        Score score = new Score();
                        BeanUtil.copyMapPropertiesIgnoreNull(row,score);
                        data.add(score);
                    }
                }
                EventBusUtil.sendEvent("find_evaluation_patient",data);
            }
        }, new WebFailAction("find_evaluation_patient"));
    }

    /**
     * 提交满意度调查
     */
    public void AddEvaluation(String id, String judge, String pfSatisfied, String qt, String idCard,String handleUnit,String doctorId){
        // Posts the server message under "add_evaluation" once the survey is submitted.
        RetrofitUtil.getInstance().addEvaluation(id, judge, qt, pfSatisfied, idCard,handleUnit,doctorId).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("add_evaluation", result.getMsg());
            }
        }, new WebFailAction("add_evaluation"));
    }

    /**
     * 查询9种中医体质类型
     */
    public void getTCMConstitution(){
        // Builds one PhysicalType per row by matching the row's name against nine constitution
        // names. The score for each comes from vo under the matching key. Only typeList is posted.
        RetrofitUtil.getInstance().getTCMConstitution().subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<PhysicalGuide> list = new ArrayList<>();
                List<PhysicalType> typeList = new ArrayList<>();
                // vo must be a map holding a value for every key a row matches; each match calls
                // toString on the looked-up value.
                Map<String,Object> rs = (Map<String, Object>) result.getVo();
                // No null check is made on rows here, unlike most methods in this class.
                for (Map row:(List<Map>)result.getRows()          ) {
                    PhysicalGuide guide = new PhysicalGuide();
                    BeanUtil.copyMapPropertiesIgnoreNull(row,guide);
                    list.add(guide);

                    // Every row adds a PhysicalType, even one whose name matches none of the nine;
                    // such an entry has no type, name, code or guide set.
                    PhysicalType type = new PhysicalType();
                    // The tests are independent ifs, not else-ifs. A name that contains two of the
                    // strings is set by both, and the later block wins. Keys are used exactly as
                    // written, so "yx0fs" and "yxzfs" stay distinct.
                    if (guide.getTzmc().contains("气郁质")){
                        type.setType("qyzfs");
                        type.setName("气郁质");
                        // Example: a row named "气郁质" sets type "qyzfs" and takes its code from
                        // vo's "qyzfs" entry, such as "35".
                        type.setCode(rs.get("qyzfs").toString());
                        type.setGuide(guide);
                    }
                    if (guide.getTzmc().contains("气虚质")){
                        type.setType("qxzfs");
                        type.setName("气虚质");
                        type.setCode(rs.get("qxzfs").toString());
                        type.setGuide(guide);
                    }
                    if (guide.getTzmc().contains("阳虚质")){
                        type.setType("yx0fs");
                        type.setName("阳虚质");
                        type.setCode(rs.get("yx0fs").toString());
                        type.setGuide(guide);
                    }
                    if (guide.getTzmc().contains("痰湿质")){
                        type.setType("txzfs");
                        type.setName("痰湿质");
                        type.setCode(rs.get("txzfs").toString());
                        type.setGuide(guide);
                    }
                    if (guide.getTzmc().contains("湿热质")){
                        type.setType("srzfs");
                        type.setName("湿热质");
                        type.setCode(rs.get("srzfs").toString());

                        type.setGuide(guide);
                    }
                    if (guide.getTzmc().contains("血瘀质")){
                        type.setType("xyzfs");
                        type.setName("血瘀质");
                        type.setCode(rs.get("xyzfs").toString());

                        type.setGuide(guide);
                    }
                    if (guide.getTzmc().contains("阴虚质")){
                        type.setType("yxzfs");
                        type.setName("阴虚质");
                        type.setCode(rs.get("yxzfs").toString());
                        type.setGuide(guide);
                    }
                    if (guide.getTzmc().contains("特秉质")){
                        type.setType("tbzfs");
                        type.setName("特秉质");
                        type.setCode(rs.get("tbzfs").toString());
                        type.setGuide(guide);
                    }
                    if (guide.getTzmc().contains("平和质")){
                        type.setType("phzfs");
                        type.setName("平和质");
                        type.setCode(rs.get("phzfs").toString());
                        type.setGuide(guide);
                    }
                    typeList.add(type);
                }

                // Listeners receive typeList in the same order as the rows.
                EventBusUtil.sendEvent("GET_TCM_CONSTITUTION", typeList);
            }
        }, new WebFailAction("GET_TCM_CONSTITUTION"));
    }

    /**
     * 市民系统获取随访记录列表
     */
    public void getFollowupRecordPatient(String jbjm,String pageNum){
        // Builds a Page whose paging fields come from qvo and whose list is parsed from rows into
        // FollowupRecordPatient objects.
        RetrofitUtil.getInstance().getFollowupRecordPatient(jbjm,pageNum).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                Page data = new Page();
                Map qvo = (Map) result.getQvo();
                BeanUtil.copyMapPropertiesIgnoreNull(qvo,data);
                // With no rows, the page's list is left as Page sets it by default.
                if (result.getRows() != null) {
                    List<FollowupRecordPatient> resultList = JacksonUtil.fromJson(JacksonUtil.toJson(result.getRows()), new TypeReference<List<FollowupRecordPatient>>() {
                    });
                    data.setList(resultList);
                }
                EventBusUtil.sendEvent("get_followup_record_patient", data);
            }
        }, new WebFailAction("get_followup_record_patient"));
    }

    /**
     * 获取家庭关系数据
     */
    public void getFamilyRelative(){
        // Rows become FamilyRelative objects; with no rows an empty list is posted.
        RetrofitUtil.getInstance().getFamilyRelative().subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<FamilyRelative> data = new ArrayList<>();
                if (result.getRows()!=null){
                    for (Map row:(List<Map>)result.getRows()){
                        FamilyRelative bean = new FamilyRelative();
                        BeanUtil.copyMapPropertiesIgnoreNull(row,bean);
                        data.add(bean);
                    }
                }
                EventBusUtil.sendEvent("get_family_relative", data);
            }
        }, new WebFailAction("get_family_relative"));
    }

    /**
     * 添加一个家庭成员
     */
    public void addFamilyRelative(String mfFmName,String mfFmSfzh,String mfFmNickCode,String mfFmPhone,String mfFmNickName){
        // Posts "add_family_relative" with no payload once the member is added.
        RetrofitUtil.getInstance().addFamilyRelative(mfFmName, mfFmSfzh, mfFmNickCode, mfFmPhone, mfFmNickName).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("add_family_relative");
            }
        }, new WebFailAction("add_family_relative"));
    }

    /**
     * 获取家庭成员关联家庭医生列表
     */
    public void getFamilyMember(String mfInmSocialNumber){
        // Rows become Family objects for the given social number; with no rows an empty list is
        // posted.
        RetrofitUtil.getInstance().getFamilyMember(mfInmSocialNumber).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<Family> data = new ArrayList<>();
                if (result.getRows()!=null){
                    for (Map row:(List<Map>)result.getRows()){
                        Family bean = new Family();
                        BeanUtil.copyMapPropertiesIgnoreNull(row,bean);
                        data.add(bean);
                    }
                }
                EventBusUtil.sendEvent("get_family_member", data);
            }
        }, new WebFailAction("get_family_member"));
    }

    /**
     * 获取家庭成员关联家庭医生列表
     */
    public void getFamilyMemberBySystem(){
        // Same row-to-bean copy as getFamilyMember, but into FamilySystem and with no parameters.
        RetrofitUtil.getInstance().getFamilyMemberBySystem().subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<FamilySystem> data = new ArrayList<>();
                if (result.getRows()!=null){
                    for (Map row:(List<Map>)result.getRows()){
                        FamilySystem bean = new FamilySystem();
                        BeanUtil.copyMapPropertiesIgnoreNull(row,bean);
                        data.add(bean);
                    }
                }
                EventBusUtil.sendEvent("get_family_member_by_system", data);
            }
        }, new WebFailAction("get_family_member_by_system"));
    }

    /**
     * 绑定家庭成员
     */
    public void addMyFamilyMany(String inmId,String fmNickCode,String fmNickName,int useCount){
        // useCount is passed through to the request unchanged.
        RetrofitUtil.getInstance().addMyFamilyMany(inmId, fmNickCode, fmNickName, useCount).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {

            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("add_my_family_many");
            }
        }, new WebFailAction("add_my_family_many"));
    }

    /**
     * 解除绑定家庭成员
     */
    public void unBindFamilyMember(String id){
        // Posts "unbind_family_member" with no payload once the link is removed.
        RetrofitUtil.getInstance().unBindFamilyMember(id).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {

            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("unbind_family_member");
            }
        }, new WebFailAction("unbind_family_member"));
    }

    /**
     * 同步门诊数据
     */
    public void syncHealthFile(String idCard,String cardType){
        // Fire-and-forget: success does nothing, and the failure action is built with an empty
        // event name.
        RetrofitUtil.getInstance().syncHealthFile(idCard, cardType).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {

            }
        }, new WebFailAction(""));
    }

    /**
     * 获取用户相关信息
     */
    public void getUserInfo(String uid){
        // Refreshes the cached user from the server while keeping the current key. The stored JSON
        // is rewritten with the last raw key.
        RetrofitUtil.getInstance().getUserInfo(uid).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                LoginUser user = JacksonUtil.fromJson(JacksonUtil.toJson(result.getVo()), LoginUser.class);
                if(user==null){
                    user = new LoginUser();
                }
                // Even when vo is absent, the empty LoginUser replaces the cache and is stored,
                // carrying only the saved uKey.
                setCurrentUser(user,null,true);
                EventBusUtil.sendEvent("GET_USER_INFO", user);
            }
        }, new WebFailAction("GET_USER_INFO"));
    }

    /**
     * 查询时间设置（精神、老年、高血压、糖尿病）
     */
    public void getMyStart(String jbjmh, String type){
        // Rows become Start objects whose start time is cut by DateUtils.cutDate. Each item whose
        // cut date differs from the item before it is flagged to show a date header.
        RetrofitUtil.getInstance().getMyStart(jbjmh, type).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {

            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<Start> data = new ArrayList<>();
                if (result.getRows() != null) {
                    // Starts as "", so the first item is flagged unless its cut date is itself "".
                    String lastStarTime = "";
                    for (Map row : (List<Map>) result.getRows()) {
                        Start bean = new Start();
                        BeanUtil.copyMapPropertiesIgnoreNull(row, bean);
                        String dateTime = DateUtils.cutDate(bean.getTimeStart());
                        bean.setTimeStart(dateTime);
                        // The date is compared only with the previous row, so equal dates must be
                        // adjacent to share one header. Dates A, A, B, A give flags true, false,
                        // true, true.
                        if (!lastStarTime.equals(dateTime)){
                            bean.setShowStarTime(true);
                            lastStarTime = dateTime;
                        }
                        data.add(bean);
                    }
                }
                EventBusUtil.sendEvent("get_my_start", data);
            }
        }, new WebFailAction("get_my_start"));
    }

    /**
     * 取消时间设置（精神、老年、高血压、糖尿病）
     */
    public void cancelMyStart(String id){
        // Posts "cancel_my_start" with no payload once the entry is cancelled.
        RetrofitUtil.getInstance().cancelMyStart(id).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {

            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("cancel_my_start");
            }
        }, new WebFailAction("cancel_my_start"));
    }

    /**
     * 修改家庭成员昵称
     * @param familyid
     * @param fmnickcode
     */
    public void modifyFamilyRelative(String familyid, final String fmnickcode, final String fmnickname){
        // Only the id and nickname code are sent. The nickname text is used only to build the
        // echoed Family, which lets the screen update without re-fetching.
        RetrofitUtil.getInstance().modifyFamilyRelative(familyid, fmnickcode).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                // This Family carries only the two nickname fields; every other field keeps the
                // default of a new Family.
                Family family = new Family();
                family.setMfFmNickCode(fmnickcode);
                family.setMfFmNickName(fmnickname);
                EventBusUtil.sendEvent("modify_family_relative",family);
            }
        }, new WebFailAction("modify_family_relative"));
    }

    /**
     * 设置主要联系人
     */
    public void setFamilyHousehold(String familyid, String scope){
        // Posts "set_family_household" with no payload once the main contact is set.
        RetrofitUtil.getInstance().setFamilyHousehold(familyid, scope).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("set_family_household");
            }
        }, new WebFailAction("set_family_household"));
    }

    /**
     * 获取限制设置列表
     */
    public void getLimitedSettings(String uid){
        // Combines two parts of one response into a SecuritySettings. The rows give the limited
        // settings, and the map's "myfamily" entry gives the family list.
        RetrofitUtil.getInstance().getLimitedSettings(uid).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {

            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                SecuritySettings data = new SecuritySettings();
                List<LimitedSettings> list = new ArrayList<>();
                if (result.getRows() != null) {
                    for (Map row : (List<Map>) result.getRows()) {
                        LimitedSettings bean = new LimitedSettings();
                        BeanUtil.copyMapPropertiesIgnoreNull(row, bean);
                        list.add(bean);
                    }
                }
                List<Family> families = new ArrayList<>();
                // With no map, the empty list stays. With a map, "myfamily" is parsed as a list of
                // Family.
                families = result.getMap() != null ? JacksonUtil.fromJson(JacksonUtil.toJson(((Map) result.getMap()).get("myfamily")),
                        new TypeReference<ArrayList<Family>>() {
                        }) : families;
                data.setLimitedSettings(list);
                data.setFamilies(families);

                EventBusUtil.sendEvent("get_limited_settings", data);
            }
        }, new WebFailAction("get_limited_settings"));
    }

    /**
     * 修改限制设置
     */
    public void modifyLimitedSettings(String uid, String code, String type){
        // Posts "modify_limited_settings" with no payload once the change is saved.
        RetrofitUtil.getInstance().modifyLimitedSettings(uid, code, type).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {

            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("modify_limited_settings");
            }
        }, new WebFailAction("modify_limited_settings"));
    }

    /**
     * 获取是否对子女开放当前权限
     */
    public void getLimitedToFamily(String detailCode, String infoCode){
        // Expects the response map to be present, with "securtyState" as a String; that key is
        // looked up exactly as spelled.
        RetrofitUtil.getInstance().getLimitedToFamily(detailCode, infoCode).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {

            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                String securtyState = (String) ((Map) result.getMap()).get("securtyState");

                EventBusUtil.sendEvent("get_limited_to_family", securtyState);
            }
        }, new WebFailAction("get_limited_to_family"));
    }

    /**
     * 获取社区
     * @param commCode
     * @param commCodeNext
     */
    public void getCommunity(String commCode, String commCodeNext){
        // Rows become Community objects; with no rows an empty list is posted.
        RetrofitUtil.getInstance().getCommunity(commCode, commCodeNext).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {

            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<Community> list = new ArrayList<>();
                if (result.getRows() != null) {
                    for (Map row : (List<Map>) result.getRows()) {
                        Community bean = new Community();
                        BeanUtil.copyMapPropertiesIgnoreNull(row, bean);
                        list.add(bean);
                    }
                }
                // Cached before the event, so listeners and other screens can read the same list
                // from getCommunityList.
                setCommunityList(list);
                EventBusUtil.sendEvent("GET_COMMUNITY", list);
            }
        }, new WebFailAction("GET_COMMUNITY"));
    }

    /**
     * 获取居民个人健康档案
     */
    public void getPersonalHealthFile(String idCard,String cardType){
        // With no vo, an empty PersonalHealthFile is posted.
        RetrofitUtil.getInstance().getPersonalHealthFile(idCard, cardType).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                PersonalHealthFile data = new PersonalHealthFile();
                if (result.getVo()!= null){
                    // The record sits one level down, under vo's "t_dwellerfile" entry.
                    Map map = (Map) ((Map) result.getVo()).get("t_dwellerfile");
                    BeanUtil.copyMapPropertiesIgnoreNull(map, data);
                }
                EventBusUtil.sendEvent("get_personal_health_file", data);
            }
        }, new WebFailAction("get_personal_health_file"));
    }

    /**
     * 签约代理请求
     */
    public void patientSignFormUser(String from, String to, String teamid){
        // Posts "sign_patient_agent" with no payload once the proxy sign-up request is accepted.
        RetrofitUtil.getInstance().patientSignFormUser(from, to, teamid).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("sign_patient_agent");
            }
        }, new WebFailAction("sign_patient_agent"));
    }

    /**
     * 居民签约
     */
    public void patientSign(String jbjmh,String userName,String sid,Bitmap signature){
        // The signature Bitmap goes to RetrofitUtil.patientSign along with the resident fields.
        // Listeners receive the server's msgCode.
        RetrofitUtil.getInstance().patientSign(jbjmh, userName, sid, signature).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                // The event carries msgCode rather than the message text, so listeners branch on
                // the code.
                EventBusUtil.sendEvent("sign_patient", result.getMsgCode());
            }
        }, new WebFailAction("sign_patient"));
    }

    /**
     * 居民续约
     */
    public void patientReSign(String jbjmh, String userCode, String sid){
        // Posts "sign_resign_patient" once the renewal is accepted.
        RetrofitUtil.getInstance().patientReSign(jbjmh, userCode, sid).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                // The payload is a fixed success string, not text from the server.
                EventBusUtil.sendEvent("sign_resign_patient", "续约成功");
            }
        }, new WebFailAction("sign_resign_patient"));
    }

    /**
     * 市民系统 -- 我的 -- 申请转诊的提交
     */
    public void patientTransferSign(String jbjmh, String deptid, String dhctodeptid, String dhctohospital, String tip, Bitmap signature){
        // Also passes a signature Bitmap. Posts "sign_transfer_sign" with no payload.
        RetrofitUtil.getInstance().patientTransferSign(jbjmh, deptid, dhctodeptid, dhctohospital,tip, signature).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("sign_transfer_sign");
            }
        }, new WebFailAction("sign_transfer_sign"));
    }

    /**
     * 获取我的服务规格变更情况
     */
    public void updateMyService(String jbjmh){
        // Success posts the event with no payload; whatever the server returns is not read here.
        RetrofitUtil.getInstance().updateMyService(jbjmh).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("get_my_service_update");
            }
        }, new WebFailAction("get_my_service_update"));
    }

    //检查版本更新
    public void checkVersion(int version) {
        // The installed version is sent, and vo is copied into an UpdateInfo. Listeners decide
        // from its fields whether to offer an update.
        RetrofitUtil.getInstance().checkVersion(version).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                UpdateInfo update = new UpdateInfo();
                BeanUtil.copyMapPropertiesIgnoreNull((Map) result.getVo(), update);
                EventBusUtil.sendEvent("CHECK_VERSION", update);
            }
        }, new WebFailAction("CHECK_VERSION"));
    }

    //获取工作时间
    public void getWorktime(String orgId) {
        // Posts GET_WORKTIME in one of two shapes. With vo it carries a WorkTime; without vo it
        // carries no payload, so listeners must handle both.
        RetrofitUtil.getInstance().getWorktime(orgId).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                if (null != result.getVo()) {
                    WorkTime update = new WorkTime();
                    BeanUtil.copyMapPropertiesIgnoreNull((Map) result.getVo(), update);
                    EventBusUtil.sendEvent("GET_WORKTIME", update);
                } else {
                    EventBusUtil.sendEvent("GET_WORKTIME");
                }
            }
        }, new WebFailAction("GET_WORKTIME"));
    }

    //查询服务窗口是否正常开放
    public void getWorktimeBoolean(String flag) {
        // The event payload is a map: "isClose" holds the response entity, and "msg" holds the
        // server message.
        RetrofitUtil.getInstance().getWorktimeBoolean(flag).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                HashMap map = new HashMap();
                map.put("isClose", result.getEntity());
                map.put("msg", result.getMsg());
                EventBusUtil.sendEvent("GET_WORKTIME_BOOLEAN", map);
            }
        }, new WebFailAction("GET_WORKTIME_BOOLEAN"));
    }

    //查询中医体质指导
    public void findTcmList() {
        // vo is parsed straight into a Tcm, and no null check is made on vo.
        RetrofitUtil.getInstance().findTcmList().subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                Tcm tcm = JacksonUtil.fromJson(JacksonUtil.toJson(result.getVo()), Tcm.class);
                EventBusUtil.sendEvent("FIND_TCM_LIST", tcm);
            }
        }, new WebFailAction("FIND_TCM_LIST"));
    }

    //保存中医问卷数据
    public void saveTcm(String userId, String type, String answers) {
        // The answers string is sent as given. Result rows are copied into TcmResultItem objects.
        RetrofitUtil.getInstance().saveTcm(userId, type, answers).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<TcmResultItem> list = new ArrayList<>();
                if (result.getRows() != null) {
                    for (Map map : (List<Map>) result.getRows()) {
                        TcmResultItem guide = new TcmResultItem();
                        BeanUtil.copyMapPropertiesIgnoreNull(map, guide);
                        list.add(guide);
                    }
                }
                EventBusUtil.sendEvent("SAVE_TCM", list);
            }
        }, new WebFailAction("SAVE_TCM"));
    }

    //查询中医体质指导模版
    public void getTcmGuideMould(String mbbh) {
        // Rows become TcmGuideMould objects for the template number; with no rows an empty list is
        // posted.
        RetrofitUtil.getInstance().getTcmGuideMould(mbbh).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<TcmGuideMould> data = new ArrayList<>();
                if (result.getRows() != null) {
                    data = JacksonUtil.fromJson(JacksonUtil.toJson(result.getRows()), new TypeReference<List<TcmGuideMould>>() {
                    });
                }
                EventBusUtil.sendEvent("get_tcm_guide_mould", data);
            }
        }, new WebFailAction("get_tcm_guide_mould"));
    }

    //获取问卷回答
    public void getTcmAnswer(String tcmId, final String[] questions) {
        // Pairs each answer with its question text. questions must hold at least as many entries
        // as there are answers, or indexing throws. Without rows, null is posted.
        RetrofitUtil.getInstance().getTcmAnswer(tcmId).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<TcmAnswer> data = null;
                if (result.getRows() != null) {
                    data = JacksonUtil.fromJson(JacksonUtil.toJson(result.getRows()), new TypeReference<List<TcmAnswer>>() {
                    });
                    if (data != null) {
                        // Sorting uses TcmAnswer's own ordering and must happen before the pairing
                        // below. Without it, answers would be matched to questions in server
                        // order.
                        Collections.sort(data);
                        for (int i = 0, len = data.size(); i < len; i++) {
                            TcmAnswer item = data.get(i);
                            // After sorting, answer i takes questions[i]. For example, three
                            // answers take questions[0] through questions[2].
                            item.setQuestion(questions[i]);
                        }
                    }
                }
                EventBusUtil.sendEvent("get_tcm_answer", data);
            }
        }, new WebFailAction("get_tcm_answer"));
    }

    //获取固定模板的中医体质指导结果
    public void getTcmGuideResult(String tcmId) {
        // Rows become TcmGuideResult objects; with no rows an empty list is posted.
        RetrofitUtil.getInstance().getTcmGuideResult(tcmId).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<TcmGuideResult> data = new ArrayList<>();
                if (result.getRows() != null) {
                    data = JacksonUtil.fromJson(JacksonUtil.toJson(result.getRows()), new TypeReference<List<TcmGuideResult>>() {
                    });
                }
                EventBusUtil.sendEvent("get_tcm_guide_result", data);
            }
        }, new WebFailAction("get_tcm_guide_result"));
    }

    //获取体检记录
    public void getHealthExaminationRecord(String jbjm, String sid) {
        // Rows become ExaminationRecord objects; with no rows an empty list is posted.
        RetrofitUtil.getInstance().getHealthExaminationRecord(jbjm, sid).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<ExaminationRecord> data = new ArrayList<>();
                if (result.getRows() != null) {
                    data = JacksonUtil.fromJson(JacksonUtil.toJson(result.getRows()), new TypeReference<List<ExaminationRecord>>() {
                    });
                }
                EventBusUtil.sendEvent("get_health_examination_record", data);
            }
        }, new WebFailAction("get_health_examination_record"));
    }

    //获取体检详情
    public void getHealthExaminationDetail(String jbjm, String examId, String sid) {
        // The list is posted only as an event and is not stored in mHealthExaminationReports.
        RetrofitUtil.getInstance().getHealthExaminationDetail(jbjm, examId, sid).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<HealthExaminationReport> data = new ArrayList<>();
                if (result.getRows() != null) {
                    // Converted through JsonUtil rather than JacksonUtil, still with a Jackson
                    // TypeReference.
                    data = JsonUtil.fromJson(JsonUtil.toJson(result.getRows()), new TypeReference<List<HealthExaminationReport>>() {
                    });
                }
                EventBusUtil.sendEvent("get_health_examination_detail", data);
            }
        }, new WebFailAction("get_health_examination_detail"));
    }

    //根据身份证查fileId
    public void getDfIdByIDCard(){
        // Takes no arguments; vo is parsed into a FileId whatever its contents, and no null check
        // is made.
        RetrofitUtil.getInstance().getDfIdByIDCard().subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                FileId data = JacksonUtil.fromJson(JacksonUtil.toJson(result.getVo()),FileId.class);
                EventBusUtil.sendEvent("get_df_id_by_idcard", data);
            }
        }, new WebFailAction("get_df_id_by_idcard"));

    }

    /**
     * 市民系统获取慢性疾病随访记录列表
     */
    public void getMxjbsfList(String dfid, String pageNO, String pageSize){
        // Passes the file id and paging values straight through, then copies rows into
        // FollowupRecordHbp objects.
        RetrofitUtil.getInstance().getMxjbsfList(dfid,pageNO,pageSize).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<FollowupRecordHbp> data = new ArrayList<>();
                if (result.getRows()!=null) {
                    for (Map row:(List<Map>)result.getRows()) {
                        FollowupRecordHbp bean = new FollowupRecordHbp();
                        BeanUtil.copyMapPropertiesIgnoreNull(row,bean);
                        data.add(bean);
                    }
                }
                EventBusUtil.sendEvent("HEALTH_RECORD_GET_MXJBSF_LIST", data);
            }
        }, new WebFailAction("HEALTH_RECORD_GET_MXJBSF_LIST"));
    }

    /**
     * 获取家庭医生服务项目
     */
    public void findHomeServiceItems(String jbjm, String gxdm){
        // Posts HEALTH_RECORD_FIND_HOMESERVICEITEMS either with the copied items or with no
        // payload when vo is absent.
        RetrofitUtil.getInstance().findHomeServiceItems(jbjm,gxdm).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                if (result.getVo() != null){
                    HomeServiceItems data = new HomeServiceItems();
                    BeanUtil.copyMapPropertiesIgnoreNull((Map<String, Object>) result.getVo(), data);
                    EventBusUtil.sendEvent("HEALTH_RECORD_FIND_HOMESERVICEITEMS", data);
                }else {
                EventBusUtil.sendEvent("HEALTH_RECORD_FIND_HOMESERVICEITEMS");
                }
            }
        }, new WebFailAction("HEALTH_RECORD_FIND_HOMESERVICEITEMS"));
    }


    /**
     * 查询新生儿列表
     */
    public void getNeonateList(String jbjm){
        // Posts HEALTH_RECORD_NEONATE_LIST with the list when rows exist, and with no payload when
        // they do not.
        RetrofitUtil.getInstance().getNeonateList(jbjm).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                // The inner rows check repeats this outer one, so inside this branch rows are
                // always present.
                if (result.getRows() != null) {
                    List<Neonate> data = new ArrayList<>();
                    if (result.getRows() != null) {
                        for (Map row : (List<Map>) result.getRows()) {
                            Neonate bean = new Neonate();
                            BeanUtil.copyMapPropertiesIgnoreNull(row, bean);
                            data.add(bean);
                        }
                    }
                    EventBusUtil.sendEvent("HEALTH_RECORD_NEONATE_LIST", data);
                }else {
                    EventBusUtil.sendEvent("HEALTH_RECORD_NEONATE_LIST");
                }
            }
        }, new WebFailAction("HEALTH_RECORD_NEONATE_LIST"));
    }

    /**
     * 查询产后访视表
     */
    public void postnatal(String jbjm){
        // Posts only the first row as a Postnatal, or null when there are no rows or the parse
        // yields nothing.
        RetrofitUtil.getInstance().postnatal(jbjm).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                Postnatal bean = null;
                if (result.getRows() != null){
                    List<Postnatal> data = JacksonUtil.fromJson(JacksonUtil.toJson(result.getRows()),new TypeReference<List<Postnatal>>() {
                    });
                    // Any rows after the first are dropped.
                    if (data != null && data.size() > 0){
                        bean = data.get(0);
                    }
                }
                EventBusUtil.sendEvent("postnatal", bean);
            }
        }, new WebFailAction("postnatal"));
    }

    /**
     * 查询产前筛查
     */
    public void prenatal(){
        // Unlike the single-record queries around it, this posts the whole list. The list is
        // sorted, or is null when there are no rows.
        RetrofitUtil.getInstance().prenatal().subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<Prenatal> data = null;
                if (result.getRows() != null) {
                    data = JacksonUtil.fromJson(JacksonUtil.toJson(result.getRows()), new TypeReference<List<Prenatal>>() {
                    });
                    if (data != null){
                        // Sorting uses Prenatal's own ordering, so listeners receive the records
                        // already in that order.
                        Collections.sort(data);
                    }
                }
                EventBusUtil.sendEvent("prenatal", data);
            }
        }, new WebFailAction("prenatal"));
    }

    /**
     * 查询初次产前随访
     */
    public void firstPrenatal(){
        // Posts only the first row, parsed as a PrenatalFirst, or null when there is none.
        RetrofitUtil.getInstance().firstPrenatal().subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                PrenatalFirst bean = null;
                if (result.getRows() != null){
                    List<PrenatalFirst> data = JacksonUtil.fromJson(JacksonUtil.toJson(result.getRows()),new TypeReference<List<PrenatalFirst>>() {
                    });
                    if (data != null && data.size() > 0){
                        bean = data.get(0);
                    }
                }
                EventBusUtil.sendEvent("prenatal_first", bean);
            }
        }, new WebFailAction("prenatal_first"));
    }

    /**
     * 触发服务端处理
     */
    public void trigger(){
        // Posts "trigger" with no payload once the server accepts the call.
        RetrofitUtil.getInstance().trigger().subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("trigger");
            }
        }, new WebFailAction("trigger"));
    }

    /**
     * 查询转诊检查检验通知列表
     */
    public void transferHospitalList(){
        // Posts the parsed list, or null when there are no rows, so listeners must check for null.
        RetrofitUtil.getInstance().transferHospitalList().subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<TransferHospitalItem> data = null;
                if (result.getRows() != null) {
                    data = JacksonUtil.fromJson(JacksonUtil.toJson(result.getRows()), new TypeReference<List<TransferHospitalItem>>() {
                    });
                }
                EventBusUtil.sendEvent("transfer_hospital_list", data);
            }
        }, new WebFailAction("transfer_hospital_list"));
    }

    /**
     * 查询检查检验通知
     * @param jbjm
     */
    public void transferHospitalRecord(String jbjm){
        // Posts only the first TransferHospitalRecord, or null when there are no rows.
        RetrofitUtil.getInstance().transferHospitalRecord(jbjm).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                TransferHospitalRecord bean = null;
                if (result.getRows() != null){
                    List<TransferHospitalRecord> data = JacksonUtil.fromJson(JacksonUtil.toJson(result.getRows()), new TypeReference<List<TransferHospitalRecord>>() {
                    });
                    if (data != null && data.size() > 0) {
                        bean = data.get(0);
                    }
                }
                EventBusUtil.sendEvent("transfer_hospital_record", bean);
            }
        }, new WebFailAction("transfer_hospital_record"));
    }

    /**
     * 查询市民档案客户端个人信息
     * @param df
     */
    public void mentalDiseasePersonalInfo(String df){
        // Posts only the first MentalDiseaseInfo row, or null when there are none.
        RetrofitUtil.getInstance().mentalDiseasePersonalInfo(df).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                MentalDiseaseInfo bean = null;
                if (result.getRows() != null){
                    List<MentalDiseaseInfo> data = JacksonUtil.fromJson(JacksonUtil.toJson(result.getRows()), new TypeReference<List<MentalDiseaseInfo>>() {
                    });
                    if (data != null && data.size() > 0) {
                        bean = data.get(0);
                    }
                }
                EventBusUtil.sendEvent("mental_disease_info", bean);
            }
        }, new WebFailAction("mental_disease_info"));
    }

    /**
     * 查询精神病详细信息
     * @param jbxxid
     */
    public void mentalDiseaseDetail(String jbxxid){
        // Posts only the first MentalDiseaseDetail row, or null when there are none.
        RetrofitUtil.getInstance().mentalDiseaseDetail(jbxxid).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                MentalDiseaseDetail bean = null;
                if (result.getRows() != null){
                    List<MentalDiseaseDetail> data = JacksonUtil.fromJson(JacksonUtil.toJson(result.getRows()), new TypeReference<List<MentalDiseaseDetail>>() {
                    });
                    if (data != null && data.size() > 0) {
                        bean = data.get(0);
                    }
                }
                EventBusUtil.sendEvent("mental_disease", bean);
            }
        }, new WebFailAction("mental_disease"));
    }

    /**
     * 查询绩效信息
     * @param jbjmh
     * @param detailCode1
     */
    public void findPerformance(String jbjmh, String detailCode1){
        // The response map is parsed straight into a Performance, with no null check first.
        RetrofitUtil.getInstance().findPerformance(jbjmh, detailCode1).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                Performance data = JacksonUtil.fromJson(JacksonUtil.toJson(result.getMap()),Performance.class);
                EventBusUtil.sendEvent("FIND_PERFORMANCE", data);
            }
        }, new WebFailAction("FIND_PERFORMANCE"));
    }

    /**
     * 查询出生医学证明
     */
    public void birthCertificate(){
        // Posts only the first BirthCertificate row, or null when there are none.
        RetrofitUtil.getInstance().birthCertificate().subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                BirthCertificate bean = null;
                if (result.getRows() != null){
                    List<BirthCertificate> data = JacksonUtil.fromJson(JacksonUtil.toJson(result.getRows()), new TypeReference<List<BirthCertificate>>() {
                    });
                    if (data != null && data.size() > 0) {
                        bean = data.get(0);
                    }
                }
                EventBusUtil.sendEvent("birth_certificate", bean);
            }
        }, new WebFailAction("birth_certificate"));
    }

    /**
     * 查询传染病报告
     */
    public void infectionReport(){
        // vo is parsed into an InfectionReport, and null is posted when vo is absent.
        RetrofitUtil.getInstance().infectionReport().subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                InfectionReport bean = null;
                if (result.getVo() != null) {
                    bean = JacksonUtil.fromJson(JacksonUtil.toJson(result.getVo()), InfectionReport.class);
                }
                EventBusUtil.sendEvent("infection_report", bean);
            }
        }, new WebFailAction("infection_report"));
    }

    /**
     * 查询高血压糖尿病详细信息
     * @param sfzh
     * @param suffered
     */
    public void hypertensionDiabetesDetails(String sfzh,String year, String suffered){
        // Passes the three filters straight through. vo becomes a HypDiaDetails, or null when
        // absent.
        RetrofitUtil.getInstance().hypertensionDiabetesDetails(sfzh, year, suffered).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                HypDiaDetails bean = null;
                if (result.getVo() != null) {
                    bean = JacksonUtil.fromJson(JacksonUtil.toJson(result.getVo()), HypDiaDetails.class);
                }
                EventBusUtil.sendEvent("hyp_dia_details", bean);
            }
        }, new WebFailAction("hyp_dia_details"));
    }

    /**
     * 获取市、区和乡镇老家信息
     * @param addCode
     * @param type
     */
    public void getHomeTown(String addCode,String type){
        // Rows become Town objects for the given code and level; with no rows an empty list is
        // posted.
        RetrofitUtil.getInstance().getHomeTown(addCode, type).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<Town> data = new ArrayList<>();
                if (result.getRows() != null) {
                    data = JacksonUtil.fromJson(JacksonUtil.toJson(result.getRows()), new TypeReference<List<Town>>() {
                    });
                }
                // The event key is spelled "GET_HOMETWON", and listeners must use that exact
                // string.
                EventBusUtil.sendEvent("GET_HOMETWON", data);
            }
        }, new WebFailAction("GET_HOMETWON"));
    }

    /**
     * 获取个人健康档案详情
     * @param pkid
     */
    public void getHealthArchivesDetail(String pkid){
        // vo holds the record as JSON text under "data", with an edited version under
        // "modifyData". With no vo, an empty HealthFileDetail is posted.
        RetrofitUtil.getInstance().getHealthArchivesDetail(pkid).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                HealthFileDetail data = new HealthFileDetail();
                if (result.getVo() != null){
                    HashMap map = (HashMap) result.getVo();
                    if (map != null){
                        String modifyData = (String) map.get("modifyData");
                        // modifyData wins whenever StringUtil.isNull does not reject it. For
                        // example, modifyData "" parses "data", while modifyData "{...}" parses
                        // that text instead.
                        data = JacksonUtil.fromJson(StringUtil.isNull(modifyData)?(String) map.get("data"):modifyData, HealthFileDetail.class);
                    }
                }
                EventBusUtil.sendEvent("GET_HEALTH_ARCHIVES_DETAIL", data);
            }
        }, new WebFailAction("GET_HEALTH_ARCHIVES_DETAIL"));
    }

    /**
     * 获取个人健康档案模板标识
     * @param id
     */
    public void getHzHealthDetail(String id){
        // Same choice between "modifyData" and "data" as getHealthArchivesDetail, applied to the
        // first row instead of vo.
        RetrofitUtil.getInstance().getHzHealthDetail(id).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                HealthFileDetail data = new HealthFileDetail();
                if (result.getRows() != null){
                    List<Map> resIdList = (List<Map>) result.getRows();
                    // With an empty row list, the default empty HealthFileDetail is posted.
                    if (resIdList != null && resIdList.size() > 0){
                        Map map1 = resIdList.get(0);
                        String modifyData = (String) map1.get("modifyData");
                        data = JacksonUtil.fromJson(StringUtil.isNull(modifyData)?(String) map1.get("data"):modifyData, HealthFileDetail.class);
                    }
                }
                EventBusUtil.sendEvent("GET_HZ_HEALTH_DETAIL", data);
            }
        }, new WebFailAction("GET_HZ_HEALTH_DETAIL"));
    }

    /**
     * 保存个人健康档案详情
     * @param idCard
     * @param resId
     * @param baseData
     */
    public void saveFile(String idCard, String resId, HealthFileDetail baseData){
        // Posts "SAVE_FILE" with no payload once the record is saved.
        RetrofitUtil.getInstance().saveFile(idCard, resId, baseData).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("SAVE_FILE");
            }
        }, new WebFailAction("SAVE_FILE"));
    }

    /**
     * 查询所有版本套餐
     */
    public void findSeverMeal(){
        // Rows become ServerMeal objects; with no rows an empty list is posted.
        RetrofitUtil.getInstance().findSeverMeal().subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<ServerMeal> data = new ArrayList<>();
                if (result.getRows() != null){
                    data = JacksonUtil.fromJson(JacksonUtil.toJson(result.getRows()),new TypeReference<List<ServerMeal>>() {
                    });
                }
                EventBusUtil.sendEvent("FIND_SERVER_MEAL", data);
            }
        }, new WebFailAction("FIND_SERVER_MEAL"));
    }

    public void getAuthorizationRule() {
        // Fetches the key conversion rule with its own Retrofit client. dealRule calls this when
        // no rule is known. The answer is fed back through setRule, which stores the rule and then
        // converts the cached key.
        RetrofitUtilRule.getInstance().getAuthorizationRule().subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                // The entity must be a String, or this cast throws; a null entity leaves the rule
                // unchanged.
                String rule = (String) result.getEntity();

                if(rule!=null){
                    // MainModel.this is needed because the local variable rule shadows the field.
                    // setRule persists the rule and converts the cached user's key.
                    MainModel.this.setRule(rule);
                }

                // Posted whether or not a rule arrived. Listeners that need one check getRule.
                EventBusUtil.sendEvent("GET_AUTHORIZATION_RULE");
            }
        }, new WebFailAction("GET_AUTHORIZATION_RULE"));
    }

    /**
     * 查询用户所在街道的签约须知
     */
    public void getHomeDoctorSignPolicyList(){
        // Reuses HealthEducation as the bean for the sign-up notice rows; with no rows an empty
        // list is posted.
        RetrofitUtil.getInstance().getHomeDoctorSignPolicyList().subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<HealthEducation> data = new ArrayList<>();
                if (result.getRows() != null) {
                    for (Map map1 : (List<Map>) result.getRows()) {
                        HealthEducation bean = new HealthEducation();
                        BeanUtil.copyMapPropertiesIgnoreNull(map1, bean);
                        data.add(bean);
                    }
                }
                EventBusUtil.sendEvent("HOME_DOCTOR_SIGN_POLICY", data);
            }
        }, new WebFailAction("HOME_DOCTOR_SIGN_POLICY"));
    }

    /**
     * 查询用户签约状态相关信息
     */
    public void getSignStatus(String dataType){
        // The response map is parsed into a SignStatus for the given data type.
        RetrofitUtil.getInstance().getSignStatus(dataType).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                SignStatus date = JacksonUtil.fromJson(JacksonUtil.toJson(result.getMap()), SignStatus.class);
                EventBusUtil.sendEvent("get_sign_status", date);
            }
        }, new WebFailAction("get_sign_status"));

    }

    /**
     * 通知服务端socket用户登陆
     */
    public void sendTvUserLogin(String tmpCode, String signBatchNo){
        // Parses the response map into the same SignStatus type as getSignStatus, but posts it
        // under "send_tv_user_login".
        RetrofitUtil.getInstance().sendTvUserLogin(tmpCode, signBatchNo).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                SignStatus date = JacksonUtil.fromJson(JacksonUtil.toJson(result.getMap()), SignStatus.class);
                EventBusUtil.sendEvent("send_tv_user_login", date);
            }
        }, new WebFailAction("send_tv_user_login"));
    }

    /**
     * 检测是否存在签约协议
     */
    public void checkSignAgreeMent(String code, String teamCode, String patientId){
        RetrofitUtil.getInstance().checkSignAgreeMent(code, teamCode, patientId).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                String hospitalName = result.getMsg();
                // Success with an empty message posts nothing, so a listener waiting on
                // CHECK_SIGN_AGREEMENT hears only about failures or a named hospital.
                if (!StringUtil.isNull(hospitalName)) {
                    EventBusUtil.sendEvent("CHECK_SIGN_AGREEMENT", hospitalName);
                }
            }
        }, new WebFailAction("CHECK_SIGN_AGREEMENT"));
    }

    /**
     * 查询社区下所有团队ID医生列表
     */
    public void checkDoctors(String code){
        // Rows become DoctorTeamInfo objects, each carrying its own list of doctors.
        RetrofitUtil.getInstance().checkDoctors(code).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<DoctorTeamInfo> dataList = new ArrayList<>();
                if (result.getRows() != null){
                    for (Map row:(List<Map>)result.getRows()){
                        DoctorTeamInfo bean = new DoctorTeamInfo();
                        BeanUtil.copyMapPropertiesIgnoreNull(row,bean);
                        // The nested drList is converted separately with Jackson, so each team
                        // gets typed DoctorInfo objects. Without a list, drList stays as the copy
                        // left it.
                        List<Map> drList = (List<Map>) row.get("drList");
                        if(drList != null){
                            bean.setDrList(JacksonUtil.fromJson(JacksonUtil.toJson(drList), new TypeReference<ArrayList<DoctorInfo>>() {
                            }));
                        }
                        dataList.add(bean);
                    }
                }
                EventBusUtil.sendEvent("CHECK_DOCTOR_TEAM", dataList);
            }
        }, new WebFailAction("CHECK_DOCTOR_TEAM"));
    }

    /**
     * 查询乡镇下所有社区列表
     */
    public void checkCommunity(String code){
        // Rows are parsed into DoctorCommunity objects; with no rows an empty list is posted.
        RetrofitUtil.getInstance().checkCommunity(code).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {

            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<DoctorCommunity> dataList = new ArrayList<>();
                if (result.getRows() != null) {
                    dataList = JacksonUtil.fromJson(JacksonUtil.toJson(result.getRows()), new TypeReference<List<DoctorCommunity>>() {
                    });
                }
                EventBusUtil.sendEvent("CHECK_COMMUNITY", dataList);
            }


        }, new WebFailAction("CHECK_COMMUNITY"));
    }



    /**
     * 获取签约团队的服务详情
     */
    public void checkDoctorDetailedInfo(String drId, String drTeamCode){
        // Copies vo into the detail object, then rebuilds its serveList as typed ServerMeal
        // objects, each with a typed group list.
        RetrofitUtil.getInstance().checkDoctorDetailedInfo(drId, drTeamCode).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                DoctorDetailedInfo doctorInfo = new DoctorDetailedInfo();
                // vo must be present; voMap is dereferenced below without a check.
                Map voMap = (Map) result.getVo();
                BeanUtil.copyMapPropertiesIgnoreNull((Map) result.getVo(), doctorInfo);
                // With no serveList, setServeList is not called, and the field keeps whatever the
                // copy from vo left there.
                List<Map> serveList = (List<Map>) voMap.get("serveList");
                List<ServerMeal> meallist = new ArrayList<>();
                if (null != serveList){
                    for (Map ss : serveList){
                        ServerMeal meal = new ServerMeal();
                        BeanUtil.copyMapPropertiesIgnoreNull(ss,meal);
                        // Each meal's groupList is converted to ServerMealGroup objects in its own
                        // Jackson pass.
                        List<Map> groupList = (List<Map>)ss.get("groupList");
                        if(groupList != null){
                            meal.setGroupList(JacksonUtil.fromJson(JacksonUtil.toJson(groupList), new TypeReference<ArrayList<ServerMealGroup>>() {
                            }));
                        }
                        meallist.add(meal);
                    }
                    doctorInfo.setServeList(meallist);
                    }
                EventBusUtil.sendEvent("CHECK_DOCTOR_DETAILED_INFO", doctorInfo);
            }
        }, new WebFailAction("CHECK_DOCTOR_DETAILED_INFO"));
    }

    /**
     * 查询签约相关信息（查询是否有签约预约记录，有取消）
     */
    public void checkSignFormInfo(String patientId,  String teamCode){
        // Rows become SignForm objects. Each row's serveList is rebuilt the same way as in
        // checkDoctorDetailedInfo, with typed meals and groups.
        RetrofitUtil.getInstance().checkSignFormInfo(patientId, teamCode).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                List<SignForm> data = new ArrayList<>();
                if (result.getRows() != null) {
                    for (Map row:(List<Map>)result.getRows()) {
                        SignForm bean = new SignForm();
                        BeanUtil.copyMapPropertiesIgnoreNull(row, bean);
                        // A row without serveList keeps the copied value, because setServeList
                        // runs only when the list exists.
                        List<Map> serveList = (List<Map>)row.get("serveList");
                        ArrayList<ServerMeal> meallist = new ArrayList<>();
                        if (null != serveList){
                            for (Map ss : serveList) {
                                ServerMeal meal = new ServerMeal();
                                BeanUtil.copyMapPropertiesIgnoreNull(ss, meal);
                                List<Map> groupList = (List<Map>)ss.get("groupList");
                                if(groupList != null){
                                    meal.setGroupList(JacksonUtil.fromJson(JacksonUtil.toJson(groupList), new TypeReference<ArrayList<ServerMealGroup>>() {
                                    }));
                                }
                                meallist.add(meal);
                            }
                            bean.setServeList(meallist);
                        }
                        data.add(bean);
                    }
                }
                EventBusUtil.sendEvent("CHECK_SIGN_FORM_INFO", data);
            }
        }, new WebFailAction("CHECK_SIGN_FORM_INFO"));
    }

    /**
     * 取消为签约的签约记录
     */
    public void cancelSignForm(String patientId,String signFormId){
        // Posts "CANCEL_SIGN_FORM" with no payload once the record is cancelled.
        RetrofitUtil.getInstance().cancelSignForm(patientId, signFormId).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EventBusUtil.sendEvent("CANCEL_SIGN_FORM");
            }
        }, new WebFailAction("CANCEL_SIGN_FORM"));
    }

    /**
     * 查询EHCC状态
     */
    public void getEHCCState(String idcard){
        // vo is parsed into an EHCCResponse, and null is posted when vo is absent.
        RetrofitUtil.getInstance().getEHCCState(idcard).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EHCCResponse response = null;
                if(result.getVo() != null){
                    response =  JacksonUtil.fromJson(JacksonUtil.toJson(result.getVo()), EHCCResponse.class);
                }
                EventBusUtil.sendEvent("GET_EHCC_STATE", response);
            }
        }, new WebFailAction("GET_EHCC_STATE"));
    }

    /**
     * 查询EHCC人员信息
     */
    public void getEHCCPeopleInfo(String idcard){
        // Same conversion as getEHCCState, for the person's details, posted under
        // "GET_EHCC_PEOPLE_INFO".
        RetrofitUtil.getInstance().getEHCCPeopleInfo(idcard).subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                EHCCResponse response = null;
                if(result.getVo() != null){
                    response =  JacksonUtil.fromJson(JacksonUtil.toJson(result.getVo()), EHCCResponse.class);
                }
                EventBusUtil.sendEvent("GET_EHCC_PEOPLE_INFO", response);
            }
        }, new WebFailAction("GET_EHCC_PEOPLE_INFO"));
    }

    /**
     * 查询处方干预通知
     */
    public void findPrescriptionNotice(){
        // vo is parsed into a FormularyInterventionH5, and null is posted when vo is absent.
        RetrofitUtil.getInstance().findPrescriptionNotice().subscribeOn(Schedulers.io()).subscribe(new WebSuccessAction<com.fenbetor.library.entity.ResponseData>() {
            @Override
            public void onSuccess(com.fenbetor.library.entity.ResponseData result) {
                FormularyInterventionH5 data = null;
                if (result.getVo()!=null){
                    data = JacksonUtil.fromJson(JacksonUtil.toJson(result.getVo()),FormularyInterventionH5.class);
                }
                EventBusUtil.sendEvent("FIND_PRESCRIPTION_NOTICE",data);
            }
        }, new WebFailAction("FIND_PRESCRIPTION_NOTICE"));

    }



}
