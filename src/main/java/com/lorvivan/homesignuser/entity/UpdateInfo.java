/*
 * Reads update info from JSON, skipping unknown keys: three read-only strings and two booleans,
 * force and update, which stay false when absent.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 版本更新信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateInfo {
    private String changeLog;
    private String downLoadUrl;
    /**
     * vsersionName keeps the server's spelling; correcting it would change the bound key and leave
     * the value null.
     */
    private String vsersionName;
    private boolean force;
    private boolean update;

    public String getChangeLog() { return changeLog; }
    public String getDownLoadUrl() { return downLoadUrl; }
    public String getVsersionName() { return vsersionName; }
    public boolean isForce() { return force; }
    public boolean isUpdate() { return update; }
}
