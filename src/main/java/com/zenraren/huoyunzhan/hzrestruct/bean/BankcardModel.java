package com.zenraren.huoyunzhan.hzrestruct.bean;

import java.io.Serializable;

/**
 * 银行卡, 由 queryBankCardByType 返回. bankType 为银行编号 (1 中国银行, 2 工商, 3 交行, 4 建行, 5 农行, 6 其他).
 */
public class BankcardModel implements Serializable {
    private String bankNumber;
    private int bankType;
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
