/*
 * A mutable, serializable bean that holds one record's sender and recipient addresses with
 * coordinates, goods amounts and units, prices, time windows, status codes, truck choices, invoice
 * and audit fields. Each field is private and is reached through a plain getter and setter pair
 * that reads or assigns it with no checks, conversion or copying. Many values come as a code plus
 * a matching Text field, or as a map plus an id list, and nothing here keeps such pairs in step,
 * so whoever fills the bean sets both sides. No call order is required, and any field may be read
 * before it is set.
 */
package com.zenraren.huoyunzhan.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * No constructor is declared, so only the implicit no-argument one exists: a new instance has
 * every object field null and every numeric primitive 0 or 0.0 until setters run. equals and
 * hashCode are not overridden, so two instances holding identical values compare unequal and stay
 * separate entries in a HashSet or as map keys.
 */
public class AuctionVO implements Serializable {

	/**
	 * A fixed value means deserialization compares this number instead of one computed from the
	 * class shape. Adding a field keeps it unchanged, and a stream written before the addition
	 * reads back with the new field at its default, for example customerId null. Removing a field
	 * or changing its type can still fail against old streams.
	 */
	private static final long serialVersionUID = -5064983525930388878L;
	/**
	 * Both identifiers are plain strings with no format check, and both are null on a fresh
	 * instance.
	 */
	private String auctionId;
	private String orderId;
	private String senderCorporation;
	private String senderName;
	private String senderPhone;
	/**
	 * Each area code is stored apart from its Text field; setting senderProvince leaves
	 * senderProvinceText as it was, so a caller that changes one must set the other too.
	 */
	private String senderProvince;
	private String senderProvinceText;
	private String senderCity;
	private String senderCityText;
	private String senderDistrict;
	private String senderDistrictText;
	private String senderAddress;
	/**
	 * Kept beside province, city and district rather than derived from them; the class never
	 * builds or splits this string.
	 */
	private String senderMultilevelArea;
	/**
	 * Primitive doubles default to 0.0, so an unset sender position reads as longitude 0, latitude
	 * 0 and cannot be told apart from a real point there.
	 */
	private double senderLng;
	private double senderLat;
	/**
	 * The recipient block mirrors the sender block field for field, with the same code and Text
	 * split and the same 0.0 default for coordinates.
	 */
	private String recipientCorporation;
	private String recipientName;
	private String recipientPhone;
	private String recipientProvince;
	private String recipientProvinceText;
	private String recipientCity;
	private String recipientCityText;
	private String recipientDistrict;
	private String recipientDistrictText;
	private String recipientAddress;
	private String recipientMultilevelArea;
	private double recipientLng;
	private double recipientLat;
	private String goodsName;
	private String goodsImage;
	/**
	 * Boxed, so null can mean "not given". Unboxing it, as in int n = vo.getGoodsCount(), throws
	 * NullPointerException when it is null; goodsWeight, goodsVolume and goodsTrucks behave the
	 * same way.
	 */
	private Integer goodsCount;
	private String goodsCountUnit;
	private String goodsCountUnitText;
	/**
	 * The amount is stored exactly as set, next to a unit code and unit Text; no conversion
	 * between units happens here, so 2.0 with one unit and 2000.0 with another are just different
	 * stored values.
	 */
	private Double goodsWeight;
	private String goodsWeightUnit;
	private String goodsWeightUnitText;
	private Double goodsVolume;
	private String goodsVolumeUnit;
	private String goodsVolumeUnitText;
	private Integer goodsTrucks;
	/**
	 * assignUnit and settleUnit are separate code and Text pairs, and nothing ties either to the
	 * goods units above.
	 */
	private String assignUnit;
	private String assignUnitText;
	private String settleUnit;
	private String settleUnitText;
	/**
	 * A primitive, so an unset price reads 0.0 and looks the same as an explicit zero; its
	 * currency is held separately in moneyUnit and moneyUnitText.
	 */
	private double auctionPrice;
	private String moneyUnit;
	private String moneyUnitText;
	/**
	 * The int codes from here to payType all default to 0 when never set, and each Text field
	 * beside them stays null until assigned on its own.
	 */
	private int goodsType;
	private String goodsTypeText;
	private int receiptNeed;
	private String receiptNeedText;
	private String packageType;
	private String modelNumber;
	/**
	 * No check ties endTime to startTime; either may be null, and an end earlier than the start is
	 * stored as given.
	 */
	private Date startTime;
	private Date endTime;
	/**
	 * These Dates are independent of gmtStartPeriodEnumValue and gmtEndPeriodEnumValue further
	 * down; changing one does not adjust the other.
	 */
	private Date gmtStartPeriod;
	private Date gmtEndPeriod;
	private int auctionType;
	private String auctionTypeText;
	private int auctionStatus;
	private String auctionStatusText;
	private int auctionSource;
	/**
	 * Free text, stored whatever the auction status code says.
	 */
	private String cancelReason;
	private int guarantyMoneyType;
	private String guarantyMoneyTypeText;
	/**
	 * A primitive double, so an unset limit reads 0.0.
	 */
	private double maxVehicleWeight;
	private int payType;
	private String payTypeText;
	/**
	 * invoiceTypeText is declared after whoNeedInvoiceText but pairs with invoiceType; the order
	 * of fields has no effect here.
	 */
	private int invoiceType;
	private int whoNeedInvoice;
	private String whoNeedInvoiceText;
	private String invoiceTypeText;
	/**
	 * The map and the id list are stored separately and are never reconciled, so the list can name
	 * ids that are not keys in the map. Serializing this bean also serializes the held map and
	 * list, so a non-Serializable implementation makes writing fail with NotSerializableException.
	 */
	private Map<String, String> truckModel;
	private List<String> truckModelIdList;
	/**
	 * Same arrangement as truckModel and truckModelIdList, with the same lack of syncing and the
	 * same serialization requirement.
	 */
	private Map<String, String> truckLength;
	private List<String> truckLengthIdList;
	private String remark;
	/**
	 * Each of these three ids has its own Text field, filled separately by callers.
	 */
	private String gderId;
	private String gderIdText;
	private String gderCreateUserId;
	private String gderCreateUserIdText;
	private String gderModifiedUserId;
	private String gderModifiedUserIdText;
	/**
	 * publishTime, gmtCreate and gmtModified are never set automatically; they stay null until a
	 * setter supplies them.
	 */
	private Date publishTime;
	private Date gmtCreate;
	private Date gmtModified;
	/**
	 * A primitive long that starts at 0; nothing in this class increments or compares it.
	 */
	private long version;
	private String workflowId;
	/**
	 * Held apart from auctionPrice; no relation between the two prices is computed here.
	 */
	private double priceForGoodsOwner;
	private String goodsValuePerPriceMoneyUnit;
	private String goodsValuePerPriceMoneyUnitText;
	private String goodsValuePerPriceGoodsUnit;
	private String goodsValuePerPriceGoodsUnitText;
	/**
	 * Declared after its two unit pairs; the number and both units are set independently.
	 */
	private double goodsValuePerPrice;
	/**
	 * Primitive ints that default to 0, so an unset period value is indistinguishable from a
	 * stored 0.
	 */
	private int gmtStartPeriodEnumValue;
	private int gmtEndPeriodEnumValue;
	/**
	 * A code and Text pair like the others: setting publishType does not fill publishTypeText.
	 */
	private int publishType;
 	private String publishTypeText;
	/**
	 * A plain string with no format check; it is null until setCustomerId is called.
	 */
	private String customerId;
	public double getGoodsValuePerPrice() {
		return goodsValuePerPrice;
	}

