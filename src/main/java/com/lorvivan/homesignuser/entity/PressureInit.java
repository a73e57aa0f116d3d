/*
 * Holds one record of sixteen String fields, each with a plain getter and setter and no other
 * logic. It is Serializable, so the whole record can be written and restored through Java
 * serialization. Nothing checks or converts the values: times, clocks and ids stay as whatever
 * text the caller set, and every field is null until set.
 */
package com.lorvivan.homesignuser.entity;

import java.io.Serializable;

public class PressureInit implements Serializable{
	private String id;
	private String bpDevId;
	private String bpTeamId;
	private String bpDrId;
	private String bpPhone;
	/**
	 * Four fixed clock slots are kept as separate fields rather than a list, so adding a fifth
	 * slot means a new field plus a new accessor pair.
	 */
	private String bpClockOne;
	private String bpClockTwo;
	private String bpClockThr;
	private String bpClockFour;
	private String bpUserOne;
	private String bpUserTwo;
	private String bpIccid;
	/**
	 * Stored as raw text with no parsing, so its format is whatever the code filling this record
	 * supplies.
	 */
	private String bpCreateTime;
	private String bpType;
	private String bpDevTimeOne;
	private String bpDevTimeTwo;
	/**
	 * Accessors are ordered alphabetically by field name, not in declaration order, with exactly
	 * one getter and one setter per field.
	 */
	public String getBpClockFour() {
		return bpClockFour;
	}
	public void setBpClockFour(String bpClockFour) {
		this.bpClockFour = bpClockFour;
	}
	public String getBpClockOne() {
		return bpClockOne;
	}
	public void setBpClockOne(String bpClockOne) {
		this.bpClockOne = bpClockOne;
	}
	public String getBpClockThr() {
		return bpClockThr;
	}
	public void setBpClockThr(String bpClockThr) {
		this.bpClockThr = bpClockThr;
	}
	public String getBpClockTwo() {
		return bpClockTwo;
	}
	public void setBpClockTwo(String bpClockTwo) {
		this.bpClockTwo = bpClockTwo;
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
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	
	
}
