/*
 * A plain holder for one display row: a title with history, month and year values, all text and
 * all set through setters. Nothing is validated, so any field stays null until it is set.
 */
package com.lorvivan.homesignuser.entity;

/**
 * 绩效统计显示行
 */
public class PerformanceData {
    private String history;
    private String month;
    private String title;
    private String year;

    public String getHistory() { return history; }
    public void setHistory(String history) { this.history = history; }
    public String getMonth() { return month; }
    public void setMonth(String month) { this.month = month; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getYear() { return year; }
    public void setYear(String year) { this.year = year; }
}
