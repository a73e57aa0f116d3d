/*
 * Holds the data for a health consultation and is filled through setters. Unlike the parsed
 * entities, it has no ignoreUnknown annotation.
 */
package com.lorvivan.homesignuser.entity;

/**
 * 健康咨询（提交）
 */
public class Consult {
    /**
     * If Jackson ever parses this class, unknown keys make the parse fail, because Jackson rejects
     * them by default.
     */
    private String content;
    private String createId;
    /**
     * fileName has a getter but no setter, so app code cannot set it, while fileUrl can be set
     * directly.
     */
    private String fileName;
    private String fileUrl;
    private String title;
    private String toUserId;
    private String type;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getCreateId() { return createId; }
    public void setCreateId(String createId) { this.createId = createId; }
    public String getFileName() { return fileName; }
    public String getFileUrl() { return fileUrl; }
    public void setFileUrl(String fileUrl) { this.fileUrl = fileUrl; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getToUserId() { return toUserId; }
    public void setToUserId(String toUserId) { this.toUserId = toUserId; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
