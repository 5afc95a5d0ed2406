/*
 * A choice that adds a description and a type string to the key, value and related key it
 * inherits, and is serializable like its parent.
 */
package com.zenraren.huoyunzhan.model;

public class DesAndTypeModel extends CommonChooseBean {
    private String desc;
    private String type;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
