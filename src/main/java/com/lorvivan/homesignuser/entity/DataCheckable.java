/*
 * Base type that gives subclasses a mutable check flag, false until set.
 */
package com.lorvivan.homesignuser.entity;

public class DataCheckable {

	protected boolean isCheck;

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

}
