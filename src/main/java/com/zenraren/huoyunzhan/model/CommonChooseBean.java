/*
 * Holds one choice for a list or grid as string fields, serializable so a choice can be passed
 * around as one object. The two-argument constructor fills key and value only; relateKey stays
 * null until it is set.
 */
package com.zenraren.huoyunzhan.model;

import java.io.Serializable;

/**
 * A choice of a list or grid: key, shown value and the related key some enums carry.
 */
public class CommonChooseBean implements Serializable {
    private String key;
    private String value;
    /**
     * Null for choices built with the two-argument constructor, so readers must allow a missing
     * relateKey.
     */
    private String relateKey;

    public CommonChooseBean() {
    }

    public CommonChooseBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRelateKey() {
        return relateKey;
    }

    public void setRelateKey(String relateKey) {
        this.relateKey = relateKey;
    }
}
