/*
 * Holds a single shared instance that wraps the JPush push service for the rest of the app.
 * setAliasAndTags copies the login user's push alias and region/doctor tags into a JpushBean and
 * posts it to the caller's Handler as a MSG_SET_ALIAS_USER message, and that Handler does the work
 * on its own thread. getTags then turns such a bean into a tag set, adding the current user's
 * comma-separated patient objects. The stop, resume and query methods pass the application context
 * to JPushInterface.
 */
package com.lorvivan.homesignuser.jpush;

import android.os.Handler;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.lorvivan.homesignuser.application.AppApplication;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.JpushBean;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.util.JacksonUtil;
import com.lorvivan.homesignuser.util.SharedPreferencesUtil;
import com.fenbetor.library.util.LogUtil;

import java.util.HashSet;
import java.util.Set;

public class JPush {

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static JPush mInstance = new JPush();

    private JPush(){}

    public static JPush getInstance(){
        return mInstance;
    }

    /**
     * Message "what" code that setAliasAndTags posts; the receiving Handler must dispatch on this
     * value to find the JpushBean in Message.obj.
     */
    public static final int MSG_SET_ALIAS_USER = 1001;

    public static final int MSG_INVALIDATE_ALIAS = 1002;

    /**
     * 设置别名和标签
     * @param loginUser
     * @param handler
     */
    public void setAliasAndTags(LoginUser loginUser, Handler handler) {
        // loginUser must be non-null; each field is copied as-is, so empty values reach the bean
        // and are filtered later by getTags.
        JpushBean bean = new JpushBean();
        bean.setAlias(loginUser.getJpushCode());
        bean.setTagsProvince(loginUser.getPatientProvince());
        bean.setTagsCity(loginUser.getPatientCity());
        bean.setTagsArea(loginUser.getPatientArea());
        bean.setTagsStreet(loginUser.getPatientStreet());
        bean.setTagsSignDrId(loginUser.getJpushSigndrCode());

        LogUtil.d(JacksonUtil.toJson(bean));
        // The bean travels as Message.obj, so the alias/tag call happens wherever the given
        // Handler's looper runs, after this method returns.
        handler.sendMessage(handler.obtainMessage(MSG_SET_ALIAS_USER, bean));
    }

    /**
     * 判断是否是可用的别名
     * @param alias
     * @return
     */
    public boolean isAvailableAlias(String alias) {
        // The null default means a missing key and a stored empty string both give false; only a
        // non-empty stored value for this alias gives true.
        String json = SharedPreferencesUtil.getInstance().getString(alias, null);
        if (!TextUtils.isEmpty(json)) { // 已存在到本地的别名信息
            return true;
        }

        return false;
    }

    public Set<String> getTags(JpushBean bean) {
        // A HashSet drops duplicates, so a province and a city with the same value give one tag;
        // empty bean fields are skipped.
        Set<String> tags = new HashSet<>();

        if (!TextUtils.isEmpty(bean.getTagsProvince())) {
            tags.add(bean.getTagsProvince());
        }

        if (!TextUtils.isEmpty(bean.getTagsCity())) {
            tags.add(bean.getTagsCity());
        }

        if (!TextUtils.isEmpty(bean.getTagsArea())) {
            tags.add(bean.getTagsArea());
        }

        if (!TextUtils.isEmpty(bean.getTagsStreet())) {
            tags.add(bean.getTagsStreet());
        }

        if (!TextUtils.isEmpty(bean.getTagsSignDrId())) {
            tags.add(bean.getTagsSignDrId());
        }

        // Needs a non-null current user. A patientObject of "a,b" adds the tags "a" and "b" next
        // to the bean's tags.
        String patientObject = MainController.getInstance().getCurrentUser().getPatientObject();
        if (!TextUtils.isEmpty(patientObject)) {
            String[] split = patientObject.split(",");
            for (String object : split) {
                tags.add(object);
            }
        }

        return tags;
    }

    /**
     * 停止推送功能
     */
    public void stopJpush(){
        // The stopped state is checked first, so calling this while push is already stopped does
        // nothing; resumeJpush mirrors this.
        if (!JPushInterface.isPushStopped(AppApplication.getInstance())){
            JPushInterface.stopPush(AppApplication.getInstance());
        }
    }
    /**
     * 恢复推送功能
     */
    public void resumeJpush(){
        if (JPushInterface.isPushStopped(AppApplication.getInstance())) {
            JPushInterface.resumePush(AppApplication.getInstance());
        }
    }
    /**
     * 推送功能是否被停止
     * @return boolean
     */
    public boolean isPushStopped(){
        return JPushInterface.isPushStopped(AppApplication.getInstance());
    }
    
    public String getRegistrationID(){
        return JPushInterface.getRegistrationID(AppApplication.getInstance());
    }
}
