/*
 * Adds one desc text field on top of whatever CommonChooseBean provides.
 */
package com.zenraren.huoyunzhan.model;

public class HzTranstypeBean extends CommonChooseBean {
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
