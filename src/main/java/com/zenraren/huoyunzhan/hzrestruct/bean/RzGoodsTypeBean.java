/*
 * Adapts its dictionary fields to CommonChooseBean, so a shared chooser can show goods types
 * without knowing this class.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import com.zenraren.huoyunzhan.model.CommonChooseBean;

/**
 * One goods type of the GOODS_TYPE dictionary ({dictName, dictValue, dictKey}), offered to the choice
 * grid as key (dictValue) and value (dictName).
 */
public class RzGoodsTypeBean extends CommonChooseBean {
    private String dictName;
    private String dictValue;
    private String dictKey;

    /**
     * The key is dictValue, not dictKey, so code that matches a chosen type must compare against
     * dictValue.
     */
    @Override
    public String getKey() {
        return dictValue;
    }

    /**
     * dictName is the label shown for the choice.
     */
    @Override
    public String getValue() {
        return dictName;
    }

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public String getDictKey() {
        return dictKey;
    }

    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }
}
