/*
 * Holds one entry of the auction history list: the auction type as text, the start and end period
 * dates, the auction id and assign unit, and the goods name with its count, weight, volume and
 * value. It also holds the sender's province, city, district and address text, the recipient's
 * province, city, district and address, and a creation time kept as a string. Every getter returns
 * the stored field as is and every setter overwrites it, with no checks, conversion or derived
 * values, so an unset field reads back as null.
 */
package com.zenraren.huoyunzhan.model;

/**
 * 历史竞价列表
 */

public class AuctionHistoryListModel {
    private String auctionTypeText;
    /**
     * The period fields are java.util.Date objects stored by reference, so changing a Date after
     * passing it to a setter also changes what the getter returns here.
     */
    private java.util.Date gmtStartPeriod;
    private java.util.Date gmtEndPeriod;
    private String auctionId;
    private String assignUnit;
    /**
     * Boxed Integer and Double fields start as null, so auto-unboxing an unset value, as in int n
     * = model.getGoodsCount(), throws a NullPointerException; check for null first.
     */
    private java.lang.Integer goodsCount;
    private java.lang.Double goodsWeight;
    private java.lang.Double goodsVolume;
    /**
     * goodsValue is an Integer, so it holds whole numbers only, while weight and volume are Double
     * and can carry fractions.
     */
    private java.lang.Integer goodsValue;
    private String senderProvinceText;
    private String senderCityText;
    private String senderDistrictText;
    private String senderAddressText;
    private String recipientProvinceText;
    private String recipientCityText;
    private String recipientDistrictText;
    /**
     * Named recipientAddress, without the Text suffix used by senderAddressText, so its accessors
     * are getRecipientAddress and setRecipientAddress.
     */
    private String recipientAddress;
    private String goodsName;
    /**
     * The creation time is a String, not a Date like the period fields, so ordering or comparing
     * entries by it needs parsing first.
     */
    private java.lang.String gmtCreate;
    private static final long serialVersionUID = 6297985130841400444L;

    public String getAuctionTypeText() {
        return auctionTypeText;
    }

    public void setAuctionTypeText(String auctionTypeText) {
        this.auctionTypeText = auctionTypeText;
    }

    public java.util.Date getGmtStartPeriod() {
        return gmtStartPeriod;
    }

    public void setGmtStartPeriod(java.util.Date gmtStartPeriod) {
        this.gmtStartPeriod = gmtStartPeriod;
    }

    public java.util.Date getGmtEndPeriod() {
        return gmtEndPeriod;
    }

    public void setGmtEndPeriod(java.util.Date gmtEndPeriod) {
        this.gmtEndPeriod = gmtEndPeriod;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public String getAssignUnit() {
        return assignUnit;
    }

    public void setAssignUnit(String assignUnit) {
        this.assignUnit = assignUnit;
    }

    public java.lang.Integer getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(java.lang.Integer goodsCount) {
        this.goodsCount = goodsCount;
    }

    public java.lang.Double getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(java.lang.Double goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public java.lang.Double getGoodsVolume() {
        return goodsVolume;
    }

    public void setGoodsVolume(java.lang.Double goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public java.lang.Integer getGoodsValue() {
        return goodsValue;
    }

    public void setGoodsValue(java.lang.Integer goodsValue) {
        this.goodsValue = goodsValue;
    }

    public String getSenderProvinceText() {
        return senderProvinceText;
    }

    public void setSenderProvinceText(String senderProvinceText) {
        this.senderProvinceText = senderProvinceText;
    }

    public String getSenderCityText() {
        return senderCityText;
    }

    public void setSenderCityText(String senderCityText) {
        this.senderCityText = senderCityText;
    }

    public String getSenderDistrictText() {
        return senderDistrictText;
    }

    public void setSenderDistrictText(String senderDistrictText) {
        this.senderDistrictText = senderDistrictText;
    }

    public String getSenderAddressText() {
        return senderAddressText;
    }

    public void setSenderAddressText(String senderAddressText) {
        this.senderAddressText = senderAddressText;
    }

    public String getRecipientProvinceText() {
        return recipientProvinceText;
    }

    public void setRecipientProvinceText(String recipientProvinceText) {
        this.recipientProvinceText = recipientProvinceText;
    }

    public String getRecipientCityText() {
        return recipientCityText;
    }

    public void setRecipientCityText(String recipientCityText) {
        this.recipientCityText = recipientCityText;
    }

    public String getRecipientDistrictText() {
        return recipientDistrictText;
    }

    public void setRecipientDistrictText(String recipientDistrictText) {
        this.recipientDistrictText = recipientDistrictText;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public java.lang.String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(java.lang.String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * Static accessor that returns the fixed constant above; the value is the same for every
     * instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
