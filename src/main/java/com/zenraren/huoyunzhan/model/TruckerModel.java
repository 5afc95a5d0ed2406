/*
 * Data holder for a cargo owner's profile: contact details, name and ids, enterprise name, truck,
 * bid and deposit figures as strings, verification flags, and the owner's list of
 * TruckMessageModel trucks. It has only getters and setters and does no parsing or cross-checking.
 * In particular, countTruck is not derived from the size of truckMessageModels.
 */
package com.zenraren.huoyunzhan.model;

import java.util.List;

/**
 * 货主信息
 */

public class TruckerModel {



    /**
     * Starts as an empty string, so it reads as "" rather than null until a setter stores null.
     */
    private String userFace="";
    /**
     * 货主的手机号码
     */
    private String phone;
    /**
     * 货主的ID
     */
    private String ownerId;
    /**
     * 货主的姓名
     */
    private String name;
    /**
     * 货主的ID
     */
    private String id;
    /**
     * Like userFace, it defaults to "" so that a missing enterprise name reads as empty.
     */
    private String enterpriseName="";
    /**
     * 车辆数
     */
    private String countTruck;
    /**
     * 成功竞得货源额
     */
    private String countBidMoney;
    /**
     * 成功竞得货源数量
     */
    private String countBidItem;
    /**
     * 保证金返还金额
     */
    private String bailAmountMoneyText;
    /**
     * 保证金总额
     */
    private String bailAmount;
    /**
     * This and the other verification flags are Boolean wrappers, so each can be null, true or
     * false. Unboxing a null into boolean throws NullPointerException.
     */
    private Boolean bailAmountFlag;
    /**
     * 企业认证审核的状态标识
     */
    private Boolean enterpriseFlag;
    /**
     * 身份证认证审核的状态标识
     */
    private Boolean identityFlag;
    /**
     * 货主车辆共性信息是否全，true :车辆共性信息都全了，false : 存在车辆共性信息未完全填写
     */
    private Boolean commonTruckFlag;
    /**
     * The setter stores the caller's list and the getter returns it, so both sides share one list.
     * It is null until set.
     */
    private List<TruckMessageModel> truckMessageModels;

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    /**
     * Counts and money amounts are held as strings, so arithmetic on them requires the caller to
     * parse them first.
     */
    public String getCountTruck() {
        return countTruck;
    }

    public void setCountTruck(String countTruck) {
        this.countTruck = countTruck;
    }

    public String getCountBidMoney() {
        return countBidMoney;
    }

    public void setCountBidMoney(String countBidMoney) {
        this.countBidMoney = countBidMoney;
    }

    public String getCountBidItem() {
        return countBidItem;
    }

    public void setCountBidItem(String countBidItem) {
        this.countBidItem = countBidItem;
    }

    public String getBailAmountMoneyText() {
        return bailAmountMoneyText;
    }

    public void setBailAmountMoneyText(String bailAmountMoneyText) {
        this.bailAmountMoneyText = bailAmountMoneyText;
    }

    public String getBailAmount() {
        return bailAmount;
    }

    public void setBailAmount(String bailAmount) {
        this.bailAmount = bailAmount;
    }

    public List<TruckMessageModel> getTruckMessageModels() {
        return truckMessageModels;
    }

    public void setTruckMessageModels(List<TruckMessageModel> truckMessageModels) {
        this.truckMessageModels = truckMessageModels;
    }

    public Boolean getBailAmountFlag() {
        return bailAmountFlag;
    }

    public void setBailAmountFlag(Boolean bailAmountFlag) {
        this.bailAmountFlag = bailAmountFlag;
    }

    public Boolean getEnterpriseFlag() {
        return enterpriseFlag;
    }

    public void setEnterpriseFlag(Boolean enterpriseFlag) {
        this.enterpriseFlag = enterpriseFlag;
    }

    public Boolean getIdentityFlag() {
        return identityFlag;
    }

    public void setIdentityFlag(Boolean identityFlag) {
        this.identityFlag = identityFlag;
    }

    /**
     * True means all shared truck details are filled in and false means some are missing, while
     * null means the flag was never set.
     */
    public Boolean getCommonTruckFlag() {
        return commonTruckFlag;
    }

    public void setCommonTruckFlag(Boolean commonTruckFlag) {
        this.commonTruckFlag = commonTruckFlag;
    }
}
