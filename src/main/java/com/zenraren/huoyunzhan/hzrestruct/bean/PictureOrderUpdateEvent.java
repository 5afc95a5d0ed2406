/*
 * Event object with one flag saying whether a picture order was updated; the no-arg constructor
 * leaves it false, while the other constructor sets it.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

public class PictureOrderUpdateEvent {

    private boolean isPicturOrderUpdated = false;

    public PictureOrderUpdateEvent(boolean isPicturOrderUpdated) {
        this.isPicturOrderUpdated = isPicturOrderUpdated;
    }

    public PictureOrderUpdateEvent() {
    }

    public boolean isPicturOrderUpdated() {
        return isPicturOrderUpdated;
    }

    public void setPicturOrderUpdated(boolean picturOrderUpdated) {
        isPicturOrderUpdated = picturOrderUpdated;
    }
}
