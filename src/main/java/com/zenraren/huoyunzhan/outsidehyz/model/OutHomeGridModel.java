/*
 * Grid cell data: an int image id, a tag string and a flag for new content, each settable again
 * after construction.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

public class OutHomeGridModel {
    private int imageId;
    private String tag;
    private boolean hasNew;

    /**
     * This constructor leaves hasNew false.
     */
    public OutHomeGridModel(int imageId, String tag) {
        this.imageId = imageId;
        this.tag = tag;
    }

    /**
     * Same as the two-argument form, but also sets the new-content flag.
     */
    public OutHomeGridModel(int imageId, String tag, boolean hasNew) {
        this.imageId = imageId;
        this.tag = tag;
        this.hasNew = hasNew;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isHasNew() {
        return hasNew;
    }

    public void setHasNew(boolean hasNew) {
        this.hasNew = hasNew;
    }
}
