/*
 * Carries one row of String values that joins an averaged result with patient, team and drId
 * details, through plain getters and setters only; it is Serializable and every field starts null.
 */
package com.lorvivan.homesignuser.entity;

import java.io.Serializable;

public class Score implements Serializable{

	/**
	 * Kept as text, so callers that need a number must parse it themselves and handle null or
	 * non-numeric input.
	 */
	private String countAvgResult;
	private String patientId;
	private String teamId;
	private String drId;
	private String strTeamName;
	private String drName;
	private String drGender;
	private String strDrImageUrl;
	/**
	 * Independent of drGender: setting one leaves the other untouched, so code that reads either
	 * must know which one its source filled.
	 */
	private String strDrGender;
	
	public String getCountAvgResult() {
		return countAvgResult;
	}
	public void setCountAvgResult(String countAvgResult) {
		this.countAvgResult = countAvgResult;
	}

	public String getDrGender() {
		return drGender;
	}
	public void setDrGender(String drGender) {
		this.drGender = drGender;
	}

	public String getDrId() {
		return drId;
	}
	public void setDrId(String drId) {
		this.drId = drId;
	}
	public String getDrName() {
		return drName;
	}
	public void setDrName(String drName) {
		this.drName = drName;
	}

	public String getPatientId() {
		return patientId;
	}
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	public String getStrDrGender() {
		return strDrGender;
	}
	public void setStrDrGender(String strDrGender) {
		this.strDrGender = strDrGender;
	}
	public String getStrDrImageUrl() {
		return strDrImageUrl;
	}
	public void setStrDrImageUrl(String strDrImageUrl) {
		this.strDrImageUrl = strDrImageUrl;
	}
	public String getStrTeamName() {
		return strTeamName;
	}
	public void setStrTeamName(String strTeamName) {
		this.strTeamName = strTeamName;
	}
	public String getTeamId() {
		return teamId;
	}
	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}
	

	
}
