/*
 * Bundles one PressureInit with a list of SettingListInit entries into a single Serializable
 * value. Both fields start null.
 */
package com.lorvivan.homesignuser.entity;

import java.io.Serializable;
import java.util.List;

public class SettingInit implements Serializable {
    private PressureInit pressure;
    private List<SettingListInit> setList;

    public PressureInit getPressure() {
        return pressure;
    }

    public void setPressure(PressureInit pressure) {
        this.pressure = pressure;
    }

    public List<SettingListInit> getSetList() {
        return setList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getSetList.
     */
    public void setSetList(List<SettingListInit> setList) {
        this.setList = setList;
    }
}
