/*
 * Child-view click callback that passes the adapter, clicked view and position instead of a bean.
 */
package com.zenraren.huoyunzhan.hzrestruct.interfaces;

import android.view.View;

import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(BaseRecycleviewAdapter adapter, View v, int pisition);
}