	public void setGoodsValuePerPrice(double goodsValuePerPrice) {
		this.goodsValuePerPrice = goodsValuePerPrice;
	}

	public String getGoodsValuePerPriceMoneyUnit() {
		return goodsValuePerPriceMoneyUnit;
	}

	public void setGoodsValuePerPriceMoneyUnit(String goodsValuePerPriceMoneyUnit) {
		this.goodsValuePerPriceMoneyUnit = goodsValuePerPriceMoneyUnit;
	}

	public String getGoodsValuePerPriceMoneyUnitText() {
		return goodsValuePerPriceMoneyUnitText;
	}

	public void setGoodsValuePerPriceMoneyUnitText(String goodsValuePerPriceMoneyUnitText) {
		this.goodsValuePerPriceMoneyUnitText = goodsValuePerPriceMoneyUnitText;
	}

	public String getGoodsValuePerPriceGoodsUnit() {
		return goodsValuePerPriceGoodsUnit;
	}

	public void setGoodsValuePerPriceGoodsUnit(String goodsValuePerPriceGoodsUnit) {
		this.goodsValuePerPriceGoodsUnit = goodsValuePerPriceGoodsUnit;
	}

	public String getGoodsValuePerPriceGoodsUnitText() {
		return goodsValuePerPriceGoodsUnitText;
	}

