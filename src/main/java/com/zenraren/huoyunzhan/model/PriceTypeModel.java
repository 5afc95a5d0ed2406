/*
 * Groups payment and invoice choices: two key and value string pairs plus two lists of EnumModel,
 * each field reached through a plain getter and setter.
 */
package com.zenraren.huoyunzhan.model;

import java.util.List;

public class PriceTypeModel {

    private String pay_key;
    private String pay_volue;
    private String bill_key;
    private String bill_volue;
    /**
     * The upper-case list fields give accessors named getINVOICE_TYPE and getPAY_TYPE, so renaming
     * a field or its accessors changes the bean property name derived from them. Nothing here ties
     * pay_key or bill_key to an entry in these lists.
     */
    private List<EnumModel> INVOICE_TYPE;
    private List<EnumModel> PAY_TYPE;

    public List<EnumModel> getINVOICE_TYPE() {
        return INVOICE_TYPE;
    }

    public void setINVOICE_TYPE(List<EnumModel> INVOICE_TYPE) {
        this.INVOICE_TYPE = INVOICE_TYPE;
    }

    public List<EnumModel> getPAY_TYPE() {
        return PAY_TYPE;
    }

    public void setPAY_TYPE(List<EnumModel> PAY_TYPE) {
        this.PAY_TYPE = PAY_TYPE;
    }

    public String getPay_key() {
        return pay_key;
    }

    public void setPay_key(String pay_key) {
        this.pay_key = pay_key;
    }

    public String getPay_volue() {
        return pay_volue;
    }

    public void setPay_volue(String pay_volue) {
        this.pay_volue = pay_volue;
    }

    public String getBill_key() {
        return bill_key;
    }

    public void setBill_key(String bill_key) {
        this.bill_key = bill_key;
    }

    public String getBill_volue() {
        return bill_volue;
    }

    public void setBill_volue(String bill_volue) {
        this.bill_volue = bill_volue;
    }

}
