/*
 * One address option parsed by Jackson. Unknown keys are ignored, and the getters alone let
 * Jackson fill the private fields.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 省市区街道地址选项
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressResult {
    private String areaSname;
    private String areaSource;
    private String id;

    public String getAreaSname() { return areaSname; }
    public String getAreaSource() { return areaSource; }
    public String getId() { return id; }
}
