/*
 * Pairs a truck model and a truck length, each as an id and a display text, with the TextView that
 * shows it. It has plain accessors and no logic.
 */
package com.zenraren.huoyunzhan.model;

import android.widget.TextView;

public class TruckMode {
    private String truckModelId;
    private String name;
    /**
     * Holds a live Android view. As long as this object is reachable, that view is kept reachable
     * too, and through the view its Context.
     */
    private TextView button;
    private String truckLengthId;
    private String length;

    public String getTruckModelId() {
        return truckModelId;
    }

    public void setTruckModelId(String truckModelId) {
        this.truckModelId = truckModelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TextView getButton() {
        return button;
    }

    public void setButton(TextView button) {
        this.button = button;
    }

    public String getTruckLengthId() {
        return truckLengthId;
    }

    public void setTruckLengthId(String truckLengthId) {
        this.truckLengthId = truckLengthId;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }
}
