/*
 * Plain data holder for one truck record: the owning user, plate, status code and text, id and
 * text pairs for length, type and carriage, load figures, photo URLs with license validity dates,
 * and purchase date. It has only getters and setters, with no validation or conversion. Each id
 * and its text are set independently, and nothing keeps them in step.
 */
package com.zenraren.huoyunzhan.model;

import java.util.Date;

/**
 * 车辆信息
 */

public class TruckMessageModel {

    /**
     * The record id is a String, while the length, type and carriage ids below are ints.
     */
    private String truckId;
    /**
     * The Date setters store the caller's object and the getters return it unchanged, so mutating
     * a returned Date changes this record.
     */
    private Date gmtCreate;
    private Date gmtModified;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 用户的手机号
     */
    private String userPhone;
    /**
     * 用户的姓名
     */
    private String userName;
    /**
     * 车牌号
     */
    private String truckNumber;
    /**
     * 状态
     */
    private int status;
    /**
     * 车辆的状态文本描述
     */
    private String statusText;
    /**
     * 车总长ID
     */
    private int truckLengthId;
    /**
     * 车总长文本
     */
    private String truckLengthIdText;
    /**
     * 车型ID
     */
    private int truckTypeId;
    /**
     * 车型文本
     */
    private String truckTypeIdText;
    /**
     * 车厢类型(挂车类型)ID
     */
    private int truckCarriage;
    /**
     * 车厢类型文本
     */
    private String truckCarriageText;
    /**
     * 是否自卸车
     */
    private boolean isDumper;
    /**
     * 载重
     */
    private String carryCapacity;
    /**
     * 载容
     */
    private String carryVolume;
    /**
     * 车辆正面图片URL
     */
    private String frontTruckPhoto = "";
    /**
     * 车辆反面图片URL
     */
    private String backTruckPhoto = "";
    /**
     * 正面车辆行驶证图片URL
     */
    private String frontTruckLicensePhoto;
    /**
     * 正面行驶证有效期
     */
    private Date frontLicenseValidDate;
    /**
     * 反面车辆行驶证图片URL
     */
    private String backTruckLicensePhoto;
    /**
     * 反面行驶证有效期
     */
    private Date backLicenseValidDate;
    /**
     * 道路运输证(正本图片URL)
     */
    private String roadTransportPhoto;
    /**
     * 道路运输证(次本图片URL)
     */
    private String backRoadTransportPhoto;

    /**
     * 购车日期
     */
    private Date buyDate;

    public String getTruckId() {
        return truckId;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public String getTruckNumber() {
        return truckNumber;
    }

    public void setTruckNumber(String truckNumber) {
        this.truckNumber = truckNumber;
    }

    /**
     * An unset int field reads as 0. statusText is set separately and is never derived from this
     * code.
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
     * Like the other int ids, this is 0 when never set, so 0 cannot be told apart from a missing
     * value. The String fields default to null instead.
     */
    public int getTruckLengthId() {
        return truckLengthId;
    }

    public void setTruckLengthId(int truckLengthId) {
        this.truckLengthId = truckLengthId;
    }

    public String getTruckLengthIdText() {
        return truckLengthIdText;
    }

    public void setTruckLengthIdText(String truckLengthIdText) {
        this.truckLengthIdText = truckLengthIdText;
    }

    public int getTruckTypeId() {
        return truckTypeId;
    }

    public void setTruckTypeId(int truckTypeId) {
        this.truckTypeId = truckTypeId;
    }

    public String getTruckTypeIdText() {
        return truckTypeIdText;
    }

    public void setTruckTypeIdText(String truckTypeIdText) {
        this.truckTypeIdText = truckTypeIdText;
    }

    /**
     * The carriage id is an int here, whereas TruckGridModel holds truckCarriageId as a String.
     */
    public int getTruckCarriage() {
        return truckCarriage;
    }

    public void setTruckCarriage(int truckCarriage) {
        this.truckCarriage = truckCarriage;
    }

    public String getTruckCarriageText() {
        return truckCarriageText;
    }

    public void setTruckCarriageText(String truckCarriageText) {
        this.truckCarriageText = truckCarriageText;
    }

    /**
     * The getter is isDumper() but the setter is setIsDumper(). Under JavaBean naming they
     * describe different property names, "dumper" and "isDumper".
     */
    public boolean isDumper() {
        return isDumper;
    }

    public void setIsDumper(boolean dumper) {
        isDumper = dumper;
    }

    /**
     * Capacity and volume are kept as text, and no numeric parsing happens in this class.
     */
    public String getCarryCapacity() {
        return carryCapacity;
    }

    public void setCarryCapacity(String carryCapacity) {
        this.carryCapacity = carryCapacity;
    }

    public String getCarryVolume() {
        return carryVolume;
    }

    public void setCarryVolume(String carryVolume) {
        this.carryVolume = carryVolume;
    }

    /**
     * The front and back truck photos start as an empty string, so they read as "" rather than
     * null until set. A setter can still store null.
     */
    public String getFrontTruckPhoto() {
        return frontTruckPhoto;
    }

    public void setFrontTruckPhoto(String frontTruckPhoto) {
        this.frontTruckPhoto = frontTruckPhoto;
    }

    public String getBackTruckPhoto() {
        return backTruckPhoto;
    }

    public void setBackTruckPhoto(String backTruckPhoto) {
        this.backTruckPhoto = backTruckPhoto;
    }

    /**
     * Unlike the two truck photos, the license and road transport photo URLs start as null.
     */
    public String getFrontTruckLicensePhoto() {
        return frontTruckLicensePhoto;
    }

    public void setFrontTruckLicensePhoto(String frontTruckLicensePhoto) {
        this.frontTruckLicensePhoto = frontTruckLicensePhoto;
    }

    /**
     * Each license side carries its own validity Date, and the class does not compare the two.
     */
    public Date getFrontLicenseValidDate() {
        return frontLicenseValidDate;
    }

    public void setFrontLicenseValidDate(Date frontLicenseValidDate) {
        this.frontLicenseValidDate = frontLicenseValidDate;
    }

    public String getBackTruckLicensePhoto() {
        return backTruckLicensePhoto;
    }

    public void setBackTruckLicensePhoto(String backTruckLicensePhoto) {
        this.backTruckLicensePhoto = backTruckLicensePhoto;
    }

    public Date getBackLicenseValidDate() {
        return backLicenseValidDate;
    }

    public void setBackLicenseValidDate(Date backLicenseValidDate) {
        this.backLicenseValidDate = backLicenseValidDate;
    }

    public String getRoadTransportPhoto() {
        return roadTransportPhoto;
    }

    public void setRoadTransportPhoto(String roadTransportPhoto) {
        this.roadTransportPhoto = roadTransportPhoto;
    }

    public String getBackRoadTransportPhoto() {
        return backRoadTransportPhoto;
    }

    public void setBackRoadTransportPhoto(String backRoadTransportPhoto) {
        this.backRoadTransportPhoto = backRoadTransportPhoto;
    }

    /**
     * The purchase date is a Date stored by reference, with a null default, like the other dates
     * here.
     */
    public Date getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(Date buyDate) {
        this.buyDate = buyDate;
    }
}
