/*
 * Jackson fills flagList and jmdah from JSON; flagList is null when its key is absent, and
 * getFlagList hands back that stored list, not a copy.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * 居民开通的服务项
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeServiceItems {
    private List<String> flagList;
    private String jmdah;

    public List<String> getFlagList() { return flagList; }
    public String getJmdah() { return jmdah; }
}
