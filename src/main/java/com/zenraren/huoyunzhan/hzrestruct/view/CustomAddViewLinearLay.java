/*
 * LinearLayout whose rows come from an AbsCustomAddViewLayAdapter. Setting the adapter clears the
 * children, inflates the adapter's layout once per list item and binds each row through
 * fillViewData. Row i always matches list item i, and updateViewDataToAdapter relies on this when
 * it hands each child and its item to updateDataFromView. Rows are rebuilt only when an adapter is
 * set, so later changes to the adapter's list do not show until it is set again.
 */
package com.zenraren.huoyunzhan.hzrestruct.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * desc   : 填充LinearLayout Item View 简化填充View item的步骤,使用 AbsCustomAddViewLayAdapter 实现动态添加;
 *          这里数据的获取通过适配器的T 泛型来获取;
 *          若是要获取数据,调用 updateViewDataToAdapter 来实现更新;
 */
public class CustomAddViewLinearLay extends LinearLayout {
    protected AbsCustomAddViewLayAdapter mAbsCustomAddViewLayAdapter;

    public CustomAddViewLinearLay(Context context) {
        super(context);
    }

    public CustomAddViewLinearLay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsCustomAddViewLayAdapter getmAbsCustomAddViewLayAdapter() {
        return mAbsCustomAddViewLayAdapter;
    }

    /**设置适配器
     *
     * @Description:
     *
     * <p/>
     * @param absCustomAddViewLayAdapter
     */
    public void setmAbsCustomAddViewLayAdapter(AbsCustomAddViewLayAdapter absCustomAddViewLayAdapter) {
        mAbsCustomAddViewLayAdapter = absCustomAddViewLayAdapter;
        // The setter is the only caller of refreshView, so setting the adapter is the only way to
        // rebuild the rows.
        refreshView();
    }

    /**
     * 刷新页面
     *
     * @Description:
     *
     * <p/>
     */
    private void refreshView(){
        if(mAbsCustomAddViewLayAdapter == null){
            return;
        }
        // Old rows are removed before the empty check, so a null or empty list leaves the layout
        // empty instead of showing stale rows.
        removeAllViews();
        if(mAbsCustomAddViewLayAdapter.getAutoAddItemBeanArrayList() == null || mAbsCustomAddViewLayAdapter.getAutoAddItemBeanArrayList().size() <= 0){
            return;
        }
        for (int i = 0; i < mAbsCustomAddViewLayAdapter.getAutoAddItemBeanArrayList().size(); i++) {
            // Inflated without a parent, so each row's root layout attributes are dropped and
            // LinearLayout defaults apply when it is added.
            View view = LayoutInflater.from(getContext()).inflate(mAbsCustomAddViewLayAdapter.layoutId, null);
            mAbsCustomAddViewLayAdapter.fillViewData(view, mAbsCustomAddViewLayAdapter.getAutoAddItemBeanArrayList().get(i));
            addView(view);
        }
    }

    /**
     * 获取需要填充的View的个数
     *
     * @Description:
     * <p/>
     * @return
     */
    private int getViewSize(){
        if(mAbsCustomAddViewLayAdapter != null && mAbsCustomAddViewLayAdapter.getAutoAddItemBeanArrayList() != null){
            return mAbsCustomAddViewLayAdapter.getAutoAddItemBeanArrayList().size();
        }
        return 0;
    }

    /**
     * 更新View的数据到适配器
     *
     * @Description:
     * <p/>
     */
    private void updateViewDataToAdapter(){
        if(mAbsCustomAddViewLayAdapter == null || mAbsCustomAddViewLayAdapter.getAutoAddItemBeanArrayList() == null){
            return;
        }
        int viewSize = mAbsCustomAddViewLayAdapter.getAutoAddItemBeanArrayList().size();
        // The loop is bounded by the list size, not the child count, and getChildAt returns null
        // past the last child. The list must therefore still match the rows as refreshView built
        // them.
        for (int i = 0; i < viewSize; i++) {
            View childAt = getChildAt(i);
            mAbsCustomAddViewLayAdapter.updateDataFromView(childAt,mAbsCustomAddViewLayAdapter.getAutoAddItemBeanArrayList().get(i));
        }
    }
}
