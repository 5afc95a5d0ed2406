/*
 * Holds the form state of a quick order as strings: goods details, truck and payment choices,
 * sender and receiver addresses and region ids, pick-up and timing windows, invoice and handling
 * choices, and an estimated price. It extends BaseObservable, so each setter whose getter is
 * @Bindable calls notifyPropertyChanged with its own fixed integer id, and bound views re-read
 * that getter. The other setters only store the value. It is Serializable, so the whole form can
 * be passed along as one object. No method here validates, trims or converts any value.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class RzQuickOrderSubmitModel extends BaseObservable implements Serializable {

    /**
     * Price estimate for display, starting null. Set it through setEstimatePrice so that bound
     * views are told of the change.
     */
    private String estimatePrice;

    public String goodsName;
    public String goodsWeight;
    public String goodsVolume;
    public String truckLength;//车长
    private String truckType;//车型
    public String paymodeStr;
    public String wvEditStr;
    /**
     * Starts as an empty string rather than null, unlike most fields here. A read before any set
     * therefore returns a non-null value.
     */
    public String goodsValue = "";//货值
    public String loadGoodsTvStr;
    public String payMode;
    public String vehiclePayType = "";

    /**
     * These three public address fields are also bindable, so the same rule applies: write them
     * through their setters, or bound views won't refresh.
     */
    public String receiveMutiAddressStr;
    public String senderMutiAddressStr;
    public String recipientAreaName;
    private String senderDetailAddress;
    private String receiverDetailAddress;


    /**
     * Pick-up and not-delay windows are stored as raw strings. Nothing here checks their format or
     * that a start comes before its end, and their setters send no change notification.
     */
    private String startPickTime;
    private String endPickTime;
    private String startNotDelay;
    private String endNotDelay;


    private String goodsTypeId;
