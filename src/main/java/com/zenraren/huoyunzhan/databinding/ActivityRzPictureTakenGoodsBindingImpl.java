/*
 * Binding for the order picture screen that only looks up views; nothing is bound to data. A
 * static table maps fourteen view ids to binding slots 1 to 14. mapBindings fills a 15-slot array
 * whose slot 0 is the root ScrollView, and the constructor passes the slots to the parent's
 * fields. The single dirty bit is set by invalidateAll and cleared by executeBindings, which has
 * nothing else to do.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRzPictureTakenGoodsBindingImpl extends ActivityRzPictureTakenGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        // Views are found by id through this table; each number is the slot in the array passed to
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_iv_back, 1);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_tv_title, 2);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_iv_more, 3);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_tv_dealStatus, 4);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_iv_dealPic, 5);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_tv_orderCreateTime, 6);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_tv_orderNum, 7);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_iv_copyNum, 8);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_tv_remark, 9);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_iv_goods_pic, 10);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_btn_orderUnDeal, 11);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_lay_orderHaveDeal, 12);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_tv_dealt_contactServie, 13);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_tv_haveDealtOperate, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityRzPictureTakenGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRzPictureTakenGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, since this binding watches nothing.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root, which has no id in the table and is found as the root view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
