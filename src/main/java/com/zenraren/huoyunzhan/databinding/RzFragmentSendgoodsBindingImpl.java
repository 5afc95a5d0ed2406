/*
 * Concrete binding for the send-goods screen: it locates the layout's views, wires seven click
 * listeners and forwards each click to one method of the current SendGoodsViewModel. The
 * constructor maps the view tree into a 19-slot array, hands the named views to the parent, clears
 * binding tags and calls invalidateAll, which schedules executeBindings; that pass attaches the
 * listeners. mDirtyFlags, guarded by synchronized(this), records what must be redone. The model is
 * read when a click happens, not at bind time, so replacing it needs no listener rewiring, and
 * clicks before a model is set do nothing.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;

public class RzFragmentSendgoodsBindingImpl extends RzFragmentSendgoodsBinding implements com.zenraren.huoyunzhan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_cb_banner, 8);
        sViewsWithIds.put(R.id.id_iv_take_commonAddress, 9);
        sViewsWithIds.put(R.id.id_tv_takeGoodsPlace, 10);
        sViewsWithIds.put(R.id.id_tv_takeGoodsPerson, 11);
        sViewsWithIds.put(R.id.id_lay_roadContainer, 12);
        sViewsWithIds.put(R.id.id_iv_deliver_commonAddress, 13);
        sViewsWithIds.put(R.id.id_tv_deliverGoodsPlace, 14);
        sViewsWithIds.put(R.id.id_tv_deliver_pserson, 15);
        sViewsWithIds.put(R.id.id_lay_chooseCommonRoad, 16);
        sViewsWithIds.put(R.id.id_tv_currentAuthOrderTip, 17);
        sViewsWithIds.put(R.id.id_rv_transOrders, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView1 through mboundView7, except slot 3, are held only to receive click listeners;
     * slot 3 is the parent's idIvAddRoad.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback78;
    /**
     * Field suffixes do not match the number each listener is built with: mCallback73 gets 1,
     * rising to mCallback79 with 7, as set in the constructor.
     */
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback73;

    /**
     * Bit 0x1 means the view model changed, bit 0x2 means a full rebind. The field starts as all
     * ones, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public RzFragmentSendgoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: eight tagged views in slots 0 to 7 plus eleven id-only views in
        // slots 8 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RzFragmentSendgoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields. Each cast relies on the slot holding the view type the
        // layout declares; for example, slot 3 must be an ImageView.
        super(bindingComponent, root, 0
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (com.zenraren.huoyunzhan.hzrestruct.view.CustomAddViewLinearLay) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags the layout used as binding markers stops them being read as binding
        // data later. setRootTag then records this binding on the root view.
        this.idIvAddRoad.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 6);
        mCallback79 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 7);
        mCallback76 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 4);
        mCallback77 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 5);
        mCallback74 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 3);
        // Built before invalidateAll, so the fields are set when the scheduled executeBindings
        // attaches them.
        mCallback73 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. executeBindings has no work
                // for 0x1, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is queued but has not yet run. executePendingBindings
            // relies on this to decide whether to bind immediately.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 60 is taken, cast to SendGoodsViewModel; any other id returns false so
        // the caller learns this layout has no such variable. An object of another type fails the
        // cast with ClassCastException.
        if (60 == variableId) {
            setViewModel((com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not acted on in executeBindings. The listeners read mViewModel at click
            // time, so the new model takes effect without touching any view.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that id 60 changed.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a flag set while this pass runs
        // queues a further rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsViewModel viewModel = mViewModel;
        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        // For example, dirtyFlags 0x1 from setViewModel skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.idIvAddRoad.setOnClickListener(mCallback75);
            this.mboundView1.setOnClickListener(mCallback73);
            this.mboundView2.setOnClickListener(mCallback74);
            this.mboundView4.setOnClickListener(mCallback76);
            this.mboundView5.setOnClickListener(mCallback77);
            this.mboundView6.setOnClickListener(mCallback78);
            this.mboundView7.setOnClickListener(mCallback79);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel afresh and calls one method only when it is non-null. 1 calls
        // contactService (mboundView1), 2 selectTakePlace (mboundView2), 3 addRoad (idIvAddRoad)
        // and 4 selectDelieverPlace (mboundView4). 5 calls pictureSendGoods (mboundView5), 6
        // sendGoodsOrder (mboundView6) and 7 showHistoryBillOrders (mboundView7). Any other number
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // With no model set, this click is dropped without any call.
                    viewModel.contactService();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectTakePlace();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addRoad();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectDelieverPlace();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.pictureSendGoods();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendGoodsOrder();
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showHistoryBillOrders();
                }
                break;
            }
        }
    }
}