//发票
    private String invoiceType;

    @Bindable
    public String getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(String estimatePrice) {
        this.estimatePrice = estimatePrice;
        // Passes this property's fixed data-binding id, so observers re-read getEstimatePrice.
        // Every setter whose getter is @Bindable follows this pattern with its own literal id.
        notifyPropertyChanged(23);
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getHandlingMode() {
        return handlingMode;
    }

    public void setHandlingMode(String handlingMode) {
        this.handlingMode = handlingMode;
    }

    private String handlingMode;

    @Bindable
    public String getWvEditStr() {
        return wvEditStr;
    }

    public void setWvEditStr(String wvEditStr) {
        this.wvEditStr = wvEditStr;
        notifyPropertyChanged(63);
    }

    @Bindable
    public String getGoodsValue() {
        return goodsValue;
    }

    public void setGoodsValue(String goodsValue) {
        this.goodsValue = goodsValue;
        notifyPropertyChanged(31);
    }

    @Bindable
    public String getSenderDetailAddress() {
        return senderDetailAddress;
    }

    public void setSenderDetailAddress(String senderDetailAddress) {
        this.senderDetailAddress = senderDetailAddress;
        notifyPropertyChanged(51);
    }

    @Bindable
    public String getReceiverDetailAddress() {
        return receiverDetailAddress;
    }

    public void setReceiverDetailAddress(String receiverDetailAddress) {
        this.receiverDetailAddress = receiverDetailAddress;
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getReceiveMutiAddressStr() {
        return receiveMutiAddressStr;
    }

    public void setReceiveMutiAddressStr(String receiveMutiAddressStr) {
        this.receiveMutiAddressStr = receiveMutiAddressStr;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getSenderMutiAddressStr() {
        return senderMutiAddressStr;
    }

    public void setSenderMutiAddressStr(String senderMutiAddressStr) {
        this.senderMutiAddressStr = senderMutiAddressStr;
        notifyPropertyChanged(52);
    }

    @Bindable
    public String getRecipientAreaName() {
        return recipientAreaName;
    }

    public void setRecipientAreaName(String recipientAreaName) {
        this.recipientAreaName = recipientAreaName;
        notifyPropertyChanged(46);
    }

    public String getVehiclePayType() {
        return vehiclePayType;
    }

    public void setVehiclePayType(String vehiclePayType) {
        this.vehiclePayType = vehiclePayType;
    }

    @Bindable
    public String getLoadGoodsTvStr() {
        return loadGoodsTvStr;
    }

    public void setLoadGoodsTvStr(String loadGoodsTvStr) {
        this.loadGoodsTvStr = loadGoodsTvStr;
        notifyPropertyChanged(35);
    }

    /**
     * agingTime and agingConfigTemplateId default to an empty string, while agingTimeTvStr starts
     * null. Of the three, only agingTimeTvStr is bindable and notifies on change.
     */
    private String agingTime = "";
    private String agingTimeTvStr ;
    private String agingConfigTemplateId = "";

    public String getAgingTime() {
        return agingTime;
    }

    public void setAgingTime(String agingTime) {
        this.agingTime = agingTime;
    }

    @Bindable
    public String getAgingTimeTvStr() {
        return agingTimeTvStr;
    }

    public void setAgingTimeTvStr(String agingTimeTvStr) {
        this.agingTimeTvStr = agingTimeTvStr;
        notifyPropertyChanged(5);
    }

    public String getAgingConfigTemplateId() {
        return agingConfigTemplateId;
    }

    public void setAgingConfigTemplateId(String agingConfigTemplateId) {
        this.agingConfigTemplateId = agingConfigTemplateId;
    }

    @Bindable
    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        notifyPropertyChanged(28);
    }

    public String getTruckType() {
        return truckType;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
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

    public String getTruckLength() {
        return truckLength;
    }

    public void setTruckLength(String truckLength) {
        this.truckLength = truckLength;
    }

    @Bindable
    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
        notifyPropertyChanged(37);
    }

    @Bindable
    public String getPaymodeStr() {
        return paymodeStr;
    }

    public void setPaymodeStr(String paymodeStr) {
        this.paymodeStr = paymodeStr;
        notifyPropertyChanged(38);
    }

    public String getStartPickTime() {
        return startPickTime;
    }

    public void setStartPickTime(String startPickTime) {
        this.startPickTime = startPickTime;
    }

    public String getEndPickTime() {
        return endPickTime;
    }

    public void setEndPickTime(String endPickTime) {
        this.endPickTime = endPickTime;
    }

    public String getStartNotDelay() {
        return startNotDelay;
    }

    public void setStartNotDelay(String startNotDelay) {
        this.startNotDelay = startNotDelay;
    }

    public String getEndNotDelay() {
        return endNotDelay;
    }

    public void setEndNotDelay(String endNotDelay) {
        this.endNotDelay = endNotDelay;
    }

    /**
     * Stored separately from handlingMode and invoiceType. Nothing here copies one into the other,
     * so each of the pairs has to be set on its own.
     */
    private String oldHandlingMode;
    private String oldInvoiceType;

    public String getOldHandlingMode() {
        return oldHandlingMode;
    }

    public void setOldHandlingMode(String oldHandlingMode) {
        this.oldHandlingMode = oldHandlingMode;
    }

    public String getOldInvoiceType() {
        return oldInvoiceType;
    }

    public void setOldInvoiceType(String oldInvoiceType) {
        this.oldInvoiceType = oldInvoiceType;
    }

    //出货细节
    private String senderProvinceId;
    /**
     * Region ids for both ends are kept as strings, apart from the detail address text. Setting an
     * address does not fill them in, and none of their setters notifies observers.
     */
    private String senderCityId;
    private String  senderDistrictId;

    private String receiverProvinceId;
    private String receiverCityId;
    private String  receiverDistrictId;

    public String getSenderProvinceId() {
        return senderProvinceId;
    }

    public void setSenderProvinceId(String senderProvinceId) {
        this.senderProvinceId = senderProvinceId;
    }

    public String getSenderCityId() {
        return senderCityId;
    }

    public void setSenderCityId(String senderCityId) {
        this.senderCityId = senderCityId;
    }

    public String getSenderDistrictId() {
        return senderDistrictId;
    }

    public void setSenderDistrictId(String senderDistrictId) {
        this.senderDistrictId = senderDistrictId;
    }

    public String getReceiverProvinceId() {
        return receiverProvinceId;
    }

    public void setReceiverProvinceId(String receiverProvinceId) {
        this.receiverProvinceId = receiverProvinceId;
    }

    public String getReceiverCityId() {
        return receiverCityId;
    }

    public void setReceiverCityId(String receiverCityId) {
        this.receiverCityId = receiverCityId;
    }

    public String getReceiverDistrictId() {
        return receiverDistrictId;
    }

    public void setReceiverDistrictId(String receiverDistrictId) {
        this.receiverDistrictId = receiverDistrictId;
    }
}
