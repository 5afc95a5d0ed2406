/*
 * Holds one string body returned by a price calculation.
 */
package com.zenraren.huoyunzhan.model;

public class CitySendCalculatePriceModel {
    private String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
