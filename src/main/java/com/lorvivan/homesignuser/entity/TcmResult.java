/*
 * Holds one constitution-assessment record with its items, bound from JSON, and orders records
 * with the newest first by the text of createTime.
 */
package com.lorvivan.homesignuser.entity;

import android.support.annotation.NonNull;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;
import java.util.List;

/**
 * 中医体质辨识结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TcmResult implements Serializable, Comparable<TcmResult> {
    private String createTime;
    private String drName;
    private String id;
    private List<TcmResultItem> resulList;

    /**
     * String.valueOf turns a null createTime into "null", which avoids a NullPointerException.
     * Because 'n' sorts after every digit, records without a time come first.
     */
    @Override
    public int compareTo(@NonNull TcmResult o) {
        // Newest first; createTime reads "yyyy-MM-dd HH:mm:ss", so the text order is the time order.
        return String.valueOf(o.createTime).compareTo(String.valueOf(createTime));
    }

    public String getCreateTime() { return createTime; }
    public String getDrName() { return drName; }
    public String getId() { return id; }
    public List<TcmResultItem> getResulList() { return resulList; }
}
