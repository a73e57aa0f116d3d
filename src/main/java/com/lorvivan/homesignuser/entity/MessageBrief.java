/*
 * Carries one notice record: title, content, creation time, type and message type, creator and
 * receiver ids and names, a URL, a week-day string and an unread count. Every field is a plain
 * String except the int count, and nothing is derived or checked. Values go in through the
 * constructors or setters and come back through the getters unchanged.
 */
package com.lorvivan.homesignuser.entity;

import java.io.Serializable;

/**
 * Implements Serializable and holds only String and int fields, so the whole record can pass
 * through standard Java serialization as it is.
 */
public class MessageBrief implements Serializable {

    /**
     * id
     */
    private String id;
    /**
     * 标题
     */
    private String noticeTitle;
    /**
     * 时间
     */
    private String noticeCreateTime;
    private String noticeForEginKey;
    /**
     * 创建人
     */
    private String createId;
    /**
     * 接收人
     */
    private String receiveId;
    /**
     * 类型
     */
    private String noticeType;
    /**
     * 内容
     */
    private String noticeContent;
    /**
     * 消息类型
     */
    private String noticeMtype;
    /**
     * 未读消息数量
     */
    private int noticeUnReadCount;
    private String noticeUrl;

    /**
     * Kept as a free-form string that is set on its own; nothing here computes it from
     * noticeCreateTime, so the two can disagree unless the caller sets both.
     */
    private String weekDay;


    /**
     * 创建人
     */
    private String noticeCreateName;
    /**
     * 接收人
     */
    private String noticeReceiveName;

    /**
     * Leaves every String field null and the unread count at 0 until the setters fill them.
     */
    public MessageBrief() {
    }

    /**
     * Sets only noticeType; every other field stays null and the count stays 0, so a record built
     * this way carries a type and nothing else until its setters run.
     */
    public MessageBrief(String noticeType) {
        this.noticeType = noticeType;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeCreateTime() {
        return noticeCreateTime;
    }

    public void setNoticeCreateTime(String noticeCreateTime) {
        this.noticeCreateTime = noticeCreateTime;
    }

    public String getNoticeForEginKey() {
        return noticeForEginKey;
    }

    public void setNoticeForEginKey(String noticeForEginKey) {
        this.noticeForEginKey = noticeForEginKey;
    }

    public String getNoticeCreateName() {
        return noticeCreateName;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setNoticeCreateName(String noticeCreateName) {
        this.noticeCreateName = noticeCreateName;
    }

    public String getNoticeReceiveName() {
        return noticeReceiveName;
    }

    public void setNoticeReceiveName(String noticeReceiveName) {
        this.noticeReceiveName = noticeReceiveName;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getNoticeMtype() {
        return noticeMtype;
    }

    public void setNoticeMtype(String noticeMtype) {
        this.noticeMtype = noticeMtype;
    }

    /**
     * Returns 0 when setNoticeUnReadCount was never called, because an int field defaults to 0 and
     * cannot be null; 0 here does not tell an unset count from a real zero.
     */
    public int getNoticeUnReadCount() {
        return noticeUnReadCount;
    }

    public void setNoticeUnReadCount(int noticeUnReadCount) {
        this.noticeUnReadCount = noticeUnReadCount;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }
}
