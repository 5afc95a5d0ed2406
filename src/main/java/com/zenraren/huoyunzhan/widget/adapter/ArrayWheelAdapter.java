/*
 * Supplies a WheelView with the item count, the display text of each item and its colour, all from
 * an array. It keeps a reference to the wheel so that replacing the array triggers a redraw.
 * Subclasses override getTextColor to highlight items.
 */
package com.zenraren.huoyunzhan.widget.adapter;

import android.content.Context;

import com.zenraren.huoyunzhan.widget.WheelView;

/**
 * 数组数据的滚轮适配器
 *
 * @param <T> 条目类型, 显示其 toString()
 */
public class ArrayWheelAdapter<T> {
    /** 默认文字颜色 */
    public static final int DEFAULT_TEXT_COLOR = 0xFF585858;
    /** 选中文字颜色 */
    public static final int SELECTED_TEXT_COLOR = 0xFFE23F3F;

    protected Context context;
    private T[] items;
    private WheelView wheelView;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    /**
     * 更换数据并刷新滚轮
     */
    public void setChangeData(T[] items) {
        this.items = items;
        if (wheelView != null) {
            wheelView.invalidate();
        }
    }

    public int getItemsCount() {
        // A null array counts as empty.
        return items == null ? 0 : items.length;
    }

    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            T item = items[index];
            // CharSequence items are returned unchanged, keeping any styling, while other items
            // use toString(). An out-of-range index gives null, and the wheel skips null text.
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            return item.toString();
        }
        return null;
    }

    /**
     * 第 index 项的文字颜色
     */
    public int getTextColor(int index) {
        return DEFAULT_TEXT_COLOR;
    }

    /**
     * 由 WheelView.setViewAdapter 设置, 数据改变时刷新
     */
    public void setWheelView(WheelView wheelView) {
        this.wheelView = wheelView;
    }
}
