/*
 * Pairs a fee name with its amount, both as text, so the amount is never parsed or summed here.
 */
package com.zenraren.huoyunzhan.model;

public class HzFeeDetailBean {
    private String feeName;
    private String fee;

    public String getFeeName() {
        return feeName;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}
