/*
 * Plain holder that the JSON mapper fills from an OCR reply, skipping keys not declared here.
 */
package com.fenbetor.library.entity.ocr;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The OCR service's reply: {"errorcode":0,"errormsg":"...","items":[{..}]}; errorcode 0 is success.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseData {

    /**
     * An int defaults to 0, so a reply without errorcode reads the same as success.
     */
    private int errorcode;
    private String errormsg;
    /**
     * Raw List, elements left as the mapper built them.
     */
    private List items;

    public int getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
    }
}
