/*
 * Groups an order's OrderDetail, its nested Sign and a state string, all bound from JSON with
 * unknown keys skipped at every level.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 待支付签约单
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SignPayOrder {
    private OrderDetail order;
    /**
     * order and sign stay null when the server omits them, so callers must check them before
     * reading.
     */
    private Sign sign;
    private String state;

    /** The signing the unpaid order belongs to. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Sign {
        private String teamName;
        private String drName;
        /**
         * The three dates are kept as text, exactly as sent.
         */
        private String signDate;
        private String signFromDate;
        private String signToDate;
        private String signState;

        public String getTeamName() { return teamName; }
        public String getDrName() { return drName; }
        public String getSignDate() { return signDate; }
        public String getSignFromDate() { return signFromDate; }
        public String getSignToDate() { return signToDate; }
        public String getSignState() { return signState; }
    }

    public OrderDetail getOrder() { return order; }
    public Sign getSign() { return sign; }
    public String getState() { return state; }
}
