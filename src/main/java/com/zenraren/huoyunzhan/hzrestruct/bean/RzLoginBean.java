/*
 * Holds the login answer as six plain String fields, each read and written only through its own
 * getter and setter pair, with no checks, defaults or derived values, so every field stays null
 * until something sets it.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

/**
 * Answer of the login call: session and token ids and the user's name and phone.
 */
public class RzLoginBean {
    /**
     * newSessionId is kept apart from tokenId and tokenUserId, and nothing here ties these ids
     * together, so callers must keep them consistent themselves.
     */
    private String newSessionId;
    private String name;
    private String tokenUserId;
    private String userId;
    private String cellphone;
    private String tokenId;

    public String getNewSessionId() {
        return newSessionId;
    }

    public void setNewSessionId(String newSessionId) {
        this.newSessionId = newSessionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTokenUserId() {
        return tokenUserId;
    }

    public void setTokenUserId(String tokenUserId) {
        this.tokenUserId = tokenUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
