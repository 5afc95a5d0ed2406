/*
 * Describes one dispatched vehicle's carrier order: identifiers and names, two money strings, and
 * two separate lists of HzFeeDetailBean fee lines. It is a plain holder, and no total is computed
 * from the fee lists.
 */
package com.zenraren.huoyunzhan.model;

import java.util.List;

public class DispatchCarBean {

    private String carrierOrderId;
    private String truckNo;
    private String carrierName;
    /**
     * totalMoney and money are independent stored strings; nothing here ties totalMoney to money
     * or to the fee lists.
     */
    private String totalMoney;
    private String money;
    /**
     * The two fee lists share one element type but are kept apart; the getters return the stored
     * lists themselves, so edits through them change this bean.
     */
    private List<HzFeeDetailBean> withinCostList;
    private List<HzFeeDetailBean> additionalCostList;

    public String getCarrierOrderId() {
        return carrierOrderId;
    }

    public void setCarrierOrderId(String carrierOrderId) {
        this.carrierOrderId = carrierOrderId;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public List<HzFeeDetailBean> getWithinCostList() {
        return withinCostList;
    }

    public void setWithinCostList(List<HzFeeDetailBean> withinCostList) {
        this.withinCostList = withinCostList;
    }

    public List<HzFeeDetailBean> getAdditionalCostList() {
        return additionalCostList;
    }

    public void setAdditionalCostList(List<HzFeeDetailBean> additionalCostList) {
        this.additionalCostList = additionalCostList;
    }
}
