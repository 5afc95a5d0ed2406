/*
 * Keeps the quick send goods form in sync with QuickSendGoodsViewModel and the
 * RzQuickOrderSubmitModel it holds. Observed changes set bits in a shared mDirtyFlags mask, and
 * executeBindings later takes that mask and refreshes only the views whose bits are set. The five
 * address and price text views bind both ways: the model fills them, and inverse listeners write
 * typed text back through the model's setters. Four click listeners send taps through
 * _internalCallbackOnClick to view model methods. An included goods info binding is invalidated,
 * rebound and given the lifecycle owner along with this one.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenraren.huoyunzhan.R;

/**
 * Implementing OnClickListener.Listener lets the four click wrappers call back into this object
 * with a numeric source id.
 */
public class RzFragmentQuickSengoodsBindingImpl extends RzFragmentQuickSengoodsBinding implements com.zenraren.huoyunzhan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots match the mapBindings call in the public constructor; slot 1 holds the
        // include of rz_quciksend_goods, whose binding lands at index 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"rz_quciksend_goods"},
            new int[] {11},
            new int[] {com.zenraren.huoyunzhan.R.layout.rz_quciksend_goods});
        // Views found by resource id rather than by binding tag; the indexes 12 to 19 match the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_cb_banner, 12);
        sViewsWithIds.put(R.id.id_rv_loadType, 13);
        sViewsWithIds.put(R.id.id_tv_receipt_tip, 14);
        sViewsWithIds.put(R.id.id_rv_receipt, 15);
        sViewsWithIds.put(R.id.id_tv_Evaluating, 16);
        sViewsWithIds.put(R.id.id_lay_evaluating, 17);
        sViewsWithIds.put(R.id.id_iv_evaluating, 18);
        sViewsWithIds.put(R.id.id_tv_evluate_tip, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback89;
    /**
     * Source ids: mCallback86 is 1, mCallback87 is 2, mCallback88 is 3 and mCallback89 is 4, which
     * select the branches of _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback88;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener idEtDeliverDetailAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text in idEtDeliverDetailAddress changes. It copies that text into
        // receiverDetailAddress, and nothing is stored when the view model or its submit model is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.rzQuickOrderSubmitModel.receiverDetailAddress
            //         is viewModel.rzQuickOrderSubmitModel.setReceiverDetailAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEtDeliverDetailAddress);
            // viewModel
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.QuickSendGoodsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rzQuickOrderSubmitModel
            com.zenraren.huoyunzhan.hzrestruct.bean.RzQuickOrderSubmitModel viewModelRzQuickOrderSubmitModel = null;
            // viewModel.rzQuickOrderSubmitModel != null
            boolean viewModelRzQuickOrderSubmitModelJavaLangObjectNull = false;



            // The field chain is read step by step, so a missing view model or submit model ends
            // the write without an exception.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRzQuickOrderSubmitModel = viewModel.rzQuickOrderSubmitModel;

                viewModelRzQuickOrderSubmitModelJavaLangObjectNull = (viewModelRzQuickOrderSubmitModel) != (null);
                if (viewModelRzQuickOrderSubmitModelJavaLangObjectNull) {




                    // The setter may notify field 45; onChangeViewModelRzQuickOrderSubmitModel
                    // then sets 0x20 and the text is written back on the next pass.
                    viewModelRzQuickOrderSubmitModel.setReceiverDetailAddress(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs when the text in idEtTakeDetailAddress changes and writes it into senderDetailAddress,
     * with the same null guards.
     */
    private androidx.databinding.InverseBindingListener idEtTakeDetailAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rzQuickOrderSubmitModel.senderDetailAddress
            //         is viewModel.rzQuickOrderSubmitModel.setSenderDetailAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEtTakeDetailAddress);
            // viewModel
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.QuickSendGoodsViewModel viewModel = mViewModel;
            // viewModel.rzQuickOrderSubmitModel
            com.zenraren.huoyunzhan.hzrestruct.bean.RzQuickOrderSubmitModel viewModelRzQuickOrderSubmitModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rzQuickOrderSubmitModel != null
            boolean viewModelRzQuickOrderSubmitModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRzQuickOrderSubmitModel = viewModel.rzQuickOrderSubmitModel;

                viewModelRzQuickOrderSubmitModelJavaLangObjectNull = (viewModelRzQuickOrderSubmitModel) != (null);
                if (viewModelRzQuickOrderSubmitModelJavaLangObjectNull) {




                    viewModelRzQuickOrderSubmitModel.setSenderDetailAddress(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs when the text in idTvDeliverMutilPlace changes and writes it into receiveMutiAddressStr
     * if both objects exist.
     */
    private androidx.databinding.InverseBindingListener idTvDeliverMutilPlaceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rzQuickOrderSubmitModel.receiveMutiAddressStr
            //         is viewModel.rzQuickOrderSubmitModel.setReceiveMutiAddressStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvDeliverMutilPlace);
            // viewModel
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.QuickSendGoodsViewModel viewModel = mViewModel;
            // viewModel.rzQuickOrderSubmitModel
            com.zenraren.huoyunzhan.hzrestruct.bean.RzQuickOrderSubmitModel viewModelRzQuickOrderSubmitModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rzQuickOrderSubmitModel != null
            boolean viewModelRzQuickOrderSubmitModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRzQuickOrderSubmitModel = viewModel.rzQuickOrderSubmitModel;

                viewModelRzQuickOrderSubmitModelJavaLangObjectNull = (viewModelRzQuickOrderSubmitModel) != (null);
                if (viewModelRzQuickOrderSubmitModelJavaLangObjectNull) {




                    viewModelRzQuickOrderSubmitModel.setReceiveMutiAddressStr(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs when the text in idTvEvaluate changes and writes it into estimatePrice as a String.
     */
    private androidx.databinding.InverseBindingListener idTvEvaluateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rzQuickOrderSubmitModel.estimatePrice
            //         is viewModel.rzQuickOrderSubmitModel.setEstimatePrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvEvaluate);
            // viewModel
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.QuickSendGoodsViewModel viewModel = mViewModel;
            // viewModel.rzQuickOrderSubmitModel
            com.zenraren.huoyunzhan.hzrestruct.bean.RzQuickOrderSubmitModel viewModelRzQuickOrderSubmitModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rzQuickOrderSubmitModel != null
            boolean viewModelRzQuickOrderSubmitModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRzQuickOrderSubmitModel = viewModel.rzQuickOrderSubmitModel;

                viewModelRzQuickOrderSubmitModelJavaLangObjectNull = (viewModelRzQuickOrderSubmitModel) != (null);
                if (viewModelRzQuickOrderSubmitModelJavaLangObjectNull) {




                    viewModelRzQuickOrderSubmitModel.setEstimatePrice(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs when the text in idTvTakeMutilPlace changes and writes it into senderMutiAddressStr if
     * both objects exist.
     */
    private androidx.databinding.InverseBindingListener idTvTakeMutilPlaceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rzQuickOrderSubmitModel.senderMutiAddressStr
            //         is viewModel.rzQuickOrderSubmitModel.setSenderMutiAddressStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvTakeMutilPlace);
            // viewModel
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.QuickSendGoodsViewModel viewModel = mViewModel;
            // viewModel.rzQuickOrderSubmitModel
            com.zenraren.huoyunzhan.hzrestruct.bean.RzQuickOrderSubmitModel viewModelRzQuickOrderSubmitModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rzQuickOrderSubmitModel != null
            boolean viewModelRzQuickOrderSubmitModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRzQuickOrderSubmitModel = viewModel.rzQuickOrderSubmitModel;

                viewModelRzQuickOrderSubmitModelJavaLangObjectNull = (viewModelRzQuickOrderSubmitModel) != (null);
                if (viewModelRzQuickOrderSubmitModelJavaLangObjectNull) {




                    viewModelRzQuickOrderSubmitModel.setSenderMutiAddressStr(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 include changed, 0x2 whole submit model, 0x4 view model, 0x8 to 0x80 one per
     * model field, 0x100 full bind. The starting value -1 sets every bit, and the invalidateAll
     * call in the constructor then replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public RzFragmentQuickSengoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 20 slot array using sIncludes and
        // sViewsWithIds; the private constructor then picks views from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RzFragmentQuickSengoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the include at local id 0 and the submit model at local
        // id 1, the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.zenraren.huoyunzhan.databinding.RzQuciksendGoodsBinding) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to locate each view, leaving the tags free
        // afterward.
        this.idEtDeliverDetailAddress.setTag(null);
        this.idEtTakeDetailAddress.setTag(null);
        // Registers the include as a child, so its changes come back as local field 0 and its
        // bindings run with this one.
        setContainedBinding(this.idIncludeGoodsInfo);
        this.idSv.setTag(null);
        this.idTvDeliverMutilPlace.setTag(null);
        this.idTvEvaluate.setTag(null);
        this.idTvTakeMutilPlace.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback89 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 4);
        mCallback87 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass; until it runs, the views show no model data and have no
        // watchers or click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the mask rather than OR-ing into it. That is enough
                // because 0x100 is part of every mask in executeBindings, so it forces all work.
                mDirtyFlags = 0x100L;
        }
        // The include is invalidated as well, otherwise it would keep its old views after a full
        // refresh.
        idIncludeGoodsInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or the include has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idIncludeGoodsInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60: viewModel
        if (60 == variableId) {
            // The variable id 60 is the view model; a value of the wrong type would throw
            // ClassCastException at this cast.
            setViewModel((com.zenraren.huoyunzhan.hzrestruct.viewmodel.QuickSendGoodsViewModel) variable);
        }
        else {
            // Returning false lets the caller know the variable id does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenraren.huoyunzhan.hzrestruct.viewmodel.QuickSendGoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of all five text masks, so a new view model rereads every field.
            // Example: 0x4 & 0x126 is nonzero, so receiverDetailAddress is read again.
            mDirtyFlags |= 0x4L;
        }
        // The id 60 matches the one that setVariable accepts.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include must get the same owner, or any LiveData it observes would not update.
        idIncludeGoodsInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the include and local id 1 is the submit model registered in
        // executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIdIncludeGoodsInfo((com.zenraren.huoyunzhan.databinding.RzQuciksendGoodsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRzQuickOrderSubmitModel((com.zenraren.huoyunzhan.hzrestruct.bean.RzQuickOrderSubmitModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdIncludeGoodsInfo(com.zenraren.huoyunzhan.databinding.RzQuciksendGoodsBinding IdIncludeGoodsInfo, int fieldId) {
        // Only field 0 of the include counts; it sets 0x1, which leads just to executeBindingsOn
        // for the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRzQuickOrderSubmitModel(com.zenraren.huoyunzhan.hzrestruct.bean.RzQuickOrderSubmitModel ViewModelRzQuickOrderSubmitModel, int fieldId) {
        // Field 0 sets 0x2, which is part of every field mask, so all five texts are reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // senderDetailAddress
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // senderMutiAddressStr
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // receiverDetailAddress
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // receiveMutiAddressStr
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // estimatePrice
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Returning false for other field ids means the change needs no rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a change that arrives while the views
        // are updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRzQuickOrderSubmitModelSenderMutiAddressStr = null;
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.QuickSendGoodsViewModel viewModel = mViewModel;
        java.lang.String viewModelRzQuickOrderSubmitModelReceiveMutiAddressStr = null;
        java.lang.String viewModelRzQuickOrderSubmitModelReceiverDetailAddress = null;
        java.lang.String viewModelRzQuickOrderSubmitModelEstimatePrice = null;
        java.lang.String viewModelRzQuickOrderSubmitModelSenderDetailAddress = null;
        com.zenraren.huoyunzhan.hzrestruct.bean.RzQuickOrderSubmitModel viewModelRzQuickOrderSubmitModel = null;

        // 0x1fe is every bit except 0x1, so a change only in the include skips reading the model.
        if ((dirtyFlags & 0x1feL) != 0) {



                // read viewModel.rzQuickOrderSubmitModel
                viewModelRzQuickOrderSubmitModel = (viewModel != null) ? viewModel.rzQuickOrderSubmitModel : null;
                // Points local field 1 at the current submit model, so when the view model changes
                // the observer moves to the new model instance.
                updateRegistration(1, viewModelRzQuickOrderSubmitModel);


                // Example: a change to senderMutiAddressStr sets 0x10, and 0x10 & 0x116 is
                // nonzero, so this getter runs; 0x10 & 0x146 is zero, so receiveMutiAddressStr is
                // not read.
                if ((dirtyFlags & 0x116L) != 0) {

                        if (viewModelRzQuickOrderSubmitModel != null) {
                            // read viewModel.rzQuickOrderSubmitModel.senderMutiAddressStr
                            viewModelRzQuickOrderSubmitModelSenderMutiAddressStr = viewModelRzQuickOrderSubmitModel.getSenderMutiAddressStr();
                        }
                }
                if ((dirtyFlags & 0x146L) != 0) {

                        if (viewModelRzQuickOrderSubmitModel != null) {
                            // read viewModel.rzQuickOrderSubmitModel.receiveMutiAddressStr
                            viewModelRzQuickOrderSubmitModelReceiveMutiAddressStr = viewModelRzQuickOrderSubmitModel.getReceiveMutiAddressStr();
                        }
                }
                if ((dirtyFlags & 0x126L) != 0) {

                        if (viewModelRzQuickOrderSubmitModel != null) {
                            // read viewModel.rzQuickOrderSubmitModel.receiverDetailAddress
                            viewModelRzQuickOrderSubmitModelReceiverDetailAddress = viewModelRzQuickOrderSubmitModel.getReceiverDetailAddress();
                        }
                }
                if ((dirtyFlags & 0x186L) != 0) {

                        if (viewModelRzQuickOrderSubmitModel != null) {
                            // read viewModel.rzQuickOrderSubmitModel.estimatePrice
                            viewModelRzQuickOrderSubmitModelEstimatePrice = viewModelRzQuickOrderSubmitModel.getEstimatePrice();
                        }
                }
                if ((dirtyFlags & 0x10eL) != 0) {

                        if (viewModelRzQuickOrderSubmitModel != null) {
                            // read viewModel.rzQuickOrderSubmitModel.senderDetailAddress
                            viewModelRzQuickOrderSubmitModelSenderDetailAddress = viewModelRzQuickOrderSubmitModel.getSenderDetailAddress();
                        }
                }
        }
        // A missing view model or submit model leaves the value null, so the text is set from
        // null.
        if ((dirtyFlags & 0x126L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtDeliverDetailAddress, viewModelRzQuickOrderSubmitModelReceiverDetailAddress);
        }
        // Only invalidateAll sets 0x100, so watchers and click listeners are attached on full
        // passes and not on single field changes.
        if ((dirtyFlags & 0x100L) != 0) {

            // The last argument is the inverse listener, which gets typed text after each edit;
            // the three null callbacks add no other handlers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtDeliverDetailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtDeliverDetailAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtTakeDetailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtTakeDetailAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvDeliverMutilPlace, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvDeliverMutilPlaceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvEvaluate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvEvaluateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvTakeMutilPlace, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvTakeMutilPlaceandroidTextAttrChanged);
            // mboundView10 gets source 4, mboundView2 source 1, mboundView3 source 2, and
            // mboundView6 source 3.
            this.mboundView10.setOnClickListener(mCallback89);
            this.mboundView2.setOnClickListener(mCallback86);
            this.mboundView3.setOnClickListener(mCallback87);
            this.mboundView6.setOnClickListener(mCallback88);
        }
        // 0x10e is 0x100, 0x8, 0x4 and 0x2, the bits that can change senderDetailAddress.
        if ((dirtyFlags & 0x10eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtTakeDetailAddress, viewModelRzQuickOrderSubmitModelSenderDetailAddress);
        }
        if ((dirtyFlags & 0x146L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvDeliverMutilPlace, viewModelRzQuickOrderSubmitModelReceiveMutiAddressStr);
        }
        if ((dirtyFlags & 0x186L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvEvaluate, viewModelRzQuickOrderSubmitModelEstimatePrice);
        }
        if ((dirtyFlags & 0x116L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvTakeMutilPlace, viewModelRzQuickOrderSubmitModelSenderMutiAddressStr);
        }
        // Runs the include's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(idIncludeGoodsInfo);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.QuickSendGoodsViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Source 4 comes from mboundView10 and calls sureQuickOrder.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.sureQuickOrder();
                }
                break;
            }
            // Source 2 comes from mboundView3 and calls selectTakePlace.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectTakePlace();
                }
                break;
            }
            // Source 1 comes from mboundView2 and calls contactService.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.contactService();
                }
                break;
            }
            // Source 3 comes from mboundView6 and calls selectDelieverPlace; other source ids fall
            // through with no action.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectDelieverPlace();
                }
                break;
            }
        }
    }
}
