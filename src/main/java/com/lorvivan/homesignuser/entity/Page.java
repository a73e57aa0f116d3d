/*
 * Wraps one page of results, bound from JSON, together with the page count and the start number.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 分页结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Page<T> {
    /**
     * T is the type of the whole list value, not of one element.
     */
    private T list;
    private int pageCount;
    private int pageStartNo;

    public T getList() { return list; }
    public void setList(T list) { this.list = list; }
    public int getPageCount() { return pageCount; }
    public int getPageStartNo() { return pageStartNo; }
}
