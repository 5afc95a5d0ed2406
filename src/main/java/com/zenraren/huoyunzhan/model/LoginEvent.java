/*
 * Carries a login result and two integer codes in public, mutable fields, all set by its only
 * constructor.
 */
package com.zenraren.huoyunzhan.model;

public class LoginEvent {
    public boolean isLoginSuccess = false;
    public int roleRefer;
    public int doTag;

    public LoginEvent(boolean isLoginSuccess,int roleRefer,int doTag){
        this.isLoginSuccess = isLoginSuccess;
        this.roleRefer = roleRefer;
        this.doTag = doTag;
    }
}
