/*
 * Holds one follow-up record as four strings: key, category, doctor name and date.
 */
package com.lorvivan.homesignuser.entity;

public class FollowupRecordHbp {

    /**
     * sf_id0000 : 主键
     * ccsffl : 随访分类
     * sfys : 随访医生姓名
     * sfrq00 : 随访日期
     */

    private String sf_id0000;
    private String ccsffl;
    private String sfys;
    private String sfrq00;

    /**
     * Accessor names follow the underscore field name, so getSf_id0000 changes if the field is
     * renamed.
     */
    public String getSf_id0000() {
        return sf_id0000;
    }

    public void setSf_id0000(String sf_id0000) {
        this.sf_id0000 = sf_id0000;
    }

    public String getCcsffl() {
        return ccsffl;
    }

    public void setCcsffl(String ccsffl) {
        this.ccsffl = ccsffl;
    }

    public String getSfys() {
        return sfys;
    }

    public void setSfys(String sfys) {
        this.sfys = sfys;
    }

    /**
     * The date stays a String; this class neither parses it nor checks its format.
     */
    public String getSfrq00() {
        return sfrq00;
    }

    public void setSfrq00(String sfrq00) {
        this.sfrq00 = sfrq00;
    }
}
