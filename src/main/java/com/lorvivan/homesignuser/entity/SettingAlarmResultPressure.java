/*
 * Carries one record of sixteen string fields, each with only a getter and a setter, so every
 * value is stored exactly as given. No constructor is declared, so Java supplies the implicit
 * no-argument one and every field starts null. The fields are declared in the alphabetical order
 * of the list above. The accessors are grouped differently, with id first and the clock fields
 * next, and neither order affects behaviour.
 */
package com.lorvivan.homesignuser.entity;

public class SettingAlarmResultPressure {
//    1	bpClockFour
//    2	bpClockOne
//    3	bpClockThr
//    4	bpClockTwo
//    5	bpCreateTime
//    6	bpDevId
//    7	bpDevTimeOne
//    8	bpDevTimeTwo
//    9	bpDrId
//    10	bpIccid
//    11	bpPhone
//    12	bpTeamId
//    13	bpType
//    14	bpUserOne
//    15	bpUserTwo
//    16	id

    private String bpClockFour;
    private String bpClockOne;
    /**
     * The accessors keep this exact spelling (getBpClockThr, setBpClockThr). Any code that maps
     * values by property name must use the same form.
     */
    private String bpClockThr;
    private String bpClockTwo;
    /**
     * Stored as text with no parsing, so any time format supplied is kept unchanged and never
     * validated.
     */
    private String bpCreateTime;
    private String bpDevId;
    private String bpDevTimeOne;
    private String bpDevTimeTwo;
    private String bpDrId;
    /**
     * Kept as a String with no numeric conversion or length check, so leading zeros survive and
     * long digit runs cannot overflow.
     */
    private String bpIccid;
    private String bpPhone;
    private String bpTeamId;
    private String bpType;
    private String bpUserOne;
    private String bpUserTwo;
    /**
     * Declared last, matching entry 16 of the list above, but its accessors come first in the
     * class.
     */
    private String id;

    /**
     * Getters hand back the stored reference directly. The result is null for any field whose
     * setter was never called.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBpClockOne() {
        return bpClockOne;
    }

    public void setBpClockOne(String bpClockOne) {
        this.bpClockOne = bpClockOne;
    }

    public String getBpClockTwo() {
        return bpClockTwo;
    }

    public void setBpClockTwo(String bpClockTwo) {
        this.bpClockTwo = bpClockTwo;
    }

    public String getBpClockThr() {
        return bpClockThr;
    }

    public void setBpClockThr(String bpClockThr) {
        this.bpClockThr = bpClockThr;
    }

    public String getBpClockFour() {
        return bpClockFour;
    }

    public void setBpClockFour(String bpClockFour) {
        this.bpClockFour = bpClockFour;
    }

    public String getBpCreateTime() {
        return bpCreateTime;
    }

    public void setBpCreateTime(String bpCreateTime) {
        this.bpCreateTime = bpCreateTime;
    }

    public String getBpDevId() {
        return bpDevId;
    }

    public void setBpDevId(String bpDevId) {
        this.bpDevId = bpDevId;
    }

    public String getBpDevTimeOne() {
        return bpDevTimeOne;
    }

    public void setBpDevTimeOne(String bpDevTimeOne) {
        this.bpDevTimeOne = bpDevTimeOne;
    }

    public String getBpDevTimeTwo() {
        return bpDevTimeTwo;
    }

    public void setBpDevTimeTwo(String bpDevTimeTwo) {
        this.bpDevTimeTwo = bpDevTimeTwo;
    }

    public String getBpDrId() {
        return bpDrId;
    }

    public void setBpDrId(String bpDrId) {
        this.bpDrId = bpDrId;
    }

    public String getBpIccid() {
        return bpIccid;
    }

    public void setBpIccid(String bpIccid) {
        this.bpIccid = bpIccid;
    }

    public String getBpPhone() {
        return bpPhone;
    }

    public void setBpPhone(String bpPhone) {
        this.bpPhone = bpPhone;
    }

    public String getBpTeamId() {
        return bpTeamId;
    }

    public void setBpTeamId(String bpTeamId) {
        this.bpTeamId = bpTeamId;
    }

    public String getBpType() {
        return bpType;
    }

    public void setBpType(String bpType) {
        this.bpType = bpType;
    }

    public String getBpUserOne() {
        return bpUserOne;
    }

    public void setBpUserOne(String bpUserOne) {
        this.bpUserOne = bpUserOne;
    }

    public String getBpUserTwo() {
        return bpUserTwo;
    }

    public void setBpUserTwo(String bpUserTwo) {
        this.bpUserTwo = bpUserTwo;
    }
}
