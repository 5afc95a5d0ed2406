/*
 * Event object with a single flag saying whether user info was modified; the only constructor
 * takes that flag, so the false initializer is always replaced.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

public class ModifyUserInfoEvent {

    private boolean isModifyUserInfo = false;

    public ModifyUserInfoEvent(boolean isModifyUserInfo) {
        this.isModifyUserInfo = isModifyUserInfo;
    }

    public boolean isModifyUserInfo() {
        return isModifyUserInfo;
    }

    public void setModifyUserInfo(boolean modifyUserInfo) {
        isModifyUserInfo = modifyUserInfo;
    }
}
