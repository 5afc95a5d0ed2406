package com.zenraren.huoyunzhan.model;

/**
 * Holds a user's profile as a mutable bean: display names, email, identity code and card photos,
 * plus an integer authStatus. Each getter returns whatever its setter last stored, and null or 0
 * when nothing was set.
 */
public class UserModel {
    private String name;
    private String enterpriseName;
    private String email;
    /**
     * Defaults to 0 when never set; this class does not define which values are valid.
     */
    private int authStatus;
    /**
     * Both card photos are kept as strings, and no format is checked here.
     */
    private String backCardPhoto;
    private String frontCardPhoto;
    /**
     * Stored as given, without any length or format check.
     */
    private String identityCode;
    private String realName;
    private String userFace;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getBackCardPhoto() {
        return backCardPhoto;
    }

    public void setBackCardPhoto(String backCardPhoto) {
        this.backCardPhoto = backCardPhoto;
    }

    public String getFrontCardPhoto() {
        return frontCardPhoto;
    }

    public void setFrontCardPhoto(String frontCardPhoto) {
        this.frontCardPhoto = frontCardPhoto;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }
}
