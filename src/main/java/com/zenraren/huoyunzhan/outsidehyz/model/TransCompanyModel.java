/*
 * Holds one transport company, its id and its name, plus a chosen flag that a selection list can
 * toggle.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

public class TransCompanyModel {
    private String id;
    private String transCompanyName;
    /**
     * A boxed Boolean that starts at false; setChoose(null) is accepted, and getChoose then
     * returns null, which throws if unboxed.
     */
    private Boolean isChoose = false;

    public String getTransCompanyName() {
        return transCompanyName;
    }

    public void setTransCompanyName(String transCompanyName) {
        this.transCompanyName = transCompanyName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getChoose() {
        return isChoose;
    }

    public void setChoose(Boolean choose) {
        isChoose = choose;
    }
}
