/*
 * A record row that shares the base RzWalletDetailCommonBean with RzWalletDetailMonthTitle, so
 * both can be held as that type in one list; date, money and the type code are all text, and money
 * is never parsed here.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

/**
 * One wallet record row. recordType "1" is income, "2" is outcome.
 */
public class RzWalletDetailMonthChildBean extends RzWalletDetailCommonBean {
    private String date;
    private String money;
    /**
     * recordType is plain text, so the codes must match exactly as strings.
     */
    private String recordType;
    private String tradeName;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }
}
