/*
 * Holds one page of records: the items list of OutBailListModel entries, the page number and an
 * end flag, each read and written through plain accessors.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

import java.util.ArrayList;

public class OutBailDtailBodyModel {
    /**
     * False by default; nothing here derives it from items, so it holds only what setEnd was
     * given.
     */
    private boolean end;
    private ArrayList<OutBailListModel> items;
    private int currentPage;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public ArrayList<OutBailListModel> getItems() {
        return items;
    }

    public void setItems(ArrayList<OutBailListModel> items) {
        this.items = items;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
