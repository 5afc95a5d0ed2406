/*
 * Pairs a transport company's id and name with a selection flag.
 */
package com.zenraren.huoyunzhan.model;

public class HZTransCompanyModel {
    private String transCompanyName;
    private String id;
    /**
     * A Boolean object starting false; setChoose(null) makes getChoose return null, which throws a
     * NullPointerException if unboxed to boolean.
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
