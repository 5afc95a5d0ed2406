package com.zenraren.huoyunzhan.model;

public class HzTranstypeBean {
    private String desc;
    private String key;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
