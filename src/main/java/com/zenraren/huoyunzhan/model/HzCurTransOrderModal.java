/*
 * Describes one order as a creation time, sender and recipient city and district names, a status,
 * car length and type, weight and goods name.
 */
package com.zenraren.huoyunzhan.model;

public class HzCurTransOrderModal {
    /**
     * The only numeric field; it is 0 until set, and nothing here states its unit or zone.
     */
    private long createTime;
    private String senderCityName;
    private String senderDistrictName;
    private String recipientCityName;
    private String recipientDistrictName;
    /**
     * A String here, unlike the int status in HZSendGoodsManagerOrderModel.HZOrderProperty, so
     * values from the two classes cannot be compared directly without conversion.
     */
    private String status;
    /**
     * Car length, car type and weight are all text, so sizes and loads are stored as given with no
     * unit or range check, and they need parsing before any arithmetic.
     */
    private String carLength;
    private String carType;
    private String weight;
    /**
     * Route fields come in a city and district pair for each end, so a label naming both city and
     * district must join two values.
     */
    private String goodsName;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getSenderCityName() {
        return senderCityName;
    }

    public void setSenderCityName(String senderCityName) {
        this.senderCityName = senderCityName;
    }

    public String getSenderDistrictName() {
        return senderDistrictName;
    }

    public void setSenderDistrictName(String senderDistrictName) {
        this.senderDistrictName = senderDistrictName;
    }

    public String getRecipientCityName() {
        return recipientCityName;
    }

    public void setRecipientCityName(String recipientCityName) {
        this.recipientCityName = recipientCityName;
    }

    public String getRecipientDistrictName() {
        return recipientDistrictName;
    }

    public void setRecipientDistrictName(String recipientDistrictName) {
        this.recipientDistrictName = recipientDistrictName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
