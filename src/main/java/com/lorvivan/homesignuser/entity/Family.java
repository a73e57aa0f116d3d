/*
 * Carries one family member's record for the signing features: identity and patient numbers,
 * demographics, region code, sign and payment states, member state and a default-selection flag.
 * Every value except the selection flag is a String, so age and birthday are not parsed or
 * range-checked here, and state codes are stored exactly as set. Instances are plain mutable beans
 * with no constructor logic. Serializable lets an instance be written through Java serialization
 * together with all of its fields.
 */
package com.lorvivan.homesignuser.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field makes previously serialized instances fail to read back.
 */
public class Family implements Serializable {
    //家庭成员id
    private String id;
    //身份证号
    private String mfFmIdno;
    //姓名
    private String mfFmName;
    //用户标识
    private String mfFmNickCode;
    //用户姓名
    private String mfFmNickName;
    //档案编号
    private String mfFmPatientId;
    //my_patient_id
    private String mfMyPatientId;
    //病历号或就诊卡号
    private String mfFmPatientCard;
    //性别
    private String strPatientGender;
    //年龄
    private String strPatientAge;
    //出生日期
    private String strPatientBirthday;
    //行政区域代码
    private String strCityCode;
    //签约状态
    private String patientSignState;
    //是否支付
    private String patientSignPayState;
    //结算类型 藏ALL ，汉BAS
    private String signType;
    //家庭成员状态
    private String mfFmState;
    //是否默认勾选的家庭首页用户
    private boolean isCheck;
    //兵团户状态
    private String mfIsHzState;

    /**
     * Getters and setters do no copying, trimming or validation; null is stored and returned
     * unchanged.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMfFmIdno() {
        return mfFmIdno;
    }

    public void setMfFmIdno(String mfFmIdno) {
        this.mfFmIdno = mfFmIdno;
    }

    public String getMfFmName() {
        return mfFmName;
    }

    public void setMfFmName(String mfFmName) {
        this.mfFmName = mfFmName;
    }

    public String getMfFmNickCode() {
        return mfFmNickCode;
    }

    public void setMfFmNickCode(String mfFmNickCode) {
        this.mfFmNickCode = mfFmNickCode;
    }

    public String getMfFmNickName() {
        return mfFmNickName;
    }

    public void setMfFmNickName(String mfFmNickName) {
        this.mfFmNickName = mfFmNickName;
    }

    public String getMfFmPatientId() {
        return mfFmPatientId;
    }

    public void setMfFmPatientId(String mfFmPatientId) {
        this.mfFmPatientId = mfFmPatientId;
    }

    public String getMfMyPatientId() {
        return mfMyPatientId;
    }

    public void setMfMyPatientId(String mfMyPatientId) {
        this.mfMyPatientId = mfMyPatientId;
    }

    public String getMfFmPatientCard() {
        return mfFmPatientCard;
    }

    public void setMfFmPatientCard(String mfFmPatientCard) {
        this.mfFmPatientCard = mfFmPatientCard;
    }

    public String getStrPatientGender() {
        return strPatientGender;
    }

    public void setStrPatientGender(String strPatientGender) {
        this.strPatientGender = strPatientGender;
    }

    public String getStrPatientAge() {
        return strPatientAge;
    }

    public void setStrPatientAge(String strPatientAge) {
        this.strPatientAge = strPatientAge;
    }

    public String getStrPatientBirthday() {
        return strPatientBirthday;
    }

    public void setStrPatientBirthday(String strPatientBirthday) {
        this.strPatientBirthday = strPatientBirthday;
    }

    public String getStrCityCode() {
        return strCityCode;
    }

    public void setStrCityCode(String strCityCode) {
        this.strCityCode = strCityCode;
    }

    /**
     * Sign and payment states are free strings; any meaning of their codes is decided outside this
     * class.
     */
    public String getPatientSignState() {
        return patientSignState;
    }

    public void setPatientSignState(String patientSignState) {
        this.patientSignState = patientSignState;
    }

    public String getPatientSignPayState() {
        return patientSignPayState;
    }

    public void setPatientSignPayState(String patientSignPayState) {
        this.patientSignPayState = patientSignPayState;
    }

    /**
     * Returns the settlement type exactly as set; nothing here restricts it to the two codes named
     * on the field.
     */
    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getMfFmState() {
        return mfFmState;
    }

    public void setMfFmState(String mfFmState) {
        this.mfFmState = mfFmState;
    }

    /**
     * The boolean field is named isCheck but its accessors are isCheck() and setCheck(), so bean
     * introspection reports a property called check; a mapper that binds by field name and one
     * that binds by accessor will use different keys for the same flag.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getMfIsHzState() {
        return mfIsHzState;
    }

    public void setMfIsHzState(String mfIsHzState) {
        this.mfIsHzState = mfIsHzState;
    }
}
