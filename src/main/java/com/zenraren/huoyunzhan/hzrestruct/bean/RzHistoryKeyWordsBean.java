/*
 * Wraps one stored search keyword string so a list of them can be parsed or shown.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

/**
 * One stored search keyword.
 */
public class RzHistoryKeyWordsBean {
    private String keywords;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
