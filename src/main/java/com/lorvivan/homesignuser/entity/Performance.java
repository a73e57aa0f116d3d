package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonAnySetter;
import java.util.HashMap;
import java.util.Map;

/**
 * 签约绩效统计，按统计类型编码存放
 */
public class Performance {
    private Map<String, SignPerformanceCount> performances = new HashMap<>();

    // The server's map holds one count per performance type code ("1".."16").
    @JsonAnySetter
    public void setPerformance(String type, SignPerformanceCount count) { performances.put(type, count); }
    public SignPerformanceCount getPerformance(String type) { return performances.get(type); }
}
