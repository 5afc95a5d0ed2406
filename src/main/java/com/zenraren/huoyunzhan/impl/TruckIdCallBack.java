/*
 * Callback with add and remove pairs for string ids and for Double bid amounts.
 */
package com.zenraren.huoyunzhan.impl;

public interface TruckIdCallBack {
    void addId(String id);
    void minusId(String id);
    void addBidAmount(Double bidAmount);

    void removeBidAmount(Double bidAmount);
}
