/*
 * Permission rationale entry with a title and description; equals and hashCode both use only these
 * two fields, so entries with equal text collapse into one in a set.
 */
package com.zenraren.huoyunzhan.rationale;

import android.text.TextUtils;

/**
 * 权限说明: 标题与描述; 标题与描述都相同即为同一项(同组的多个权限只列一次)
 */
public class PermissionBean {
    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PermissionBean)) {
            return false;
        }
        PermissionBean that = (PermissionBean) o;
        // TextUtils.equals treats two nulls as equal, so two beans with no title still match on
        // that field.
        return TextUtils.equals(title, that.title) && TextUtils.equals(desc, that.desc);
    }

    @Override
    public int hashCode() {
        // Null fields hash to 0, in line with equals treating nulls as equal.
        return (title == null ? 0 : title.hashCode()) * 31 + (desc == null ? 0 : desc.hashCode());
    }
}
