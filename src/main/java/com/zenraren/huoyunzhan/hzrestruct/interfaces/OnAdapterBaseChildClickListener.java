/*
 * Child-view click callback that passes the item bean itself.
 */
package com.zenraren.huoyunzhan.hzrestruct.interfaces;

import android.view.View;

public interface OnAdapterBaseChildClickListener<T> {
    void onItemChildClick(View v, T itemBean);
}
