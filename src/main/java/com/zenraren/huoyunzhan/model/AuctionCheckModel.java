/*
 * Summary data for an auction check: a count amount string, an assign unit, a nested BidItemList,
 * the bidder count and the ifShowBeforeEndButton flag, all behind plain getters and setters.
 */
package com.zenraren.huoyunzhan.model;

public class AuctionCheckModel {

    private String countAmount;
    private String assignUnit;
    private BidItemList bidItemList;
    /**
     * The primitive int and boolean fields read 0 and false until set, while the String and
     * BidItemList fields start null.
     */
    private int countBidder;
    private boolean ifShowBeforeEndButton;

    public String getCountAmount() {
        return countAmount;
    }

    public void setCountAmount(String countAmount) {
        this.countAmount = countAmount;
    }

    public String getAssignUnit() {
        return assignUnit;
    }

    public void setAssignUnit(String assignUnit) {
        this.assignUnit = assignUnit;
    }

    public BidItemList getBidItemList() {
        return bidItemList;
    }

    public void setBidItemList(BidItemList bidItemList) {
        this.bidItemList = bidItemList;
    }

    public int getCountBidder() {
        return countBidder;
    }

    public boolean isIfShowBeforeEndButton() {
        return ifShowBeforeEndButton;
    }

    public void setIfShowBeforeEndButton(boolean ifShowBeforeEndButton) {
        this.ifShowBeforeEndButton = ifShowBeforeEndButton;
    }

    public void setCountBidder(int countBidder) {
        this.countBidder = countBidder;
    }
}
