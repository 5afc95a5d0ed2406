/*
 * Carries the fields of one goods-sending request as a mutable bean. Every field is private and
 * reached only through a plain getter and setter pair, with no validation, conversion or
 * defaulting in between. Fields are read and written independently, so no call order is needed.
 * Any link between fields, such as a low and high price or a start and end period, is kept by
 * whoever fills the object, not here.
 */
package com.zenraren.huoyunzhan.model;

import com.zenraren.huoyunzhan.model.TruckGridModel;

import java.util.List;

/**
 * No method here synchronizes, so an instance shared between threads needs locking outside this
 * class.
 */
public class SendGoodsModel {
    /**
     * Held as an opaque string; this class never checks its form.
     */
    private String goodsImage;
    private String billTemplateId;
    /**
     * Defaults to 0 until set; which numbers are valid is not decided in this class.
     */
    private int auctionType;
    private String invoiceType;
    private String payType;
    /**
     * highPrice, lowPrice and bidIncrement are primitives that default to 0.0, so an unset price
     * cannot be told apart from a price of zero. Nothing here enforces lowPrice <= highPrice or a
     * positive increment.
     */
    private double highPrice;
    private double lowPrice;
    private double bidIncrement;
    /**
     * Boxed, unlike the three prices above, so it can be null; code that unboxes it into a double
     * must check for null first or it throws NullPointerException.
     */
    private Double auctionPrice;
    private String settleUnit;
    /**
     * Weight and volume are kept as text while count and trucks are longs; anything that does
     * arithmetic on weight or volume must parse them and handle text that is not a number.
     */
    private String goodsWeight;
    /**
     * Defaults to 0 until set.
     */
    private long goodsCount;
    private String goodsVolume;
    /**
     * Defaults to 0 until set, like goodsCount.
     */
    private long goodsTrucks;
    private String assignUnit;
    private String transportTime;
    private String senderAddress;
    private String senderMultilevelArea;
    private String recipientAddress;
    private String recipientMultilevelArea;
    /**
     * gmtStartPeriod, gmtEndPeriod, startTime and endTime are four independent longs that default
     * to 0. No code here ties the pairs together or checks that a start comes before its end.
     */
    private long gmtStartPeriod;
    private long gmtEndPeriod;
    private long startTime;
    private long endTime;
    /**
     * Stored separately from gmtStartPeriod; setting one never updates the other, so callers must
     * keep the two consistent themselves.
     */
    private int gmtStartPeriodEnumValue;
    /**
     * The three TruckGridModel lists stay null until set, so readers must handle null as well as
     * an empty list.
     */
    private List<TruckGridModel> truckGridModelList;
    private List<TruckGridModel> truckGridCarriageList;
    private List<TruckGridModel> truckGridLengthList;
    /**
     * These three id lists sit beside the three grid lists, but nothing here keeps them in step:
     * setting a grid list leaves its id list unchanged, and the reverse.
     */
    private List<String> truckModelIdList;
    private List<String> truckCarriageIdList;
    private List<String> truckLengthIdList;
    private String customerId;
    private String goodsName;
    private String remark;
    private String senderCorporation;
    private String senderName;
    private String senderPhone;
    private String senderMine;
    private String recipientCorporation;
    private String recipientName;
    private String recipientPhone;
    /**
     * The four coordinates are boxed, so null marks a position that was never given; test for
     * null, not 0.0, because 0.0 is a real coordinate.
     */
    private Double senderLng;
    private Double senderLat;
    private Double recipientLng;
    private Double recipientLat;
    private String goodsType;

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getBillTemplateId() {
        return billTemplateId;
    }

    public void setBillTemplateId(String billTemplateId) {
        this.billTemplateId = billTemplateId;
    }

    public int getAuctionType() {
        return auctionType;
    }

