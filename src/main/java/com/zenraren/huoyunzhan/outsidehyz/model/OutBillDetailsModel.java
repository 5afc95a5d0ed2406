/*
 * Data holder for one bill's details: a date, a transport request order id, sender and receiving
 * addresses, goods name, total weight with its unit text, unit shipping price and total money.
 * Only the date is numeric; weights and money are kept as Strings exactly as set, so no rounding
 * or unit conversion happens in this class.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

public class OutBillDetailsModel {
    /**
     * A long that is 0 when unset; this class does not fix its unit or format it.
     */
    private long date;
    private String transReqOrderId;
    private String senderAddress;
    private String receiveAddress;
    private String goodsName;
    private String totalWeight;
    /**
     * Set apart from totalWeight, and the two are never checked against each other here.
     */
    private String weightUnitText;
    private String unitShipPrice;
    private String totalMoney;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getTransReqOrderId() {
        return transReqOrderId;
    }

    public void setTransReqOrderId(String transReqOrderId) {
        this.transReqOrderId = transReqOrderId;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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

    public String getUnitShipPrice() {
        return unitShipPrice;
    }

    public void setUnitShipPrice(String unitShipPrice) {
        this.unitShipPrice = unitShipPrice;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}
