/*
 * Holds a transit task status string alongside a list of TransitTaskStatusListVO entries, each
 * read and written through a plain getter and setter. The list field is declared after its
 * accessors and stays null until it is set.
 */
package com.zenraren.huoyunzhan.model;

import java.util.List;

public class SendOrderStatusMode {
    private String transitTaskStatus; //运单状态

    public String getTransitTaskStatus() {
        return transitTaskStatus;
    }

    public void setTransitTaskStatus(String transitTaskStatus) {
        this.transitTaskStatus = transitTaskStatus;
    }

    public List<TransitTaskStatusListVO> getTransitTaskList() {
        return transitTaskList;
    }

    public void setTransitTaskList(List<TransitTaskStatusListVO> transitTaskList) {
        this.transitTaskList = transitTaskList;
    }

    private List<TransitTaskStatusListVO> transitTaskList;
}
