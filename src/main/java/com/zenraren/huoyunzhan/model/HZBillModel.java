/*
 * Pairs a balance string with a list of BillListModel entries; the balance is stored as given and
 * not calculated from the list.
 */
package com.zenraren.huoyunzhan.model;

import com.zenraren.huoyunzhan.hzrestruct.bean.BillListModel;

import java.util.List;

public class HZBillModel {
    private String actBalance;
    private List<BillListModel> billVOList;

    public String getActBalance() {
        return actBalance;
    }

    public void setActBalance(String actBalance) {
        this.actBalance = actBalance;
    }

    public List<BillListModel> getBillVOList() {
        return billVOList;
    }

    public void setBillVOList(List<BillListModel> billVOList) {
        this.billVOList = billVOList;
    }
}
