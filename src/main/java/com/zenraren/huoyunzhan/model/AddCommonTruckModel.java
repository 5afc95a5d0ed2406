/*
 * Plain data holder for a truck owner's id, name, phone and face image URL, plus four boolean
 * flags, read and written through matching getter and setter pairs with no validation or derived
 * values.
 */
package com.zenraren.huoyunzhan.model;

public class AddCommonTruckModel {
    /**
     * String fields start null, and the getters return whatever was last set, including null or
     * empty text.
     */
    private String truckOwnerId;
    private String truckOwnerName;
    private String truckOwnerPhone;
    /**
     * The boolean flags are primitives, so they read false until a setter runs and can never be
     * null, which means an unset flag and an explicit false look the same.
     */
    private boolean identityFlag;
    private boolean enterpriseFlag;
    private boolean commonTruckFlag;
    private boolean bailAmountFlag;
    private String truckOwnerFaceURL;

    public String getTruckOwnerId() {
        return truckOwnerId;
    }

    public void setTruckOwnerId(String truckOwnerId) {
        this.truckOwnerId = truckOwnerId;
    }

    public String getTruckOwnerName() {
        return truckOwnerName;
    }

    public void setTruckOwnerName(String truckOwnerName) {
        this.truckOwnerName = truckOwnerName;
    }

    public String getTruckOwnerPhone() {
        return truckOwnerPhone;
    }

    public void setTruckOwnerPhone(String truckOwnerPhone) {
        this.truckOwnerPhone = truckOwnerPhone;
    }

    public boolean isIdentityFlag() {
        return identityFlag;
    }

    public void setIdentityFlag(boolean identityFlag) {
        this.identityFlag = identityFlag;
    }

    public boolean isEnterpriseFlag() {
        return enterpriseFlag;
    }

    public void setEnterpriseFlag(boolean enterpriseFlag) {
        this.enterpriseFlag = enterpriseFlag;
    }

    public boolean isCommonTruckFlag() {
        return commonTruckFlag;
    }

    public void setCommonTruckFlag(boolean commonTruckFlag) {
        this.commonTruckFlag = commonTruckFlag;
    }

    public boolean isBailAmountFlag() {
        return bailAmountFlag;
    }

    public void setBailAmountFlag(boolean bailAmountFlag) {
        this.bailAmountFlag = bailAmountFlag;
    }

    public String getTruckOwnerFaceURL() {
        return truckOwnerFaceURL;
    }

    public void setTruckOwnerFaceURL(String truckOwnerFaceURL) {
        this.truckOwnerFaceURL = truckOwnerFaceURL;
    }
}
