/*
 * Holds everything a goods detail screen shows for one posting: customer, validity period, full
 * sender and recipient addresses and contacts, goods quantities with their units, pricing and
 * auction settings, allowed truck models, carriages and lengths, auction times, bill template,
 * remark and ids. It has no logic. Each getter returns the value last set, or the field default
 * when nothing was set: null for strings and lists, 0 for the long times and for auctionType.
 * Quantities and prices are all text, so a caller must parse them before comparing or adding, and
 * must allow null.
 */
package com.zenraren.huoyunzhan.model;

import java.util.List;

public class GoodsDetailsModel {
    private String goodsImage;
    private String customerName;
    /**
     * The period bounds are long numbers whose unit and clock are not defined here; a value of 0
     * means the field was never set. Nothing checks that the start is before the end.
     */
    private long gmtStartPeriod;
    private long gmtEndPeriod;
    /**
     * Each address is split into four parts that are stored separately, and a caller showing the
     * full address joins them itself. Any part can be null on its own, so every part needs its own
     * null check.
     */
    private String senderProvince;
    private String senderCity;
    private String senderDistrict;
    private String senderAddress;
    /**
     * The recipient address uses the same four-part layout as the sender, so code that formats one
     * can format the other the same way.
     */
    private String recipientProvince;
    private String recipientCity;
    private String recipientDistrict;
    private String recipientAddress;
    /**
     * Corporation, contact name and phone for the sender, stored apart from the address fields
     * above; nothing here checks the phone's format.
     */
    private String senderCorporation;
    private String senderName;
    private String senderPhone;
    /**
     * The recipient's corporation, contact name and phone, laid out like the sender contact.
     */
    private String recipientCorporation;
    private String recipientName;
    private String recipientPhone;
    /**
     * Stored exactly as set; nothing in this class reads or checks it.
     */
    private String senderMine;
    private String goodsName;
    /**
     * The transport time is a string here, while the period and auction times are longs, so it
     * cannot be compared with them directly.
     */
    private String transportTime;
    /**
     * Each goods quantity is paired with a separate unit string. For example, a weight of "30"
     * with a unit of "吨" is shown by joining the two. The value and its unit can be null
     * independently.
     */
    private String goodsTrucks;
    private String goodsTrucksUnit;
    private String goodsWeight;
    private String goodsWeightUnit;
    private String goodsVolume;
    private String goodsVolumeUnit;
    private String goodsCount;
    private String goodsCountUnit;
    /**
     * Stored as set; it is not tied to any of the quantity units above.
     */
    private String assignUnit;
    /**
     * The auction type is held twice: as text for display here and as an int code in auctionType.
     * Nothing keeps the two in step, so setting one leaves the other unchanged.
     */
    private String auctionTypeText;
    private String payType;
    private String invoiceType;
    /**
     * The money and settle units are separate strings, and no conversion between them happens
     * here.
     */
    private String moneyUnit;
    private String settleUnit;
    /**
     * Every price field is text, including the low, high and increment values, so any arithmetic,
     * such as comparing a bid against lowPrice and highPrice, needs parsing by the caller.
     */
    private String auctionPrice;
    /**
     * A primitive int, so an unset auction type reads as 0; this class does not say what each code
     * means.
     */
    private int auctionType;
    private String lowPrice;
    private String highPrice;
    private String bidIncrement;
    /**
     * The name is spelled estimatePirce in both the field and its accessors, so any code or
     * mapping that refers to it by name must use this spelling.
     */
    private String estimatePirce;
    /**
     * The truck lists are stored as given, and each is null until set. Their getters return the
     * same list, not a copy, so a caller that changes it also changes this model.
     */
    private List<String> truckModel;
    private List<String> truckCarriage;
    private List<String> truckLength;
    /**
     * Auction start and end as long numbers, set independently; 0 means unset, and no order
     * between them is enforced.
     */
    private long startTime;
    private long endTime;
    private String billTemplateName;
    private String remark;
    /**
     * The auction id is a string, and nothing here links it to the auction type or price fields.
     */
    private String auctionId;
    /**
     * The creation time is a long like the period and auction times, and 0 means it was never set.
     */
    private long gmtCreate;

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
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

    public String getSenderProvince() {
        return senderProvince;
    }

    public void setSenderProvince(String senderProvince) {
        this.senderProvince = senderProvince;
    }

    public String getSenderCity() {
        return senderCity;
    }

