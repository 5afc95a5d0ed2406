package com.zenraren.huoyunzhan.hzrestruct.bean;

import com.zenraren.huoyunzhan.model.CommonChooseBean;

/**
 * 货物类型, 字典 GOODS_TYPE 的一项: {"dictName","dictValue","dictKey"}. 以 key/value 的形式交给选择表格.
 */
public class RzGoodsTypeBean extends CommonChooseBean {
    private String dictName;
    private String dictValue;
    private String dictKey;

    @Override
    public String getKey() {
        return dictValue;
    }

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
