/*
 * Holds one doctor's profile, service counts and service packages for display, with unknown JSON
 * keys skipped. Only serveList has a setter, so it is the one field that ordinary code can assign
 * after construction.
 */
package com.lorvivan.homesignuser.entity.signmanager;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lorvivan.homesignuser.entity.ServerMeal;

import java.util.List;

/**
 * 签约团队医生的服务详情：简介、擅长、各项服务计数和可选的服务套餐。
 * MainModel 用 BeanUtil 把返回的 vo 拷进来，serveList 另行转换后设置。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DoctorDetailedInfo {
    private String drName;
    private String drImageurl;
    private String drGood;
    private String drIntro;
    private String teamWorkType;
    /**
     * The counts are strings, so a screen that adds or compares them must parse them and allow for
     * null or empty text.
     */
    private String dyyCount;
    private String jkjyCount;
    private String jkzdCount;
    private String sfCount;
    private String zxCount;
    private List<ServerMeal> serveList;

    public String getDrName() { return drName; }
    public String getDrImageurl() { return drImageurl; }
    public String getDrGood() { return drGood; }
    public String getDrIntro() { return drIntro; }
    public String getTeamWorkType() { return teamWorkType; }
    public String getDyyCount() { return dyyCount; }
    public String getJkjyCount() { return jkjyCount; }
    public String getJkzdCount() { return jkzdCount; }
    public String getSfCount() { return sfCount; }
    public String getZxCount() { return zxCount; }
    public List<ServerMeal> getServeList() { return serveList; }
    /**
     * Stores the list reference as given without copying it, so later changes to the caller's list
     * show up here.
     */
    public void setServeList(List<ServerMeal> serveList) { this.serveList = serveList; }
}