    public void setSenderCity(String senderCity) {
        this.senderCity = senderCity;
    }

    public String getSenderDistrict() {
        return senderDistrict;
    }

    public void setSenderDistrict(String senderDistrict) {
        this.senderDistrict = senderDistrict;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getRecipientProvince() {
        return recipientProvince;
    }

    public void setRecipientProvince(String recipientProvince) {
        this.recipientProvince = recipientProvince;
    }

    public String getRecipientCity() {
        return recipientCity;
    }

    public void setRecipientCity(String recipientCity) {
        this.recipientCity = recipientCity;
    }

    public String getRecipientDistrict() {
        return recipientDistrict;
    }

    public void setRecipientDistrict(String recipientDistrict) {
        this.recipientDistrict = recipientDistrict;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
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

    public String getSenderMine() {
        return senderMine;
    }

    public void setSenderMine(String senderMine) {
        this.senderMine = senderMine;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getTransportTime() {
        return transportTime;
    }

    public void setTransportTime(String transportTime) {
        this.transportTime = transportTime;
    }

    public String getGoodsTrucks() {
        return goodsTrucks;
    }

    public void setGoodsTrucks(String goodsTrucks) {
        this.goodsTrucks = goodsTrucks;
    }

    public String getGoodsTrucksUnit() {
        return goodsTrucksUnit;
    }

    public void setGoodsTrucksUnit(String goodsTrucksUnit) {
        this.goodsTrucksUnit = goodsTrucksUnit;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getGoodsWeightUnit() {
        return goodsWeightUnit;
    }

    public void setGoodsWeightUnit(String goodsWeightUnit) {
        this.goodsWeightUnit = goodsWeightUnit;
    }

    public String getGoodsVolume() {
        return goodsVolume;
    }

    public void setGoodsVolume(String goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public String getGoodsVolumeUnit() {
        return goodsVolumeUnit;
    }

    public void setGoodsVolumeUnit(String goodsVolumeUnit) {
        this.goodsVolumeUnit = goodsVolumeUnit;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getGoodsCountUnit() {
        return goodsCountUnit;
    }

    public void setGoodsCountUnit(String goodsCountUnit) {
        this.goodsCountUnit = goodsCountUnit;
    }

    public String getAssignUnit() {
        return assignUnit;
    }

    public void setAssignUnit(String assignUnit) {
        this.assignUnit = assignUnit;
    }

    public String getAuctionTypeText() {
        return auctionTypeText;
    }

    public void setAuctionTypeText(String auctionTypeText) {
        this.auctionTypeText = auctionTypeText;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getMoneyUnit() {
        return moneyUnit;
    }

    public void setMoneyUnit(String moneyUnit) {
        this.moneyUnit = moneyUnit;
    }

    public String getSettleUnit() {
        return settleUnit;
    }

    public void setSettleUnit(String settleUnit) {
        this.settleUnit = settleUnit;
    }

    public String getAuctionPrice() {
        return auctionPrice;
    }

    public void setAuctionPrice(String auctionPrice) {
        this.auctionPrice = auctionPrice;
    }

    public int getAuctionType() {
        return auctionType;
    }

    public void setAuctionType(int auctionType) {
        this.auctionType = auctionType;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public String getHighPrice() {
        return highPrice;
    }

    public void setHighPrice(String highPrice) {
        this.highPrice = highPrice;
    }

    public String getBidIncrement() {
        return bidIncrement;
    }

    public void setBidIncrement(String bidIncrement) {
        this.bidIncrement = bidIncrement;
    }

    public String getEstimatePirce() {
        return estimatePirce;
    }

    public void setEstimatePirce(String estimatePirce) {
        this.estimatePirce = estimatePirce;
    }

    /**
     * Returns the stored list itself, so adding or removing models through it changes this object.
     */
    public List<String> getTruckModel() {
        return truckModel;
    }

    public void setTruckModel(List<String> truckModel) {
        this.truckModel = truckModel;
    }

    public List<String> getTruckCarriage() {
        return truckCarriage;
    }

    public void setTruckCarriage(List<String> truckCarriage) {
        this.truckCarriage = truckCarriage;
    }

    public List<String> getTruckLength() {
        return truckLength;
    }

    public void setTruckLength(List<String> truckLength) {
        this.truckLength = truckLength;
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

    public String getBillTemplateName() {
        return billTemplateName;
    }

    public void setBillTemplateName(String billTemplateName) {
        this.billTemplateName = billTemplateName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
