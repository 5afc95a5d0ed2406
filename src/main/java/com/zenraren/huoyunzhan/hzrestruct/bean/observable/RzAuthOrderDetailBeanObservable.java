/*
 * Holds the detail of one shipping order so it can be shown through Android data binding; it
 * extends BaseObservable so that bound views can be told when a property changes. Values go in
 * through setters and come out through getters with no conversion, validation or checks between
 * fields. Most coded fields have a companion text field that the caller fills separately. Only the
 * show-status text is bindable and raises a change notice, so it is the one field whose updates
 * reach bound views by themselves. Price and payment detail sit in a nested plain bean, and the
 * truck and address rows are stored as lists held by reference.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean.observable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zenraren.huoyunzhan.hzrestruct.bean.RzTransCarBean;

import java.util.List;

/**
 * BaseObservable supplies notifyPropertyChanged and keeps track of listeners, but only
 * setShowStatusText uses it. To make another field refresh bound views, give its getter the
 * Bindable annotation and add a notify call to its setter.
 */
public class RzAuthOrderDetailBeanObservable extends BaseObservable {
    /**
     * 运单Id
     */
    private String id = "";
    /**
     * 订单编号
     */
    private String orderNum;
    /**
     * 调节单号
     */
    private String reconciliationId;
    /**
     * 托运人
     */
    private String shipperUserId;
    /**
     * 发票类型
     */
    private String invoiceType;

    /**
     * Display text for invoiceType. It is set on its own, so if only one of the two setters is
     * called, the code and the text can disagree.
     */
    private String invoiceTypeText;
    /**
     * 发票id
     */
    private String invoiceId;
    /**
     * 是否自主保险
     */
    private boolean insurance;
    /**
     * Text for the insurance flag. The boolean and this string are stored independently, and
     * nothing in the class derives one from the other.
     */
    private String insuranceText;
    /**
     * 是否有赔付
     */
    private boolean compensate;
    /**
     * Text shown for the compensate flag. The caller fills it; it is not computed from the
     * boolean.
     */
    private String compensateText;
    /**
     * Weight, volume and amount are kept as strings, so this class does no unit conversion,
     * parsing or rounding. A value such as "12.5" is returned exactly as it was set, and null
     * until it is set.
     */
    private String goodsWeight;
    private String goodsVolume;
    private String goodsAmount;
    /**
     * Unit label for goodsAmount, kept apart from the number; no method here joins the two.
     */
    private String goodsAmountUnitText;
    private String goodsName;
    /**
     * 状态
     */
    private String status;

    /**
     * Display text for status. Unlike showStatusText it is not bindable, so changing it does not
     * notify bound views.
     */
    private String statusText;
    /**
     * 展示状态码
     */
    private String showStatus;

    /**
     * Starts as an empty string rather than null, so a view that binds before any data arrives
     * reads empty text instead of null. It is the only bindable property in the class.
     */
    private String showStatusText = "";
    /**
     * 是否为新的托运人
     */
    private boolean newShipper;
    /**
     * Text for the newShipper flag, stored independently of the boolean.
     */
    private String newShipperText;
    /**
     * 来源
     */
    private String source;

    /**
     * Display text for the source code. Both are plain strings with no mapping between them here.
     */
    private String sourceText;
    /**
     * 识别路单图片的url地址
     */
    private String spdlPicUrl;
    /**
     * 结算单位
     */
    private String settleUnit;

    /**
     * Display text for settleUnit, filled by the caller.
     */
    private String settleUnitText;
    /**
     * 车型
     */
    private String truckType;

    /**
     * Truck type, length and carriage each come as a code plus a text field. The code setters
     * leave the text fields alone, so both setters must be called to keep each pair in step.
     */
    private String truckTypeText;
    /**
     * 车长
     */
    private String truckLength;

    private String truckLengthText;
    /**
     * 车厢
     */
    private String truckCarriage;

    private String truckCarriageText;
    /**
     * 装卸方式
     */
    private String handlingMode;

    /**
     * Display text for handlingMode, stored independently of the code.
     */
    private String handlingModeText;
    /**
     * 回单
     */
    private String receipt;

