/*
 * Callback contract passing a clicked view, its item data and position.
 */
package com.zenraren.huoyunzhan.adapter.intrface;

import android.view.View;

/**
 * 列表条目中子控件的点击回调
 *
 * @param <T> 条目数据类型
 */
public interface IAdapterChidClickInterface<T> {
    void onClick(View view, T data, int position);
}
