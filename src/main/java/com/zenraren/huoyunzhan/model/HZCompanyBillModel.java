/*
 * Holds one company bill line through plain getters and setters, with nothing computed. It carries
 * a goods name, money and weight totals as text with their unit labels, and a date value as a
 * long.
 */
package com.zenraren.huoyunzhan.model;

public class HZCompanyBillModel {

    private String moneyUnitText;
    /**
     * A primitive long, so it is 0 rather than null when never set, and an unset value cannot be
     * told apart from a stored 0.
     */
    private long outBizDate;
    private String totalMoney;
    private String totalWeight;
    private String weightUnitText;

    private String goodsName;

    public String getMoneyUnitText() {
        return moneyUnitText;
    }

    public void setMoneyUnitText(String moneyUnitText) {
        this.moneyUnitText = moneyUnitText;
    }

    public long getOutBizDate() {
        return outBizDate;
    }

    public void setOutBizDate(long outBizDate) {
        this.outBizDate = outBizDate;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getWeightUnitText() {
        return weightUnitText;
    }

    public void setWeightUnitText(String weightUnitText) {
        this.weightUnitText = weightUnitText;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
