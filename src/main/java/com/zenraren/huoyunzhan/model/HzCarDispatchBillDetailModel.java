/*
 * Holds a dispatch bill's creation time, its request order id and its list of expense entries.
 */
package com.zenraren.huoyunzhan.model;

import java.util.List;

public class HzCarDispatchBillDetailModel {

    /**
     * createTime is text, not a number, so its format is whatever was supplied.
     */
    private String createTime;
    private String transReqOrderId;
    /**
     * Not initialised, so getExpensesDetailList returns null until a list is set.
     */
    private List<DispatchCarBean> expensesDetailList;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTransReqOrderId() {
        return transReqOrderId;
    }

    public void setTransReqOrderId(String transReqOrderId) {
        this.transReqOrderId = transReqOrderId;
    }

    public List<DispatchCarBean> getExpensesDetailList() {
        return expensesDetailList;
    }

    public void setExpensesDetailList(List<DispatchCarBean> expensesDetailList) {
        this.expensesDetailList = expensesDetailList;
    }
}
