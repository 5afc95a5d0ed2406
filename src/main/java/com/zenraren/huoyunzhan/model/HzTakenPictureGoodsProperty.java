/*
 * Wraps a page of HzTakePictureDetailBean items with an end flag; the list is stored and returned
 * by reference and is null until set.
 */
package com.zenraren.huoyunzhan.model;

import java.util.List;

public class HzTakenPictureGoodsProperty {
    private List<HzTakePictureDetailBean> items;
    private boolean end;

    public List<HzTakePictureDetailBean> getItems() {
        return items;
    }

    public void setItems(List<HzTakePictureDetailBean> items) {
        this.items = items;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
