/*
 * Keeps the personal-info edit screen and an RzUserInfoObservable in two-way sync, and routes
 * three clicks to a ModifyUserInfoViewModel. Setting the bean registers a listener on it. Each
 * property change then sets one bit in mDirtyFlags and requests a rebind, and executeBindings
 * copies only the changed properties into their views. Edits go the other way through five
 * InverseBindingListeners that call the bean's setters. Text watchers and click listeners are
 * installed only on the pass after invalidateAll, and the included title binding is invalidated,
 * checked and executed together with this one.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzUserInfoObservable;

/**
 * Implements the click Listener so that the three OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick with their source ids.
 */
public class ActivityRzModifyPersonalUserInfoBindingImpl extends ActivityRzModifyPersonalUserInfoBinding implements com.zenraren.huoyunzhan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: slot 0, the root layout, includes rz_layout_title, and that layout's
        // binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"rz_layout_title"},
            new int[] {8},
            new int[] {com.zenraren.huoyunzhan.R.layout.rz_layout_title});
        // There is no id lookup table, so every bound view is found through its binding tag rather
        // than through its id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    // listeners
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback93;
    private final View.OnClickListener mCallback91;
    // Inverse Binding Event Handlers
    private InverseBindingListener idEtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to userBean.cellPhone
            String text = TextViewBindingAdapter.getTextString(idEtPhone);
            // The bean is read into a local once, so the null check and the setter use the same
            // object even if setUserBean replaces it meanwhile. With no bean set, the edit is
            // dropped.
            RzUserInfoObservable userBean = mUserBean;
            if (userBean != null) {
                userBean.setCellPhone(text);
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to userBean.realName
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            RzUserInfoObservable userBean = mUserBean;
            if (userBean != null) {
                userBean.setRealName(text);
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to userBean.company
            String text = TextViewBindingAdapter.getTextString(mboundView4);
            RzUserInfoObservable userBean = mUserBean;
            if (userBean != null) {
                userBean.setCompany(text);
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to userBean.pcdShowStr
            String text = TextViewBindingAdapter.getTextString(mboundView5);
            RzUserInfoObservable userBean = mUserBean;
            if (userBean != null) {
                userBean.setPcdShowStr(text);
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to userBean.detailArea
            String text = TextViewBindingAdapter.getTextString(mboundView6);
            RzUserInfoObservable userBean = mUserBean;
            if (userBean != null) {
                userBean.setDetailArea(text);
            }
        }
    };

    public ActivityRzModifyPersonalUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns nine objects, indexed as in sIncludes; the
        // private constructor then casts them to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRzModifyPersonalUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: id 0 for the user bean and id 1 for the included title
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.zenraren.huoyunzhan.hzrestruct.view.CircleImageView) bindings[1]
            );
        // The tags used to find the views are no longer needed once the views are held in fields.
        this.idEtPhone.setTag(null);
        // Registers the title binding as contained in this one, so its rebinds are driven through
        // this binding.
        setContainedBinding(this.idIncludeTitile);
        this.idIvClearDetailArea.setTag(null);
        this.idIvHeadPic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 2);
        mCallback93 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 3);
        mCallback91 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings installs the listeners and fills
        // all five texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 8 alone rather than ORing it in. Because 0x100 is
                // part of every mask in executeBindings, this single bit refreshes all five texts
                // and re-installs every listener.
                mDirtyFlags = 0x100L;
        }
        // The included title is invalidated too, since its bindings run inside this binding's
        // executeBindings.
        idIncludeTitile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, because that work is executed from this
        // binding's executeBindings.
        if (idIncludeTitile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 and 60 are the ids for the userBean and viewModel variables. Any other id returns
        // false, so the caller can tell the value was not applied.
        if (58 == variableId) {
            // userBean
            setUserBean((com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzUserInfoObservable) variable);
        }
        else if (60 == variableId) {
            // viewModel
            setViewModel((com.zenraren.huoyunzhan.hzrestruct.viewmodel.ModifyUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserBean(@Nullable com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzUserInfoObservable UserBean) {
        // Moves the change listener from the previous bean to the new one under local field 0, so
        // later property changes reach onChangeUserBean.
        updateRegistration(0, UserBean);
        this.mUserBean = UserBean;
        synchronized(this) {
            // Bit 0 is in every text mask, so a new bean, or null, refreshes all five fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zenraren.huoyunzhan.hzrestruct.viewmodel.ModifyUserInfoViewModel ViewModel) {
        // No listener is registered for the view model. The click handler reads mViewModel at
        // click time, so a replacement takes effect on the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idIncludeTitile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateRegistration: 0 for the bean, 1 for the
        // title binding. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserBean((com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzUserInfoObservable) object, fieldId);
            case 1 :
                return onChangeIdIncludeTitile((com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserBean(com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzUserInfoObservable UserBean, int fieldId) {
        // A change to the whole bean marks bit 0, which refreshes every field; a single known
        // property marks only its own bit. Returning true asks for a rebind.
        if (fieldId == com.zenraren.huoyunzhan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // realName
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // cellPhone
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // company
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 39) {
            // pcdShowStr
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 19) {
            // detailArea
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Properties that are not shown on this screen are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeIdIncludeTitile(com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding IdIncludeTitile, int fieldId) {
        if (fieldId == com.zenraren.huoyunzhan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot of the flags and clearing them under the lock means a change that
            // arrives during this pass sets fresh bits and schedules another pass, instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBeanPhone = null;
        java.lang.String userBeanCompany = null;
        java.lang.String userBeanPcdShowStr = null;
        java.lang.String userBeanDetailArea = null;
        java.lang.String userBeanRealName = null;
        com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzUserInfoObservable userBean = mUserBean;
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.ModifyUserInfoViewModel viewModel = mViewModel;

        // Each mask combines the setup bit 0x100, the bean bit 0x1 and one property bit; 0x181
        // covers detailArea. For example, a cellPhone change sets 0x10, and only 0x111 matches it,
        // so only the phone text is read and set.
        if ((dirtyFlags & 0x181L) != 0) {
                // Without a bean the string stays null, and null is what gets passed to setText
                // below.
                if (userBean != null) {
                    // read userBean.detailArea
                    userBeanDetailArea = userBean.getDetailArea();
                }
        }
        if ((dirtyFlags & 0x111L) != 0) {
                if (userBean != null) {
                    // read userBean.cellPhone
                    userBeanPhone = userBean.getCellPhone();
                }
        }
        if ((dirtyFlags & 0x121L) != 0) {
                if (userBean != null) {
                    // read userBean.company
                    userBeanCompany = userBean.getCompany();
                }
        }
        if ((dirtyFlags & 0x109L) != 0) {
                if (userBean != null) {
                    // read userBean.realName
                    userBeanRealName = userBean.getRealName();
                }
        }
        if ((dirtyFlags & 0x141L) != 0) {
                if (userBean != null) {
                    // read userBean.pcdShowStr
                    userBeanPcdShowStr = userBean.getPcdShowStr();
                }
        }
        // The adapter's setText leaves the view alone when its text already matches, so text the
        // user typed, once written back to the bean, does not feed back into the view.
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtPhone, userBeanPhone);
        }
        // Watchers and click listeners are set only on the setup pass. Only the last argument, the
        // InverseBindingListener, is non-null; it writes user edits back to the bean.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtPhoneandroidTextAttrChanged);
            this.idIvClearDetailArea.setOnClickListener(mCallback93);
            this.idIvHeadPic.setOnClickListener(mCallback91);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            // The address text view is clickable and opens the area picker through source id 2. It
            // also carries a watcher, so any text set on it is written back to pcdShowStr.
            this.mboundView5.setOnClickListener(mCallback92);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userBeanRealName);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userBeanCompany);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userBeanPcdShowStr);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userBeanDetailArea);
        }
        // The included title binds last, in the same pass.
        executeBindingsOn(idIncludeTitile);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.ModifyUserInfoViewModel viewModel = mViewModel;


        // Each case checks for a null view model at click time, and with none set the click does
        // nothing. Id 1 is the head picture, 2 the address text and 3 the clear icon for the
        // detail area.
        switch(sourceId) {
            case 2: {
                // viewModel.chooseMutiAreaAddress()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.chooseMutiAreaAddress();
                }
                break;
            }
            case 3: {
                // viewModel.clearDetailArea()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearDetailArea();
                }
                break;
            }
            case 1: {
                // viewModel.chooseHeadPic()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.chooseHeadPic();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userBean
        flag 1 (0x2L): idIncludeTitile
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): userBean.realName
        flag 4 (0x10L): userBean.cellPhone
        flag 5 (0x20L): userBean.company
        flag 6 (0x40L): userBean.pcdShowStr
        flag 7 (0x80L): userBean.detailArea
        flag 8 (0x100L): null
    flag mapping end*/
}
