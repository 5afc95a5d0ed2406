/*
 * Plain holder for one contact entry; every field starts null and changes only through its setter.
 * sortLetters is the only field the sorting code reads. PinyinComparator calls equals on it
 * directly, so it must be set on every item before the list is sorted.
 */
package com.zenraren.huoyunzhan.sortlistview;

import java.util.Map;

/**
 * 常用车辆(司机)列表的条目: id、名称、电话、头像、车主 id、认证标记, 以及排序用的首字母
 */
public class SortModel {
    private String id;
    private String name;
    private String phone;
    private String userFace;
    private String ownerId;
    /**
     * Kept as an untyped map; nothing in this class reads its keys.
     */
    private Map<String, Object> userAuthenticationTag;
    /**
     * Letter group such as "A" or "#"; PinyinComparator orders the list by it.
     */
    private String sortLetters;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public Map<String, Object> getUserAuthenticationTag() {
        return userAuthenticationTag;
    }

    public void setUserAuthenticationTag(Map<String, Object> userAuthenticationTag) {
        this.userAuthenticationTag = userAuthenticationTag;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
