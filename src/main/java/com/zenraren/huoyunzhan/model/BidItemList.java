/*
 * Wraps a list of ItemList entries; the getter returns the stored list itself, or null if none was
 * set.
 */
package com.zenraren.huoyunzhan.model;

import com.zenraren.huoyunzhan.model.ItemList;

import java.util.List;

public class BidItemList {
    private List<ItemList> items;

    public List<ItemList> getItems() {
        return items;
    }

    public void setItems(List<ItemList> items) {
        this.items = items;
    }
}
