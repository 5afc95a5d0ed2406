package com.zenraren.huoyunzhan.hzrestruct.bean;

public class RzHistoryKeyWordsBean {
    private String keywords;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
