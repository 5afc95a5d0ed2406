package com.zenraren.huoyunzhan.hzrestruct.bean;

/**
 * 上传友盟设备号的请求体.
 */
public class RzInsertDeviceToken {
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
