/*
 * Holds the total cost of an estimate as a string, so it must be parsed before any calculation.
 */
package com.zenraren.huoyunzhan.model;

/**
 * Price estimate of an order.
 */
public class ElemateBean {
    private String totalCost;

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }
}
