/*
 * Client record that carries, on top of every inherited client field, a list of further client
 * records.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

import java.util.List;

public class OutAddClientModel extends OutClientModel {
    private List<OutClientModel> customerInfo;

    public List<OutClientModel> getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(List<OutClientModel> customerInfo) {
        this.customerInfo = customerInfo;
    }

}
