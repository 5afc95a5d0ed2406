/*
 * Holds the form state for submitting a goods-shipping order in a shape that Android data binding
 * can observe, plus a nested price object of the same kind. Most properties are plain get/set
 * pairs that store a value and tell no one. A subset of setters in the outer class, and the
 * estimate and customize price setters in the nested bean, call notifyPropertyChanged after
 * storing the value, so a bound layout re-reads only those properties. The outer object owns one
 * price bean created with it. Callers can swap that bean, or the separate shippingNotePriceVO, by
 * reference.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean.observable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class RzSendGoodsOrderSubmitObservable extends BaseObservable {

    private String agingTime;
    private boolean compensate;
    private String endNotDelay;
    private String endPickTime;
    private String handleMode;
    private boolean insurance;
    private String invoiceType;
    /**
     * Created eagerly, so getPrice returns a usable bean from construction onward unless setPrice
     * later stores null. Because ShippingNotePriceVoBean is a non-static inner class, this
     * initializer binds the new bean to this outer instance.
     */
    private ShippingNotePriceVoBean price = new ShippingNotePriceVoBean();
    private String receipt;
    private String receivedCountyId;
    private String sendCountyId;
    private String settleUnit;
    private String source;
    private String startNotDelay;
    private String startPickTime;
    private String truckCarriage;
    private String truckLength;
    /**
     * Starts null and is independent of price. Nothing in this class copies values between the two
     * beans, so filling one leaves the other unchanged.
     */
    private ShippingNotePriceVoBean shippingNotePriceVO;
    private String remark;
    /**
     * chooseRemarkStr, inputRemarkStr and agingConfigTemplateId default to the empty string rather
     * than null, so their getters return a non-null value until a caller stores null. The other
     * String fields start null.
     */
    private String chooseRemarkStr = "";
    private String inputRemarkStr = "";
    private String agingConfigTemplateId = "";
    private String relatedTruckCarriage;


    /**
     * Both lists start null and are stored and returned by reference. A caller that adds to the
     * list returned by a getter is changing the list this object holds.
     */
    private List<SendOrRecipientGoodsInfoListBean> personAddrInfoVOList;
    private List<SendOrRecipientGoodsInfoListBean> sendOrRecipientGoodsInfoList;
    private String relateTruckLength;
    private String relateHandleMode;

    /**
     * These three display texts are plain fields with no notification. Code that shows them
     * through binding has to set them before the layout first reads them.
     */
    private String truckCarriageText;
    private String truckLengthText;
    private String extraServiceText;

    private String extraService;
    private String extraServiceStr;
    private String pickGoodsTimeStr;
    private String truckTLStr;
    private String handleModeStr;
    private String startPickWeekDay;
    private String relatedInvoiceType;

    /**
     * Plain property with no notification. It is kept apart from remark, which is bindable; no
     * code in this class combines the two.
     */
    public String getInputRemarkStr() {
        return inputRemarkStr;
    }

    public void setInputRemarkStr(String inputRemarkStr) {
        this.inputRemarkStr = inputRemarkStr;
    }

    /**
     * Returns the stored reference, which may be null; see the field note on its independence from
     * price.
     */
    public ShippingNotePriceVoBean getShippingNotePriceVO() {
        return shippingNotePriceVO;
    }

    public void setShippingNotePriceVO(ShippingNotePriceVoBean shippingNotePriceVO) {
        this.shippingNotePriceVO = shippingNotePriceVO;
    }

    public String getTruckCarriageText() {
        return truckCarriageText;
    }

    public void setTruckCarriageText(String truckCarriageText) {
        this.truckCarriageText = truckCarriageText;
    }

    public String getTruckLengthText() {
        return truckLengthText;
    }

    public void setTruckLengthText(String truckLengthText) {
        this.truckLengthText = truckLengthText;
    }

    public String getExtraServiceText() {
        return extraServiceText;
    }

    public void setExtraServiceText(String extraServiceText) {
        this.extraServiceText = extraServiceText;
    }

    public List<SendOrRecipientGoodsInfoListBean> getPersonAddrInfoVOList() {
        return personAddrInfoVOList;
    }

    /**
     * Replaces the held list reference outright; the previous list is not merged or cleared.
     */
    public void setPersonAddrInfoVOList(List<SendOrRecipientGoodsInfoListBean> personAddrInfoVOList) {
        this.personAddrInfoVOList = personAddrInfoVOList;
    }

    public String getAgingTime() {
        return agingTime;
    }

    public void setAgingTime(String agingTime) {
        this.agingTime = agingTime;
    }

    public String getAgingConfigTemplateId() {
        return agingConfigTemplateId;
    }

    public void setAgingConfigTemplateId(String agingConfigTemplateId) {
        this.agingConfigTemplateId = agingConfigTemplateId;
    }

    /**
     * Primitive flag, so it reads false until set, never null. The same holds for insurance.
     */
    public boolean isCompensate() {
        return compensate;
    }

    public void setCompensate(boolean compensate) {
        this.compensate = compensate;
    }

    public String getEndNotDelay() {
        return endNotDelay;
    }

    public void setEndNotDelay(String endNotDelay) {
        this.endNotDelay = endNotDelay;
    }

    public String getEndPickTime() {
        return endPickTime;
    }

    public void setEndPickTime(String endPickTime) {
        this.endPickTime = endPickTime;
    }

    public String getHandleMode() {
        return handleMode;
    }

    public void setHandleMode(String handleMode) {
        this.handleMode = handleMode;
    }

    public boolean isInsurance() {
        return insurance;
    }

    public void setInsurance(boolean insurance) {
        this.insurance = insurance;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Returns the live bean, not a copy. Edits made through it, including setEstimatePrice, fire
     * that bean's own notifications.
     */
    public ShippingNotePriceVoBean getPrice() {
        return price;
    }

    /**
     * Swapping the bean announces nothing on this outer object. A layout bound through the old
     * bean keeps observing it until the binding re-reads price.
     */
    public void setPrice(ShippingNotePriceVoBean price) {
        this.price = price;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public String getReceivedCountyId() {
        return receivedCountyId;
    }

    public void setReceivedCountyId(String receivedCountyId) {
        this.receivedCountyId = receivedCountyId;
    }

    public String getSendCountyId() {
        return sendCountyId;
    }

    public void setSendCountyId(String sendCountyId) {
        this.sendCountyId = sendCountyId;
    }

    public String getSettleUnit() {
        return settleUnit;
    }

    public void setSettleUnit(String settleUnit) {
        this.settleUnit = settleUnit;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStartNotDelay() {
        return startNotDelay;
    }

    public void setStartNotDelay(String startNotDelay) {
        this.startNotDelay = startNotDelay;
    }

    public String getStartPickTime() {
        return startPickTime;
    }

    public void setStartPickTime(String startPickTime) {
        this.startPickTime = startPickTime;
    }

    public String getTruckCarriage() {
        return truckCarriage;
    }

    public void setTruckCarriage(String truckCarriage) {
        this.truckCarriage = truckCarriage;
    }

    public String getTruckLength() {
        return truckLength;
    }

    public void setTruckLength(String truckLength) {
        this.truckLength = truckLength;
    }

    /**
     * Same reference semantics as personAddrInfoVOList. The two lists are separate fields and
     * nothing here keeps them in step.
     */
    public List<SendOrRecipientGoodsInfoListBean> getSendOrRecipientGoodsInfoList() {
        return sendOrRecipientGoodsInfoList;
    }

    public void setSendOrRecipientGoodsInfoList(List<SendOrRecipientGoodsInfoListBean> sendOrRecipientGoodsInfoList) {
        this.sendOrRecipientGoodsInfoList = sendOrRecipientGoodsInfoList;
    }

    public String getRelateTruckLength() {
        return relateTruckLength;
    }

    public void setRelateTruckLength(String relateTruckLength) {
        this.relateTruckLength = relateTruckLength;
    }

    public String getExtraService() {
        return extraService;
    }

    public void setExtraService(String extraService) {
        this.extraService = extraService;
    }

    /**
     * First of the outer bindable properties. The getter is what data binding reads when it
     * refreshes this property.
     */
    @Bindable
    public String getExtraServiceStr() {
        return extraServiceStr;
    }

    public void setExtraServiceStr(String extraServiceStr) {
        this.extraServiceStr = extraServiceStr;
        // notifyPropertyChanged takes an integer data-binding property id. The literal passed here
        // is the only link between this setter and the @Bindable getter above, so it has to keep
        // matching the id the build assigns to that property. A mismatch would refresh a different
        // binding or none at all.
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getPickGoodsTimeStr() {
        return pickGoodsTimeStr;
    }

    public void setPickGoodsTimeStr(String pickGoodsTimeStr) {
        this.pickGoodsTimeStr = pickGoodsTimeStr;
        // Each notifying setter passes its own literal. Across this class they are 24, 41, 57, 32,
        // 55, 48, 49 and 47, plus 23 and 14 in the nested bean, and no two are equal.
        notifyPropertyChanged(41);
    }

    @Bindable
    public String getTruckTLStr() {
        return truckTLStr;
    }

    public void setTruckTLStr(String truckTLStr) {
        this.truckTLStr = truckTLStr;
        // Same store-then-notify order. Storing first matters because observers react by calling
        // getTruckTLStr, which must already return the new value.
        notifyPropertyChanged(57);
    }

    @Bindable
    public String getHandleModeStr() {
        return handleModeStr;
    }

    public void setHandleModeStr(String handleModeStr) {
        this.handleModeStr = handleModeStr;
        // Notifies even when the new value equals the old one; there is no equality check, so
        // every call triggers a refresh.
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getStartPickWeekDay() {
        return startPickWeekDay;
    }

    public void setStartPickWeekDay(String startPickWeekDay) {
        this.startPickWeekDay = startPickWeekDay;
        // Stored as a String like the pick times. No parsing or validation happens here, so
        // whatever text the caller passes is what the layout shows.
        notifyPropertyChanged(55);
    }

    @Bindable
    public String getRelatedInvoiceType() {
        return relatedInvoiceType;
    }

    public void setRelatedInvoiceType(String relatedInvoiceType) {
        this.relatedInvoiceType = relatedInvoiceType;
        // Notifies for relatedInvoiceType only; setInvoiceType above stores its field silently, so
        // updating one does not refresh views bound to the other.
        notifyPropertyChanged(48);
    }

    /**
     * remark is bindable, unlike chooseRemarkStr and inputRemarkStr, so only changes made through
     * setRemark reach a bound view.
     */
    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(49);
    }

    /**
     * Silent setter. Code that derives remark from this value has to call setRemark for the view
     * to change.
     */
    public String getChooseRemarkStr() {
        return chooseRemarkStr;
    }

    public void setChooseRemarkStr(String chooseRemarkStr) {
        this.chooseRemarkStr = chooseRemarkStr;
    }

    public String getRelatedTruckCarriage() {
        return relatedTruckCarriage;
    }

    public void setRelatedTruckCarriage(String relatedTruckCarriage) {
        this.relatedTruckCarriage = relatedTruckCarriage;
    }

    /**
     * relateHandleMode notifies on change, while relateTruckLength and relatedTruckCarriage are
     * plain fields with silent setters.
     */
    @Bindable
    public String getRelateHandleMode() {
        return relateHandleMode;
    }

    public void setRelateHandleMode(String relateHandleMode) {
        this.relateHandleMode = relateHandleMode;
        notifyPropertyChanged(47);
    }



    /**
     * Price and payment details for a shipping note. It is a non-static inner class, so creating
     * one needs an enclosing instance, e.g. outer.new ShippingNotePriceVoBean(). Only
     * estimatePrice and customizePrice notify observers.
     */
    public class ShippingNotePriceVoBean extends BaseObservable {

        /**
         * Every amount here is kept as a String. Any arithmetic or formatting happens outside this
         * bean, and no field is checked for being numeric.
         */
        private String actualPrice;
        private String arrivalGoodsAmount;
        private String arrivalGoodsAmountTxt;
        private String compensatePrice;
        private String compensateReason;
        private String customizePrice;
        private String estimatePrice;
        private String freightAdjust;
        private String freightAdjustTxt;
        private String gmtCreate;
        private String gmtModified;
        private String goodsValue;
        private String id;
        private String insuranceOrderNo;
        private String insurancePrice;
        private String payMode;
        private String payModeTxt;
        private String payPrice;
        /**
         * Primitive boolean defaulting to false, alongside a separate payStatusTxt string that is
         * set independently.
         */
        private boolean payStatus;
        private String payStatusTxt;
        private String payTime;
        private String payType;
        private String payTypeTxt;
        /**
         * Inside this inner class the names price and remark refer to these fields, shadowing the
         * outer fields of the same names. Reaching the outer ones would need
         * RzSendGoodsOrderSubmitObservable.this.
         */
        private String price;
        private String remark;
        private String settleMode;
        private String settleModeTxt;
        private String shippingNoteId;
        private String signGoodsAmount;
        private String signGoodsAmountTxt;
        private String signRemark;
        private String signTime;
        private String unitPrice;
        private String unitPriceTxt;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public String getShippingNoteId() {
            return shippingNoteId;
        }

        public void setShippingNoteId(String shippingNoteId) {
            this.shippingNoteId = shippingNoteId;
        }

        public String getSettleMode() {
            return settleMode;
        }

        public void setSettleMode(String settleMode) {
            this.settleMode = settleMode;
        }

        public String getSettleModeTxt() {
            return settleModeTxt;
        }

        public void setSettleModeTxt(String settleModeTxt) {
            this.settleModeTxt = settleModeTxt;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayTypeTxt() {
            return payTypeTxt;
        }

        public void setPayTypeTxt(String payTypeTxt) {
            this.payTypeTxt = payTypeTxt;
        }

        public String getPayMode() {
            return payMode;
        }

        public void setPayMode(String payMode) {
            this.payMode = payMode;
        }

        public String getPayModeTxt() {
            return payModeTxt;
        }

        public void setPayModeTxt(String payModeTxt) {
            this.payModeTxt = payModeTxt;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        /**
         * Uses the get prefix rather than is for a boolean, so anything that looks properties up
         * by accessor name sees getPayStatus.
         */
        public boolean getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(boolean payStatus) {
            this.payStatus = payStatus;
        }

        public String getPayStatusTxt() {
            return payStatusTxt;
        }

        public void setPayStatusTxt(String payStatusTxt) {
            this.payStatusTxt = payStatusTxt;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getGoodsValue() {
            return goodsValue;
        }

        public void setGoodsValue(String goodsValue) {
            this.goodsValue = goodsValue;
        }

        /**
         * Bindable. Views that show the estimate refresh when setEstimatePrice runs, provided they
         * observe this bean instance rather than one replaced through the outer setPrice.
         */
        @Bindable
        public String getEstimatePrice() {
            return estimatePrice;
        }

        public void setEstimatePrice(String estimatePrice) {
            this.estimatePrice = estimatePrice;
            // Same rule as in the outer class: the literal must stay in step with the generated id
            // for estimatePrice. It notifies on every call, with no equality check.
            notifyPropertyChanged(23);
        }

        @Bindable
        public String getCustomizePrice() {
            return customizePrice;
        }

        public void setCustomizePrice(String customizePrice) {
            this.customizePrice = customizePrice;
            // Fires for customizePrice only. estimatePrice and customizePrice are stored
            // separately, and neither setter updates the other or actualPrice.
            notifyPropertyChanged(14);
        }

        /**
         * actualPrice and the other price fields below are plain properties; setting them raises
         * no change notification.
         */
        public String getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getUnitPriceTxt() {
            return unitPriceTxt;
        }

        public void setUnitPriceTxt(String unitPriceTxt) {
            this.unitPriceTxt = unitPriceTxt;
        }

        public String getCompensatePrice() {
            return compensatePrice;
        }

        public void setCompensatePrice(String compensatePrice) {
            this.compensatePrice = compensatePrice;
        }

        public String getCompensateReason() {
            return compensateReason;
        }

        public void setCompensateReason(String compensateReason) {
            this.compensateReason = compensateReason;
        }

        public String getInsurancePrice() {
            return insurancePrice;
        }

        public void setInsurancePrice(String insurancePrice) {
            this.insurancePrice = insurancePrice;
        }

        public String getInsuranceOrderNo() {
            return insuranceOrderNo;
        }

        public void setInsuranceOrderNo(String insuranceOrderNo) {
            this.insuranceOrderNo = insuranceOrderNo;
        }

        /**
         * Each amount has a paired ...Txt field, such as arrivalGoodsAmountTxt, that is stored
         * separately. Setting the raw value does not update its text.
         */
        public String getArrivalGoodsAmount() {
            return arrivalGoodsAmount;
        }

        public void setArrivalGoodsAmount(String arrivalGoodsAmount) {
            this.arrivalGoodsAmount = arrivalGoodsAmount;
        }

        public String getArrivalGoodsAmountTxt() {
            return arrivalGoodsAmountTxt;
        }

        public void setArrivalGoodsAmountTxt(String arrivalGoodsAmountTxt) {
            this.arrivalGoodsAmountTxt = arrivalGoodsAmountTxt;
        }

        public String getSignGoodsAmount() {
            return signGoodsAmount;
        }

        public void setSignGoodsAmount(String signGoodsAmount) {
            this.signGoodsAmount = signGoodsAmount;
        }

        public String getSignGoodsAmountTxt() {
            return signGoodsAmountTxt;
        }

        public void setSignGoodsAmountTxt(String signGoodsAmountTxt) {
            this.signGoodsAmountTxt = signGoodsAmountTxt;
        }

        public String getFreightAdjust() {
            return freightAdjust;
        }

        public void setFreightAdjust(String freightAdjust) {
            this.freightAdjust = freightAdjust;
        }

        public String getFreightAdjustTxt() {
            return freightAdjustTxt;
        }

        public void setFreightAdjustTxt(String freightAdjustTxt) {
            this.freightAdjustTxt = freightAdjustTxt;
        }

        public String getSignRemark() {
            return signRemark;
        }

        public void setSignRemark(String signRemark) {
            this.signRemark = signRemark;
        }

        /**
         * Returns this bean's own price string, not the outer price bean.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Last plain property. Like the other time fields it is an unparsed String.
         */
        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }
    }
}
