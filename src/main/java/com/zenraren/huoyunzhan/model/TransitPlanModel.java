/*
 * Describes a transit plan for one auction: its id, start and end bidding times, sender and
 * recipient selections, an in-station goods flag, an assignment unit text and a list of per-bidder
 * entries. Each TransitPlanConsignShipmentVOList entry repeats the auction id and adds the bid
 * item, the bidder's id, name and phone, the planned truck count, unit texts, the total, scheduled
 * and waiting amounts, a dispatched-truck count and authentication flags. All values move in and
 * out through plain accessors and none are computed, so the amounts stay consistent only if
 * whoever fills the model keeps them so.
 */
package com.zenraren.huoyunzhan.model;

import java.util.List;
import java.util.Map;

public class TransitPlanModel {
    private String auctionId;//竞价id
    /**
     * gmtStartPeriod and gmtEndPeriod are primitive longs defaulting to 0, and nothing here checks
     * their order.
     */
    private long gmtStartPeriod;//开始竞价时间
    private long gmtEndPeriod;//竞价结束时间
    private String senderSelect;//发货地址
    private String recipientSelect;//收货地址
    /**
     * ifInnerGoods is a primitive boolean, so an unset value reads as false.
     */
    private boolean ifInnerGoods;//是否站内货源
    /**
     * This list starts null, unlike the lists in the page models, so callers iterating it must
     * handle an unset list. The setter keeps the given list itself.
     */
    private List<TransitPlanConsignShipmentVOList> transitPlanConsignShipmentVOList;
    /**
     * The plan-level assignUnitTxt and each entry's assignUnitTxt are independent fields, so
     * setting one does not update the other.
     */
    private String assignUnitTxt;

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public long getGmtStartPeriod() {
        return gmtStartPeriod;
    }

    public void setGmtStartPeriod(long gmtStartPeriod) {
        this.gmtStartPeriod = gmtStartPeriod;
    }

    public long getGmtEndPeriod() {
        return gmtEndPeriod;
    }

    public void setGmtEndPeriod(long gmtEndPeriod) {
        this.gmtEndPeriod = gmtEndPeriod;
    }

    public String getSenderSelect() {
        return senderSelect;
    }

    public void setSenderSelect(String senderSelect) {
        this.senderSelect = senderSelect;
    }

    public String getRecipientSelect() {
        return recipientSelect;
    }

    public void setRecipientSelect(String recipientSelect) {
        this.recipientSelect = recipientSelect;
    }

    public boolean isIfInnerGoods() {
        return ifInnerGoods;
    }

    public void setIfInnerGoods(boolean ifInnerGoods) {
        this.ifInnerGoods = ifInnerGoods;
    }

    public List<TransitPlanConsignShipmentVOList> getTransitPlanConsignShipmentVOList() {
        return transitPlanConsignShipmentVOList;
    }

    public void setTransitPlanConsignShipmentVOList(List<TransitPlanConsignShipmentVOList> transitPlanConsignShipmentVOList) {
        this.transitPlanConsignShipmentVOList = transitPlanConsignShipmentVOList;
    }

    public String getAssignUnitTxt() {
        return assignUnitTxt;
    }

    public void setAssignUnitTxt(String assignUnitTxt) {
        this.assignUnitTxt = assignUnitTxt;
    }

    /**
     * Each instance is a single entry of transitPlanConsignShipmentVOList; as a non-static inner
     * class, it needs an enclosing TransitPlanModel instance to be created.
     */
    public class TransitPlanConsignShipmentVOList{

        private String auctionId;//	竞价id
        private String bidItemId; //订单竞价项id
        private String bidderId; //竞价人
        private String bidderIdText; //竞价人（文字）
        private String bidderPhone; //竞价人电话
        private String truckCount; //计划车辆数
        private String assignUnitTxt;
        private String settleUnitTxt; //运费单位
        /**
         * finalAmount, bidPlanAmount and waitTransitAmount are strings with no relation enforced
         * here. For example, a total of "30" with "12" scheduled shows "18" waiting only if the
         * filler set it so.
         */
        private String finalAmount; //总量
        private String bidPlanAmount; //已调度量
        private String waitTransitAmount;  //待调度量
        /**
         * bidAmount is the only field in this entry with a non-null default, "0". An entry that
         * was never given a dispatch count therefore still parses as zero instead of failing on
         * null.
         */
        private String bidAmount = "0"; //调度车辆数
        /**
         * identityAuth and enterpriseAuth are primitive booleans defaulting to false, held apart
         * from userAuthenticationTag, and nothing here keeps the flags and the map in agreement.
         */
        private boolean identityAuth; //身份认证，true为已认证，false为未认证
        private boolean enterpriseAuth; //企业认证，true为已认证，false为未认证
        /**
         * The setter stores the caller's map reference, and a lookup for an absent key returns
         * null, which throws NullPointerException if unboxed to boolean.
         */
        private Map<String, Boolean> userAuthenticationTag;//企业或个人认证
        public String getAuctionId() {
            return auctionId;
        }

        public void setAuctionId(String auctionId) {
            this.auctionId = auctionId;
        }

        public String getBidItemId() {
            return bidItemId;
        }

        public void setBidItemId(String bidItemId) {
            this.bidItemId = bidItemId;
        }

        public String getBidderId() {
            return bidderId;
        }

        public void setBidderId(String bidderId) {
            this.bidderId = bidderId;
        }

        public String getBidderIdText() {
            return bidderIdText;
        }

        public void setBidderIdText(String bidderIdText) {
            this.bidderIdText = bidderIdText;
        }

        public String getBidderPhone() {
            return bidderPhone;
        }

        public void setBidderPhone(String bidderPhone) {
            this.bidderPhone = bidderPhone;
        }

        public String getTruckCount() {
            return truckCount;
        }

        public void setTruckCount(String truckCount) {
            this.truckCount = truckCount;
        }

        public String getAssignUnitTxt() {
            return assignUnitTxt;
        }

        public void setAssignUnitTxt(String assignUnitTxt) {
            this.assignUnitTxt = assignUnitTxt;
        }

        public String getSettleUnitTxt() {
            return settleUnitTxt;
        }

        public void setSettleUnitTxt(String settleUnitTxt) {
            this.settleUnitTxt = settleUnitTxt;
        }

        public String getFinalAmount() {
            return finalAmount;
        }

        public void setFinalAmount(String finalAmount) {
            this.finalAmount = finalAmount;
        }

        public String getBidPlanAmount() {
            return bidPlanAmount;
        }

        public void setBidPlanAmount(String bidPlanAmount) {
            this.bidPlanAmount = bidPlanAmount;
        }

        public String getWaitTransitAmount() {
            return waitTransitAmount;
        }

        public void setWaitTransitAmount(String waitTransitAmount) {
            this.waitTransitAmount = waitTransitAmount;
        }

        public boolean isIdentityAuth() {
            return identityAuth;
        }

        public void setIdentityAuth(boolean identityAuth) {
            this.identityAuth = identityAuth;
        }

        public boolean isEnterpriseAuth() {
            return enterpriseAuth;
        }

        public void setEnterpriseAuth(boolean enterpriseAuth) {
            this.enterpriseAuth = enterpriseAuth;
        }

        public String getBidAmount() {
            return bidAmount;
        }

        public void setBidAmount(String bidAmount) {
            this.bidAmount = bidAmount;
        }

        public Map<String, Boolean> getUserAuthenticationTag() {
            return userAuthenticationTag;
        }

        public void setUserAuthenticationTag(Map<String, Boolean> userAuthenticationTag) {
            this.userAuthenticationTag = userAuthenticationTag;
        }
    }
}
