/*
 * Holds one user's wallet figures as text: balances, ids and amounts for a base and a bail
 * account, a bank card count and a user id, set and read through plain getters and setters with no
 * parsing or checks.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

public class OutWalletModel {

    /**
     * Amounts are kept as strings, so totals or comparisons need the caller to parse them, and
     * null means the value was never set.
     */
    private String creditAmount;//运单吧当前余额
    private String remainingSum;//油卡当前余额
    /**
     * The card count is text too, not an int, so a caller wanting a number must parse it and
     * handle null.
     */
    private String bankCardCount;
    private String bailAcctId;//保证金
    private String bailAmount;
    private String baseAcctId;//运单吧基本户
    private String baseAmount;
    private String cifUserId;

    public String getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public String getRemainingSum() {
        return remainingSum;
    }

    public void setRemainingSum(String remainingSum) {
        this.remainingSum = remainingSum;
    }

    public String getBankCardCount() {
        return bankCardCount;
    }

    public void setBankCardCount(String bankCardCount) {
        this.bankCardCount = bankCardCount;
    }

    public String getBailAcctId() {
        return bailAcctId;
    }

    public void setBailAcctId(String bailAcctId) {
        this.bailAcctId = bailAcctId;
    }

    public String getBailAmount() {
        return bailAmount;
    }

    public void setBailAmount(String bailAmount) {
        this.bailAmount = bailAmount;
    }

    public String getBaseAcctId() {
        return baseAcctId;
    }

    public void setBaseAcctId(String baseAcctId) {
        this.baseAcctId = baseAcctId;
    }

    public String getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(String baseAmount) {
        this.baseAmount = baseAmount;
    }

    public String getCifUserId() {
        return cifUserId;
    }

    public void setCifUserId(String cifUserId) {
        this.cifUserId = cifUserId;
    }
}
