/*
 * Holds the user data returned by a login as a mutable bean: identity, contact and display fields
 * plus the list of organizations. No method validates or derives anything; each getter returns
 * exactly what its setter last stored, and null for anything never set.
 */
package com.zenraren.huoyunzhan.model;

import java.util.List;

/**
 * User answer of the old login, with the organizations the user belongs to.
 */
public class UserLoginModel {
    /**
     * fatherRealName and fatherCellphone form a second name and phone pair stored beside the
     * user's own realName and cellphone. Nothing here links or checks the two pairs against each
     * other.
     */
    private String fatherRealName;
    private String realName;
    private String enterpriseName;
    private String fatherCellphone;
    private String cellphone;
    private String userId;
    private String userFace;
    private String showName;
    /**
     * Null until set. The getter returns this same list, not a copy, so edits through it change
     * this model.
     */
    private List<UserOrganizationModel> userOrganizationList;

    public String getFatherRealName() {
        return fatherRealName;
    }

    public void setFatherRealName(String fatherRealName) {
        this.fatherRealName = fatherRealName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getFatherCellphone() {
        return fatherCellphone;
    }

    public void setFatherCellphone(String fatherCellphone) {
        this.fatherCellphone = fatherCellphone;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public List<UserOrganizationModel> getUserOrganizationList() {
        return userOrganizationList;
    }

    public void setUserOrganizationList(List<UserOrganizationModel> userOrganizationList) {
        this.userOrganizationList = userOrganizationList;
    }
}
