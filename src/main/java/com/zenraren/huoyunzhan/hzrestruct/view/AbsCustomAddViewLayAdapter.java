/*
 * Holds the item list and the layout resource id that CustomAddViewLinearLay uses to inflate one
 * row per item. Subclasses must bind an item into its inflated row in fillViewData, and may
 * override updateDataFromView to copy a row's edits back into its item. The adapter keeps no
 * reference to the layout, so replacing the list or the layout id here does not rebuild any rows.
 */
package com.zenraren.huoyunzhan.hzrestruct.view;

import android.view.View;

import java.util.List;

/**
 * desc   : 自定义填充 LinearLayout 对应的适配器,通过设置一个 Bean的泛型类,和一个Layout的id,实现填充;
 *          必须重写填充数据，若要讲View 中的数据 填充到Bean中 重写 updateDataFromView
 */
public abstract class AbsCustomAddViewLayAdapter<T> {
    protected List<T> autoAddItemBeanArrayList;
    protected int layoutId;

    public AbsCustomAddViewLayAdapter(List<T> autoAddItemBeanArrayList, int layoutId) {
        this.autoAddItemBeanArrayList = autoAddItemBeanArrayList;
        this.layoutId = layoutId;
    }

    public List<T> getAutoAddItemBeanArrayList() {
        return autoAddItemBeanArrayList;
    }

    public void setAutoAddItemBeanArrayList(List<T> autoAddItemBeanArrayList) {
        this.autoAddItemBeanArrayList = autoAddItemBeanArrayList;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * 填充数据
     *
     * @Description:
     * <p/>
     * @param viewByRView
     */
    public abstract void fillViewData(View viewByRView, T entity);

    /**
     * 将View中的数据更新到实体
     *
     * @Description:
     * <p/>
     * @param viewByRView
     */
    public void updateDataFromView(View viewByRView, T entity){}

}
