/*
 * Mutable holder for a goods-posting form, grouping coordinates and region ids for both ends,
 * customer and goods-source contacts, loading and shipping times, goods type, name, amount, unit
 * and image, addresses with multi-level area text, the owner quote and its unit, an unload flag,
 * payment and transport-company details, truck selections, a sender-mine flag and a target
 * shipping price. Almost every value is a string and passes through plain accessors with no
 * validation. Some fields have defaults: goodsImage starts as "", unloadFlag as 1, and the three
 * TruckGridModel lists as empty ArrayLists, while the matching id lists start null. List getters
 * return the stored reference itself, so adding to a returned list changes this model. No method
 * here keeps an id list and its grid list in step.
 */
package com.zenraren.huoyunzhan.model;

import java.util.ArrayList;
import java.util.List;

public class HzSendGoodsModel {

    /**
     * Latitude and longitude for both ends are kept as text; nothing here parses them or checks
     * their range.
     */
    private String recipientLat; // 收货经纬度
    private String recipientLng; // 收货经纬度
    private String senderLat; // 发货经纬度
    private String senderLng; // 发货经纬度
    /**
     * The code strings follow the trailing comment, but no check here rejects other values.
     */
    private String customerType;// 1-客户，2-其他
    /**
     * Uses the text codes "1" and "0" rather than a boolean, so callers must compare the strings.
     */
    private String guarantee;// 1-是，0-否
    private String recipientRegionId;// 收货地区域Id
    private String senderRegionId;// 发货地区域Id
    private String custContact;// 客户联系人
    private String custMobile;// 客户电话
    private String contact;// 货源联系人
    private String mobile;// 货源联系电话
    /**
     * Both times are plain strings; nothing here checks that endTime comes after startTime.
     */
    private String startTime;// 装货时间
    private String endTime;// 发货时间

    private String goodsType;// 商品类型
    private String goodsName;// 商品名称
    private String goodsAmount;// 商品数量
    private String goodsUnit;// 商品单位
    /**
     * Starts as an empty string rather than null, so reading it before any set gives ""; the
     * setter can still store null.
     */
    private String goodsImage = "";// 图片的路径
    private String recipientCorporation;// 收货方名称
    private String recipientAddress;// 详细地址
    private String recipientMultilevelArea;// 级联地区信息
    private String senderAddress;    // 发货方地址
    private String senderMultilevelArea;// 级联地区信息
    private String remark;// 备注信息

    /**
     * The quote amount and its unit are held separately, so displaying a price needs both values.
     */
    private String priceForGoodsOwner; // 给货主的报价
    private String moneyUnit;// 报价单位

    /**
     * A new model counts as unloading (1) until it is set to 0; other integers are not rejected.
     */
    private int unloadFlag = 1; //是否卸货， 1-是，0-否

    /****************************运力费以及联系人******************************************/
    private String payType;    // 付款方式
    /**
     * Held next to payType as a separate display text; setting one does not update the other.
     */
    private String payTypeText;
    /**
     * Holds the collection as a single String, and this class neither splits nor joins it.
     */
    private String billTemplateIdArr;    // 回扣单模板集合
    private String transCompanyId;    // 运输公司Id
    private String transCompanyName;    // 运输公司名称
    private String transitInvoiceType;// 发票类型
    private String transportTime; // 运输时效


    /**
     * The id list starts null, so callers must null-check it before iterating or adding.
     */
    private List<String> truckModelIdList; // 车型id集合
    /**
     * Starts as an empty ArrayList, so it can be iterated or appended to right after construction;
     * passing null to the setter takes that guarantee away.
     */
    private List<TruckGridModel> truckGridModelList = new ArrayList<>(); // 车型集合
    /**
     * Like the model id list, this starts null.
     */
    private List<String> truckLengthIdList; // 车长id集合
    /**
     * Like the model grid list, this starts empty and non-null.
     */
    private List<TruckGridModel> truckGridLengthList = new ArrayList<>(); // 车长集合
    /**
     * Like the other id lists, this starts null.
     */
    private List<String> truckCarriageIdList; // 车厢id集合
    /**
     * Like the other grid lists, this starts empty and non-null.
     */
    private List<TruckGridModel> truckGridCarriageList = new ArrayList<>(); //   车厢集合

