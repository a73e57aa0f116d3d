/*
 * A mutable key/value pair of strings. The no-argument constructor leaves both values null, so
 * they are filled through the setters afterwards.
 */
package com.lorvivan.homesignuser.entity;

/**
 * 选项结果（编码、名称）
 */
public class Result {
    private String key;
    private String value;

    public Result() {}
    public Result(String key, String value) { this.key = key; this.value = value; }

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
