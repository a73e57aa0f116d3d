/*
 * Records a download's total length, current length and a progress integer, all given together to
 * the constructor and changeable afterwards.
 */
package com.lorvivan.homesignuser.entity;

public class DownloadApkProgress {
	private long maxLength;
	private long nowLength;
	/**
	 * Stored as given, not computed from the two lengths, so callers must keep it consistent with
	 * them.
	 */
	private int progress;

	public DownloadApkProgress(long maxLength, long nowLength, int progress) {
		this.maxLength = maxLength;
		this.nowLength = nowLength;
		this.progress = progress;
	}

	public long getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(long maxLength) {
		this.maxLength = maxLength;
	}

	public long getNowLength() {
		return nowLength;
	}

	public void setNowLength(long nowLength) {
		this.nowLength = nowLength;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}
}
