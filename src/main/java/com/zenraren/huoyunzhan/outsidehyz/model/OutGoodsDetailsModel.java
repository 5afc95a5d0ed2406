/*
 * Holds the full detail record of one goods shipment: identifiers, loading and unloading
 * addresses, goods description, pricing, invoice requirement, status text and creator contact. It
 * has no logic of its own. Every getter returns whatever the matching setter last stored, and no
 * setter checks, trims or converts its argument. Money amounts, quantities and region ids are kept
 * as strings, so any number formatting or parsing is left to the code that fills or reads the
 * object. The two long timestamps and the two int codes read zero until they are set.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

public class OutGoodsDetailsModel {
    /**
     * isAppraise is an int rather than a boolean, so values other than 0 and 1 are stored
     * unchanged by setIsAppraise. Code that compares it should not assume only two values can
     * arrive.
     */
    private int isAppraise;//0未评价1已评价
    private String payType;
    /**
     * The total fee is held as text, not a number. Arithmetic on it needs parsing first, and a
     * null or empty value is stored as given.
     */
    private String totalShipFee;
    /**
     * The multilevel area strings sit beside the region ids and full addresses below. Nothing here
     * keeps them consistent with one another, so updating one leaves the others as they were.
     */
    private String recipientMultilevelArea;
    private String senderMultilevelArea;
    /**
     * goodsUnitTxt is independent of goodsUnit, and setting one does not change the other.
     */
    private String goodsUnitTxt;
    private String  mobile;//收货人手机号
    public int getIsAppraise() {
        return isAppraise;
    }

    public void setIsAppraise(int isAppraise) {
        this.isAppraise = isAppraise;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getTotalShipFee() {
        return totalShipFee;
    }

    public void setTotalShipFee(String totalShipFee) {
        this.totalShipFee = totalShipFee;
    }

    public String getRecipientMultilevelArea() {
        return recipientMultilevelArea;
    }

    public void setRecipientMultilevelArea(String recipientMultilevelArea) {
        this.recipientMultilevelArea = recipientMultilevelArea;
    }

    public String getSenderMultilevelArea() {
        return senderMultilevelArea;
    }

    public void setSenderMultilevelArea(String senderMultilevelArea) {
        this.senderMultilevelArea = senderMultilevelArea;
    }

    public String getGoodsUnitTxt() {
        return goodsUnitTxt;
    }

    public void setGoodsUnitTxt(String goodsUnitTxt) {
        this.goodsUnitTxt = goodsUnitTxt;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * 基本信息
     */
    private String id;
    /**
     * startTime is a long whose unit and epoch this class does not fix. It reads 0 until
     * setStartTime is called.
     */
    private long startTime;
    /**
     * goodsType and goodsTypeTxt are separate fields with no mapping between them here. A caller
     * that changes the type must set the text as well.
     */
    private String goodsType;
    private String goodsTypeTxt;
    private String goodsName;
    private String contact;
    /**
     * Region ids are strings, so compare them with equals, since == on strings tests identity.
     */
    private String senderRegionId;
    private String senderAddress;//这个是装货的
    private String senderFullAddress;//这个是装货的全路径
    private String recipientRegionId;
    private String recipientAddress;//这个是卸货的
    private String recipientFullAddress;//这个是卸货全路径
    /**
     * goodsAmount, unitShipPrice and targetShipPrice are all text. No product such as amount times
     * unit price is computed here, so totalShipFee is whatever was set, not derived from them.
     */
    private String goodsAmount;
    private String goodsUnit;
    private String unitShipPrice;
    private String targetShipPrice;
    /**
     * unloadFlag is a string, not a boolean, and this class gives no meaning to its values.
     */
    private String unloadFlag;

    /**
     * 配送要求
     */
    private String transitInvoiceType;
    /**
     * transitInvoiceTypeDesc is a separate text stored beside transitInvoiceType, not looked up
     * from it.
     */
    private String transitInvoiceTypeDesc;
    /**
     * 附加信息
     */
    private String remark;

    private String debtAmount;
    private String statusTxt;
    private String transCompanyId;
    private String transCompanyName;
    /**
     * gmtCreatedDate, like startTime, defaults to 0, so a record read before it is set shows that
     * value rather than null.
     */
    private long gmtCreatedDate;
    /**
     * buttonType is an int code with no constants defined in this class, and its default is 0.
     */
    private int buttonType;
    private String createdBy;
    private String custContact;//创建人
    private String custMobile;//创建人电话
    /**
     * Although it holds an amount, guarantee is stored as a string like the other money fields.
     */
    private String guarantee;//已担保金额


    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCustContact() {
        return custContact;
    }

    public void setCustContact(String custContact) {
        this.custContact = custContact;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public String getDebtAmount() {
        return debtAmount;
    }

    public void setDebtAmount(String debtAmount) {
        this.debtAmount = debtAmount;
    }

    public long getGmtCreatedDate() {
        return gmtCreatedDate;
    }

    public void setGmtCreatedDate(long gmtCreatedDate) {
        this.gmtCreatedDate = gmtCreatedDate;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsTypeTxt() {
        return goodsTypeTxt;
    }

    public void setGoodsTypeTxt(String goodsTypeTxt) {
        this.goodsTypeTxt = goodsTypeTxt;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(String guarantee) {
        this.guarantee = guarantee;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public String getRecipientFullAddress() {
        return recipientFullAddress;
    }

    public void setRecipientFullAddress(String recipientFullAddress) {
        this.recipientFullAddress = recipientFullAddress;
    }

    public String getRecipientRegionId() {
        return recipientRegionId;
    }

    public void setRecipientRegionId(String recipientRegionId) {
        this.recipientRegionId = recipientRegionId;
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

    public String getSenderFullAddress() {
        return senderFullAddress;
    }

    public void setSenderFullAddress(String senderFullAddress) {
        this.senderFullAddress = senderFullAddress;
    }

    public String getSenderRegionId() {
        return senderRegionId;
    }

    public void setSenderRegionId(String senderRegionId) {
        this.senderRegionId = senderRegionId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public void setStatusTxt(String statusTxt) {
        this.statusTxt = statusTxt;
    }

    public String getTargetShipPrice() {
        return targetShipPrice;
    }

    public void setTargetShipPrice(String targetShipPrice) {
        this.targetShipPrice = targetShipPrice;
    }

    public String getUnitShipPrice() {
        return unitShipPrice;
    }

    public void setUnitShipPrice(String unitShipPrice) {
        this.unitShipPrice = unitShipPrice;
    }

    public String getUnloadFlag() {
        return unloadFlag;
    }

    public void setUnloadFlag(String unloadFlag) {
        this.unloadFlag = unloadFlag;
    }

    public String getTransitInvoiceType() {
        return transitInvoiceType;
    }

    public void setTransitInvoiceType(String transitInvoiceType) {
        this.transitInvoiceType = transitInvoiceType;
    }

    public String getTransitInvoiceTypeDesc() {
        return transitInvoiceTypeDesc;
    }

    public void setTransitInvoiceTypeDesc(String transitInvoiceTypeDesc) {
        this.transitInvoiceTypeDesc = transitInvoiceTypeDesc;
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

}
