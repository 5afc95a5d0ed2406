/*
 * Holds the summary fields of one bill for display: id, creation time, sender and receiver
 * addresses, goods name, weight with its unit text, truck number and auction type. Every field is
 * stored as given, with no parsing or checks.
 */
package com.zenraren.huoyunzhan.model;

public class BillDetailsInfoModel {
    private String id;
    /**
     * The creation time is a plain string, so any date formatting or comparison has to parse it
     * first.
     */
    private String createTime;
    private String senderAddress;
    private String receiveAddress;
    private String goodsName;
    /**
     * The weight is text, and its unit is kept separately in weightUnitText; a caller showing the
     * weight joins the two, and any arithmetic needs the value parsed.
     */
    private String totalWeight;
    private String weightUnitText;
    private String truckNumber;
    /**
     * A primitive int, so a bill with no auction type set reads as 0 rather than null.
     */
    private int auctionType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getTruckNumber() {
        return truckNumber;
    }

    public void setTruckNumber(String truckNumber) {
        this.truckNumber = truckNumber;
    }

    public int getAuctionType() {
        return auctionType;
    }

    public void setAuctionType(int auctionType) {
        this.auctionType = auctionType;
    }
}
