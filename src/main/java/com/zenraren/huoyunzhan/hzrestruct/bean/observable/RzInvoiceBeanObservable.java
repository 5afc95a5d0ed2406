/*
 * Uses the same binding pattern as RzInvoiceBean: six @Bindable invoice fields whose setters each
 * fire notifyPropertyChanged with the matching BR id, so bound edit fields and the bean stay in
 * step. shippingNoteId is a plain field with no notification and no @Bindable getter.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean.observable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zenraren.huoyunzhan.BR;

/**
 * Invoice details of the user, or of one order when shippingNoteId is set.
 */
public class RzInvoiceBeanObservable extends BaseObservable {
    /**
     * The BR ids such as name, phone and address are shared with other observable beans, since BR
     * holds one constant per bindable property name across the module.
     */
    private String name;
    private String taxId;
    private String address;
    private String phone;
    private String depositBank;
    private String account;
    private String shippingNoteId;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
        notifyPropertyChanged(BR.taxId);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getDepositBank() {
        return depositBank;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
        notifyPropertyChanged(BR.depositBank);
    }

    @Bindable
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
        notifyPropertyChanged(BR.account);
    }

    public String getShippingNoteId() {
        return shippingNoteId;
    }

    /**
     * setShippingNoteId fires no change event, and leaving the field null keeps the bean at the
     * user level.
     */
    public void setShippingNoteId(String shippingNoteId) {
        this.shippingNoteId = shippingNoteId;
    }
}
