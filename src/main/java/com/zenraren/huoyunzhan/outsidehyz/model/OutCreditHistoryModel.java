/*
 * Plain bean for one credit history entry, holding a customer name and sub name, a creation time,
 * a credit status text and a userFace string, each with a getter and setter.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

public class OutCreditHistoryModel {

    private String customerName;
    /**
     * gmtCreate is a long that defaults to 0 when never set, and the strings stay null until set.
     */
    private long gmtCreate;
    private String creditStatusText;
    private String userFace;

    private String customerSubName;

    /**
     * Leaves all fields at their defaults.
     */
    public OutCreditHistoryModel() {
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public long getGmtCreate() {
        return this.gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getCreditStatusText() {
        return this.creditStatusText;
    }

    public void setCreditStatusText(String creditStatusText) {
        this.creditStatusText = creditStatusText;
    }

    public String getUserFace() {
        return this.userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    public String getCustomerSubName() {
        return this.customerSubName;
    }

    public void setCustomerSubName(String customerSubName) {
        this.customerSubName = customerSubName;
    }

}
