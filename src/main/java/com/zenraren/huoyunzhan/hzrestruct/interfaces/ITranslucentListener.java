/*
 * Receives a translucency value and reports the pixel height it relates to.
 */
package com.zenraren.huoyunzhan.hzrestruct.interfaces;

public interface ITranslucentListener {
    void onTrnaslucent(float translucent);
    int getAffectHeightPx();
}
