/*
 * Holds one company entry with text, value, company name and id strings, each returned exactly as
 * set. Nothing checks that text and name, or value and id, agree.
 */
package com.zenraren.huoyunzhan.model;

public class CompanyModel {
    private String text;
    private String value;
    private String enterpriceName;
    private String id;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getEnterpriceName() {
        return enterpriceName;
    }

    public void setEnterpriceName(String enterpriceName) {
        this.enterpriceName = enterpriceName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
