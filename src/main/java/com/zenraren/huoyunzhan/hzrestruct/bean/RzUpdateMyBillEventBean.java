/*
 * Carries a single need-update flag. The no-argument constructor leaves it false; the other
 * constructor sets it to the given value.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

public class RzUpdateMyBillEventBean {
    private boolean isNeedUpdate;

    public RzUpdateMyBillEventBean(boolean isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    public RzUpdateMyBillEventBean() {
    }

    public boolean isNeedUpdate() {
        return isNeedUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        isNeedUpdate = needUpdate;
    }
}
