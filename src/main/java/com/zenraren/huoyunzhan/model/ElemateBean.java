package com.zenraren.huoyunzhan.model;

public class ElemateBean {
    private String totalCost;

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }
}
