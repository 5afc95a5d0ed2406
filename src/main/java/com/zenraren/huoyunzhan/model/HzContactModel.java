/*
 * Groups two mirrored sets of fields, one for the sender and one for the recipient, each with
 * mobile, name, province, city and district names, street address, latitude, longitude and region
 * id. Every value is a String with a plain getter and setter, so no coordinate or phone format is
 * checked and any field may be null. The two sides share no state, and filling one never touches
 * the other.
 */
package com.zenraren.huoyunzhan.model;

public class HzContactModel {
    /**
     * Sender fields run from here to senderRegionId, and the recipient fields below follow the
     * same order.
     */
    private String senderMobile;
    private String senderName;
    private String senderProvinceName;
    private String senderCityName;
    private String senderDistrictName;
    private String senderAddress;
    /**
     * Spelled with a lower-case l, unlike senderLng and recipientLat, so its accessors are
     * getSenderlat and setSenderlat; code that looks up sender fields by name has to use this
     * exact spelling.
     */
    private String senderlat;
    /**
     * Coordinates are kept as text and must be parsed before any distance or map use.
     */
    private String senderLng;
    /**
     * Held beside the province, city and district names; nothing here ties the id to those names,
     * so updating one without the other leaves them out of step.
     */
    private String senderRegionId;
    private String recipientMobile;
    private String recipientName;
    private String recipientProvinceName;
    private String recipientCityName;
    private String recipientDistrictName;
    private String recipientAddress;
    private String recipientLat;
    private String recipientLng;
    /**
     * Last recipient field; an object with only the sender fields set still returns null for every
     * recipient value.
     */
    private String recipientRegionId;

    public String getSenderMobile() {
        return senderMobile;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderProvinceName() {
        return senderProvinceName;
    }

    public void setSenderProvinceName(String senderProvinceName) {
        this.senderProvinceName = senderProvinceName;
    }

    public String getSenderCityName() {
        return senderCityName;
    }

    public void setSenderCityName(String senderCityName) {
        this.senderCityName = senderCityName;
    }

    public String getSenderDistrictName() {
        return senderDistrictName;
    }

    public void setSenderDistrictName(String senderDistrictName) {
        this.senderDistrictName = senderDistrictName;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getSenderlat() {
        return senderlat;
    }

    public void setSenderlat(String senderlat) {
        this.senderlat = senderlat;
    }

    public String getSenderLng() {
        return senderLng;
    }

    public void setSenderLng(String senderLng) {
        this.senderLng = senderLng;
    }

    public String getSenderRegionId() {
        return senderRegionId;
    }

    public void setSenderRegionId(String senderRegionId) {
        this.senderRegionId = senderRegionId;
    }

    public String getRecipientMobile() {
        return recipientMobile;
    }

    public void setRecipientMobile(String recipientMobile) {
        this.recipientMobile = recipientMobile;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getRecipientProvinceName() {
        return recipientProvinceName;
    }

    public void setRecipientProvinceName(String recipientProvinceName) {
        this.recipientProvinceName = recipientProvinceName;
    }

    public String getRecipientCityName() {
        return recipientCityName;
    }

    public void setRecipientCityName(String recipientCityName) {
        this.recipientCityName = recipientCityName;
    }

    public String getRecipientDistrictName() {
        return recipientDistrictName;
    }

    public void setRecipientDistrictName(String recipientDistrictName) {
        this.recipientDistrictName = recipientDistrictName;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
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

    public String getRecipientRegionId() {
        return recipientRegionId;
    }

    public void setRecipientRegionId(String recipientRegionId) {
        this.recipientRegionId = recipientRegionId;
    }
}
