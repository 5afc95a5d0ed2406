/*
 * Plain holder of account figures: two account ids, the base, bail and prepay amounts and a bank
 * card count, all kept as strings with a getter and setter each.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

public class OutAcctAmountModel {
    /**
     * No field has a default, so each getter returns null until its setter runs. The amounts and
     * the card count need parsing before any arithmetic.
     */
    private String bailAcctId;
    private String bailAmount;
    private String baseAcctId;
    private String baseAmount;
    private String prepayAmount;
    private String bankCardCount;

    public String getBailAcctId() {
        return this.bailAcctId;
    }

    public void setBailAcctId(String bailAcctId) {
        this.bailAcctId = bailAcctId;
    }

    public String getBailAmount() {
        return this.bailAmount;
    }

    public void setBailAmount(String bailAmount) {
        this.bailAmount = bailAmount;
    }

    public String getBaseAcctId() {
        return this.baseAcctId;
    }

    public void setBaseAcctId(String baseAcctId) {
        this.baseAcctId = baseAcctId;
    }

    public String getBaseAmount() {
        return this.baseAmount;
    }

    public void setBaseAmount(String baseAmount) {
        this.baseAmount = baseAmount;
    }

    public String getPrepayAmount() {
        return this.prepayAmount;
    }

    public void setPrepayAmount(String prepayAmount) {
        this.prepayAmount = prepayAmount;
    }

    public String getBankCardCount() {
        return bankCardCount;
    }

    public void setBankCardCount(String bankCardCount) {
        this.bankCardCount = bankCardCount;
    }
}
