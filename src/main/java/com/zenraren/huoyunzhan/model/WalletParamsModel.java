/*
 * Holds the query parameters for a wallet listing as a mutable bean. Every field is a String,
 * including the paging fields, and none is checked or converted here.
 */
package com.zenraren.huoyunzhan.model;

public class WalletParamsModel {
    private String acctType;
    /**
     * currentPage and pageSize are text, not ints, so callers must format the numbers themselves,
     * for example String.valueOf(1) and "10".
     */
    private String currentPage;
    private String pageSize;
    private String beginTime;
    private String endTime;

    public String getAcctType() {
        return acctType;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
