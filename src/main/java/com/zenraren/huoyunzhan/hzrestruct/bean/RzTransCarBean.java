/*
 * Describes one truck on an order: its plate, length and carriage text, the driver, the waybill id
 * and the receipt picture list, plus a flag for whether receipts can be checked. It is
 * Serializable so it can be passed whole; all text fields start null and the flag starts false.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A truck that carries an order: plate, driver, waybill and receipt pictures.
 */
public class RzTransCarBean implements Serializable {
    /**
     * canCheckReceipt is a primitive boolean, so a truck never given a value reads as false; its
     * getter is isCanCheckReceipt, so code that maps by accessor name finds it under that name.
     */
    private boolean canCheckReceipt;
    /**
     * wayBillReceiptPicList is stored and returned as the same list reference, so a caller that
     * changes the returned list changes this truck's list too; it is null until set.
     */
    private List<String> wayBillReceiptPicList;
    private String truckNumber;
    private String driverPhone;
    private String wayBillId;
    private String driverName;
    /**
     * truckCarriageText and truckLengthText are display text; nothing here turns them into
     * numbers.
     */
    private String truckCarriageText;
    private String truckLengthText;

    public boolean isCanCheckReceipt() {
        return canCheckReceipt;
    }

    public void setCanCheckReceipt(boolean canCheckReceipt) {
        this.canCheckReceipt = canCheckReceipt;
    }

    public List<String> getWayBillReceiptPicList() {
        return wayBillReceiptPicList;
    }

    public void setWayBillReceiptPicList(List<String> wayBillReceiptPicList) {
        this.wayBillReceiptPicList = wayBillReceiptPicList;
    }

    public String getTruckNumber() {
        return truckNumber;
    }

    public void setTruckNumber(String truckNumber) {
        this.truckNumber = truckNumber;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getWayBillId() {
        return wayBillId;
    }

    public void setWayBillId(String wayBillId) {
        this.wayBillId = wayBillId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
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
}
