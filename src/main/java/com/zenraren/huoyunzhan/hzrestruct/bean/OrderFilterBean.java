/*
 * Describes an order-list filter as a text plus two flags. Each constructor sets exactly one flag
 * and leaves the other false, and the order of the arguments decides which one: (String, boolean)
 * sets isSearchMoreMonth, while (boolean, String) sets isSearchAllMonth.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

public class OrderFilterBean {
    private String filterStr;
    private boolean isSearchMoreMonth = false;//是否是查询更早月份订单,默认不是
    private boolean isSearchAllMonth = false;//是否是查询全部订单,默认不是

    public OrderFilterBean(String filterStr, boolean isSearchMoreMonth) {
        this.filterStr = filterStr;
        this.isSearchMoreMonth = isSearchMoreMonth;
    }

    /**
     * Example: new OrderFilterBean(true, "x") yields isSearchAllMonth true and isSearchMoreMonth
     * false; the setters can still turn both on later.
     */
    public OrderFilterBean(boolean isSearchAllMonth,String filterStr) {
        this.filterStr = filterStr;
        this.isSearchAllMonth = isSearchAllMonth;
    }

    public String getFilterStr() {
        return filterStr;
    }

    public void setFilterStr(String filterStr) {
        this.filterStr = filterStr;
    }

    public boolean isSearchMoreMonth() {
        return isSearchMoreMonth;
    }

    public void setSearchMoreMonth(boolean searchMoreMonth) {
        isSearchMoreMonth = searchMoreMonth;
    }

    public boolean isSearchAllMonth() {
        return isSearchAllMonth;
    }

    public void setSearchAllMonth(boolean searchAllMonth) {
        isSearchAllMonth = searchAllMonth;
    }
}
