/*
 * Groups a list of bills and a separate reconciliation list, both of BillListModel entries, with
 * overall totals and unit labels kept as text. Only getters and setters are present, so the totals
 * are not derived from either list.
 */
package com.zenraren.huoyunzhan.model;

import com.zenraren.huoyunzhan.hzrestruct.bean.BillListModel;

import java.util.List;

public class BillModel {
    /**
     * billList and reconciliationList share one element type but are independent lists; setting
     * one leaves the other untouched, and either is null until set.
     */
    private List<BillListModel> billList;
    private String moneyUnitText;
    private String totalAmount;
    /**
     * The count is held as a String like the money totals, so comparing or adding it needs parsing
     * first.
     */
    private String totalCount;
    private String totalMonthMoney;
    private String weightUnitText;
    private List<BillListModel> reconciliationList;

    public String getMoneyUnitText() {
        return moneyUnitText;
    }

    public void setMoneyUnitText(String moneyUnitText) {
        this.moneyUnitText = moneyUnitText;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalMonthMoney() {
        return totalMonthMoney;
    }

    public void setTotalMonthMoney(String totalMonthMoney) {
        this.totalMonthMoney = totalMonthMoney;
    }

    public String getWeightUnitText() {
        return weightUnitText;
    }

    public void setWeightUnitText(String weightUnitText) {
        this.weightUnitText = weightUnitText;
    }

    public List<BillListModel> getBillList() {
        return billList;
    }

    public void setBillList(List<BillListModel> billList) {
        this.billList = billList;
    }

    public List<BillListModel> getReconciliationList() {
        return reconciliationList;
    }

    public void setReconciliationList(List<BillListModel> reconciliationList) {
        this.reconciliationList = reconciliationList;
    }
}