    /**
     * Display text for the receipt code.
     */
    private String receiptText;
    /**
     * 发货地
     */
    private String sendCountyId;
    /**
     * Send address as free text, next to sendCountyId. The two are stored separately and never
     * checked against each other.
     */
    private String sendAddress;
    /**
     * 卸货地id
     */
    private String receivedCountyId;
    /**
     * Received address as free text, paired with receivedCountyId in the same way as the send
     * side.
     */
    private String receivedAddress;

    /**
     * Extra service code, read back through isExtraService. That getter returns this string
     * itself, so it is null until set.
     */
    private String extraService;
    /**
     * Display text for extraService, set through its own setter.
     */
    private String extraServiceText;
    /**
     * 提货开始时间
     */
    private String startPickTime;
    /**
     * 提货结束时间
     */
    private String endPickTime;
    /**
     * 到货开始时间
     */
    private String startArrivalTime;
    /**
     * 到货结束时间
     */
    private String endArrivalTime;

    /**
     * These three price fields belong to the order itself and are separate from the fields of the
     * same names inside shippingNotePriceVO. Nothing copies values between the two sets.
     */
    private String unitPriceTxt;
    private String actualPrice;
    private String unitPrice;

    /**
     * The not-delay window bounds are plain strings. No ordering between start and end is checked.
     */
    private String startNotDelay;
    private String endNotDelay;
    /**
     * Free-text remark for the order. The nested price bean has its own separate remark.
     */
    private String remark;
    /**
     * Creation and modification timestamps are kept as strings, so there is no parsing, comparison
     * or time zone handling here.
     */
    private String gmtCreate;
    private String gmtModified;
    /**
     * 回单发出日期
     */
    private String receiptTime;
    /**
     * 回单打回时间
     */
    private String finishTime;
    /**
     * 是否异常
     */
    private boolean abnormal;
    /**
     * 异常原因
     */
    private String abnormalText;
    /**
     * Nested invoice detail, held by reference. Replacing it raises no change notice from this
     * object.
     */
    private RzInvoiceBeanObservable invoiceVO;

    /**
     * Price and payment detail for the order. It is null until setShippingNotePriceVO is called,
     * so callers reading its fields must handle a missing bean.
     */
    private ShippingNotePriceVOBean shippingNotePriceVO;

    /**
     * Truck rows for the order, holding the list given to the setter rather than a copy.
     */
    private List<RzTransCarBean> shippingNoteTruckVOList;

    /**
     * Sender and recipient rows, stored the same way as the truck list: by reference, null until
     * set.
     */
    private List<SendOrRecipientGoodsInfoListBean> personAddrInfoVOList;

    public String getUnitPrice() {
        return unitPrice;
    }

    /**
     * Like every setter except setShowStatusText, this one only assigns and does not notify. A
     * bound view will not refresh from this call alone.
     */
    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getUnitPriceTxt() {
        return unitPriceTxt;
    }

