/*
 * Supplies the concrete payment dialog binding, which only locates views. sViewsWithIds gives each
 * of 26 ids a slot from 1 to 26. mapBindings fills a 27-slot array from the inflated tree, with
 * the root LinearLayout in slot 0, and the private constructor hands the slots to the parent's
 * fields. With no variables or observable fields, the dirty flags only move between the
 * full-rebind bit set by invalidateAll and zero after executeBindings, which touches no view.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenraren.huoyunzhan.R;

public class HzDialogPayBindingImpl extends HzDialogPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to one slot; for example, title_layout is slot 1 and pay_btn slot 26.
        // Adding a view means a new slot here and a larger count at mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.close_image, 3);
        sViewsWithIds.put(R.id.tip_layout_1, 4);
        sViewsWithIds.put(R.id.sender_address_layout, 5);
        sViewsWithIds.put(R.id.start_image, 6);
        sViewsWithIds.put(R.id.sender_address_tag, 7);
        sViewsWithIds.put(R.id.sender_address_text, 8);
        sViewsWithIds.put(R.id.recipient_address_layout, 9);
        sViewsWithIds.put(R.id.end_image, 10);
        sViewsWithIds.put(R.id.recipient_address_tag, 11);
        sViewsWithIds.put(R.id.recipient_address_text, 12);
        sViewsWithIds.put(R.id.tip_layout_2, 13);
        sViewsWithIds.put(R.id.goods_name_tag, 14);
        sViewsWithIds.put(R.id.goods_name_text, 15);
        sViewsWithIds.put(R.id.goods_number_tag, 16);
        sViewsWithIds.put(R.id.goods_number_text, 17);
        sViewsWithIds.put(R.id.price_tag, 18);
        sViewsWithIds.put(R.id.price_text, 19);
        sViewsWithIds.put(R.id.card_layout, 20);
        sViewsWithIds.put(R.id.gray_arrow, 21);
        sViewsWithIds.put(R.id.all_price_tag, 22);
        sViewsWithIds.put(R.id.all_price_text, 23);
        sViewsWithIds.put(R.id.have_money_tag, 24);
        sViewsWithIds.put(R.id.have_money_text, 25);
        sViewsWithIds.put(R.id.pay_btn, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HzDialogPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: slot 0 for the root plus the 26 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private HzDialogPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields. Arguments run in the parent's parameter order,
        // so slots 22 and 23 come first and slots 1 and 2 last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.zenraren.huoyunzhan.view.BottomView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then registers this binding on root so a later
        // bind of the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding ever sets.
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
        // Returns true for every id and stores nothing, since this binding has no variable field
        // to hold the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because the constructor registered zero fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
