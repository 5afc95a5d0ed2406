/*
 * Colours the item at the index given at construction with the selected colour and every other
 * item with the default colour. That index cannot be changed later.
 */
package com.zenraren.huoyunzhan.widget.adapter;

import android.content.Context;

/**
 * 时间(时、分)滚轮适配器, 当前值高亮
 */
public class DateArrayAdapter extends ArrayWheelAdapter<String> {
    private int currentValue;

    public DateArrayAdapter(Context context, String[] items, int current) {
        super(context, items);
        this.currentValue = current;
    }

    @Override
    public int getTextColor(int index) {
        return index == currentValue ? SELECTED_TEXT_COLOR : DEFAULT_TEXT_COLOR;
    }
}
