/*
 * Holds one setting item's three text values bound from JSON, read-only after parsing.
 * Serializable lets it be written with Java object serialization.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * 提醒设置项
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SettingListInit implements Serializable {
    private String wsNum;
    private String wsState;
    private String wsType;

    public String getWsNum() { return wsNum; }
    public String getWsState() { return wsState; }
    public String getWsType() { return wsType; }
}