	public void setGoodsValuePerPriceGoodsUnitText(String goodsValuePerPriceGoodsUnitText) {
		this.goodsValuePerPriceGoodsUnitText = goodsValuePerPriceGoodsUnitText;
	}

	public int getGmtStartPeriodEnumValue() {
		return gmtStartPeriodEnumValue;
	}

	public void setGmtStartPeriodEnumValue(int gmtStartPeriodEnumValue) {
		this.gmtStartPeriodEnumValue = gmtStartPeriodEnumValue;
	}

	public int getGmtEndPeriodEnumValue() {
		return gmtEndPeriodEnumValue;
	}

	public void setGmtEndPeriodEnumValue(int gmtEndPeriodEnumValue) {
		this.gmtEndPeriodEnumValue = gmtEndPeriodEnumValue;
	}
	

	public String getAuctionId() {
		return auctionId;
	}

	public void setAuctionId(String auctionId) {
		this.auctionId = auctionId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getSenderCorporation() {
		return senderCorporation;
	}

	public void setSenderCorporation(String senderCorporation) {
		this.senderCorporation = senderCorporation;
	}

	public String getSenderName() {
		return senderName;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public String getSenderPhone() {
		return senderPhone;
	}

	public void setSenderPhone(String senderPhone) {
		this.senderPhone = senderPhone;
	}

	public String getSenderProvince() {
		return senderProvince;
	}

	public void setSenderProvince(String senderProvince) {
		this.senderProvince = senderProvince;
	}

	public String getSenderProvinceText() {
		return senderProvinceText;
	}

	public void setSenderProvinceText(String senderProvinceText) {
		this.senderProvinceText = senderProvinceText;
	}

	public String getSenderCity() {
		return senderCity;
	}

	public void setSenderCity(String senderCity) {
		this.senderCity = senderCity;
	}

	public String getSenderCityText() {
		return senderCityText;
	}

	public void setSenderCityText(String senderCityText) {
		this.senderCityText = senderCityText;
	}

	public String getSenderDistrict() {
		return senderDistrict;
	}

	public void setSenderDistrict(String senderDistrict) {
		this.senderDistrict = senderDistrict;
	}

	public String getSenderDistrictText() {
		return senderDistrictText;
	}

	public void setSenderDistrictText(String senderDistrictText) {
		this.senderDistrictText = senderDistrictText;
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

	public double getSenderLng() {
		return senderLng;
	}

	public void setSenderLng(double senderLng) {
		this.senderLng = senderLng;
	}

	public double getSenderLat() {
		return senderLat;
	}

	public void setSenderLat(double senderLat) {
		this.senderLat = senderLat;
	}

	public String getRecipientCorporation() {
		return recipientCorporation;
	}

	public void setRecipientCorporation(String recipientCorporation) {
		this.recipientCorporation = recipientCorporation;
	}

	public String getRecipientName() {
		return recipientName;
	}

	public void setRecipientName(String recipientName) {
		this.recipientName = recipientName;
	}

	public String getRecipientPhone() {
		return recipientPhone;
	}

	public void setRecipientPhone(String recipientPhone) {
		this.recipientPhone = recipientPhone;
	}

	public String getRecipientProvince() {
		return recipientProvince;
	}

	public void setRecipientProvince(String recipientProvince) {
		this.recipientProvince = recipientProvince;
	}

	public String getRecipientProvinceText() {
		return recipientProvinceText;
	}

	public void setRecipientProvinceText(String recipientProvinceText) {
		this.recipientProvinceText = recipientProvinceText;
	}

	public String getRecipientCity() {
		return recipientCity;
	}

	public void setRecipientCity(String recipientCity) {
		this.recipientCity = recipientCity;
	}

	public String getRecipientCityText() {
		return recipientCityText;
	}

	public void setRecipientCityText(String recipientCityText) {
		this.recipientCityText = recipientCityText;
	}

	public String getRecipientDistrict() {
		return recipientDistrict;
	}

	public void setRecipientDistrict(String recipientDistrict) {
		this.recipientDistrict = recipientDistrict;
	}

	public String getRecipientDistrictText() {
		return recipientDistrictText;
	}

	public void setRecipientDistrictText(String recipientDistrictText) {
		this.recipientDistrictText = recipientDistrictText;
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

	public double getRecipientLng() {
		return recipientLng;
	}

	public void setRecipientLng(double recipientLng) {
		this.recipientLng = recipientLng;
	}

	public double getRecipientLat() {
		return recipientLat;
	}

	public void setRecipientLat(double recipientLat) {
		this.recipientLat = recipientLat;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsImage() {
		return goodsImage;
	}

	public void setGoodsImage(String goodsImage) {
		this.goodsImage = goodsImage;
	}

	/**
	 * Returns the boxed value as stored, so callers must test for null before arithmetic or
	 * unboxing.
	 */
	public Integer getGoodsCount() {
		return goodsCount;
	}

	/**
	 * Accepts null, which clears the count back to its unset state.
	 */
	public void setGoodsCount(Integer goodsCount) {
		this.goodsCount = goodsCount;
	}

	public String getGoodsCountUnit() {
		return goodsCountUnit;
	}

	public void setGoodsCountUnit(String goodsCountUnit) {
		this.goodsCountUnit = goodsCountUnit;
	}

	public String getGoodsCountUnitText() {
		return goodsCountUnitText;
	}

	public void setGoodsCountUnitText(String goodsCountUnitText) {
		this.goodsCountUnitText = goodsCountUnitText;
	}

	/**
	 * May return null; a caller needing a number has to choose its own fallback.
	 */
	public Double getGoodsWeight() {
		return goodsWeight;
	}

	public void setGoodsWeight(Double goodsWeight) {
		this.goodsWeight = goodsWeight;
	}

	public String getGoodsWeightUnit() {
		return goodsWeightUnit;
	}

	public void setGoodsWeightUnit(String goodsWeightUnit) {
		this.goodsWeightUnit = goodsWeightUnit;
	}

	public String getGoodsWeightUnitText() {
		return goodsWeightUnitText;
	}

	public void setGoodsWeightUnitText(String goodsWeightUnitText) {
		this.goodsWeightUnitText = goodsWeightUnitText;
	}

	public Double getGoodsVolume() {
		return goodsVolume;
	}

	public void setGoodsVolume(Double goodsVolume) {
		this.goodsVolume = goodsVolume;
	}

	public String getGoodsVolumeUnit() {
		return goodsVolumeUnit;
	}

	public void setGoodsVolumeUnit(String goodsVolumeUnit) {
		this.goodsVolumeUnit = goodsVolumeUnit;
	}

	public String getGoodsVolumeUnitText() {
		return goodsVolumeUnitText;
	}

	public void setGoodsVolumeUnitText(String goodsVolumeUnitText) {
		this.goodsVolumeUnitText = goodsVolumeUnitText;
	}

	/**
	 * Also boxed, so null here is distinct from a truck count of 0.
	 */
	public Integer getGoodsTrucks() {
		return goodsTrucks;
	}

	public void setGoodsTrucks(Integer goodsTrucks) {
		this.goodsTrucks = goodsTrucks;
	}

	public String getAssignUnit() {
		return assignUnit;
	}

	public void setAssignUnit(String assignUnit) {
		this.assignUnit = assignUnit;
	}

	public String getAssignUnitText() {
		return assignUnitText;
	}

	public void setAssignUnitText(String assignUnitText) {
		this.assignUnitText = assignUnitText;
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

	public double getAuctionPrice() {
		return auctionPrice;
	}

	public void setAuctionPrice(double auctionPrice) {
		this.auctionPrice = auctionPrice;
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

	public int getGoodsType() {
		return goodsType;
	}

	public void setGoodsType(int goodsType) {
		this.goodsType = goodsType;
	}

	public String getGoodsTypeText() {
		return goodsTypeText;
	}

	public void setGoodsTypeText(String goodsTypeText) {
		this.goodsTypeText = goodsTypeText;
	}

	public int getReceiptNeed() {
		return receiptNeed;
	}

	public void setReceiptNeed(int receiptNeed) {
		this.receiptNeed = receiptNeed;
	}

	public String getReceiptNeedText() {
		return receiptNeedText;
	}

	public void setReceiptNeedText(String receiptNeedText) {
		this.receiptNeedText = receiptNeedText;
	}

	public String getPackageType() {
		return packageType;
	}

	public void setPackageType(String packageType) {
		this.packageType = packageType;
	}

	public String getModelNumber() {
		return modelNumber;
	}

	public void setModelNumber(String modelNumber) {
		this.modelNumber = modelNumber;
	}

	/**
	 * Returns the stored Date itself, so calling setTime on the result changes this bean's start
	 * time as well.
	 */
	public Date getStartTime() {
		return startTime;
	}

	/**
	 * Keeps the caller's Date reference; later changes the caller makes to that object show
	 * through this bean.
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Date getGmtStartPeriod() {
		return gmtStartPeriod;
	}

	public void setGmtStartPeriod(Date gmtStartPeriod) {
		this.gmtStartPeriod = gmtStartPeriod;
	}

	public Date getGmtEndPeriod() {
		return gmtEndPeriod;
	}

	public void setGmtEndPeriod(Date gmtEndPeriod) {
		this.gmtEndPeriod = gmtEndPeriod;
	}

	public int getAuctionType() {
		return auctionType;
	}

	public void setAuctionType(int auctionType) {
		this.auctionType = auctionType;
	}

	public String getAuctionTypeText() {
		return auctionTypeText;
	}

	public void setAuctionTypeText(String auctionTypeText) {
		this.auctionTypeText = auctionTypeText;
	}

	public int getAuctionStatus() {
		return auctionStatus;
	}

	public void setAuctionStatus(int auctionStatus) {
		this.auctionStatus = auctionStatus;
	}

	public String getAuctionStatusText() {
		return auctionStatusText;
	}

	public void setAuctionStatusText(String auctionStatusText) {
		this.auctionStatusText = auctionStatusText;
	}

	public int getAuctionSource() {
		return auctionSource;
	}

	public void setAuctionSource(int auctionSource) {
		this.auctionSource = auctionSource;
	}

	public String getCancelReason() {
		return cancelReason;
	}

	public void setCancelReason(String cancelReason) {
		this.cancelReason = cancelReason;
	}

	public int getGuarantyMoneyType() {
		return guarantyMoneyType;
	}

	public void setGuarantyMoneyType(int guarantyMoneyType) {
		this.guarantyMoneyType = guarantyMoneyType;
	}

	public String getGuarantyMoneyTypeText() {
		return guarantyMoneyTypeText;
	}

	public void setGuarantyMoneyTypeText(String guarantyMoneyTypeText) {
		this.guarantyMoneyTypeText = guarantyMoneyTypeText;
	}

	public double getMaxVehicleWeight() {
		return maxVehicleWeight;
	}

	public void setMaxVehicleWeight(double maxVehicleWeight) {
		this.maxVehicleWeight = maxVehicleWeight;
	}

	public int getPayType() {
		return payType;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public String getPayTypeText() {
		return payTypeText;
	}

	public void setPayTypeText(String payTypeText) {
		this.payTypeText = payTypeText;
	}
	public int getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(int invoiceType) {
		this.invoiceType = invoiceType;
	}

	public int getWhoNeedInvoice() {
		return whoNeedInvoice;
	}

	public void setWhoNeedInvoice(int whoNeedInvoice) {
		this.whoNeedInvoice = whoNeedInvoice;
	}

	public String getWhoNeedInvoiceText() {
		return whoNeedInvoiceText;
	}

	public void setWhoNeedInvoiceText(String whoNeedInvoiceText) {
		this.whoNeedInvoiceText = whoNeedInvoiceText;
	}

	public String getInvoiceTypeText() {
		return invoiceTypeText;
	}

	public void setInvoiceTypeText(String invoiceTypeText) {
		this.invoiceTypeText = invoiceTypeText;
	}

	/**
	 * Returns the live map, so puts or removes made by the caller change this bean's truck models
	 * directly.
	 */
	public Map<String, String> getTruckModel() {
		return truckModel;
	}

	/**
	 * Stores the given map reference as is; passing null makes the getter return null.
	 */
	public void setTruckModel(Map<String, String> truckModel) {
		this.truckModel = truckModel;
	}

	/**
	 * Returns the live list; adding an id here does not add a matching key to the truck model map.
	 */
	public List<String> getTruckModelIdList() {
		return truckModelIdList;
	}

	public void setTruckModelIdList(List<String> truckModelIdList) {
		this.truckModelIdList = truckModelIdList;
	}

	public Map<String, String> getTruckLength() {
		return truckLength;
	}

	public void setTruckLength(Map<String, String> truckLength) {
		this.truckLength = truckLength;
	}

	/**
	 * Returns the live list, with the same aliasing as getTruckModelIdList.
	 */
	public List<String> getTruckLengthIdList() {
		return truckLengthIdList;
	}

	public void setTruckLengthIdList(List<String> truckLengthIdList) {
		this.truckLengthIdList = truckLengthIdList;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getGderId() {
		return gderId;
	}

	public void setGderId(String gderId) {
		this.gderId = gderId;
	}

	public String getGderIdText() {
		return gderIdText;
	}

	public void setGderIdText(String gderIdText) {
		this.gderIdText = gderIdText;
	}

	public String getGderCreateUserId() {
		return gderCreateUserId;
	}

	public void setGderCreateUserId(String gderCreateUserId) {
		this.gderCreateUserId = gderCreateUserId;
	}

	public String getGderCreateUserIdText() {
		return gderCreateUserIdText;
	}

	public void setGderCreateUserIdText(String gderCreateUserIdText) {
		this.gderCreateUserIdText = gderCreateUserIdText;
	}

	public String getGderModifiedUserId() {
		return gderModifiedUserId;
	}

	public void setGderModifiedUserId(String gderModifiedUserId) {
		this.gderModifiedUserId = gderModifiedUserId;
	}

	public String getGderModifiedUserIdText() {
		return gderModifiedUserIdText;
	}

	public void setGderModifiedUserIdText(String gderModifiedUserIdText) {
		this.gderModifiedUserIdText = gderModifiedUserIdText;
	}

	public Date getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(Date publishTime) {
		this.publishTime = publishTime;
	}

	public Date getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	/**
	 * Reads back whatever was last set, or 0 if never set.
	 */
	public long getVersion() {
		return version;
	}

	public void setVersion(long version) {
		this.version = version;
	}

	public String getWorkflowId() {
		return workflowId;
	}

	public void setWorkflowId(String workflowId) {
		this.workflowId = workflowId;
	}

	public double getPriceForGoodsOwner() {
		return priceForGoodsOwner;
	}

	public void setPriceForGoodsOwner(double priceForGoodsOwner) {
		this.priceForGoodsOwner = priceForGoodsOwner;
	}

	/**
	 * Returns 0 when unset, so a caller cannot tell "no publish type" from code 0 by this value
	 * alone.
	 */
	public int getPublishType() {
		return publishType;
	}

	public void setPublishType(int publishType) {
		this.publishType = publishType;
	}
	
	public String getPublishTypeText() {
		return publishTypeText;
	}

	public void setPublishTypeText(String publishTypeText) {
		this.publishTypeText = publishTypeText;
	}

	/**
	 * Returns null until a customer id has been set.
	 */
	public String getCustomerId() {
		return customerId;
	}

	/**
	 * Stores the value as given; an empty or null string is accepted unchanged.
	 */
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
}
