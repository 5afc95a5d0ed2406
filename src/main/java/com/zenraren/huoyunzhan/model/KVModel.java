/*
 * Pairs a key with a value and a chosen flag that starts false; the flag's getter is getIsChoose,
 * the same naming as JieSuanTypeModel.
 */
package com.zenraren.huoyunzhan.model;

public class KVModel {
    private String value;
    private String key;
    private boolean isChoose;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }
}
