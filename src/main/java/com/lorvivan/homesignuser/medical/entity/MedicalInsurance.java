/*
 * Holds four String values, each with a getter and setter and no parsing or checks.
 * MedicalInsuranceRsp's list doesn't use this class: inside its Data, the name MedicalInsurance
 * resolves to Data's own nested class.
 */
package com.lorvivan.homesignuser.medical.entity;

public class MedicalInsurance {
    private String balance;
    private String id;
    private String payCost;
    private String workStatue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWorkStatue() {
        return workStatue;
    }

    public void setWorkStatue(String workStatue) {
        this.workStatue = workStatue;
    }

    public String getPayCost() {
        return payCost;
    }

    public void setPayCost(String payCost) {
        this.payCost = payCost;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
