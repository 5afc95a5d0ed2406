/*
 * Holds the data of one goods-sending request as a plain mutable bean: callers fill it through the
 * setters and read it back through the getters, and no method checks, converts or combines any
 * value. Most fields are text, including amounts, prices, ids and the start time, while the end
 * time is a long and the unload flag an int. Truck choices are held in two forms, as lists of
 * string ids and as lists of OutTruckGridModel entries, and nothing here keeps the two forms in
 * step. Only the unload flag, the three grid lists and the goods image start with non-null or
 * non-zero defaults.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance carries nothing but the
 * field defaults until setters run.
 */
public class OutSendGoodsModel {

    private String  goodsOwnerUserId;       //goodsOwnerUserId 货主id
    private String  goodsOwnerUserName;     //货主名
    private String goodsTypeTxt;            //货物自定义分类
    private String customerId;
    private String customerType;
    private String guarantee;
    private String recipientRegionId;
    private String goodsUnitTxt;
    private String senderRegionId;
    private String custContact;
    /**
     * Kept as text like the other prices and amounts, so any arithmetic needs the caller to parse
     * it, and a null or non-numeric value is stored without complaint.
     */
    private String targetShipPrice;
    private String contact;
    private String custMobile;
    /**
     * The start time is text while endTime below is a long, and the model does no conversion
     * between the two forms, so code comparing them must parse startTime itself.
     */
    private String startTime;
    /**
     * The id lists start as null, unlike the grid lists further down, so a reader must check for
     * null before iterating unless a setter has run.
     */
    private List<String> truckCarriageIdList;
    private String goodsType;
    private String payTypeText;
    /**
     * Defaults to 0 when never set, which a reader cannot tell apart from an explicit 0.
     */
    private long endTime;
    /**
     * The amount is text as well, so a value such as "12.5" arrives unparsed and the unit that
     * goes with it is held separately in goodsUnit.
     */
    private String goodsAmount;
    private String goodsUnit;
    private String goodsName;
    private String mobile;
    private String payType;
    private String priceForGoodsOwner;
    private String recipientAddress; //收货方地址
    private String recipientMultilevelArea;//收货地址多级地区
    private String moneyUnit;
    private String recipientCorporation;//联系人
    private String remark;//备注
    private String senderAddress;
    private String senderMultilevelArea;
    private List<String> truckLengthIdList;
    private List<String> truckModelIdList;
    /**
     * Starts at 1 rather than the int default of 0, so a model built without calling setUnloadFlag
     * still carries 1.
     */
    private int unloadFlag = 1;
    /**
     * The three grid lists start empty, not null, so callers may add entries through the getter
     * straight away without creating a list first.
     */
    private List<OutTruckGridModel> truckGridModelList = new ArrayList<>();
    private List<OutTruckGridModel> truckGridCarriageList = new ArrayList<>();
    private List<OutTruckGridModel> truckGridLengthList = new ArrayList<>();
    private String transportTime;//运输时间
    private String senderMine;
    private String transitInvoiceType;//中转单ID
    private String transitInvoiceTypeDesc;//中转单名称
    private String transCompanyId;//运输公司id
    private String transCompanyName;//运输公司名称

    //货物照片
    private String goodsImage = "";

    public String getTransportTime() {
        return transportTime;
    }

    public void setTransportTime(String transportTime) {
        this.transportTime = transportTime;
    }

    public String getGoodsOwnerUserId() {
        return goodsOwnerUserId;
    }

    public void setGoodsOwnerUserId(String goodsOwnerUserId) {
        this.goodsOwnerUserId = goodsOwnerUserId;
    }

    public String getGoodsOwnerUserName() {
        return goodsOwnerUserName;
    }

    public void setGoodsOwnerUserName(String goodsOwnerUserName) {
        this.goodsOwnerUserName = goodsOwnerUserName;
    }

    public String getGoodsTypeTxt() {
        return goodsTypeTxt;
    }

