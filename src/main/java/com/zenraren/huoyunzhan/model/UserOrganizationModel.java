/*
 * Holds one int, roleType, which stays 0 until set.
 */
package com.zenraren.huoyunzhan.model;

/**
 * An organization of the user; roleType tells the user's role in it.
 */
public class UserOrganizationModel {
    private int roleType;

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }
}
