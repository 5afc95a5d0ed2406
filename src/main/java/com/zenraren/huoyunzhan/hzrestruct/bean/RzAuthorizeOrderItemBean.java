/*
 * Holds one order row as strings: route, truck, goods, prices and status. Raw codes sit beside
 * their Text display forms: status and statusText, truckLength and truckLengthText, truckCarriage
 * and truckCarriageText, goodsAmountUnit and goodsAmountUnitText. The class never derives one from
 * the other, so whoever fills it must set both. showStatus, showStatusText and gmtCreateStr hold
 * list-display values that are kept apart from status and gmtCreate. The class is Serializable and
 * extends RzAuthorizeCommonBean.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import java.io.Serializable;

public class RzAuthorizeOrderItemBean extends RzAuthorizeCommonBean implements Serializable {
    /**
     * Starts as "0" rather than null, so getGmtCreate returns a numeric string before any value is
     * set; fastjson or the setter replaces it.
     */
    private String gmtCreate = "0";
    /**
     * The amount is in cents and stored as a string, so converting to yuan means parsing and
     * dividing by 100; for example, "12345" becomes 123.45.
     */
    private String actualPrice;//订单实际金额(分)
    /**
     * Estimate, customized and actual prices are three separate values, and nothing in this class
     * chooses which one applies.
     */
    private String customizePrice;//调整后金额(分)
    private String id;//货源id
    private String estimatePrice;//预估金额(分)
    private String goodsAmount;//货物数量
    private String goodsAmountUnit;//货物单位
    private String goodsName;//货物名称
    private String goodsVolume;//货物体积(立方米)
    private String goodsWeight;//货物数量(吨)
    private String receivedAddress;//收货地址
    /**
     * County ids are stored beside the free-text addresses, and no link between an id and its
     * address is checked.
     */
    private String receivedCountyId;//收货县区id
    private String sendAddress;//发货地址
    private String sendCountyId;//发货地id
    private String status;//订单状态
    private String statusText;//订单状态文字
    private String truckCarriage;//车厢类型
    private String truckCarriageText;
    private String truckLength;//车长
    private String truckLengthText;
    /**
     * unitPrice and unitPriceStr are set on their own; the Str form is never computed from
     * unitPrice.
     */
    private String unitPrice;
    private String unitPriceStr;
    /**
     * amountStr is a ready-made display string filled from outside; it is not built from
     * goodsAmount or any price.
     */
    private String amountStr;
    private String goodsAmountUnitText;
    //在列表显示用
    private String showStatus,showStatusText,gmtCreateStr;

    /**
     * Returns the list-display status, which is stored apart from getStatus and can differ from
     * it.
     */
    public String getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    public String getShowStatusText() {
        return showStatusText;
    }

    public void setShowStatusText(String showStatusText) {
        this.showStatusText = showStatusText;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getUnitPriceStr() {
        return unitPriceStr;
    }

    public void setUnitPriceStr(String unitPriceStr) {
        this.unitPriceStr = unitPriceStr;
    }

    public String getAmountStr() {
        return amountStr;
    }

    public void setAmountStr(String amountStr) {
        this.amountStr = amountStr;
    }

    public String getGoodsAmountUnitText() {
        return goodsAmountUnitText;
    }

    public void setGoodsAmountUnitText(String goodsAmountUnitText) {
        this.goodsAmountUnitText = goodsAmountUnitText;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getSendCountyId() {
        return sendCountyId;
    }

    public void setSendCountyId(String sendCountyId) {
        this.sendCountyId = sendCountyId;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getReceivedCountyId() {
        return receivedCountyId;
    }

    public void setReceivedCountyId(String receivedCountyId) {
        this.receivedCountyId = receivedCountyId;
    }

    public String getReceivedAddress() {
        return receivedAddress;
    }

    public void setReceivedAddress(String receivedAddress) {
        this.receivedAddress = receivedAddress;
    }

    public String getTruckLength() {
        return truckLength;
    }

    public void setTruckLength(String truckLength) {
        this.truckLength = truckLength;
    }

    public String getTruckLengthText() {
        return truckLengthText;
    }

    public void setTruckLengthText(String truckLengthText) {
        this.truckLengthText = truckLengthText;
    }

    public String getTruckCarriage() {
        return truckCarriage;
    }

    public void setTruckCarriage(String truckCarriage) {
        this.truckCarriage = truckCarriage;
    }

    public String getTruckCarriageText() {
        return truckCarriageText;
    }

    public void setTruckCarriageText(String truckCarriageText) {
        this.truckCarriageText = truckCarriageText;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getGoodsVolume() {
        return goodsVolume;
    }

    public void setGoodsVolume(String goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public String getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(String estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public String getCustomizePrice() {
        return customizePrice;
    }

    public void setCustomizePrice(String customizePrice) {
        this.customizePrice = customizePrice;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    /**
     * Passing null here replaces the "0" default, so later readers can no longer count on a
     * non-null value.
     */
    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getGoodsAmountUnit() {
        return goodsAmountUnit;
    }

    public void setGoodsAmountUnit(String goodsAmountUnit) {
        this.goodsAmountUnit = goodsAmountUnit;
    }

    /**
     * gmtCreateStr is a separate display string; setGmtCreate does not update it.
     */
    public String getGmtCreateStr() {
        return gmtCreateStr;
    }

    public void setGmtCreateStr(String gmtCreateStr) {
        this.gmtCreateStr = gmtCreateStr;
    }
}
