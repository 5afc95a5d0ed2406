/*
 * Holds the full detail record of one goods order as plain mutable state: contacts, the time
 * window and creation time, what is shipped and in what unit, how it is priced and paid, where it
 * goes from and to, its workflow status, invoice type and transport company. Coded values mostly
 * sit beside a separate display text (goodsType and goodsTypeText, payType and payTypeText, status
 * and statusText). The two halves of each pair are set independently, so nothing here keeps them
 * in step. The class does no parsing, validation or computation, and every accessor only reads or
 * writes its field.
 */
package com.zenraren.huoyunzhan.model;

public class HZGoodsDetailsModel {
    /**
     * Integer code whose values this class does not define; as a primitive it reads 0 until
     * setButtonType is called.
     */
    private int buttonType;
    /**
     * 保险
     */
    private String guarantee;
    /**
     * 联系人
     */
    private String contact;
    /**
     * Stored apart from contact; the two have separate accessors and neither is filled from the
     * other.
     */
    private String custContact;
    /**
     * 货主手机号码
     */
    private String custMobile;
    /**
     * 开始时间戳
     */
    private long startTime;
    /**
     * 结束时间戳
     */
    private long endTime;
    /**
     * 创建时间戳
     */
    private long gmtCreate;
    /**
     * 货物数量
     */
    private String goodsAmount;
    /**
     * 货物名称
     */
    private String goodsName;
    /**
     * 货物类型
     */
    private String goodsType;
    /**
     * 货物类型描述
     */
    private String goodsTypeText;
    /**
     * 计重单位
     */
    private String goodsUnit;
    /**
     * 计重单位描述
     */
    private String goodsUnitText;
    /**
     * 联系电话
     */
    private String mobile;
    /**
     * 运费货币单位
     */
    private String moneyUnit;
    /**
     * 货币单位描述
     */
    private String moneyUnitText;
    /**
     * 支付方式
     */
    private String payType;
    /**
     * 支付方式描述
     */
    private String payTypeText;
    /**
     * 货主应付价
     */
    private String priceForGoodsOwner;
    /**
     * 收货地址
     */
    private String recipientAddress;
    /**
     * 收货地址（城市描述）
     */
    private String recipientCityText;
    /**
     * 收货地址（地区描述）
     */
    private String recipientDistrictText;
    /**
     * 收货地址（省级描述）
     */
    private String recipientProvinceText;
    /**
     * 订单工作流状态
     */
    private int status;
    /**
     * 订单工作流状态描述
     */
    private String statusText;
    /**
     * 出货单号
     */
    private String transOrderid;
    /**
     * 卸货方式
     */
    private String unloadFlag;
    /**
     * 卸货方式描述
     */
    private String unloadFlagText;
    /**
     * 发货地址
     */
    private String senderAddress;
    /**
     * 发货地址（市）
     */
    private String senderCityText;
    /**
     * 发货地址（区）
     */
    private String senderDistrictText;
    /**
     * 发货地址（省）
     */
    private String senderProvinceText;
    /**
     * Per-unit and total freight are both stored as given strings. The total is not derived from
     * unitShipPrice and goodsAmount here, so callers must keep them consistent and parse them
     * themselves.
     */
    private String unitShipPrice;
    private String totalShipPrice;

    /**
     * Area and region id for each end are held alongside the province, city and district texts,
     * and setting one does not update the others.
     */
    private String recipientMultilevelArea;
    private String recipientRegionId;
    private String   senderMultilevelArea;
    private String senderRegionId;
    /**
     * Another price held as text; no comparison with the unit or total price happens in this
     * class.
     */
    private String targetShipPrice;

    /**
     * Code and description pair, following the same value-plus-text pattern as the other coded
     * fields.
     */
    private String transitInvoiceType;
    private String transitInvoiceTypeDesc;

    /**
     * Id and name of the transport company are independent strings; setting the id does not look
     * up or change the name.
     */
    private String transCompanyId;
    private String transCompanyName;

    /**
     * Kept as an int rather than a boolean, so any integer can be stored; it reads 0 until set.
     */
    private int isAppraise;
    /**
     * Free text with no length or null check.
     */
    private String remark;


    public int getIsAppraise() {
        return isAppraise;
    }

