/*
 * Wraps a single string value, jmdah, behind a plain getter and setter with no checks.
 */
package com.lorvivan.homesignuser.entity;

public class FileId {
    private String jmdah;

    public String getJmdah() {
        return jmdah;
    }

    public void setJmdah(String jmdah) {
        this.jmdah = jmdah;
    }
}
