/*
 * Holds one record row: display text, an integer record type, an amount and a creation time both
 * as text, and a record id; OutBailDtailBodyModel collects these rows as its items.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

public class OutBailListModel {
    private String dispTxt;
    /**
     * A plain int with no named constants here, and 0 when never set.
     */
    private int recordType;
    private String amount;
    private String gmtCreateText;
    private String recordId;

    public String getDispTxt() {
        return dispTxt;
    }

    public void setDispTxt(String dispTxt) {
        this.dispTxt = dispTxt;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGmtCreateText() {
        return gmtCreateText;
    }

    public void setGmtCreateText(String gmtCreateText) {
        this.gmtCreateText = gmtCreateText;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