    /**
     * The flag is held as the text "true" or "false", not a boolean, so it has to be compared as a
     * string.
     */
    private String senderMine;// 货源接口参数, true代表用户自己发货，false代表用户不自己发货

    /**
     * Kept as text, like priceForGoodsOwner, and not tied to moneyUnit by any code here.
     */
    private String targetShipPrice; // 目标运力价

    /**
     * These accessors come before their field, which Java allows. The text is independent of
     * goodsType, so the two are set separately.
     */
    public String getGoodsTypeText() {
        return goodsTypeText;
    }

    public void setGoodsTypeText(String goodsTypeText) {
        this.goodsTypeText = goodsTypeText;
    }

    private String goodsTypeText;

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
     * May return null, because the carriage id list has no initial value.
     */
    public List<String> getTruckCarriageIdList() {
        return truckCarriageIdList;
    }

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

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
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

    /**
     * May return null, like the other id lists.
     */
    public List<String> getTruckLengthIdList() {
        return truckLengthIdList;
    }

    public void setTruckLengthIdList(List<String> truckLengthIdList) {
        this.truckLengthIdList = truckLengthIdList;
    }

    /**
     * May return null until a list has been set.
     */
    public List<String> getTruckModelIdList() {
        return truckModelIdList;
    }

    public void setTruckModelIdList(List<String> truckModelIdList) {
        this.truckModelIdList = truckModelIdList;
    }

    /**
     * Returns 1 for a model whose flag was never changed.
     */
    public int getUnloadFlag() {
        return unloadFlag;
    }

    public void setUnloadFlag(int unloadFlag) {
        this.unloadFlag = unloadFlag;
    }

    /**
     * Returns the stored list, not a copy, so changes made by the caller affect this model.
     */
    public List<TruckGridModel> getTruckGridModelList() {
        return truckGridModelList;
    }

    public void setTruckGridModelList(List<TruckGridModel> truckGridModelList) {
        this.truckGridModelList = truckGridModelList;
    }

    /**
     * Returns the stored carriage list, which starts out empty.
     */
    public List<TruckGridModel> getTruckGridCarriageList() {
        return truckGridCarriageList;
    }

    public void setTruckGridCarriageList(List<TruckGridModel> truckGridCarriageList) {
        this.truckGridCarriageList = truckGridCarriageList;
    }

    /**
     * Returns the stored length list, which starts out empty.
     */
    public List<TruckGridModel> getTruckGridLengthList() {
        return truckGridLengthList;
    }

    public void setTruckGridLengthList(List<TruckGridModel> truckGridLengthList) {
        this.truckGridLengthList = truckGridLengthList;
    }

    /**
     * Returns "" until it is set.
     */
    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getTransportTime() {
        return transportTime;
    }

    public void setTransportTime(String transportTime) {
        this.transportTime = transportTime;
    }

    /**
     * Returns the raw text, and null when it was never set.
     */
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

    public String getTransCompanyName() {
        return transCompanyName;
    }

    public void setTransCompanyName(String transCompanyName) {
        this.transCompanyName = transCompanyName;
    }

    /**
     * Returns the single string exactly as it was set.
     */
    public String getBillTemplateIdArr() {
        return billTemplateIdArr;
    }

    public void setBillTemplateIdArr(String billTemplateIdArr) {
        this.billTemplateIdArr = billTemplateIdArr;
    }

    public String getRecipientLat() {
        return recipientLat;
    }

    public void setRecipientLat(String recipientLat) {
        this.recipientLat = recipientLat;
    }

    public String getRecipientLng() {
        return recipientLng;
    }

    public void setRecipientLng(String recipientLng) {
        this.recipientLng = recipientLng;
    }

    public String getSenderLat() {
        return senderLat;
    }

    public void setSenderLat(String senderLat) {
        this.senderLat = senderLat;
    }

    public String getSenderLng() {
        return senderLng;
    }

    public void setSenderLng(String senderLng) {
        this.senderLng = senderLng;
    }
}
