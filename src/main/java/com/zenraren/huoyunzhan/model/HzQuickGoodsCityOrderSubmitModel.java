/*
 * Holds the inputs of a same-city quick goods order: goods text plus a nested GoodsInfoModel, a
 * float freight estimate, transport type and return flag as strings, and for each end an address,
 * longitude and latitude strings, an area name and a region id. Values go in and out through plain
 * accessors with no checks or conversion. The one piece of logic is getGoodsInfoModel, which
 * creates the nested model on first read.
 */
package com.zenraren.huoyunzhan.model;

public class HzQuickGoodsCityOrderSubmitModel {

    private String goodsInfo;
    /**
     * A float defaults to 0, so an estimate that was never set looks the same as a zero estimate;
     * float also cannot hold most decimal amounts exactly (0.1 is stored as an approximation).
     */
    private float estimate;// 预计运费
    private String transType;
    /**
     * Stored as text rather than boolean, and nothing here limits which strings it may take.
     */
    private String needReback;
    private String senderAddress;
    private String recipientAddress;
    /**
     * Coordinates stay as strings with no numeric check, so any text, null included, passes
     * through and callers must parse them themselves.
     */
    private String senderLng;
    private String senderLat;
    private String recipientLng;
    private String recipientLat;
    private String senderAreaName;
    private String recipientAreaName;
    private String senderRegionId;// 发货地区域Id
    private String recipientRegionId;// 收货地区域Id
    /**
     * Starts null and is meant to be read through getGoodsInfoModel, which fills it in.
     */
    private GoodsInfoModel goodsInfoModel;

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

    /**
     * On the first call with a null field, this creates an empty GoodsInfoModel and stores it, so
     * it never returns null and later calls return that same instance for in-place editing;
     * reading therefore also changes state.
     */
    public GoodsInfoModel getGoodsInfoModel() {
        if (goodsInfoModel == null){
            goodsInfoModel = new GoodsInfoModel();
        }
        return goodsInfoModel;
    }

    /**
     * Passing null here is allowed; the next get then creates a fresh empty model.
     */
    public void setGoodsInfoModel(GoodsInfoModel goodsInfoModel) {
        this.goodsInfoModel = goodsInfoModel;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public float getEstimate() {
        return estimate;
    }

    public void setEstimate(float estimate) {
        this.estimate = estimate;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getNeedReback() {
        return needReback;
    }

    public void setNeedReback(String needReback) {
        this.needReback = needReback;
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
}
