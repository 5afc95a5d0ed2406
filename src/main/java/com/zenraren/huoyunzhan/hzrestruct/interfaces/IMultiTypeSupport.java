/*
 * Chooses the layout resource id for each item from its bean and position.
 */
package com.zenraren.huoyunzhan.hzrestruct.interfaces;

public interface IMultiTypeSupport<T> {
    int getLayoutId(T itemBean, int position);
}
