/*
 * Sets a full-content state with a tag string and queries it.
 */
package com.zenraren.huoyunzhan.hzrestruct.interfaces;

public interface RzHistoryOrderFragmentInterface {
    void setFullContent(String notifyTag);
    boolean isFullContent();
}
