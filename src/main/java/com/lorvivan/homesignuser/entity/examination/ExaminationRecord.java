/*
 * One list row with edate, jktj_ybzkid and jname as read-only strings bound from JSON; unknown
 * keys are skipped.
 */
package com.lorvivan.homesignuser.entity.examination;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 体检记录列表的一行
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExaminationRecord {
    private String edate;
    private String jktj_ybzkid;
    private String jname;

    public String getEdate() { return edate; }
    public String getJktj_ybzkid() { return jktj_ybzkid; }
    public String getJname() { return jname; }
}
