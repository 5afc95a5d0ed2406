/*
 * Plain data holder with one getter and setter per field and no logic or validation. It keeps
 * three tiers, common, standard and urgent, each as a raw value string paired with a display text
 * string. It also holds an id and a list of CommonChooseBean options. Every accessor reads or
 * writes its field directly, so each field stays null until it is set.
 */
package com.zenraren.huoyunzhan.model;

import java.util.List;

/**
 * 响应时效
 */
public class HzTransTimeBean {
    private String commonTime;
    private String commonTimeText;
    private String id;
    private String standardTime;
    private String standardTimeText;
    private String urgentTime;
    private String urgentTimeText;
    /**
     * Stored by reference: setKvObjects keeps the caller's list, so later changes to that list
     * show through getKvObjects.
     */
    private List<CommonChooseBean> kvObjects;

    public String getCommonTime() {
        return commonTime;
    }

    public void setCommonTime(String commonTime) {
        this.commonTime = commonTime;
    }

    public String getCommonTimeText() {
        return commonTimeText;
    }

    public void setCommonTimeText(String commonTimeText) {
        this.commonTimeText = commonTimeText;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStandardTime() {
        return standardTime;
    }

    public void setStandardTime(String standardTime) {
        this.standardTime = standardTime;
    }

    public String getStandardTimeText() {
        return standardTimeText;
    }

    public void setStandardTimeText(String standardTimeText) {
        this.standardTimeText = standardTimeText;
    }

    public String getUrgentTime() {
        return urgentTime;
    }

    public void setUrgentTime(String urgentTime) {
        this.urgentTime = urgentTime;
    }

    public String getUrgentTimeText() {
        return urgentTimeText;
    }

    public void setUrgentTimeText(String urgentTimeText) {
        this.urgentTimeText = urgentTimeText;
    }

    public List<CommonChooseBean> getKvObjects() {
        return kvObjects;
    }

    public void setKvObjects(List<CommonChooseBean> kvObjects) {
        this.kvObjects = kvObjects;
    }
}
