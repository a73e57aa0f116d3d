/*
 * Holds an alias and five tag strings (province, city, area, street and tagsSignDrId) as one
 * mutable value object, with no validation, no derived state and no link between fields.
 */
package com.lorvivan.homesignuser.entity;

public class JpushBean {

    private String alias;
    private String tagsProvince;
    private String tagsCity;
    private String tagsArea;
    private String tagsStreet;
    private String tagsSignDrId;

    /**
     * Takes the six strings in field order: alias first, then province, city, area, street and
     * tagsSignDrId. All six are Strings, so two swapped arguments still compile and are stored
     * silently; keep call sites in this exact order.
     */
    public JpushBean(String alias, String tagsProvince, String tagsCity, String tagsArea, String tagsStreet, String tagsSignDrId) {
        this.alias = alias;
        this.tagsProvince = tagsProvince;
        this.tagsCity = tagsCity;
        this.tagsArea = tagsArea;
        this.tagsStreet = tagsStreet;
        this.tagsSignDrId = tagsSignDrId;
    }

    /**
     * Leaves every field null until its setter runs, so code that reads these fields must handle
     * null for any field it did not set.
     */
    public JpushBean() {
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getTagsProvince() {
        return tagsProvince;
    }

    public void setTagsProvince(String tagsProvince) {
        this.tagsProvince = tagsProvince;
    }

    public String getTagsCity() {
        return tagsCity;
    }

    public void setTagsCity(String tagsCity) {
        this.tagsCity = tagsCity;
    }

    public String getTagsArea() {
        return tagsArea;
    }

    public void setTagsArea(String tagsArea) {
        this.tagsArea = tagsArea;
    }

    public String getTagsStreet() {
        return tagsStreet;
    }

    public void setTagsStreet(String tagsStreet) {
        this.tagsStreet = tagsStreet;
    }

    public String getTagsSignDrId() {
        return tagsSignDrId;
    }

    public void setTagsSignDrId(String tagsSignDrId) {
        this.tagsSignDrId = tagsSignDrId;
    }
}
