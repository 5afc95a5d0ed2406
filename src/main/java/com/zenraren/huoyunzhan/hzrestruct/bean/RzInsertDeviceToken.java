/*
 * Request body holding the device token and a logout flag, both as text, set through the
 * constructor.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

/**
 * Body that registers the push device token of this phone.
 */
public class RzInsertDeviceToken {
    /**
     * Sent as a string, so the caller chooses the exact text of the flag.
     */
    private String isLogout;
    private String deviceToken;

    public RzInsertDeviceToken(String isLogout, String deviceToken) {
        this.isLogout = isLogout;
        this.deviceToken = deviceToken;
    }

    public String getIsLogout() {
        return isLogout;
    }

    public void setIsLogout(String isLogout) {
        this.isLogout = isLogout;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
