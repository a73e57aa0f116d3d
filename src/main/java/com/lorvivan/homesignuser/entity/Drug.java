/*
 * A drug option from JSON, identified by drugId with display name drugName, extending
 * DataCheckable.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 药品
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Drug extends DataCheckable {
    private String drugId;
    private String drugName;

    public String getDrugId() { return drugId; }
    public String getDrugName() { return drugName; }
}
