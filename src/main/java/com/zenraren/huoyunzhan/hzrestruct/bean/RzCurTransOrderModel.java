/*
 * Holds one order's route, truck, goods, price, status and creation time as strings, sharing most
 * field names with RzAuthorizeOrderItemBean but not its parent type. Unlike that class, it has no
 * unitPrice, unitPriceStr, amountStr or gmtCreateStr, and gmtCreate starts null instead of "0". It
 * extends BaseObservable, yet no getter is @Bindable and no setter notifies, so bound views see
 * changes only when the object is bound again. Raw codes sit beside their Text forms, and neither
 * is derived from the other.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class RzCurTransOrderModel extends BaseObservable implements Serializable {

	private String id;//货源id
	private String status;//订单状态
	private String statusText;//订单状态文字
	/**
	 * showStatus and showStatusText are a second status pair kept apart from status and
	 * statusText; setting one pair leaves the other untouched.
	 */
	private String showStatusText,showStatus;
	private String sendCountyId;//发货地区域id
	private String sendAddress;//发货地地址
	private String receivedCountyId;//收货地区域id
	private String receivedAddress;//收货地地址
	/**
	 * truckLength holds the code and truckLengthText its label; each must be set on its own, and
	 * the same holds for the carriage pair below.
	 */
	private String truckLength;//车长
	private String truckLengthText;//车长文字
	private String truckCarriage;//车厢类型
	private String truckCarriageText;//车厢类型文字
	private String goodsName;//货物名称
	/**
	 * Weight, volume and amount are separate measures, and any of them may still be null if it was
	 * never set.
	 */
	private String goodsWeight;//货物数量(吨)
	private String goodsVolume;//货物体积(立方米)
	/**
	 * goodsAmountUnit is the unit code and goodsAmountUnitText its label; goodsAmount is only
	 * meaningful together with the unit.
	 */
	private String goodsAmountUnit;//货物单位
	private String goodsAmountUnitText;//货物单位文字
	private String goodsAmount;//货物数量
	/**
	 * The three prices are independent amounts in cents; to show yuan, parse and divide by 100, so
	 * "5000" becomes 50.00.
	 */
	private String estimatePrice;//预估金额(分)
	private String customizePrice;//调整后金额(分)
	private String actualPrice;//实际金额(分)
	/**
	 * Milliseconds stored as a string; formatting needs Long.parseLong first, which throws
	 * NumberFormatException on null, and this field is null until set.
	 */
	private String gmtCreate;//创建时间 毫秒

	public String getShowStatusText() {
		return showStatusText;
	}

	public void setShowStatusText(String showStatusText) {
		this.showStatusText = showStatusText;
	}

	public String getShowStatus() {
		return showStatus;
	}

	public void setShowStatus(String showStatus) {
		this.showStatus = showStatus;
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

	public String getGoodsAmountUnit() {
		return goodsAmountUnit;
	}

	public void setGoodsAmountUnit(String goodsAmountUnit) {
		this.goodsAmountUnit = goodsAmountUnit;
	}

	public String getGoodsAmountUnitText() {
		return goodsAmountUnitText;
	}

	public void setGoodsAmountUnitText(String goodsAmountUnitText) {
		this.goodsAmountUnitText = goodsAmountUnitText;
	}

	public String getGoodsAmount() {
		return goodsAmount;
	}

	public void setGoodsAmount(String goodsAmount) {
		this.goodsAmount = goodsAmount;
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

	/**
	 * Returns null until set, whereas RzAuthorizeOrderItemBean returns "0" in the same case.
	 */
	public String getGmtCreate() {
		return gmtCreate;
	}

	/**
	 * Any string is accepted; nothing checks that it holds a millisecond value.
	 */
	public void setGmtCreate(String gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

}
