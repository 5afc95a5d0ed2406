/*
 * Observable client record for data binding: each of the six fields has a @Bindable getter and a
 * setter that stores the value and then calls notifyPropertyChanged with that field's id. A bound
 * layout therefore refreshes only the view tied to the changed field. The class is also
 * Serializable, so a whole client can be written out and read back as one object.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

/**
 * customerName：客户姓名
 * addressStr：客户地址
 * contactStr：联系人名称
 */
public class RzClientModelObservable extends BaseObservable implements Serializable {

    private String cellphone;//列表展示联系人手机号用
    private String customerName;
    private String displayMultilevelArea;//详细地址-省市县
    private String addressStr;//详细地址
    private String contactStr;
    /**
     * Starts non-null, unlike the other five fields, which start null.
     */
    private String corporationDetailAddr = "";

    @Bindable
    public String getDisplayMultilevelArea() {
        return displayMultilevelArea;
    }

    public void setDisplayMultilevelArea(String displayMultilevelArea) {
        this.displayMultilevelArea = displayMultilevelArea;
        // binding id of displayMultilevelArea
        notifyPropertyChanged(20);
    }

    @Bindable
    public String getCorporationDetailAddr() {
        return corporationDetailAddr;
    }

    public void setCorporationDetailAddr(String corporationDetailAddr) {
        this.corporationDetailAddr = corporationDetailAddr;
        // binding id of corporationDetailAddr
        notifyPropertyChanged(11);
    }

    @Bindable
    public String getCellphone() {
        return cellphone;
    }

    /**
     * cellphone notifies like every other field, so editing it also refreshes any view bound to
     * it.
     */
    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
        // binding id of cellphone
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
        // binding id of customerName
        notifyPropertyChanged(13);
    }

    @Bindable
    public String getAddressStr() {
        return addressStr;
    }

    /**
     * addressStr and displayMultilevelArea notify separately; setting one does not refresh a view
     * bound to the other.
     */
    public void setAddressStr(String addressStr) {
        this.addressStr = addressStr;
        // binding id of addressStr
        notifyPropertyChanged(4);
    }

    @Bindable
    public String getContactStr() {
        return contactStr;
    }

    public void setContactStr(String contactStr) {
        this.contactStr = contactStr;
        // binding id of contactStr
        notifyPropertyChanged(10);
    }
}
