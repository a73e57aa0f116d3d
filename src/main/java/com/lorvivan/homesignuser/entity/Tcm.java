/*
 * Wraps TcmResult records under the key reasult, which must keep that spelling; if the key is
 * absent, the list is null.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * 中医体质辨识记录
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Tcm {
    private List<TcmResult> reasult;

    public List<TcmResult> getReasult() { return reasult; }
}
