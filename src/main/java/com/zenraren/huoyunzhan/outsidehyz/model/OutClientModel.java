/*
 * Client record that can cross Android component boundaries as a Parcelable, and also has plain
 * getters and setters for each field. writeToParcel writes all 19 fields, 15 strings and 4 ints,
 * in a fixed order. The protected Parcel constructor reads them back in exactly that order, and
 * CREATOR calls that constructor when the platform rebuilds an instance. The parcel order is set
 * by these two methods, not by the field declarations, and it differs from the declaration order.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OutClientModel implements Parcelable {
    /**
     * Android looks up this public static final field named CREATOR to rebuild instances from a
     * parcel, so its name and modifiers must stay.
     */
    public static final Creator<OutClientModel> CREATOR = new Creator<OutClientModel>() {
        @Override
        public OutClientModel createFromParcel(Parcel in) {
            return new OutClientModel(in);
        }

        @Override
        public OutClientModel[] newArray(int size) {
            return new OutClientModel[size];
        }
    };
    private String cellphone;//用户账号
    private String corporation;//用户单位
    private String corporationDetailAddr;//公司地址
    private String customerId;
    private String customerName;//用户昵称
    /**
     * The four int fields, customerType, the two auth statuses and isCreditExtended, default to 0.
     * They are the only fields written with writeInt.
     */
    private int customerType;//用户类型
    private String debtAmount;//欠款数
    private int enterpriseAuthStatus;
    private int identityAuthStatus;
    private int isCreditExtended;//是否授信
    private String regionId;//城市编码
    private String subUserNick;//昵称
    private String userFace;//用户头像
    private String hzUserId;//用户id
    private String sortLetters;  //'显示数据拼音的首字母'
    private String displayMultilevelArea;
    private String enterpriseAuthStatusText;
    private String identityAuthStatusText;
    private String imagePath;

    /**
     * Leaves every string null and every int 0, for building an instance field by field.
     */
    public OutClientModel() {
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getSortLetters() {
        return this.sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getCellphone() {
        return this.cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getCorporation() {
        return this.corporation;
    }

    public void setCorporation(String corporation) {
        this.corporation = corporation;
    }

    public String getCorporationDetailAddr() {
        return this.corporationDetailAddr;
    }

    public void setCorporationDetailAddr(String corporationDetailAddr) {
        this.corporationDetailAddr = corporationDetailAddr;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getCustomerType() {
        return this.customerType;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public String getDebtAmount() {
        return this.debtAmount;
    }

    public void setDebtAmount(String debtAmount) {
        this.debtAmount = debtAmount;
    }

    public String getDisplayMultilevelArea() {
        return this.displayMultilevelArea;
    }

    public void setDisplayMultilevelArea(String displayMultilevelArea) {
        this.displayMultilevelArea = displayMultilevelArea;
    }

    public int getEnterpriseAuthStatus() {
        return this.enterpriseAuthStatus;
    }

    public void setEnterpriseAuthStatus(int enterpriseAuthStatus) {
        this.enterpriseAuthStatus = enterpriseAuthStatus;
    }

    public String getEnterpriseAuthStatusText() {
        return this.enterpriseAuthStatusText;
    }

    public void setEnterpriseAuthStatusText(String enterpriseAuthStatusText) {
        this.enterpriseAuthStatusText = enterpriseAuthStatusText;
    }

    public int getIdentityAuthStatus() {
        return this.identityAuthStatus;
    }

    public void setIdentityAuthStatus(int identityAuthStatus) {
        this.identityAuthStatus = identityAuthStatus;
    }

    public String getIdentityAuthStatusText() {
        return this.identityAuthStatusText;
    }

    public void setIdentityAuthStatusText(String identityAuthStatusText) {
        this.identityAuthStatusText = identityAuthStatusText;
    }

    public int getIsCreditExtended() {
        return this.isCreditExtended;
    }

    public void setIsCreditExtended(int isCreditExtended) {
        this.isCreditExtended = isCreditExtended;
    }

    public String getRegionId() {
        return this.regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getSubUserNick() {
        return this.subUserNick;
    }

    public void setSubUserNick(String subUserNick) {
        this.subUserNick = subUserNick;
    }

    public String getUserFace() {
        return this.userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    public String getHzUserId() {
        return this.hzUserId;
    }

    public void setHzUserId(String hzUserId) {
        this.hzUserId = hzUserId;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * A reader has no field names, only positions, so the order here must match the constructor
     * below value for value. For example, customerType is the sixth value and an int, so the sixth
     * read must be readInt. flags is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and the matching readString returns null, so unset strings
        // survive a round trip.
        dest.writeString(this.cellphone);
        dest.writeString(this.corporation);
        dest.writeString(this.corporationDetailAddr);
        dest.writeString(this.customerId);
        dest.writeString(this.customerName);
        dest.writeInt(this.customerType);
        dest.writeString(this.debtAmount);
        dest.writeString(this.displayMultilevelArea);
        dest.writeInt(this.enterpriseAuthStatus);
        dest.writeString(this.enterpriseAuthStatusText);
        dest.writeInt(this.identityAuthStatus);
        dest.writeString(this.identityAuthStatusText);
        dest.writeInt(this.isCreditExtended);
        dest.writeString(this.regionId);
        dest.writeString(this.subUserNick);
        dest.writeString(this.userFace);
        dest.writeString(this.sortLetters);
        // imagePath and hzUserId come last here, though they are declared elsewhere. A new field
        // must be appended at the same position in both methods, or every later value shifts.
        dest.writeString(this.imagePath);
        dest.writeString(this.hzUserId);
    }

    /**
     * Protected so subclasses can chain to it. It must read exactly as many values as
     * writeToParcel writes, 19 here, in the same order and types, or later fields get wrong
     * values.
     */
    protected OutClientModel(Parcel in) {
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
        this.imagePath = in.readString();
        this.hzUserId = in.readString();
    }
}
