/*
 * Stores an id, an nipIdno value and two URL strings, each behind a plain getter and setter.
 */
package com.lorvivan.homesignuser.entity;

/**
 * 拼接跳转URL
 */
public class FormularyInterventionH5 {

    private String id;
    private String nipIdno;
    private String nipLbUrl;
    private String nipXqUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Both URLs are returned as set; nothing in this class joins, encodes or validates them, so
     * any assembly happens in the caller.
     */
    public String getNipLbUrl() {
        return nipLbUrl;
    }

    public void setNipLbUrl(String nipLbUrl) {
        this.nipLbUrl = nipLbUrl;
    }

    public String getNipXqUrl() {
        return nipXqUrl;
    }

    public void setNipXqUrl(String nipXqUrl) {
        this.nipXqUrl = nipXqUrl;
    }

    public String getNipIdno() {
        return nipIdno;
    }

    public void setNipIdno(String nipIdno) {
        this.nipIdno = nipIdno;
    }
}
