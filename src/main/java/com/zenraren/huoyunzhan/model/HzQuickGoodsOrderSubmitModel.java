/*
 * Serializable holder for a quick goods order form: a float freight estimate, goods text and a
 * lazily created GoodsInfoModel, sender and recipient addresses, coordinates, area names and
 * region ids, and truck, unloading, invoice, weight, volume, schedule, payment and goods-value
 * fields, almost all as strings. The 14-argument constructor fills only the route, truck and
 * invoice core. maxWeight, weight, volumn, the type, schedule, payment and value fields, both
 * region ids, loadingTime and goodsInfoModel keep their defaults until their setters run.
 * Serializing an instance whose goodsInfoModel is non-null also needs GoodsInfoModel to be
 * Serializable.
 */
package com.zenraren.huoyunzhan.model;

import java.io.Serializable;

public class HzQuickGoodsOrderSubmitModel implements Serializable {

    /**
     * Kept as text and not part of the long constructor, so it stays null until setMaxWeight is
     * called.
     */
    private String maxWeight;
    /**
     * Defaults to 0 under the no-argument constructor; the long constructor sets it from its first
     * argument.
     */
    private float estimate;// 预计运费
    private String goodsInfo;
    private String senderAddress;
    private String recipientAddress;
    private String senderLng;
    private String senderLat;
    private String unloadType;
    /**
     * The field name starts with a capital letter, but its accessors are getTruckLengthAndTon and
     * setTruckLengthAndTon, like the other fields.
     */
    private String TruckLengthAndTon;
    private String invoiceType;
    private String truckCarriage;
    private String senderAreaName;
    private String recipientAreaName;
    private String recipientLng;
    private String recipientLat;
    /**
     * Weight and volume are free text; no unit or numeric check is applied here.
     */
    private String weight;//货重
    private String volumn;//体积
    private GoodsInfoModel goodsInfoModel;
    private String goodsTypeId;//货源分类id
    private String agingConfigTemplateId;//排期Id
    private String agingTime;//装车时间
    private String vehiclePayType;//车老板付款方式
    private String goodsValue;//货物票面值
    private String senderRegionId;//发货地区域Id
    private String recipientRegionId;//收货地区域Id
    /**
     * A primitive long, so it reads 0 until set; it is separate from the string agingTime and
     * neither updates the other.
     */
    private long loadingTime;

    /**
     * Leaves every reference field null and the numbers at 0, for filling the model field by field
     * through setters.
     */
    public HzQuickGoodsOrderSubmitModel() {
    }

    /**
     * Many parameters are adjacent Strings, so swapping two of them, for example senderLng and
     * senderLat, still compiles and stores the values silently in the wrong fields. The recipient
     * coordinates come last, after the area names, following this parameter list rather than the
     * field order.
     */
    public HzQuickGoodsOrderSubmitModel(float estimate, String goodsInfo, String senderAddress, String recipientAddress, String senderLng, String senderLat, String unloadType, String truckLengthAndTon, String invoiceType, String truckCarriage, String senderAreaName, String recipientAreaName, String recipientLng, String recipientLat) {
        this.estimate = estimate;
        this.goodsInfo = goodsInfo;
        this.senderAddress = senderAddress;
        this.recipientAddress = recipientAddress;
        this.senderLng = senderLng;
        this.senderLat = senderLat;
        this.unloadType = unloadType;
        // The parameter differs from the field only in its first letter, so the plain assignment
        // reaches the field without a this. prefix.
        TruckLengthAndTon = truckLengthAndTon;
        this.invoiceType = invoiceType;
        this.truckCarriage = truckCarriage;
        this.senderAreaName = senderAreaName;
        this.recipientAreaName = recipientAreaName;
        this.recipientLng = recipientLng;
        this.recipientLat = recipientLat;
    }

    public String getSenderRegionId() {
        return senderRegionId;
    }

    public void setSenderRegionId(String senderRegionId) {
        this.senderRegionId = senderRegionId;
    }

    public String getRecipientRegionId() {
        return recipientRegionId;
    }

    public void setRecipientRegionId(String recipientRegionId) {
        this.recipientRegionId = recipientRegionId;
    }

    public String getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    public float getEstimate() {
        return estimate;
    }

    public void setEstimate(float estimate) {
        this.estimate = estimate;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public String getSenderLng() {
        return senderLng;
    }

    public void setSenderLng(String senderLng) {
        this.senderLng = senderLng;
    }

    public String getSenderLat() {
        return senderLat;
    }

    public void setSenderLat(String senderLat) {
        this.senderLat = senderLat;
    }

    public String getUnloadType() {
        return unloadType;
    }

    public void setUnloadType(String unloadType) {
        this.unloadType = unloadType;
    }

    public String getTruckLengthAndTon() {
        return TruckLengthAndTon;
    }

    public void setTruckLengthAndTon(String truckLengthAndTon) {
        TruckLengthAndTon = truckLengthAndTon;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getTruckCarriage() {
        return truckCarriage;
    }

    public void setTruckCarriage(String truckCarriage) {
        this.truckCarriage = truckCarriage;
    }

    public String getSenderAreaName() {
        return senderAreaName;
    }

    public void setSenderAreaName(String senderAreaName) {
        this.senderAreaName = senderAreaName;
    }

    public String getRecipientAreaName() {
        return recipientAreaName;
    }

    public void setRecipientAreaName(String recipientAreaName) {
        this.recipientAreaName = recipientAreaName;
    }

    public String getRecipientLng() {
        return recipientLng;
    }

    public void setRecipientLng(String recipientLng) {
        this.recipientLng = recipientLng;
    }

    public String getRecipientLat() {
        return recipientLat;
    }

    public void setRecipientLat(String recipientLat) {
        this.recipientLat = recipientLat;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVolumn() {
        return volumn;
    }

    public void setVolumn(String volumn) {
        this.volumn = volumn;
    }

    /**
     * Creates and stores an empty GoodsInfoModel when the field is null, so callers always get a
     * usable object and later calls return the same instance.
     */
    public GoodsInfoModel getGoodsInfoModel() {
        if (goodsInfoModel == null){
            goodsInfoModel = new GoodsInfoModel();
        }
        return goodsInfoModel;
    }

    /**
     * A null set here is replaced by a new empty model on the next get.
     */
    public void setGoodsInfoModel(GoodsInfoModel goodsInfoModel) {
        this.goodsInfoModel = goodsInfoModel;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getAgingConfigTemplateId() {
        return agingConfigTemplateId;
    }

    public void setAgingConfigTemplateId(String agingConfigTemplateId) {
        this.agingConfigTemplateId = agingConfigTemplateId;
    }

    public String getAgingTime() {
        return agingTime;
    }

    public void setAgingTime(String agingTime) {
        this.agingTime = agingTime;
    }

    public String getVehiclePayType() {
        return vehiclePayType;
    }

    public void setVehiclePayType(String vehiclePayType) {
        this.vehiclePayType = vehiclePayType;
    }

    public String getGoodsValue() {
        return goodsValue;
    }

    public void setGoodsValue(String goodsValue) {
        this.goodsValue = goodsValue;
    }

    /**
     * Returns 0 when nothing was set; the class does not say which unit the value is in.
     */
    public long getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(long loadingTime) {
        this.loadingTime = loadingTime;
    }
}
