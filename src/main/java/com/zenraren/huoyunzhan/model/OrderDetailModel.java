/*
 * Gathers one auction's details: its id, type, status text, sender and recipient names, phones and
 * cities, goods name and value, assign unit, a start and end period, an export flag and a list of
 * ZhongbiaoModel entries. Each field is set and read on its own through its accessor, and none is
 * checked against another.
 */
package com.zenraren.huoyunzhan.model;

import com.zenraren.huoyunzhan.model.ZhongbiaoModel;

import java.util.List;

public class OrderDetailModel {
    private String auctionId;
    /**
     * False until set, so a missing value reads the same as a deliberate false.
     */
    private boolean ifExport;
    /**
     * Kept by reference: the setter stores the caller's list and the getter returns that same
     * list, so edits on either side are shared; it is null when never set, so check before
     * iterating.
     */
    private List<ZhongbiaoModel> consignShipmentBaseVOList;
    private String auctionStatusText;
    private String senderName;
    private String senderPhone;
    private String recipientName;
    private String recipientPhone;
    private String senderCity;
    private String recipientCity;
    private String goodsName;
    /**
     * Goods value is text, as are the phone fields, so no number or phone format is enforced here.
     */
    private String goodsValue;
    private String assignUnit;
    /**
     * gmtStartPeriod and gmtEndPeriod are longs that start at 0; this class does not require the
     * start to come first, so a reversed or unset period passes through unchanged.
     */
    private long gmtStartPeriod;
    private long gmtEndPeriod;
    /**
     * An int code with 0 as its default; auctionStatusText is a separate String and is not derived
     * from it.
     */
    private int auctionType;

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public boolean isIfExport() {
        return ifExport;
    }

    public void setIfExport(boolean ifExport) {
        this.ifExport = ifExport;
    }

    public List<ZhongbiaoModel> getConsignShipmentBaseVOList() {
        return consignShipmentBaseVOList;
    }

    public void setConsignShipmentBaseVOList(List<ZhongbiaoModel> consignShipmentBaseVOList) {
        this.consignShipmentBaseVOList = consignShipmentBaseVOList;
    }

    public String getAuctionStatusText() {
        return auctionStatusText;
    }

    public void setAuctionStatusText(String auctionStatusText) {
        this.auctionStatusText = auctionStatusText;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public void setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
    }

    public String getSenderCity() {
        return senderCity;
    }

    public void setSenderCity(String senderCity) {
        this.senderCity = senderCity;
    }

    public String getRecipientCity() {
        return recipientCity;
    }

    public void setRecipientCity(String recipientCity) {
        this.recipientCity = recipientCity;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsValue() {
        return goodsValue;
    }

    public void setGoodsValue(String goodsValue) {
        this.goodsValue = goodsValue;
    }

    public String getAssignUnit() {
        return assignUnit;
    }

    public void setAssignUnit(String assignUnit) {
        this.assignUnit = assignUnit;
    }

    public long getGmtStartPeriod() {
        return gmtStartPeriod;
    }

    public void setGmtStartPeriod(long gmtStartPeriod) {
        this.gmtStartPeriod = gmtStartPeriod;
    }

    public long getGmtEndPeriod() {
        return gmtEndPeriod;
    }

    public void setGmtEndPeriod(long gmtEndPeriod) {
        this.gmtEndPeriod = gmtEndPeriod;
    }

    public int getAuctionType() {
        return auctionType;
    }

    public void setAuctionType(int auctionType) {
        this.auctionType = auctionType;
    }
}
