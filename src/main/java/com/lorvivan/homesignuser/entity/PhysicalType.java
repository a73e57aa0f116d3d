/*
 * Pairs one constitution type's code, name and type with its PhysicalGuide, all set through
 * setters.
 */
package com.lorvivan.homesignuser.entity;

/**
 * 中医体质类型
 */
public class PhysicalType {
    private String code;
    private PhysicalGuide guide;
    private String name;
    /**
     * type has a setter but no getter, so it can be written but not read through this class.
     */
    private String type;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public PhysicalGuide getGuide() { return guide; }
    public void setGuide(PhysicalGuide guide) { this.guide = guide; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setType(String type) { this.type = type; }
}
