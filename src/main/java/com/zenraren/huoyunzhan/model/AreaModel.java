/*
 * Holds one area entry: a numeric level, a name, its own id and a parentId string. The class only
 * stores these values; matching parentId to id is left to the caller. An unset level reads as 0,
 * and unset strings read as null.
 */
package com.zenraren.huoyunzhan.model;

public class AreaModel {
    private int level;
    private String name;
    private String parentId;
    private String id;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