    public void setIsAppraise(int isAppraise) {
        this.isAppraise = isAppraise;
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    /**
     * A plain string; whether any guarantee applies is not interpreted in this class.
     */
    public String getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(String guarantee) {
        this.guarantee = guarantee;
    }

    public String getCustContact() {
        return custContact;
    }

    public void setCustContact(String custContact) {
        this.custContact = custContact;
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

    /**
     * The time fields are primitive longs, so an order without them reports 0 instead of null;
     * their unit is not fixed by this class.
     */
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

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * The quantity is a String, so a value such as a decimal amount passes through unchanged, and
     * numeric checks fall to the caller.
     */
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

    public String getGoodsTypeText() {
        return goodsTypeText;
    }

    public void setGoodsTypeText(String goodsTypeText) {
        this.goodsTypeText = goodsTypeText;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getGoodsUnitText() {
        return goodsUnitText;
    }

    public void setGoodsUnitText(String goodsUnitText) {
        this.goodsUnitText = goodsUnitText;
    }

    /**
     * mobile and custMobile are separate numbers with their own accessors; no format check is made
     * on either.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMoneyUnit() {
        return moneyUnit;
    }

    public void setMoneyUnit(String moneyUnit) {
        this.moneyUnit = moneyUnit;
    }

    public String getMoneyUnitText() {
        return moneyUnitText;
    }

    public void setMoneyUnitText(String moneyUnitText) {
        this.moneyUnitText = moneyUnitText;
    }

    /**
     * payType holds the code and payTypeText its description; both start null.
     */
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTypeText() {
        return payTypeText;
    }

    public void setPayTypeText(String payTypeText) {
        this.payTypeText = payTypeText;
    }

    /**
     * Held as text like the other prices; no currency is attached here, since the unit lives
     * separately in moneyUnit.
     */
    public String getPriceForGoodsOwner() {
        return priceForGoodsOwner;
    }

    public void setPriceForGoodsOwner(String priceForGoodsOwner) {
        this.priceForGoodsOwner = priceForGoodsOwner;
    }

    /**
     * The full address text is kept beside the split province, city and district texts, which are
     * not combined with it or parsed from it here.
     */
    public String getRecipientAddress() {
        return recipientAddress;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public String getRecipientCityText() {
        return recipientCityText;
    }

    public void setRecipientCityText(String recipientCityText) {
        this.recipientCityText = recipientCityText;
    }

    public String getRecipientDistrictText() {
        return recipientDistrictText;
    }

    public void setRecipientDistrictText(String recipientDistrictText) {
        this.recipientDistrictText = recipientDistrictText;
    }

    public String getRecipientProvinceText() {
        return recipientProvinceText;
    }

    public void setRecipientProvinceText(String recipientProvinceText) {
        this.recipientProvinceText = recipientProvinceText;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The sender address fields mirror the recipient fields one for one.
     */
    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getSenderCityText() {
        return senderCityText;
    }

    public void setSenderCityText(String senderCityText) {
        this.senderCityText = senderCityText;
    }

    public String getSenderDistrictText() {
        return senderDistrictText;
    }

    public void setSenderDistrictText(String senderDistrictText) {
        this.senderDistrictText = senderDistrictText;
    }

    public String getSenderProvinceText() {
        return senderProvinceText;
    }

    public void setSenderProvinceText(String senderProvinceText) {
        this.senderProvinceText = senderProvinceText;
    }

    /**
     * Changing the numeric status leaves statusText as it was, so both must be set for them to
     * match.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    /**
     * The accessor names follow the field's spelling transOrderid, which differs in case from
     * getTransOrderId on the list models.
     */
    public String getTransOrderid() {
        return transOrderid;
    }

    public void setTransOrderid(String transOrderid) {
        this.transOrderid = transOrderid;
    }

    /**
     * unloadFlag is a String code, so it can hold any text rather than just two states.
     */
    public String getUnloadFlag() {
        return unloadFlag;
    }

    public void setUnloadFlag(String unloadFlag) {
        this.unloadFlag = unloadFlag;
    }

    public String getUnloadFlagText() {
        return unloadFlagText;
    }

    public void setUnloadFlagText(String unloadFlagText) {
        this.unloadFlagText = unloadFlagText;
    }

    public String getUnitShipPrice() {
        return unitShipPrice;
    }

    public void setUnitShipPrice(String unitShipPrice) {
        this.unitShipPrice = unitShipPrice;
    }

    public String getTotalShipPrice() {
        return totalShipPrice;
    }

    public void setTotalShipPrice(String totalShipPrice) {
        this.totalShipPrice = totalShipPrice;
    }

    public String getRecipientMultilevelArea() {
        return recipientMultilevelArea;
    }

    public void setRecipientMultilevelArea(String recipientMultilevelArea) {
        this.recipientMultilevelArea = recipientMultilevelArea;
    }

    /**
     * Region ids are strings, so any formatting is kept exactly as received.
     */
    public String getRecipientRegionId() {
        return recipientRegionId;
    }

    public void setRecipientRegionId(String recipientRegionId) {
        this.recipientRegionId = recipientRegionId;
    }

    public String getSenderMultilevelArea() {
        return senderMultilevelArea;
    }

    public void setSenderMultilevelArea(String senderMultilevelArea) {
        this.senderMultilevelArea = senderMultilevelArea;
    }

    public String getSenderRegionId() {
        return senderRegionId;
    }

    public void setSenderRegionId(String senderRegionId) {
        this.senderRegionId = senderRegionId;
    }

    public String getTargetShipPrice() {
        return targetShipPrice;
    }

    public void setTargetShipPrice(String targetShipPrice) {
        this.targetShipPrice = targetShipPrice;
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
