/*
 * Holds one client for a contact list: an id, the corporation, a contact name, a phone number, a
 * type code, sort letters and an image string. Every value is stored exactly as set.
 */
package com.zenraren.huoyunzhan.model;

public class ClientModel {
    private String clientId;
    private String corporation;
    private String contactsName;
    private String cellphone;
    /**
     * A primitive int, so a client with no type set reads as 0.
     */
    private int clientType;
    /**
     * Nothing in this class computes the sort letters from a name; whatever was set is returned
     * unchanged, and the value is null if never set.
     */
    private String sortLetters;
    private String userFace;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getCorporation() {
        return corporation;
    }

    public void setCorporation(String corporation) {
        this.corporation = corporation;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }
}
