/*
 * Holds one status entry of a transit task: the status code, its name and the time it was reached.
 */
package com.zenraren.huoyunzhan.model;

public class HZTransitTaskStatusListVO {
    /**
     * Primitive long, so an unset time reads as 0.
     */
    private long statusTime ;
    private String tstName  ;//状态名称
    private int status;

    public long getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(long statusTime) {
        this.statusTime = statusTime;
    }

    public String getTstName() {
        return tstName;
    }

    public void setTstName(String tstName) {
        this.tstName = tstName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