    public void setUnitPriceTxt(String unitPriceTxt) {
        this.unitPriceTxt = unitPriceTxt;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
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

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getGoodsAmountUnitText() {
        return goodsAmountUnitText;
    }

    public void setGoodsAmountUnitText(String goodsAmountUnitText) {
        this.goodsAmountUnitText = goodsAmountUnitText;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getExtraServiceText() {
        return extraServiceText;
    }

    public void setExtraServiceText(String extraServiceText) {
        this.extraServiceText = extraServiceText;
    }

    public String getId() {
        return id;
    }

    /**
     * Can replace the empty-string default with any value, including null, after which getId
     * returns null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public Object getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getReconciliationId() {
        return reconciliationId;
    }

    public void setReconciliationId(String reconciliationId) {
        this.reconciliationId = reconciliationId;
    }

    public String getShipperUserId() {
        return shipperUserId;
    }

    public void setShipperUserId(String shipperUserId) {
        this.shipperUserId = shipperUserId;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceTypeText() {
        return invoiceTypeText;
    }

    public void setInvoiceTypeText(String invoiceTypeText) {
        this.invoiceTypeText = invoiceTypeText;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public boolean isInsurance() {
        return insurance;
    }

    public void setInsurance(boolean insurance) {
        this.insurance = insurance;
    }

    public String getInsuranceText() {
        return insuranceText;
    }

    public void setInsuranceText(String insuranceText) {
        this.insuranceText = insuranceText;
    }

    public boolean isCompensate() {
        return compensate;
    }

    public void setCompensate(boolean compensate) {
        this.compensate = compensate;
    }

    public String getCompensateText() {
        return compensateText;
    }

    public void setCompensateText(String compensateText) {
        this.compensateText = compensateText;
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

    public String getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * The Bindable annotation lets data binding register this getter as an observable property, so
     * layout expressions that read it are re-evaluated when its id is notified.
     */
    @Bindable
    public String getShowStatusText() {
        return showStatusText;
    }

    /**
     * Stores the new text first and then notifies, so listeners that re-read the getter see the
     * new value. There is no equality check, so setting the same text again still sends a notice.
     */
    public void setShowStatusText(String showStatusText) {
        this.showStatusText = showStatusText;
        // data binding property id
        notifyPropertyChanged(53);
    }

    public boolean isNewShipper() {
        return newShipper;
    }

    public void setNewShipper(boolean newShipper) {
        this.newShipper = newShipper;
    }

    public String getNewShipperText() {
        return newShipperText;
    }

    public void setNewShipperText(String newShipperText) {
        this.newShipperText = newShipperText;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceText() {
        return sourceText;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public Object getSpdlPicUrl() {
        return spdlPicUrl;
    }

    public void setSpdlPicUrl(String spdlPicUrl) {
        this.spdlPicUrl = spdlPicUrl;
    }

    public String getSettleUnit() {
        return settleUnit;
    }

    public void setSettleUnit(String settleUnit) {
        this.settleUnit = settleUnit;
    }

    public String getSettleUnitText() {
        return settleUnitText;
    }

    public void setSettleUnitText(String settleUnitText) {
        this.settleUnitText = settleUnitText;
    }

    public String getTruckType() {
        return truckType;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }

    public String getTruckTypeText() {
        return truckTypeText;
    }

    public void setTruckTypeText(String truckTypeText) {
        this.truckTypeText = truckTypeText;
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

    public String getHandlingMode() {
        return handlingMode;
    }

    public void setHandlingMode(String handlingMode) {
        this.handlingMode = handlingMode;
    }

    public String getHandlingModeText() {
        return handlingModeText;
    }

    public void setHandlingModeText(String handlingModeText) {
        this.handlingModeText = handlingModeText;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public String getReceiptText() {
        return receiptText;
    }

    public void setReceiptText(String receiptText) {
        this.receiptText = receiptText;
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

    public String getStartArrivalTime() {
        return startArrivalTime;
    }

    public void setStartArrivalTime(String startArrivalTime) {
        this.startArrivalTime = startArrivalTime;
    }

    public String getEndArrivalTime() {
        return endArrivalTime;
    }

    public void setEndArrivalTime(String endArrivalTime) {
        this.endArrivalTime = endArrivalTime;
    }

    public Object getReceiptTime() {
        return receiptTime;
    }

    public void setReceiptTime(String receiptTime) {
        this.receiptTime = receiptTime;
    }

    public Object getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public boolean isAbnormal() {
        return abnormal;
    }

    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }

    public String getAbnormalText() {
        return abnormalText;
    }

    public void setAbnormalText(String abnormalText) {
        this.abnormalText = abnormalText;
    }

    /**
     * Returns the stored extraService string unchanged, with no conversion to a boolean.
     */
    public String isExtraService() {
        return extraService;
    }

    public void setExtraService(String extraService) {
        this.extraService = extraService;
    }

    public String getRemark() {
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

    /**
     * Returns the stored invoice object itself, so changes made to it through this reference are
     * visible to every holder.
     */
    public RzInvoiceBeanObservable getInvoiceVO() {
        return invoiceVO;
    }

    public void setInvoiceVO(RzInvoiceBeanObservable invoiceVO) {
        this.invoiceVO = invoiceVO;
    }

    public ShippingNotePriceVOBean getShippingNotePriceVO() {
        return shippingNotePriceVO;
    }

    public void setShippingNotePriceVO(ShippingNotePriceVOBean shippingNotePriceVO) {
        this.shippingNotePriceVO = shippingNotePriceVO;
    }

    /**
     * Returns the list itself, not a copy, so a caller that edits it changes this bean's data. It
     * returns null until the setter has been called.
     */
    public List<RzTransCarBean> getShippingNoteTruckVOList() {
        return shippingNoteTruckVOList;
    }

    /**
     * Keeps the caller's list instance, so later changes to that list show through
     * getShippingNoteTruckVOList.
     */
    public void setShippingNoteTruckVOList(List<RzTransCarBean> shippingNoteTruckVOList) {
        this.shippingNoteTruckVOList = shippingNoteTruckVOList;
    }

    public List<SendOrRecipientGoodsInfoListBean> getPersonAddrInfoVOList() {
        return personAddrInfoVOList;
    }

    /**
     * Stores the given address list by reference, the same way as the truck list; passing null
     * clears it.
     */
    public void setPersonAddrInfoVOList(List<SendOrRecipientGoodsInfoListBean> personAddrInfoVOList) {
        this.personAddrInfoVOList = personAddrInfoVOList;
    }

    /**
     * Static nested plain bean for price and payment. Because it is static it holds no reference
     * to the outer object, and because it does not extend BaseObservable, its setters never notify
     * bound views.
     */
    public static class ShippingNotePriceVOBean {

        /**
         * This bean's own id. shippingNoteId further down names the order it belongs to, but
         * nothing here checks it against the outer object's id.
         */
        private String id;
        /**
         * 备注
         */
        private String remark;
        private String gmtCreate;
        private String gmtModified;
        /**
         * Deleted flag carried as data only. Nothing in this bean acts on it.
         */
        private boolean deleted;
        /**
         * 运单id
         */
        private String shippingNoteId;
        /**
         * 结算方式
         */
        private String settleMode;
        /**
         * 结算方式
         */
        private String settleModeTxt;
        /**
         * 支付类型
         */
        private String payType;
        /**
         * 支付类型
         */
        private String payTypeTxt;
        /**
         * 支付方式
         */
        private String payMode;
        /**
         * 支付方式
         */
        private String payModeTxt;
        /**
         * 付款金额(元)
         */
        private String payPrice;
        /**
         * 货主是否支付
         */
        private boolean payStatus;
        /**
         * 支付状态
         */
        private String payStatusTxt;
        /**
         * 付款时间
         */
        private String payTime;
        /**
         * 货值
         */
        private String goodsValue;
        /**
         * 预估运费
         */
        private String estimatePrice;
        /**
         * Sits between estimatePrice and actualPrice. All three are strings, and no method here
         * chooses among them or computes one from another.
         */
        private String customizePrice;
        /**
         * 实际运费
         */
        private String actualPrice;
        /**
         * 到货运价
         */
        private String unitPrice;
        /**
         * 理赔
         */
        private String compensatePrice;
        /**
         * 理赔原因
         */
        private String compensateReason;
        /**
         * 保费
         */
        private String insurancePrice;
        /**
         * 自主保险的保单编号
         */
        private String insuranceOrderNo;
        /**
         * 到货量
         */
        private String arrivalGoodsAmount;
        /**
         * 签收量(吨)
         */
        private String signGoodsAmount;
        /**
         * 是否自由调价
         */
        private String freightAdjust;
        /**
         * 是否自由调价
         */
        private String freightAdjustTxt;
        /**
         * 预估价
         */
        private String price;
        /**
         * 增补费用
         */
        private String incidentalFee;
        /**
         * 签收时间
         */
        private String signTime;

        /**
         * Incidental fee kept as a string, with no arithmetic against the other amounts.
         */
        public String getIncidentalFee() {
            return incidentalFee;
        }

        public void setIncidentalFee(String incidentalFee) {
            this.incidentalFee = incidentalFee;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRemark() {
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

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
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
         * The boolean payment flag, paired with payStatusTxt for display; the two are set
         * separately.
         */
        public boolean isPayStatus() {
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

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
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

        public String getArrivalGoodsAmount() {
            return arrivalGoodsAmount;
        }

        public void setArrivalGoodsAmount(String arrivalGoodsAmount) {
            this.arrivalGoodsAmount = arrivalGoodsAmount;
        }

        public String getSignGoodsAmount() {
            return signGoodsAmount;
        }

        public void setSignGoodsAmount(String signGoodsAmount) {
            this.signGoodsAmount = signGoodsAmount;
        }

        /**
         * A code kept as a String and paired with freightAdjustTxt. The class never turns it into
         * a boolean.
         */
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

        /**
         * Returns the stored price string, or null if it was never set.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Returns the sign time as stored, a string with no date parsing, or null if it was never
         * set.
         */
        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }
    }
}
