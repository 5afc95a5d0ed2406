/*
 * Holds one selectable option as a mutable bean: a display name, an id, and a selected flag that
 * defaults to false until set.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

public class BaseOption {
    private String name;
    private String id;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
