/*
 * Holds one order's five text fields as read from JSON. With no setters, a mapper must write the
 * private fields directly, and unknown keys are skipped. Serializable lets an instance be written
 * with Java object serialization.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * 订单详情
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderDetail implements Serializable {
    private String orderChargeNo;
    private String orderDate;
    private String orderPayMenActual;
    private String orderState;
    private String orderTitle;

    public String getOrderChargeNo() { return orderChargeNo; }
    public String getOrderDate() { return orderDate; }
    public String getOrderPayMenActual() { return orderPayMenActual; }
    public String getOrderState() { return orderState; }
    public String getOrderTitle() { return orderTitle; }
}
