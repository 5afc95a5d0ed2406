/*
 * Holds one bank card record from the server: the card number, a numeric bank code, and the
 * display texts for the bank and the card type. It implements Serializable so it can be put into a
 * Bundle, for example for startExtrasActivity.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import java.io.Serializable;

/**
 * One bank card from queryBankCardByType.do. bankType is the bank code the card list maps to an icon
 * (1 BOC, 2 ICBC, 3 BoCom, 4 CCB, 5 ABC, 6 other).
 */
public class BankcardModel implements Serializable {
    private String bankNumber;
    private int bankType;
    /**
     * The display texts are stored as sent; nothing here derives them from bankType.
     */
    private String bankTypeText;
    private String bankCardTypeText;

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public int getBankType() {
        return bankType;
    }

    public void setBankType(int bankType) {
        this.bankType = bankType;
    }

    public String getBankTypeText() {
        return bankTypeText;
    }

    public void setBankTypeText(String bankTypeText) {
        this.bankTypeText = bankTypeText;
    }

    public String getBankCardTypeText() {
        return bankCardTypeText;
    }

    public void setBankCardTypeText(String bankCardTypeText) {
        this.bankCardTypeText = bankCardTypeText;
    }
}
