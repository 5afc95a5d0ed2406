/*
 * Binds the common-road editing screen: two address beans fill the take-goods and deliver
 * name/phone text views, the view model's distance field fills mboundView7, and three clickable
 * views forward to view-model actions. Setters and observable-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks match. Inverse listeners, attached on the first full pass,
 * copy user edits back into the beans and the distance field, so each text field works both ways.
 * The included title binding is invalidated, checked, given the lifecycle owner and bound along
 * with this one.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing OnClickListener.Listener lets the three click wrappers built in the constructor
 * call back into _internalCallbackOnClick with their source id.
 */
public class ActivityRzUpdateCommonRoadBindingImpl extends ActivityRzUpdateCommonRoadBinding implements com.zenraren.huoyunzhan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 15 matches the mapBindings call. Slots 0–8 hold the tagged layout views, slot 9
        // holds the included title layout, and slots 10–14 hold the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"rz_layout_title"},
            new int[] {9},
            new int[] {com.zenraren.huoyunzhan.R.layout.rz_layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views take no expressions, so they are located by id alone and have no binding tag
        // for the constructor to clear.
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_mapView, 10);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_iv_sendCommonPlace, 11);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_tv_takeGoodsPlace, 12);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_iv_deliverCommonAddress, 13);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_tv_deliverGoodsPlace, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final View.OnClickListener mCallback96;
    /**
     * mCallback96 carries source id 3, mCallback94 id 1 and mCallback95 id 2; the constructor sets
     * these ids and executeBindings attaches each wrapper to its view.
     */
    private final View.OnClickListener mCallback94;
    private final View.OnClickListener mCallback95;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener idTvDeliverPsersonNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when idTvDeliverPsersonName's text changes and writes that text into the
        // end-address bean's name.
        @Override
        public void onChange() {
            // Inverse of mEndAddrerssInfo.name
            //         is mEndAddrerssInfo.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvDeliverPsersonName);
            // localize variables for thread safety
            // mEndAddrerssInfo
            com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean mEndAddrerssInfo = ActivityRzUpdateCommonRoadBindingImpl.this.mEndAddrerssInfo;
            // mEndAddrerssInfo != null
            boolean mEndAddrerssInfoJavaLangObjectNull = false;



            // With no end-address bean set, the edit is dropped rather than stored anywhere.
            mEndAddrerssInfoJavaLangObjectNull = (mEndAddrerssInfo) != (null);
            if (mEndAddrerssInfoJavaLangObjectNull) {


                mEndAddrerssInfo.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for the deliver phone field, into mEndAddrerssInfo.setPhone; a null bean
     * drops the edit.
     */
    private androidx.databinding.InverseBindingListener idTvDeliverPsersonPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mEndAddrerssInfo.phone
            //         is mEndAddrerssInfo.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvDeliverPsersonPhone);
            // localize variables for thread safety
            // mEndAddrerssInfo != null
            boolean mEndAddrerssInfoJavaLangObjectNull = false;
            // mEndAddrerssInfo
            com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean mEndAddrerssInfo = ActivityRzUpdateCommonRoadBindingImpl.this.mEndAddrerssInfo;



            mEndAddrerssInfoJavaLangObjectNull = (mEndAddrerssInfo) != (null);
            if (mEndAddrerssInfoJavaLangObjectNull) {


                mEndAddrerssInfo.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for the take-goods name field, into mStartAddressInfo.setName; a null bean
     * drops the edit.
     */
    private androidx.databinding.InverseBindingListener idTvTakeGoodsPersonNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mStartAddressInfo.name
            //         is mStartAddressInfo.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvTakeGoodsPersonName);
            // localize variables for thread safety
            // mStartAddressInfo
            com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean mStartAddressInfo = ActivityRzUpdateCommonRoadBindingImpl.this.mStartAddressInfo;
            // mStartAddressInfo != null
            boolean mStartAddressInfoJavaLangObjectNull = false;



            mStartAddressInfoJavaLangObjectNull = (mStartAddressInfo) != (null);
            if (mStartAddressInfoJavaLangObjectNull) {


                mStartAddressInfo.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for the take-goods phone field, into mStartAddressInfo.setPhone; a null bean
     * drops the edit.
     */
    private androidx.databinding.InverseBindingListener idTvTakeGoodsPersonPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mStartAddressInfo.phone
            //         is mStartAddressInfo.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvTakeGoodsPersonPhone);
            // localize variables for thread safety
            // mStartAddressInfo
            com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean mStartAddressInfo = ActivityRzUpdateCommonRoadBindingImpl.this.mStartAddressInfo;
            // mStartAddressInfo != null
            boolean mStartAddressInfoJavaLangObjectNull = false;



            mStartAddressInfoJavaLangObjectNull = (mStartAddressInfo) != (null);
            if (mStartAddressInfoJavaLangObjectNull) {


                mStartAddressInfo.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes mboundView7's text back into viewModel.mLineRoutDistance.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mLineRoutDistance
            //         is viewModel.mLineRoutDistance.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.UpdateCommonRoadViewModel viewModel = mViewModel;
            // viewModel.mLineRoutDistance
            androidx.databinding.ObservableField<java.lang.String> viewModelMLineRoutDistance = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mLineRoutDistance != null
            boolean viewModelMLineRoutDistanceJavaLangObjectNull = false;



            // Both the view model and its field are null-checked before set, so the edit is lost
            // if either is missing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelMLineRoutDistance = viewModel.mLineRoutDistance;

                viewModelMLineRoutDistanceJavaLangObjectNull = (viewModelMLineRoutDistance) != (null);
                if (viewModelMLineRoutDistanceJavaLangObjectNull) {




                    viewModelMLineRoutDistance.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root once and fills the 15-slot array that the private constructor
     * unpacks by index.
     */
    public ActivityRzUpdateCommonRoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRzUpdateCommonRoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: 0 is the start bean, 1 the title include, 2
        // the end bean and 3 the distance field, the same ids the onFieldChange switch dispatches
        // on.
        super(bindingComponent, root, 4
            , (com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.amap.api.maps2d.MapView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Ties the included title binding to this one as its container.
        setContainedBinding(this.idIncludeTitle);
        // Clearing the tags that mapBindings used to find these views leaves their tags free for
        // other use.
        this.idTvDeliverPsersonName.setTag(null);
        this.idTvDeliverPsersonPhone.setTag(null);
        this.idTvFinish.setTag(null);
        this.idTvTakeGoodsPersonName.setTag(null);
        this.idTvTakeGoodsPersonPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Storing this binding on the root lets a later bind call on the same root find it instead
        // of mapping again.
        setRootTag(root);
        // listeners
        mCallback96 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 3);
        mCallback94 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 1);
        mCallback95 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 2);
        // Sets the full-pass bit, so the first executeBindings fills every view and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so all views refresh and the
                // listener block runs. The value is assigned rather than ORed because a full pass
                // already covers any pending bits.
                mDirtyFlags = 0x200L;
        }
        // The include is invalidated too, since executeBindings ends by binding it.
        idIncludeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include counts as pending here.
        if (idIncludeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 54, 22 and 60 return false, telling the caller this layout has no such
        // variable.
        if (54 == variableId) {
            setStartAddressInfo((com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean) variable);
        }
        else if (22 == variableId) {
            setEndAddrerssInfo((com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean) variable);
        }
        else if (60 == variableId) {
            setViewModel((com.zenraren.huoyunzhan.hzrestruct.viewmodel.UpdateCommonRoadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStartAddressInfo(@Nullable com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean StartAddressInfo) {
        // Registration slot 0 moves observation from the old bean to the new one, so later
        // property changes arrive in onChangeStartAddressInfo.
        updateRegistration(0, StartAddressInfo);
        this.mStartAddressInfo = StartAddressInfo;
        synchronized(this) {
            // 0x1 is in both start-address masks, 0x221 for name and 0x241 for phone, so a new
            // bean refreshes both fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setEndAddrerssInfo(@Nullable com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean EndAddrerssInfo) {
        // Slot 2 observes the end bean. Its bit 0x4 is in both 0x284 (name) and 0x304 (phone).
        updateRegistration(2, EndAddrerssInfo);
        this.mEndAddrerssInfo = EndAddrerssInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zenraren.huoyunzhan.hzrestruct.viewmodel.UpdateCommonRoadViewModel ViewModel) {
        // The view model itself is never registered. Only its distance field is, and
        // executeBindings redoes that registration whenever bit 0x10 is set.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is only in mask 0x218, so a new view model refreshes just the distance text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner so its own observations follow the same lifecycle.
        idIncludeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind; false means the change is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStartAddressInfo((com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean) object, fieldId);
            case 1 :
                return onChangeIdIncludeTitle((com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding) object, fieldId);
            case 2 :
                return onChangeEndAddrerssInfo((com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean) object, fieldId);
            case 3 :
                return onChangeViewModelMLineRoutDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartAddressInfo(com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean StartAddressInfo, int fieldId) {
        // fieldId 0 sets 0x1, the same bit as replacing the bean, so both fields refresh. Ids 36
        // and 40 set single-field bits. For example, fieldId 40 sets 0x40, which matches mask
        // 0x241 but not 0x221, so only the phone field is re-read and re-set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdIncludeTitle(com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding IdIncludeTitle, int fieldId) {
        // Only fieldId 0 of the include is tracked, as bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndAddrerssInfo(com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean EndAddrerssInfo, int fieldId) {
        // fieldId 0 sets 0x4, refreshing both end fields. fieldId 36 sets 0x80, which only mask
        // 0x284 (name) contains, and fieldId 40 sets 0x100, which only mask 0x304 (phone)
        // contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLineRoutDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelMLineRoutDistance, int fieldId) {
        // 0x8 falls only in mask 0x218, so a set() on the distance field refreshes mboundView7
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. A change that arrives during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String startAddressInfoName = null;
        java.lang.String startAddressInfoPhone = null;
        com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean startAddressInfo = mStartAddressInfo;
        com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean endAddrerssInfo = mEndAddrerssInfo;
        java.lang.String endAddrerssInfoName = null;
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.UpdateCommonRoadViewModel viewModel = mViewModel;
        java.lang.String endAddrerssInfoPhone = null;
        java.lang.String viewModelMLineRoutDistanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMLineRoutDistance = null;

        // The outer mask is the union of the two inner ones (0x221 | 0x241 = 0x261), so nothing is
        // read when no start-address bit is set.
        if ((dirtyFlags & 0x261L) != 0) {
            if ((dirtyFlags & 0x221L) != 0) {
                // With a null bean the local stays null, and the later setText clears the field.
                if (startAddressInfo != null) {
                    // read startAddressInfo.name
                    startAddressInfoName = startAddressInfo.getName();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (startAddressInfo != null) {
                    // read startAddressInfo.phone
                    startAddressInfoPhone = startAddressInfo.getPhone();
                }
            }
        }
        // The outer mask is again the union of the inner ones: 0x304 | 0x284 = 0x384.
        if ((dirtyFlags & 0x384L) != 0) {
            if ((dirtyFlags & 0x304L) != 0) {
                if (endAddrerssInfo != null) {
                    // read endAddrerssInfo.phone
                    endAddrerssInfoPhone = endAddrerssInfo.getPhone();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                if (endAddrerssInfo != null) {
                    // read endAddrerssInfo.name
                    endAddrerssInfoName = endAddrerssInfo.getName();
                }
            }
        }
        // 0x218 covers a full pass, a new view model (0x10) and a distance change (0x8).
        if ((dirtyFlags & 0x218L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mLineRoutDistance
                        viewModelMLineRoutDistance = viewModel.mLineRoutDistance;
                    }
                // This moves slot 3 to the current model's field, or drops it when the model or
                // field is null. It happens before the read so that later set() calls on the field
                // reach onChangeViewModelMLineRoutDistance.
                updateRegistration(3, viewModelMLineRoutDistance);


                if (viewModelMLineRoutDistance != null) {
                    // read viewModel.mLineRoutDistance.get()
                    viewModelMLineRoutDistanceGet = viewModelMLineRoutDistance.get();
                }
        }
        // Each setText runs under the same mask that gated its read, so a view is only written
        // from a value read in this pass. TextViewBindingAdapter.setText leaves the view alone
        // when the text is unchanged, which keeps the inverse listener from echoing.
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvDeliverPsersonName, endAddrerssInfoName);
        }
        // Text watchers and click listeners run only on a full pass, such as the one the
        // constructor's invalidateAll causes. Property changes skip this block.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvDeliverPsersonName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvDeliverPsersonNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvDeliverPsersonPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvDeliverPsersonPhoneandroidTextAttrChanged);
            this.idTvFinish.setOnClickListener(mCallback96);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvTakeGoodsPersonName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvTakeGoodsPersonNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvTakeGoodsPersonPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvTakeGoodsPersonPhoneandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback94);
            this.mboundView4.setOnClickListener(mCallback95);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvDeliverPsersonPhone, endAddrerssInfoPhone);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvTakeGoodsPersonName, startAddressInfoName);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvTakeGoodsPersonPhone, startAddressInfoPhone);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMLineRoutDistanceGet);
        }
        // The included title is bound last, after this layout's own views.
        executeBindingsOn(idIncludeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so a click before setViewModel, or after it is set to
        // null, does nothing.
        switch(sourceId) {
            // Source 1 is mboundView1.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.UpdateCommonRoadViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.reChooseTakePlace();
                }
                break;
            }
            // Source 2 is mboundView4.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.UpdateCommonRoadViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.reChooseDeliverPlace();
                }
                break;
            }
            // Source 3 is idTvFinish.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.UpdateCommonRoadViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.saveRoad();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
