/*
 * Carries one follow-up entry: its key, type, count, referral value, category code and a display
 * name for the category, all stored as strings without conversion.
 */
package com.lorvivan.homesignuser.entity;

public class FollowupInfo {

    /**
     * followId : 主键
     * followType : 随访类型
     * followNum : 随访次数
     * referral : 转诊
     * visitThisType : 随访类别：1-患者随访，2-高血压随访，3-糖尿病随访
     */

    private String followId;
    private String followType;
    private String followNum;
    private String referral;
    /**
     * The category code is a string such as 1, 2 or 3; nothing here rejects other values.
     */
    private String visitThisType;
    //患者随访，高血压随访，糖尿病随访
    private String followTypeName;

    public String getFollowId() {
        return followId;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }

    public String getFollowType() {
        return followType;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public String getFollowNum() {
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public String getReferral() {
        return referral;
    }

    public void setReferral(String referral) {
        this.referral = referral;
    }

    public String getVisitThisType() {
        return visitThisType;
    }

    public void setVisitThisType(String visitThisType) {
        this.visitThisType = visitThisType;
    }

    public String getFollowTypeName() {
        return followTypeName;
    }

    /**
     * Setting visitThisType does not update this name, so callers set both to keep them matching,
     * e.g. code 2 together with the hypertension follow-up name.
     */
    public void setFollowTypeName(String followTypeName) {
        this.followTypeName = followTypeName;
    }
}
