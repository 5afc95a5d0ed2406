/*
 * Models a customer record with contact, company, authentication-status, region and location
 * fields, and lets it travel between Android components as a Parcelable. writeToParcel flattens
 * the fields in one fixed order. The protected Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two methods must stay in step. Beyond that the class has
 * only getters and setters, with no checks.
 */
package com.zenraren.huoyunzhan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HZClientModel implements Parcelable{

    /**
     * Leaves every String null and every int 0; records are built through this and the setters,
     * while the Parcel constructor below restores a flattened one.
     */
    public HZClientModel() {
    }

    /**
     * Android rebuilds Parcelable objects by looking up a public static final field named CREATOR,
     * so this field's name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<HZClientModel> CREATOR = new Parcelable.Creator<HZClientModel>() {
        @Override
        public HZClientModel createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes the parcel's values in the
            // order writeToParcel wrote them.
            return new HZClientModel(source);
        }

        @Override
        public HZClientModel[] newArray(int size) {
            // Only allocates an array of the given size; its slots are null until filled.
            return new HZClientModel[size];
        }
    };

    private String cellphone;
    private String corporation;
    private String corporationDetailAddr;
    private String customerId;
    private String customerName;
    /**
     * The type and status codes are stored as raw ints whose meanings are not defined here, and 0
     * is also the value when unset.
     */
    private int customerType;
    private String debtAmount;

    private String displayMultilevelArea;
    private int enterpriseAuthStatus;
    private String enterpriseAuthStatusText;
    private int identityAuthStatus;
    private String identityAuthStatusText;
    private int isCreditExtended;

    private String regionId;
    private String subUserNick;
    private String userFace;
    private String sortLetters;
    /**
     * The coordinates are kept as strings, so they pass through the parcel as text and need
     * parsing before any numeric use; they are null if unset.
     */
    private String lat;
    private String lng;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getCorporation() {
        return corporation;
    }

    public void setCorporation(String corporation) {
        this.corporation = corporation;
    }

    public String getCorporationDetailAddr() {
        return corporationDetailAddr;
    }

    public void setCorporationDetailAddr(String corporationDetailAddr) {
        this.corporationDetailAddr = corporationDetailAddr;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getCustomerType() {
        return customerType;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public String getDebtAmount() {
        return debtAmount;
    }

    public void setDebtAmount(String debtAmount) {
        this.debtAmount = debtAmount;
    }

    public String getDisplayMultilevelArea() {
        return displayMultilevelArea;
    }

    public void setDisplayMultilevelArea(String displayMultilevelArea) {
        this.displayMultilevelArea = displayMultilevelArea;
    }

    public int getEnterpriseAuthStatus() {
        return enterpriseAuthStatus;
    }

    public void setEnterpriseAuthStatus(int enterpriseAuthStatus) {
        this.enterpriseAuthStatus = enterpriseAuthStatus;
    }

    public String getEnterpriseAuthStatusText() {
        return enterpriseAuthStatusText;
    }

    public void setEnterpriseAuthStatusText(String enterpriseAuthStatusText) {
        this.enterpriseAuthStatusText = enterpriseAuthStatusText;
    }

    public int getIdentityAuthStatus() {
        return identityAuthStatus;
    }

    public void setIdentityAuthStatus(int identityAuthStatus) {
        this.identityAuthStatus = identityAuthStatus;
    }

    public String getIdentityAuthStatusText() {
        return identityAuthStatusText;
    }

    public void setIdentityAuthStatusText(String identityAuthStatusText) {
        this.identityAuthStatusText = identityAuthStatusText;
    }

    public int getIsCreditExtended() {
        return isCreditExtended;
    }

    public void setIsCreditExtended(int isCreditExtended) {
        this.isCreditExtended = isCreditExtended;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getSubUserNick() {
        return subUserNick;
    }

    public void setSubUserNick(String subUserNick) {
        this.subUserNick = subUserNick;
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form holds no file descriptors, which matches a
        // payload of only strings and ints.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcel.writeString accepts null and readString returns null for it, so unset string
        // fields survive the round trip unchanged.
        parcel.writeString(this.cellphone);
        parcel.writeString(this.corporation);
        parcel.writeString(this.corporationDetailAddr);
        parcel.writeString(this.customerId);
        parcel.writeString(this.customerName);
        parcel.writeInt(this.customerType);
        parcel.writeString(this.debtAmount);
        parcel.writeString(this.displayMultilevelArea);
        parcel.writeInt(this.enterpriseAuthStatus);
        parcel.writeString(this.enterpriseAuthStatusText);
        parcel.writeInt(this.identityAuthStatus);
        parcel.writeString(this.identityAuthStatusText);
        parcel.writeInt(this.isCreditExtended);
        parcel.writeString(this.regionId);
        parcel.writeString(this.subUserNick);
        parcel.writeString(this.userFace);
        parcel.writeString(this.sortLetters);
        parcel.writeString(this.lat);
        parcel.writeString(this.lng);
    }

    /**
     * Restores the fields strictly in the order written above. It is protected, so outside code
     * builds records with the no-argument constructor and setters, while CREATOR uses this one.
     */
    protected HZClientModel(Parcel in) {
        this.cellphone = in.readString();
        this.corporation = in.readString();
        this.corporationDetailAddr = in.readString();
        this.customerId = in.readString();
        this.customerName = in.readString();
        this.customerType = in.readInt();
        this.debtAmount = in.readString();
        this.displayMultilevelArea = in.readString();
        this.enterpriseAuthStatus = in.readInt();
        this.enterpriseAuthStatusText = in.readString();
        this.identityAuthStatus = in.readInt();
        this.identityAuthStatusText = in.readString();
        this.isCreditExtended = in.readInt();
        this.regionId = in.readString();
        this.subUserNick = in.readString();
        this.userFace = in.readString();
        this.sortLetters = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
    }
}
