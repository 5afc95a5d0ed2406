/*
 * Holds the invoice fields of a bill for two-way data binding: the six visible fields are
 * @Bindable and each setter calls notifyPropertyChanged with its BR id, so bound views refresh
 * after every set. reconDetailId and source are plain fields with no notification, so changing
 * them never updates the layout by itself.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean.observable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zenraren.huoyunzhan.BR;

/**
 * Invoice details of a bill (reconInvoice). source "1" means the user may edit them.
 */
public class RzInvoiceBean extends BaseObservable {
    /**
     * Each bindable field's setter must keep notifying the matching BR constant; a mismatched id
     * would refresh the wrong binding or none.
     */
    private String name;
    private String taxId;
    private String address;
    private String phone;
    private String depositBank;
    private String account;
    private String reconDetailId;
    private String source;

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

    public String getReconDetailId() {
        return reconDetailId;
    }

    public void setReconDetailId(String reconDetailId) {
        this.reconDetailId = reconDetailId;
    }

    public String getSource() {
        return source;
    }

    /**
     * Setting source fires no change notice, so a view whose state depends on it must be refreshed
     * some other way after a change.
     */
    public void setSource(String source) {
        this.source = source;
    }
}
