/*
 * Plain data holder for one customer's summed debt: customer name, id, image, sub-name, company
 * name and a total amount, each a String with a getter and setter. Nothing is converted or
 * validated here, so the total is kept as whatever text was set, and a caller that needs
 * arithmetic must parse it.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

public class OutAllDebtAmountModel {
    private String customerName;
    private String customerId;
    private String customerImg;
    private String customerSubName;
    private String companyName;
    /**
     * Stored as text rather than a number, and null until setAmountTotal is called.
     */
    private String amountTotal;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerImg() {
        return customerImg;
    }

    public void setCustomerImg(String customerImg) {
        this.customerImg = customerImg;
    }

    public String getCustomerSubName() {
        return customerSubName;
    }

    public void setCustomerSubName(String customerSubName) {
        this.customerSubName = customerSubName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAmountTotal() {
        return amountTotal;
    }

    public void setAmountTotal(String amountTotal) {
        this.amountTotal = amountTotal;
    }
}
