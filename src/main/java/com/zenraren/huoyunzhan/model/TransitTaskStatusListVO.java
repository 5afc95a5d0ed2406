/*
 * Holds one status entry as a mutable bean: the numeric status, its display text and the creation
 * time, which is kept as a String rather than a number.
 */
package com.zenraren.huoyunzhan.model;

public class TransitTaskStatusListVO {
    private String statusText;
    private int status;
    private String gmtCreate;

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
