/*
 * Element type of yyqkList in both HypDiaDetails and MentalDiseaseDetail, holding three strings
 * that stay null when their keys are absent.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 用药情况
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MedicalUsage {
    private String ywmc;
    private String ywyf;
    private String ywyl;

    public String getYwmc() { return ywmc; }
    public String getYwyf() { return ywyf; }
    public String getYwyl() { return ywyl; }
}
