package com.zenraren.huoyunzhan.model;

public class UserOrganizationModel {
    private int roleType;

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }
}
