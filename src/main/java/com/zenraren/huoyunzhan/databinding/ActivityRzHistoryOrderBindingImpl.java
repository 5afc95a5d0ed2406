/*
 * Binds the activity_rz_history_order layout with no variables and no observed fields. The
 * constructor places the root and seven views with ids into an eight-slot array and hands them to
 * the base class. The only binding work left is clearing the dirty flag, so the views have to be
 * driven from code through the public fields.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenraren.huoyunzhan.R;

public class ActivityRzHistoryOrderBindingImpl extends ActivityRzHistoryOrderBinding  {

    // Views
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 1 to 7 to the seven views with ids; slot 0 is the root LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_rl_tab, 1);
        sViewsWithIds.put(R.id.id_iv_close, 2);
        sViewsWithIds.put(R.id.id_tv_finished, 3);
        sViewsWithIds.put(R.id.id_line_finished, 4);
        sViewsWithIds.put(R.id.id_tv_canceled, 5);
        sViewsWithIds.put(R.id.id_line_cancel, 6);
        sViewsWithIds.put(R.id.id_fl_container, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Control Flags
    private long mDirtyFlags = -1L;

    /**
     * 根据rootView获取DataBinding对象
     * @param bindingComponent component
     * @param root 绑定的布局的rootView
     */
    public ActivityRzHistoryOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     *
     * @param bindingComponent component
     * @param root 绑定的布局的rootView
     * @param bindings 布局中的所有的视图控件array
     */
    private ActivityRzHistoryOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is ever registered and onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);        // 将tag放到根布局上

        // Schedules one executeBindings, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so the pass only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
