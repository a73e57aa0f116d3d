/*
 * Pairs a Family list with a LimitedSettings list; both start null, and the getters hand back the
 * stored list itself, so edits made through it change this object.
 */
package com.lorvivan.homesignuser.entity;

import java.util.List;

/**
 * 安心设置信息实体类
 */
public class SecuritySettings {

	private List<Family> mFamilies;
	private List<LimitedSettings> mLimitedSettings;

	public List<Family> getFamilies() {
		return mFamilies;
	}

	public void setFamilies(List<Family> mFamilies) {
		this.mFamilies = mFamilies;
	}

	public List<LimitedSettings> getLimitedSettings() {
		return mLimitedSettings;
	}

	public void setLimitedSettings(List<LimitedSettings> mLimitedSettings) {
		this.mLimitedSettings = mLimitedSettings;
	}

}
