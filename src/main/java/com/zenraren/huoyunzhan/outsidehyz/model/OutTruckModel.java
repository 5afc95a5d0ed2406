/*
 * Truck number with three boolean flags for identity authentication, enterprise authentication and
 * bail amount, each false until its setter is called.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

public class OutTruckModel {
    private String truckNumber;
    private boolean identityAuthFlag;
    private boolean enterpriseAuthFlag;
    /**
     * Set and read on its own; the class never combines it with the two auth flags.
     */
    private boolean bailAmountFlag;

    public String getTruckNumber() {
        return truckNumber;
    }

    public void setTruckNumber(String truckNumber) {
        this.truckNumber = truckNumber;
    }

    public boolean isIdentityAuthFlag() {
        return identityAuthFlag;
    }

    public void setIdentityAuthFlag(boolean identityAuthFlag) {
        this.identityAuthFlag = identityAuthFlag;
    }

    public boolean isEnterpriseAuthFlag() {
        return enterpriseAuthFlag;
    }

    public void setEnterpriseAuthFlag(boolean enterpriseAuthFlag) {
        this.enterpriseAuthFlag = enterpriseAuthFlag;
    }

    public boolean isBailAmountFlag() {
        return bailAmountFlag;
    }

    public void setBailAmountFlag(boolean bailAmountFlag) {
        this.bailAmountFlag = bailAmountFlag;
    }
}
