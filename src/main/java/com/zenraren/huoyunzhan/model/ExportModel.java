/*
 * Holds the text results of an export: a truck count, an export URL, a time string and a plan
 * title, each set and read through plain accessors.
 */
package com.zenraren.huoyunzhan.model;

public class ExportModel {
    /**
     * The truck count is a String, so numeric use needs parsing; it is null until set.
     */
    private String countTruck;
    private String exportURL;
    private String gmtTime;
    private String transitPlanTitle;

    public String getGmtTime() {
        return gmtTime;
    }

    public void setGmtTime(String gmtTime) {
        this.gmtTime = gmtTime;
    }

    public String getTransitPlanTitle() {
        return transitPlanTitle;
    }

    public void setTransitPlanTitle(String transitPlanTitle) {
        this.transitPlanTitle = transitPlanTitle;
    }


    public String getCountTruck() {
        return countTruck;
    }

    public void setCountTruck(String countTruck) {
        this.countTruck = countTruck;
    }


    public String getExportURL() {
        return exportURL;
    }

    public void setExportURL(String exportURL) {
        this.exportURL = exportURL;
    }
}
