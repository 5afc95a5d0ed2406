/*
 * Holds a name, a chosen flag and key, value and id texts for one selectable option.
 */
package com.zenraren.huoyunzhan.model;

public class JieSuanTypeModel {
    private String name;
    private boolean isChoose;
    private String value;
    private String key;
    private String id;

    public JieSuanTypeModel() {
    }

    /**
     * Sets only the name; the flag starts false and the other texts null.
     */
    public JieSuanTypeModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Named getIsChoose rather than isChoose, so code reading the flag must call it by that name.
     */
    public boolean getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
