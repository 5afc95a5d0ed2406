/*
 * Wraps a single boolean value, false until setValue is called.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

public class OutHomeMessageModel {
    private boolean value;

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
