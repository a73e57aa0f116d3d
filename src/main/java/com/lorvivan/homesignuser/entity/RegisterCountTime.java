/*
 * Mutable pair of longs, interval and time. Both are 0 until set, and the class fixes no unit and
 * checks no range.
 */
package com.lorvivan.homesignuser.entity;

/**
 * 短信验证码倒计时
 */
public class RegisterCountTime {
    private long interval;
    private long time;

    public long getInterval() { return interval; }
    public void setInterval(long interval) { this.interval = interval; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}
