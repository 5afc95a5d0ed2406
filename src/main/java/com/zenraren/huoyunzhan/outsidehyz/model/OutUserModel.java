/*
 * User profile fields: display name, cellphone, email, corporation name with full and detail
 * addresses, and a user face string. All are plain Strings with accessor pairs and no validation,
 * so a phone or email is stored exactly as given.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

public class OutUserModel {
    private String showName;
    private String cellphone;
    private String email;
    private String corporation;
    /**
     * The full and detail corporation addresses are set separately; this class neither joins them
     * nor checks that they agree.
     */
    private String corporationFullAddr;
    private String corporationDetailAddr;
    /**
     * Held as a String; OutOrderModel uses the same field name for its own user face value.
     */
    private String userFace;

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCorporation() {
        return corporation;
    }

    public void setCorporation(String corporation) {
        this.corporation = corporation;
    }

    public String getCorporationFullAddr() {
        return corporationFullAddr;
    }

    public void setCorporationFullAddr(String corporationFullAddr) {
        this.corporationFullAddr = corporationFullAddr;
    }

    public String getCorporationDetailAddr() {
        return corporationDetailAddr;
    }

    public void setCorporationDetailAddr(String corporationDetailAddr) {
        this.corporationDetailAddr = corporationDetailAddr;
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }
}