    public void setAuctionType(int auctionType) {
        this.auctionType = auctionType;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public double getHighPrice() {
        return highPrice;
    }

    public void setHighPrice(double highPrice) {
        this.highPrice = highPrice;
    }

    public double getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(double lowPrice) {
        this.lowPrice = lowPrice;
    }

    public double getBidIncrement() {
        return bidIncrement;
    }

    public void setBidIncrement(double bidIncrement) {
        this.bidIncrement = bidIncrement;
    }

    public Double getAuctionPrice() {
        // May return null when no auction price was set.
        return auctionPrice;
    }

    public void setAuctionPrice(Double auctionPrice) {
        // Accepts null, which clears the price.
        this.auctionPrice = auctionPrice;
    }

    public String getSettleUnit() {
        return settleUnit;
    }

    public void setSettleUnit(String settleUnit) {
        this.settleUnit = settleUnit;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public long getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(long goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getGoodsVolume() {
        return goodsVolume;
    }

    public void setGoodsVolume(String goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public long getGoodsTrucks() {
        return goodsTrucks;
    }

    public void setGoodsTrucks(long goodsTrucks) {
        this.goodsTrucks = goodsTrucks;
    }

    public String getAssignUnit() {
        return assignUnit;
    }

    public void setAssignUnit(String assignUnit) {
        this.assignUnit = assignUnit;
    }

    public String getTransportTime() {
        return transportTime;
    }

    public void setTransportTime(String transportTime) {
        this.transportTime = transportTime;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getSenderMultilevelArea() {
        return senderMultilevelArea;
    }

    public void setSenderMultilevelArea(String senderMultilevelArea) {
        this.senderMultilevelArea = senderMultilevelArea;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public String getRecipientMultilevelArea() {
        return recipientMultilevelArea;
    }

    public void setRecipientMultilevelArea(String recipientMultilevelArea) {
        this.recipientMultilevelArea = recipientMultilevelArea;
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

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getGmtStartPeriodEnumValue() {
        return gmtStartPeriodEnumValue;
    }

    public void setGmtStartPeriodEnumValue(int gmtStartPeriodEnumValue) {
        this.gmtStartPeriodEnumValue = gmtStartPeriodEnumValue;
    }

    public List<TruckGridModel> getTruckGridModelList() {
        // Returns the stored list itself, so a change made through the result also changes this
        // model.
        return truckGridModelList;
    }

    public void setTruckGridModelList(List<TruckGridModel> truckGridModelList) {
        // Stores the caller's reference directly; later changes the caller makes to that list show
        // up here.
        this.truckGridModelList = truckGridModelList;
    }

    public List<TruckGridModel> getTruckGridCarriageList() {
        return truckGridCarriageList;
    }

    public void setTruckGridCarriageList(List<TruckGridModel> truckGridCarriageList) {
        this.truckGridCarriageList = truckGridCarriageList;
    }

    public List<TruckGridModel> getTruckGridLengthList() {
        return truckGridLengthList;
    }

    public void setTruckGridLengthList(List<TruckGridModel> truckGridLengthList) {
        this.truckGridLengthList = truckGridLengthList;
    }

    public List<String> getTruckModelIdList() {
        return truckModelIdList;
    }

    public void setTruckModelIdList(List<String> truckModelIdList) {
        // Like the list setters above, keeps the given reference rather than a copy.
        this.truckModelIdList = truckModelIdList;
    }

    public List<String> getTruckCarriageIdList() {
        return truckCarriageIdList;
    }

    public void setTruckCarriageIdList(List<String> truckCarriageIdList) {
        this.truckCarriageIdList = truckCarriageIdList;
    }

    public List<String> getTruckLengthIdList() {
        return truckLengthIdList;
    }

    public void setTruckLengthIdList(List<String> truckLengthIdList) {
        this.truckLengthIdList = truckLengthIdList;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSenderCorporation() {
        return senderCorporation;
    }

    public void setSenderCorporation(String senderCorporation) {
        this.senderCorporation = senderCorporation;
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

    public String getSenderMine() {
        return senderMine;
    }

    public void setSenderMine(String senderMine) {
        this.senderMine = senderMine;
    }

    public String getRecipientCorporation() {
        return recipientCorporation;
    }

    public void setRecipientCorporation(String recipientCorporation) {
        this.recipientCorporation = recipientCorporation;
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

    public Double getSenderLng() {
        return senderLng;
    }

    public void setSenderLng(Double senderLng) {
        this.senderLng = senderLng;
    }

    public Double getSenderLat() {
        return senderLat;
    }

    public void setSenderLat(Double senderLat) {
        this.senderLat = senderLat;
    }

    public Double getRecipientLng() {
        return recipientLng;
    }

    public void setRecipientLng(Double recipientLng) {
        this.recipientLng = recipientLng;
    }

    public Double getRecipientLat() {
        return recipientLat;
    }

    public void setRecipientLat(Double recipientLat) {
        this.recipientLat = recipientLat;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }
}
