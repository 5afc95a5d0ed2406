/*
 * Dictionary entry for a truck option that fits into CommonChooseBean by overriding its three key
 * accessors. getKey returns dictValue, getValue returns dictName and getRelateKey returns dictKey.
 * The names cross over: getKey does not return dictKey.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import com.zenraren.huoyunzhan.model.CommonChooseBean;

public class RzChooseCarTypeLengthBean extends CommonChooseBean {

    //{"dictName":"4.2米","dictValue":"01","dictKey":20,"dictValueCalc":"4.2"}
    private String dictName;
    /**
     * Traced with the sample above: getKey gives "01", getValue gives "4.2米" and getDictValueCalc
     * gives "4.2". Because dictKey is a String, the sample's number 20 comes back from
     * getRelateKey as "20".
     */
    private String dictValue,dictKey,dictValueCalc;

    public String getDictKey() {
        return dictKey;
    }

    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }

    public String getDictValueCalc() {
        return dictValueCalc;
    }

    public void setDictValueCalc(String dictValueCalc) {
        this.dictValueCalc = dictValueCalc;
    }

    @Override
    public String getRelateKey() {
        return dictKey;
    }

    @Override
    public String getKey() {
        return dictValue;
    }

    @Override
    public String getValue() {
        return dictName;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }
}
