/*
 * Holds three count values as plain strings with getters and setters. Nothing here parses them, so
 * non-numeric or null text passes through unchanged.
 */
package com.lorvivan.homesignuser.entity;

public class ConsultCount {
	private String hisCount;
	private String yearCount;
	private String monthCount;

	public String getHisCount() {
		return hisCount;
	}

	public void setHisCount(String hisCount) {
		this.hisCount = hisCount;
	}

	public String getYearCount() {
		return yearCount;
	}

	public void setYearCount(String yearCount) {
		this.yearCount = yearCount;
	}

	public String getMonthCount() {
		return monthCount;
	}

	public void setMonthCount(String monthCount) {
		this.monthCount = monthCount;
	}
}