    public void setGoodsTypeTxt(String goodsTypeTxt) {
        this.goodsTypeTxt = goodsTypeTxt;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(String guarantee) {
        this.guarantee = guarantee;
    }

    public String getRecipientRegionId() {
        return recipientRegionId;
    }

    public void setRecipientRegionId(String recipientRegionId) {
        this.recipientRegionId = recipientRegionId;
    }

    public String getGoodsUnitTxt() {
        return goodsUnitTxt;
    }

    public void setGoodsUnitTxt(String goodsUnitTxt) {
        this.goodsUnitTxt = goodsUnitTxt;
    }

    public String getSenderRegionId() {
        return senderRegionId;
    }

    public void setSenderRegionId(String senderRegionId) {
        this.senderRegionId = senderRegionId;
    }

    public String getCustContact() {
        return custContact;
    }

    public void setCustContact(String custContact) {
        this.custContact = custContact;
    }

    public String getTargetShipPrice() {
        return targetShipPrice;
    }

    public void setTargetShipPrice(String targetShipPrice) {
        this.targetShipPrice = targetShipPrice;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the held list itself, not a copy, so changes the caller makes to it show up in this
     * model.
     */
    public List<String> getTruckCarriageIdList() {
        return truckCarriageIdList;
    }

    /**
     * Stores the caller's reference, so later changes the caller makes to that list also change
     * this model.
     */
    public void setTruckCarriageIdList(List<String> truckCarriageIdList) {
        this.truckCarriageIdList = truckCarriageIdList;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getPayTypeText() {
        return payTypeText;
    }

    public void setPayTypeText(String payTypeText) {
        this.payTypeText = payTypeText;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Takes a long, unlike setStartTime, which takes text; any value is accepted, including 0 or a
     * negative number.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPriceForGoodsOwner() {
        return priceForGoodsOwner;
    }

    public void setPriceForGoodsOwner(String priceForGoodsOwner) {
        this.priceForGoodsOwner = priceForGoodsOwner;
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

    public String getMoneyUnit() {
        return moneyUnit;
    }

    public void setMoneyUnit(String moneyUnit) {
        this.moneyUnit = moneyUnit;
    }

    public String getRecipientCorporation() {
        return recipientCorporation;
    }

    public void setRecipientCorporation(String recipientCorporation) {
        this.recipientCorporation = recipientCorporation;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public List<String> getTruckLengthIdList() {
        return truckLengthIdList;
    }

    public void setTruckLengthIdList(List<String> truckLengthIdList) {
        this.truckLengthIdList = truckLengthIdList;
    }

    public List<String> getTruckModelIdList() {
        return truckModelIdList;
    }

    public void setTruckModelIdList(List<String> truckModelIdList) {
        this.truckModelIdList = truckModelIdList;
    }

    public int getUnloadFlag() {
        return unloadFlag;
    }

    /**
     * Accepts any int, since no range check is made here.
     */
    public void setUnloadFlag(int unloadFlag) {
        this.unloadFlag = unloadFlag;
    }

    /**
     * Returns the live list, so adding to it edits this model; it stays empty unless it is filled
     * or replaced.
     */
    public List<OutTruckGridModel> getTruckGridModelList() {
        return truckGridModelList;
    }

    /**
     * Replaces the default empty list with whatever is passed, null included, after which
     * getTruckGridModelList returns null.
     */
    public void setTruckGridModelList(List<OutTruckGridModel> truckGridModelList) {
        this.truckGridModelList = truckGridModelList;
    }

    public List<OutTruckGridModel> getTruckGridCarriageList() {
        return truckGridCarriageList;
    }

    public void setTruckGridCarriageList(List<OutTruckGridModel> truckGridCarriageList) {
        this.truckGridCarriageList = truckGridCarriageList;
    }

    public List<OutTruckGridModel> getTruckGridLengthList() {
        return truckGridLengthList;
    }

    public void setTruckGridLengthList(List<OutTruckGridModel> truckGridLengthList) {
        this.truckGridLengthList = truckGridLengthList;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    /**
     * Passing null here drops the empty-string default, so getGoodsImage may return null
     * afterwards.
     */
    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getSenderMine() {
        return senderMine;
    }

    public void setSenderMine(String senderMine) {
        this.senderMine = senderMine;
    }

    public String getTransitInvoiceType() {
        return transitInvoiceType;
    }

    public void setTransitInvoiceType(String transitInvoiceType) {
        this.transitInvoiceType = transitInvoiceType;
    }

    public String getTransCompanyId() {
        return transCompanyId;
    }

    public void setTransCompanyId(String transCompanyId) {
        this.transCompanyId = transCompanyId;
    }

    public String getTransitInvoiceTypeDesc() {
        return transitInvoiceTypeDesc;
    }

    public void setTransitInvoiceTypeDesc(String transitInvoiceTypeDesc) {
        this.transitInvoiceTypeDesc = transitInvoiceTypeDesc;
    }

    public String getTransCompanyName() {
        return transCompanyName;
    }

    public void setTransCompanyName(String transCompanyName) {
        this.transCompanyName = transCompanyName;
    }
}
