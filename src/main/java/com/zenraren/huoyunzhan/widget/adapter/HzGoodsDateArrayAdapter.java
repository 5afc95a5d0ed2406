/*
 * Colours one item, chosen by index, with the selected colour and all others with the default
 * colour. The highlighted index can be changed through setCurrentValue, which does not trigger a
 * redraw itself, so the wheel shows the change on its next draw.
 */
package com.zenraren.huoyunzhan.widget.adapter;

import android.content.Context;

/**
 * 装货日期、时间段滚轮适配器, 当前值高亮
 */
public class HzGoodsDateArrayAdapter extends ArrayWheelAdapter<String> {
    private int currentValue;

    public HzGoodsDateArrayAdapter(Context context, String[] items, int current) {
        super(context, items);
        this.currentValue = current;
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    @Override
    public int getTextColor(int index) {
        return index == currentValue ? SELECTED_TEXT_COLOR : DEFAULT_TEXT_COLOR;
    }
}
