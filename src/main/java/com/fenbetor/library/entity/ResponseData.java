/*
 * Plain holder that the JSON mapper fills from a backend reply, one getter and setter per field.
 * Keys not declared here are skipped on read. Judging success from msgCode is left to the caller.
 */
package com.fenbetor.library.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The backend's reply envelope, e.g.
 * {"msgCode":"800","msg":"...","ukey":"...","vo":{..},"rows":[{..}],"qvo":{..},"map":{..},"entity":..}.
 * msgCode "800" or "901" is success (WebSuccessAction); vo, qvo and map are JSON objects (read as
 * maps), rows a list of objects, entity any JSON value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseData {

    /**
     * Kept as text, so success checks compare strings such as "800", not numbers.
     */
    private String msgCode;
    private String msg;
    private String ukey;
    /**
     * vo, qvo, map and entity are typed Object so any JSON value fits; each caller casts or
     * converts it to what it expects.
     */
    private Object vo;
    /**
     * Raw List: its elements are left as the mapper built them, and reading them as a given type
     * is an unchecked cast by the caller.
     */
    private List rows;
    private Object qvo;
    private Object map;
    private Object entity;

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUkey() {
        return ukey;
    }

    public void setUkey(String ukey) {
        this.ukey = ukey;
    }

    public Object getVo() {
        return vo;
    }

    public void setVo(Object vo) {
        this.vo = vo;
    }

    public List getRows() {
        return rows;
    }

    public void setRows(List rows) {
        this.rows = rows;
    }

    public Object getQvo() {
        return qvo;
    }

    public void setQvo(Object qvo) {
        this.qvo = qvo;
    }

    public Object getMap() {
        return map;
    }

    public void setMap(Object map) {
        this.map = map;
    }

    public Object getEntity() {
        return entity;
    }

    public void setEntity(Object entity) {
        this.entity = entity;
    }
}
